/*
 * Computes player A's end-of-round chip score from the word blocks held in the shared
 * GGGCommonRepository singleton, and writes the score and its breakdown back there.
 * calculationOfScore picks the best block among the repository's valid blocks. It then scores that
 * block's words, boxes and accepted bets, charges for tiles left unplaced or returned, and in solo
 * play adds the result to the bank total. returnTiles fills the list the returned-tile charge
 * reads, so it must run before calculationOfScore for those tiles to count. numberOfChip,
 * numbersOfLettersInBlock and usedTiles are instance fields that calculationOfScore updates
 * without resetting, so their values carry over if one instance scores twice.
 */
package co.brivatro.getgotgo;

import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;

import java.util.ArrayList;
import java.util.HashMap;

public class ScoreCalculation {
	
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	/**
	 * Chip total of the best block so far; it later receives the 3-chip bonus for no unused tiles,
	 * and the final score is this minus the returned-tile charge.
	 */
	int numberOfChip = 0;
	/**
	 * Letter total of the best block so far; a block must match or beat both this and numberOfChip
	 * to be chosen.
	 */
	int numbersOfLettersInBlock = 0;
	/**
	 * Per-block working totals, set back to zero at the start of each block in the selection loop.
	 */
	int tempNumbersOfLettersInBlock = 0;
	int tempNumberOfChips;
	/**
	 * Distinct grid cells covered by the chosen block's words, subtracted from the tile bank size
	 * to get grid tiles left unused.
	 */
	int usedTiles = 0;
	/**
	 * Faces recorded by returnTiles; only the size is read, and each entry counts as one unused
	 * tile.
	 */
	private ArrayList<String> returnToTileArray = null;
	WagerRoomSolo wagerRoomSolo = new WagerRoomSolo();
	TilesBank tilesBank = new TilesBank();
	
	public ScoreCalculation() {
		returnToTileArray = new ArrayList<String>();
	}
	
