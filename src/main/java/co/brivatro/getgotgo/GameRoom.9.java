package co.brivatro.getgotgo;

import android.app.Activity;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class GameRoom extends Activity {
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	
	int j = 3;
	
	public HashMap<String, ArrayList<ValidWord>> validBlockDictionary = null;
	HashMap<String,ArrayList<ValidWord>> invalidBlockInvalidWordDictionary;
	HashMap<String,ArrayList<ValidWord>> invalidBlockValidWordDictionary;
	/**
	 * Keys run Block_1..Block_n with no gaps, because every loop below looks blocks up by index as
	 * Block_+(i+1), not by iterating the map.
	 */
	HashMap<String,ArrayList<BlockTile>> physicalBlockDictionary = new HashMap<String,ArrayList<BlockTile>>();

	ArrayList<BlockTile> gameTileBank;
	ArrayList<String> arrayOfInvalidWordBlockKey;
	ArrayList<ValidWord> arrayOfWords;

	ArrayList<ValidWord> arrayOfInvalidWords;

	DataBaseHelper myDbHelper;
	SQLiteDatabase db = null;
	
	String tableName;
	String columnName;
	boolean resultDb;
    int validBlockNumber;
    String name = gggCommonRepository.getUserRegistrationName();

	
	public void calculationOfWordsForFirstLevel() {
		/***********
		 * Local variables to calculate the words
		 *********/
		String Prefix_Block_Number = "Block_";
		String Prefix_Word_Number = "Word_";
		String Prefix_Valid_Word = "ValidWord_";
		String Prefix_Valid_Block = "ValidBlock_";
		String Prefix_Invalid_Block = "InvalidBlock_";
		String Prefix_Invalid_Block_Invalid_Word = "InvalidBlockInvalidWords_";
		/**
		 * ********************* Adding the tiles to the game bank
		 * *************************************************************/

		gameTileBank = new ArrayList<BlockTile>();
		// Assumes the repository holds at least 900 cells, indexed 0 to 899; a shorter list throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < 900; i++) {
			CellInfo cell = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
			if (cell.isHasTile()==true) {
				BlockTile btile = new BlockTile();
				btile.alphabet = cell.getFaceValue();
				btile.position = cell.getCellPosition();
				btile.tag = cell.getCellID();
				gameTileBank.add(btile);
			}
		}


		/** *************************** Blocks calculation ************************* */

		if (gameTileBank.size()!=0){
			gggCommonRepository.setGameTileBankSize(gameTileBank.size());
			ArrayList<BlockTile> arrayBlock = new ArrayList<BlockTile>();
			// The first tile seeds Block_1, so every later tile has at least one block to test
			// against.
			BlockTile btile = gameTileBank.get(0);	
			arrayBlock.add(btile);
			physicalBlockDictionary.put(Prefix_Block_Number+1, arrayBlock);

			int lastBlockIndex=0;		
			for (int i=1;i<gameTileBank.size();i++){
				btile = gameTileBank.get(i);
				for(int j=0;j<physicalBlockDictionary.size();j++){
					arrayBlock = physicalBlockDictionary.get(Prefix_Block_Number+(j+1));
					if(arrayBlock !=null){
						for(int k=0;k<arrayBlock.size();k++){
							BlockTile temp = arrayBlock.get(k);
							boolean flagTemp = false;
							flagTemp = btile.isAdjacentForFirstLevel(temp);
							if(flagTemp){
								// The tile already joined an earlier block and also touches this
								// one, so this block's tiles are copied into the tile's block.
								if(btile.inBlock){
									ArrayList<BlockTile> array_block=physicalBlockDictionary.get(Prefix_Block_Number+btile.blockNumber);
									array_block.addAll(arrayBlock);
									arrayBlock.remove(arrayBlock);
								}
								else{
									arrayBlock.add(btile);
									btile.inBlock=true;
									btile.blockNumber=j+1;
									physicalBlockDictionary.put(Prefix_Block_Number+(j+1), arrayBlock);
									break;
								}
								break;
							}
						}
					}
					lastBlockIndex=j;
				}
				// A tile adjacent to no existing block starts a new block of its own.
				if(!btile.inBlock){
					arrayBlock =  new ArrayList<BlockTile>();
					arrayBlock.add(btile);
					btile.inBlock = true;
					physicalBlockDictionary.put(Prefix_Block_Number+(lastBlockIndex+2), arrayBlock);
				}
			}
		}

				if(!physicalBlockDictionary.isEmpty()){
					for (int i = 0; i < physicalBlockDictionary.size(); i++) {
						ArrayList<BlockTile> arrayObjects = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
						// Sorts by BlockTile's natural order. The word scans below follow links
						// only forward through this order.
						Collections.sort(arrayObjects);
					}

					if(!physicalBlockDictionary.isEmpty()){
						for (int i = 0; i < physicalBlockDictionary.size(); i++) {
							ArrayList<BlockTile> btileListArray = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
							for (int j = 0; j <btileListArray.size(); j++) {
								BlockTile btileSub = btileListArray.get(j);
								for (int k = 0; k < btileListArray.size(); k++) {
									BlockTile btileSub2 = btileListArray.get(k);
									// The return value is unused; the call runs only for its
									// effect on the tiles. The right/bottom flags and
									// rightLink/bottomLink read below depend on it, so this pass
									// must come after the sort and before the word scans.
									btileSub.isAdjacentForAll(btileSub2);
								}
							}
						}
						
					}	
				}

				/**
				 * ********** Calculation of the words formed on the basis
				 * of the blocks formed. *************
				 ***/

				validBlockNumber = 1;
				validBlockDictionary = new HashMap<String, ArrayList<ValidWord>>();

				/** **** Right and Bottom words calculation ******* */

				HashMap<String, Object> physicalWordDictionary = new HashMap<String, Object>();
				for (int i = 0; i < physicalBlockDictionary.size(); i++) {
					ArrayList<BlockTile> arrayObjects = physicalBlockDictionary.get(Prefix_Block_Number+(i+1));
					if(arrayObjects.size()!=0){
						if(arrayObjects.size()!=1){
							int number = 0;
							for(int j=0;j<arrayObjects.size();j++){
								RightWord word = new RightWord();
								word.rightWordArray=new ArrayList<BlockTile>();
								BlockTile btileObject = arrayObjects.get(j);
								if(btileObject.rightWord==false && btileObject.right==true){
									number++;
									word.rightWordArray.add(btileObject);
									// The k scan runs once, not restarting after a match. A link
									// is followed only to a tile later in the sorted list, so a
									// chain is complete only if each neighbour sorts after its
									// predecessor.
									for(int k=0;k<arrayObjects.size();k++){
										BlockTile btileSub = arrayObjects.get(k);
										if(btileObject.rightLink == btileSub){
											// Marking the tiles used stops a tile inside a word
											// from starting another word in the same direction.
											btileObject.rightWord=true;
											btileSub.rightWord=true;
											btileObject=btileSub;
											word.rightWordArray.add(btileSub);
										}
									}

									// A word is stored even if no link was found; it then holds
									// only its start tile.
									physicalWordDictionary.put(Prefix_Block_Number+(i+1)+Prefix_Word_Number+number, word);
								}
							}

							if(!arrayObjects.isEmpty()){
								for(int j=0;j<arrayObjects.size();j++){
									BottomWord word = new BottomWord();
									word.bottomWordArray=new ArrayList<BlockTile>();
									BlockTile btileObject = arrayObjects.get(j);
									if(btileObject.bottomWord==false && btileObject.bottom==true){
										number++;
										word.bottomWordArray.add(btileObject);
										for(int k=0;k<arrayObjects.size();k++){
											BlockTile btileSub = arrayObjects.get(k);
											if(btileObject.bottomLink == btileSub){
												btileObject.bottomWord=true;
												btileSub.bottomWord=true;
												btileObject=btileSub;
												word.bottomWordArray.add(btileSub);
											}
										}

										physicalWordDictionary.put(Prefix_Block_Number+(i+1)+Prefix_Word_Number+number, word);
									}
								}								
							}
						}else{
							BlockTile btileObject = arrayObjects.get(0);
							// A single-tile block counts only if it is exactly uppercase "I"
							// (case-sensitive, unlike the table choice below). It is stored under
							// a ValidWord_ key but shares the validBlockNumber counter with
							// ValidBlock_ keys.
							if("I".equals(btileObject.alphabet)){
								arrayOfWords = new ArrayList<ValidWord>();
								ValidWord word = new ValidWord();
								word.wordValue=btileObject.alphabet;
								word.positionArray=new ArrayList<>();
								word.tileArray=new ArrayList<BlockTile>();
								word.positionArray.add(btileObject.position);
								word.tileArray.add(btileObject);
								word.noOfLetters=1;
								word.isConsiderForRightValidWord=true;
								arrayOfWords.add(word);

								validBlockDictionary.put(Prefix_Valid_Word+validBlockNumber,arrayOfWords);
								validBlockNumber++;	
							}
						}
					}
				}

				myDbHelper = new DataBaseHelper(this);

			        try{
			            myDbHelper.createDataBase();
			        }catch (IOException ioe){
			            // An IOException here becomes an Error, which ordinary Exception handlers
			            // do not catch.
			            throw new Error("Unable to create database");
			        }
			     
			        try{
			            resultDb = myDbHelper.openDataBase();	
			            db = myDbHelper.getWritableDatabase();
			        }catch(SQLException sqle){
			            throw sqle;
			        }

				arrayOfInvalidWordBlockKey=new ArrayList<String>();
				invalidBlockInvalidWordDictionary = new HashMap<String,ArrayList<ValidWord>>();
				invalidBlockValidWordDictionary = new HashMap<String,ArrayList<ValidWord>>();

				/** ************** Calculation of valid and invalid words *********** */
				if(resultDb==true ){
					for (int i = 0; i < physicalBlockDictionary.size(); i++) {
						
						boolean isInvalidBlock =false;
						boolean isActuallyBlock=false;
						arrayOfWords = new ArrayList<ValidWord>();
						arrayOfInvalidWords = new ArrayList<ValidWord>();
						// The bound is the total word count over all blocks, more than this block
						// has. Keys this block lacks fall through to the continue below.
						for (int j = 0; j < physicalWordDictionary.size(); j++) {
							boolean isRight=false;
							boolean isBottom=false;
							Object obj = physicalWordDictionary.get(Prefix_Block_Number+(i+1)+Prefix_Word_Number+(j+1));
							boolean isValidWord =false;
							String validWordWord="";
							StringBuilder sb = new StringBuilder();
							ValidWord word = new ValidWord();
							word.positionArray=new ArrayList<>();
							word.tileArray=new ArrayList<BlockTile>();

							BlockTile blk;
							if(obj instanceof RightWord){

								isActuallyBlock = true;	
								RightWord rw = (RightWord)obj;
								isRight=true;
								if(rw.rightWordArray.size()==0){
									break;
								}else{
									BlockTile bblk;
									for(int z=0;z<rw.rightWordArray.size();z++){			
										bblk = rw.rightWordArray.get(z);
										word.positionArray.add(bblk.position);
										word.tileArray.add(bblk);
										sb.append(bblk.alphabet);
									}
									bblk=rw.rightWordArray.get(0);	
									blk=bblk;
								}
							}
							else if(obj instanceof BottomWord){
								isActuallyBlock = true;
								BottomWord bw = (BottomWord)obj;
								isBottom=true;
								if(bw.bottomWordArray.size()==0){
									break;
								}else{
									BlockTile bblk;
									for(int z=0;z<bw.bottomWordArray.size();z++){			
										bblk = bw.bottomWordArray.get(z);
										word.positionArray.add(bblk.position);
										word.tileArray.add(bblk);
										sb.append(bblk.alphabet);
									}
									bblk=bw.bottomWordArray.get(0);
									blk=bblk;
								}
							}
							else{
								// no word of this block is stored under this key
								continue;
							}

							// The table is chosen by the word's first letter. A letter matched by
							// none of these branches leaves tableName and columnName as set by the
							// previous word.
							if(blk.alphabet.equalsIgnoreCase("a")){
								tableName =  "T_WORD_A";
								columnName = "WORD_A";
							}
							else if(blk.alphabet.equalsIgnoreCase("b") || blk.alphabet.equalsIgnoreCase("e") || blk.alphabet.equalsIgnoreCase("f") ){
								tableName = "T_WORD_BEF";
								columnName ="WORD_BEF";
							} 
							else if(blk.alphabet.equalsIgnoreCase("c")){
								tableName = "T_WORD_C";
								columnName = "WORD_C";
							}
							else if(blk.alphabet.equalsIgnoreCase("d")){
								tableName = "T_WORD_D";
								columnName = "WORD_D";
							}
							else if(blk.alphabet.equalsIgnoreCase("g") || blk.alphabet.equalsIgnoreCase("h") || blk.alphabet.equalsIgnoreCase("i")||blk.alphabet.equalsIgnoreCase("j")||blk.alphabet.equalsIgnoreCase("k")){
								tableName = "T_WORD_GHIJK";
								columnName = "WORD_GHIJK";
							}
							else if(blk.alphabet.equalsIgnoreCase("l") || blk.alphabet.equalsIgnoreCase("n")|| blk.alphabet.equalsIgnoreCase("o")|| blk.alphabet.equalsIgnoreCase("q")){
								tableName = "T_WORD_LNOQ";
								columnName = "WORD_LNOQ";
							}
							else if(blk.alphabet.equalsIgnoreCase("m")){
								tableName = "T_WORD_M";
								columnName = "WORD_M";
							}
							else if(blk.alphabet.equalsIgnoreCase("p")){
								tableName = "T_WORD_P";
								columnName = "WORD_P";
							}
							else if(blk.alphabet.equalsIgnoreCase("r") || blk.alphabet.equalsIgnoreCase("t")){
								tableName = "T_WORD_RT";
								columnName = "WORD_RT";
							}
							else if(blk.alphabet.equalsIgnoreCase("s")){
								tableName = "T_WORD_S";
								columnName = "WORD_S";
							}
							else if(blk.alphabet.equalsIgnoreCase("u") || blk.alphabet.equalsIgnoreCase("v") || blk.alphabet.equalsIgnoreCase("w")|| blk.alphabet.equalsIgnoreCase("x")|| blk.alphabet.equalsIgnoreCase("y")|| blk.alphabet.equalsIgnoreCase("z")){
								tableName = "T_WORD_UVWXYZ";
								columnName = "WORD_UVWXYZ";
							}

							isValidWord = validationOfWord(tableName,columnName,sb.toString());


							if(isValidWord){
								validWordWord = sb.toString();
								word.wordValue = validWordWord;
								word.noOfLetters = word.tileArray.size();
								arrayOfWords.add(word);
								if(isRight){
									Log.d("tile is in right", "tile is in right");
									word.isConsiderForRightValidWord=true;
								}
								else if(isBottom){
									Log.d("Tile is in bottom", "Tile is in bottom");
									word.isConsiderForBottomValidWord=true;
								}
							}
							else{
								word.wordValue = sb.toString();
								word.noOfLetters = word.tileArray.size();
								arrayOfInvalidWords.add(word);
								// The block key is added once per invalid word, so a block with
								// two invalid words appears twice.
								arrayOfInvalidWordBlockKey.add(Prefix_Block_Number+(i+1));
								isInvalidBlock=true;
							}	
						}

						// Single-tile blocks never set isActuallyBlock, so they are handled only
						// by the "I" case above.
						if(!isInvalidBlock && isActuallyBlock){
							validBlockDictionary.put(Prefix_Valid_Block+validBlockNumber,arrayOfWords);
							validBlockNumber++;
						}
						else if(isInvalidBlock && isActuallyBlock){
							if(!arrayOfWords.isEmpty()){
								invalidBlockValidWordDictionary.put(Prefix_Invalid_Block+(i+1),arrayOfWords);
								invalidBlockInvalidWordDictionary.put(Prefix_Invalid_Block_Invalid_Word+(i+1),arrayOfInvalidWords);
							}
						}
					}		
				}

				myDbHelper.close();
	}

	

	
}