	/**
	 * Reads every input from the repository, so the valid block dictionary, box counts, tile info
	 * and bet pools must be stored there before this runs.
	 */
	public void calculationOfScore()
	{
		int totalAvlChips = gggCommonRepository.getTotalChipsInGame();
		int boxesForThisBlock;
		int chipsFor2to5 = 0;
		int chipsFor6to9 = 0;
		int chipsFor9OrMore = 0;
		int numberofBoxes = 0;
		int chipsForWildTile = 0;
		int chipsForUnusedTile = 0;
		int chipsForReturnedTile = 0;
		int BoxBetChipsForScore = 0;
		int NineLetterWordsBetChipsForScore = 0;
		int NineWordsBetChipsForScore = 0;
		int blockNumberOfHighestScore = 0;
		int unusedTileOfGrid;
		
		// Zeroes the three bet results before scoring; both branches below write them again with
		// their final values.
		gggCommonRepository.setBoxBetChipsForScore(BoxBetChipsForScore);
		gggCommonRepository.setNineLetterWordsBetChipsForScore(NineLetterWordsBetChipsForScore);
		gggCommonRepository.setNineWordsBetChipsForScore(NineWordsBetChipsForScore);
		// Dictionary keys are this prefix plus a 1-based block number, so ValidBlock_1 pairs with
		// index 0 of arrayOfnumberOfBoxes.
		String validBlock = "ValidBlock_";
		
		int sizeValidBlockDictionary = gggCommonRepository.getValidBlockDictionarySize();
		int sizeOfGameTileBank = gggCommonRepository.getGameTileBankSize();
		
		HashMap<String, ArrayList<ValidWord>> validBlockDictionary = gggCommonRepository.getValidBlockDictionaryContent();
		ArrayList<Integer> arrayOfnumberOfBoxes = gggCommonRepository.getNumberOfBoxes();
		
		int sizeOfTileInfoArray = gggCommonRepository.getSizeOfTileInfoArray();
		ArrayList<TileInfo> contentOfTileInfoArray = gggCommonRepository.getContentOfTileInfo();
		
		int boxAvlChips = gggCommonRepository.getBoxAvlChips();
		int nineWordAvlChips = gggCommonRepository.getNineWordAvlChips();
		int nineLetterWordAvlChips = gggCommonRepository.getNineLetterWordAvlChips();
		
		Log.d("totalAvlChips in score caculation class", "totalAvlChips in score calculation class : " + gggCommonRepository.getTotalChipsInGame());
		Log.d("boxAvlChips", "boxAvlChips : " + boxAvlChips);
		Log.d("nineWordAvlChips", "nineWordAvlChips : " + nineWordAvlChips);
		Log.d("nineLetterWordAvlChips", "nineLetterWordAvlChips : " + nineLetterWordAvlChips);
		Log.d("content of valid block dictionary", "size of valid bloc dictionary : " + validBlockDictionary);
		Log.d("size of valid block dictionary", "size of valid bloc dictionary : " + sizeValidBlockDictionary);
		Log.d("size of gameTileBank", "size of gameTileBank : " + sizeOfGameTileBank);
		Log.d("number of Boxes", "number of Boxes : " + arrayOfnumberOfBoxes);
		Log.d("arrayOfnumberOfBoxes", "arrayOfnumberOfBoxes : " + arrayOfnumberOfBoxes);
		Log.d("sizeOfTileInfoArray", "sizeOfTileInfoArray : " + sizeOfTileInfoArray);
		Log.d("contentOfTileInfoArray", "contentOfTileInfoArray : " + contentOfTileInfoArray);
		
		/*get button is clicked*/
		if(gggCommonRepository.isGetButtonClicked())
		{
			// With no valid blocks, word, box and bet scoring is skipped, and only the unused-tile
			// charge and the bank update below apply.
			if(sizeValidBlockDictionary != 0)
			{
					/*calculation for rank and number of chips*/
					for(int index = 0; index<sizeValidBlockDictionary; index++)
					{
						// Each block is ranked by 1 chip per word of 1–5 letters, 6 per word of
						// 6–8, 9 per word of 9 or more, plus one chip per box.
						tempNumberOfChips = 0;
						tempNumbersOfLettersInBlock = 0;
						ArrayList<ValidWord> validBlockWordArray = validBlockDictionary.get(validBlock + (index + 1));
						/*for all word in each block*/
						for(int wordContOfValidBlock = 0; wordContOfValidBlock<validBlockWordArray.size(); wordContOfValidBlock++)
						{
							ValidWord validWord1 = validBlockWordArray.get(wordContOfValidBlock);
							// A word's letter count is the length of its position list, one cell
							// per letter.
							int numberOfLetter = validWord1.positionArray.size();
							Log.d("numberOfLetter", "numberOfLetter : " + numberOfLetter);
							
							if(numberOfLetter >0 && numberOfLetter<6)
							{
								tempNumberOfChips = tempNumberOfChips + 1;
							}
							else if(numberOfLetter >5 && numberOfLetter<9)
							{
								tempNumberOfChips = tempNumberOfChips + 6;
							}
							else if(numberOfLetter >8)
							{
								tempNumberOfChips = tempNumberOfChips + 9;
							}
							
							tempNumbersOfLettersInBlock = tempNumbersOfLettersInBlock + validWord1.positionArray.size();
						}
						boxesForThisBlock = arrayOfnumberOfBoxes.get(index);
						Log.d("number of boxes", "number of boxes : " + boxesForThisBlock);
						// Example: words of 3 and 7 letters with 2 boxes give 1 + 6 + 2 = 9 chips
						// and 10 letters.
						tempNumberOfChips = tempNumberOfChips + boxesForThisBlock;
						Log.d("temp number of chips", "temp number of chips : " + tempNumberOfChips);
						
						// A block wins only when it matches or beats the best so far on both chips
						// and letters, and a tie goes to the later block. Example: after 9 chips
						// and 10 letters, a block with 12 chips but 8 letters is passed over.
						if(numberOfChip <= tempNumberOfChips  &&  numbersOfLettersInBlock <= tempNumbersOfLettersInBlock)
						{
							blockNumberOfHighestScore = index+1;
							// Under the condition above, both maxima simply take this block's
							// totals.
							numberOfChip = Math.max(numberOfChip, tempNumberOfChips);
							numbersOfLettersInBlock = Math.max(numbersOfLettersInBlock, tempNumbersOfLettersInBlock);
						}
					}
					
				Log.d("Number of chip : " + numberOfChip, "of block : " + blockNumberOfHighestScore);
				
				// Stored 1-based; it serves as the dictionary key suffix and, minus one, as the
				// box list index.
				gggCommonRepository.setBlockNumberOfHighestScore(blockNumberOfHighestScore);
				ArrayList<ValidWord> validBlock1WordArray = validBlockDictionary.get(validBlock + blockNumberOfHighestScore );
				numberofBoxes = arrayOfnumberOfBoxes.get(blockNumberOfHighestScore -1);
				
				int numberOfNineLettersWords = 0;
				// Second pass over the chosen block only, building the breakdown and counting
				// covered cells.
				for(int wordCount1 = 0; wordCount1<validBlock1WordArray.size(); wordCount1++)
				{
					ValidWord validWord1 = validBlock1WordArray.get(wordCount1);
					int numberOfLetter = validWord1.positionArray.size();
					
					/*counting used tile*/
					for(int positionCount = 0; positionCount<validWord1.positionArray.size(); positionCount++)
					{
						CellPosition cellPosition = validWord1.positionArray.get(positionCount);
						// The flag stops a cell that appears in more than one word from being
						// counted twice, and it stays set after this method returns.
						if(cellPosition.isCountedForUsedTile==false)
						{
							usedTiles = usedTiles + 1;
							cellPosition.isCountedForUsedTile = true;
						}
					}
					
					// These bands start at 2 letters, so a 1-letter word adds to the ranking chips
					// above but to none of these three totals.
					if(numberOfLetter >1 && numberOfLetter<6)
					{
						chipsFor2to5 = chipsFor2to5 + 1;
					}
					else if(numberOfLetter >5 && numberOfLetter<9)
					{		
						chipsFor6to9 = chipsFor6to9 + 6;
					}
					else if(numberOfLetter >8)
					{
						chipsFor9OrMore = chipsFor9OrMore + 9;
						// Feeds the nine-letter bet check below.
						numberOfNineLettersWords = numberOfNineLettersWords + 1;
					}
				}
				
				// Bets pay only when accepted, each as a multiple of its pool: the box pool ×2 if
				// the block has a box, the nine-letter pool ×3 if it has a word of 9 or more
				// letters, and the nine-word pool ×2 if it holds at least 9 words. Example: a box
				// pool of 5 pays 10.
				if(gggCommonRepository.isButtonAccept())
				{
					Log.d("bet accepted", "bet accepted");
					Log.d("boxAvlChips", "boxAvlChips : " + boxAvlChips);
					if(arrayOfnumberOfBoxes.get(blockNumberOfHighestScore -1) != 0)
					{
						BoxBetChipsForScore = boxAvlChips * 2;
						Log.d("BoxBetChipsForScore", "BoxBetChipsForScore : " + BoxBetChipsForScore);
					}
					Log.d("nineLetterWordAvlChips", "nineLetterWordAvlChips : " + nineLetterWordAvlChips);
					if(numberOfNineLettersWords != 0)
					{
						NineLetterWordsBetChipsForScore = nineLetterWordAvlChips * 3;
						Log.d("NineLetterWordsBetChipsForScore", "NineLetterWordsBetChipsForScore : " + NineLetterWordsBetChipsForScore);
					}
					
					Log.d("size of array", "size of array : " + validBlock1WordArray.size());
					if(validBlock1WordArray.size() >= 9)
					{
						Log.d("nineWordAvlChips", "nineWordAvlChips : " + nineWordAvlChips);
						NineWordsBetChipsForScore = nineWordAvlChips * 2;
						Log.d("NineWordsBetChipsForScore", "NineWordsBetChipsForScore : " + NineWordsBetChipsForScore);
					}
					
					Log.d("number of chip", "number of chip : " + numberOfChip);
					Log.d("total available chips in bank", "total available chips in bank : " + totalAvlChips);
					
				}
				
			}
			
			// Grid tiles not covered by the chosen block, floored at 0; a bank of 40 with 31 used
			// leaves 9.
			unusedTileOfGrid = sizeOfGameTileBank - usedTiles;
			if(unusedTileOfGrid < 0)
			{
				unusedTileOfGrid = 0;
			}
			
			Log.d("Used tile : " + usedTiles, "unused on grid : " + unusedTileOfGrid);
			int unUsedTiles = 0;
			unUsedTiles = unusedTileOfGrid;
			int unusedTileOfGotArea = 0;
			// Each got-area slot still holding a tile adds one more unused tile.
			for(int index = 0;index <sizeOfTileInfoArray; index++)
			{
				TileInfo tileInfo = contentOfTileInfoArray.get(index);
				if(tileInfo.isHasTile() == true)
				{
					unusedTileOfGotArea = unusedTileOfGotArea + 1; 
				}
			}
			
			unUsedTiles = unUsedTiles + unusedTileOfGotArea;
			int numberOfReturnedTiles = returnToTileArray.size();
			unUsedTiles = unUsedTiles + numberOfReturnedTiles;
			
			// No unused tiles earns a 3-chip bonus. Otherwise the charge works out to (unused − 1)
			// / 5 in integer division: 4 → 0, 5 → 0, 7 → 1, 10 → 1, 12 → 2.
			if(unUsedTiles == 0)
			{
				numberOfChip = numberOfChip + 3;
				chipsForUnusedTile = 3;
				gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
			}
			else
			{
				// The two branches differ only in subtracting one when the count is an exact
				// multiple of 5.
				if(unUsedTiles % 5 != 0)
				{
					chipsForReturnedTile = unUsedTiles / 5;
					gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
				}
				else{
					chipsForReturnedTile = unUsedTiles / 5;
					chipsForReturnedTile = chipsForReturnedTile - 1;
					gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
				}
			}
			
			if(chipsForUnusedTile < 0){
				chipsForUnusedTile = 0;
				gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
			}
			
			gggCommonRepository.setChipsFor2to5(chipsFor2to5);
			gggCommonRepository.setChipsFor6to8(chipsFor6to9);
			gggCommonRepository.setChipsFor9OrMore(chipsFor9OrMore);
			gggCommonRepository.setNumberofBoxes(numberofBoxes);
			gggCommonRepository.setChipsForWildTile(chipsForWildTile);
			gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
			gggCommonRepository.setChipsForReturnedTile(chipsForReturnedTile);
			gggCommonRepository.setBoxBetChipsForScore(BoxBetChipsForScore);
			gggCommonRepository.setNineWordsBetChipsForScore(NineWordsBetChipsForScore);
			gggCommonRepository.setNineLetterWordsBetChipsForScore(NineLetterWordsBetChipsForScore);
			Log.d("total credited chips : " + numberOfChip, "chips for box : " + numberofBoxes);
			Log.d("chips for 1-5 : " + chipsFor2to5, "chips for 6-8 : " + chipsFor6to9);
			Log.d("debited chips for wild tile : " + chipsForWildTile, "unused tile : " + chipsForUnusedTile);
			Log.d("returned tile", "returned tile : " + chipsForReturnedTile);
			
			int numberOfChips = 0;
			// The chosen block's chips plus any bonus, minus the returned-tile charge; with no
			// block chosen and a charge due, this is negative.
			numberOfChips = numberOfChip - chipsForReturnedTile;
			
			Log.d("numberOfChips", "numberOfChips in Score Calculation : " + numberOfChips);
			gggCommonRepository.setPlayerAscore(numberOfChips);
			Log.d("total score", "total score : " + numberOfChips);
			
			// Only solo play changes the bank: an accepted bet adds the score and all three bet
			// payouts, otherwise only the score is added; other modes write the total back
			// unchanged.
			if(gggCommonRepository.isSoloClicked())
			{
				if(gggCommonRepository.isButtonAccept())
				{
					totalAvlChips = totalAvlChips + numberOfChips + BoxBetChipsForScore + NineWordsBetChipsForScore + NineLetterWordsBetChipsForScore;
					gggCommonRepository.setTotalChipsInGame(totalAvlChips);
				}
				else
				{
					totalAvlChips =  gggCommonRepository.getTotalChipsInGame() + numberOfChips;
					gggCommonRepository.setTotalChipsInGame(totalAvlChips);
				}
			}
			else
			{
				totalAvlChips =  gggCommonRepository.getTotalChipsInGame();
				gggCommonRepository.setTotalChipsInGame(totalAvlChips);
			}
			Log.d("Total available chips in bank after game over", "Total available chips in bank after game over : " + totalAvlChips);
			// A negative bank is stored as 0, while the local value logged here stays negative.
			if(totalAvlChips < 0)
			{
				gggCommonRepository.setTotalChipsInGame(0);
				Log.d("Total available chips in bank after game over", "Total available chips in bank after game over : " + totalAvlChips);
			}
			
		}
		else
		{
			/*if get button not clicked*/
			totalAvlChips = gggCommonRepository.getTotalChipsInGame();
			// Without the get button, the bank total is written back unchanged, and the score and
			// every breakdown value are published as 0.
			gggCommonRepository.setTotalChipsInGame(totalAvlChips);
			int numberOfChips = 0;
			gggCommonRepository.setPlayerAscore(numberOfChips);
			gggCommonRepository.setChipsFor2to5(chipsFor2to5);
			gggCommonRepository.setChipsFor6to8(chipsFor6to9);
			gggCommonRepository.setChipsFor9OrMore(chipsFor9OrMore);
			gggCommonRepository.setNumberofBoxes(numberofBoxes);
			gggCommonRepository.setChipsForWildTile(chipsForWildTile);
			gggCommonRepository.setChipsForUnusedTile(chipsForUnusedTile);
			gggCommonRepository.setChipsForReturnedTile(chipsForReturnedTile);
			gggCommonRepository.setBoxBetChipsForScore(BoxBetChipsForScore);
			gggCommonRepository.setNineWordsBetChipsForScore(NineWordsBetChipsForScore);
			gggCommonRepository.setNineLetterWordsBetChipsForScore(NineLetterWordsBetChipsForScore);
		}
		 
	}
	
	/**
	 * Records a tile only when its face is exactly one lowercase letter from a to z; any other
	 * string, including uppercase, is ignored, and a null face throws NullPointerException at
	 * contentEquals. Each recorded tile adds one to the unused count in calculationOfScore.
	 */
	public void returnTiles(String faceValueOfTile)
	{
		if(faceValueOfTile.contentEquals("a"))
		{
			returnToTileArray.add("a");
		}
		else if(faceValueOfTile.contentEquals("b"))
		{
			returnToTileArray.add("b");
		}
		else if(faceValueOfTile.contentEquals("c"))
		{
			returnToTileArray.add("c");
		}
		else if(faceValueOfTile.contentEquals("d"))
		{
			returnToTileArray.add("d");
		}
		else if(faceValueOfTile.contentEquals("e"))
		{
			returnToTileArray.add("e");
		}
		else if(faceValueOfTile.contentEquals("f"))
		{
			returnToTileArray.add("f");
		}
		else if(faceValueOfTile.contentEquals("g"))
		{
			returnToTileArray.add("g");
		}
		else if(faceValueOfTile.contentEquals("h"))
		{
			returnToTileArray.add("h");
		}
		else if(faceValueOfTile.contentEquals("i"))
		{
			returnToTileArray.add("i");
		}
		else if(faceValueOfTile.contentEquals("j"))
		{
			returnToTileArray.add("j");
		}
		else if(faceValueOfTile.contentEquals("k"))
		{
			returnToTileArray.add("k");
		}
		else if(faceValueOfTile.contentEquals("l"))
		{
			returnToTileArray.add("l");
		}
		else if(faceValueOfTile.contentEquals("m"))
		{
			returnToTileArray.add("m");
		}
		else if(faceValueOfTile.contentEquals("n"))
		{
			returnToTileArray.add("n");
		}
		else if(faceValueOfTile.contentEquals("o"))
		{
			returnToTileArray.add("o");
		}
		else if(faceValueOfTile.contentEquals("p"))
		{
			returnToTileArray.add("p");
		}
		else if(faceValueOfTile.contentEquals("q"))
		{
			returnToTileArray.add("q");
		}
		else if(faceValueOfTile.contentEquals("r"))
		{
			returnToTileArray.add("r");
		}
		else if(faceValueOfTile.contentEquals("s"))
		{
			returnToTileArray.add("s");
		}
		else if(faceValueOfTile.contentEquals("t"))
		{
			returnToTileArray.add("t");
		}
		else if(faceValueOfTile.contentEquals("u"))
		{
			returnToTileArray.add("u");
		}
		else if(faceValueOfTile.contentEquals("v"))
		{
			returnToTileArray.add("v");
		}
		else if(faceValueOfTile.contentEquals("w"))
		{
			returnToTileArray.add("w");
		}
		else if(faceValueOfTile.contentEquals("x"))
		{
			returnToTileArray.add("x");
		}
		else if(faceValueOfTile.contentEquals("y"))
		{
			returnToTileArray.add("y");
		}
		else if(faceValueOfTile.contentEquals("z"))
		{
			returnToTileArray.add("z");
		}
		
		Log.d("size of returnArray", "size of returnArray : " + returnToTileArray.size());
	}
}
