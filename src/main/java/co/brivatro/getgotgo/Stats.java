/*
 * Activity that shows the player's remedies, chip total and game statistics. onCreate does all the
 * work once. It reads the player's PLAYER row from the remedy database, copies it into the shared
 * repository, and tallies the three remedy slots by type. It then opens the stats database,
 * inserts a PLAYER_STAT row for the name if none exists, and shows that row's six counters. Both
 * database handles are closed before onCreate returns, so the screen shows a snapshot and does not
 * refresh while it stays open. Looping background music starts in onCreate, pauses in onPause,
 * restarts in onResume and is released in onDestroy.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

public class Stats extends Activity{
	
	
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	
	/**
	 * Handle on the remedy database, used only for the PLAYER table read in onCreate.
	 */
	SQLiteDatabase db=null;
	
	RemedyDataBase remedyDataBase;
	
	String tableName = "PLAYER"; 
	String statsTable = "PLAYER_STAT";
	
	StatsDatabase statsDatabase;
	
	SQLiteDatabase db_Stat=null;
	
	String p_Name ="NAME";
	
	/**
	 * True once the scan finds a PLAYER_STAT row with this name, and false when a row has to be
	 * inserted.
	 */
	boolean updateStatTable = false;
	
	/**
	 * Per-type tallies built from the codes held in the three remedy slots.
	 */
	int confusionAvlRemedy =0;
	int motionSickAvlRemedy=0;
	int bumpAvlRemedy=0;
	int wipeoutAvlRemedy=0;
	
	/**
	 * Slot codes and remedy count copied back from the repository after the PLAYER row is read.
	 */
	int r1;
	int r2;
	int r3;
	int remedyCount;
	
	/**
	 * Stat values read from PLAYER_STAT and written to the text views as plain numbers.
	 */
	int bestGameWon;
	int biggestWinningStrik;
	int totalGamePlayed;
	int gameWons;
	int gameLosts;
	int gameTieds;
	
	
	
	TextView totalChips;
	TextView totalRemedy;
	TextView confusionRemedy;
	TextView motionSickRemedy;
	TextView bumpRemedy;
	
	TextView bestGameYouWon;
	TextView wipeoutRemedy;
	TextView biggestWinning;
	TextView totalGamesPlayed;
	TextView gameWon;
	TextView gameLost;
	TextView gameTied;
	
	String name;
	MediaPlayer ourSong;
	
	Button close;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.stats);
		
		remedyDataBase = new RemedyDataBase(this);
		statsDatabase = new StatsDatabase(this);
		

		close=(Button) findViewById(R.id.btn_Close);
		
		totalChips = (TextView) findViewById(R.id.totalChips);
		totalRemedy = (TextView) findViewById(R.id.totalRemedy);
		confusionRemedy = (TextView) findViewById(R.id.confusionRemedy);
		motionSickRemedy = (TextView) findViewById(R.id.motionSickRemedy);
		bumpRemedy = (TextView) findViewById(R.id.bumpRemedy);
		
		wipeoutRemedy = (TextView) findViewById(R.id.wipeoutRemedy);
		bestGameYouWon = (TextView) findViewById(R.id.bestGameYouWon);
		biggestWinning = (TextView) findViewById(R.id.biggestWinning);
		totalGamesPlayed = (TextView) findViewById(R.id.totalGamesPlayed);
		gameWon = (TextView) findViewById(R.id.gameWon);
		gameLost = (TextView) findViewById(R.id.gameLost);
		gameTied = (TextView) findViewById(R.id.gameTied);
		
		// The launching Intent must carry extras with a "name" string. That name is what both
		// tables are queried by.
		name=getIntent().getExtras().getString("name");
		Log.d("user name","user name : "+name);
		
		ourSong = MediaPlayer.create(Stats.this, R.raw.main_room);
		ourSong.setLooping(true); // Set looping
		ourSong.setVolume(100,100);
		// Failures from prepare() are only printed. start() below runs either way.
		try {
			ourSong.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ourSong.start();
		
		
		// Finishing the activity triggers onPause and onDestroy, which stop and release the music.
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Stats.this.finish();
				
			}
			
			});
		
		Log.d("inside onCreate(Bundle savedInstanceState)","inside onCreate(Bundle savedInstanceState)");
		
		try	{
			Log.d("inside try block","inside try block");
			remedyDataBase.createDataBase();
			Log.d("inside try block","myDbHelper.createDataBase()");
	 	}catch (IOException e){
	 		throw new Error("Unable to create database");
		}
	 
	 	try	{
	 		remedyDataBase.openDataBase();
	 		
	 		db = remedyDataBase.getWritableDatabase();
	 		
	 		}catch(SQLException sqle)
	 		{
	 			throw sqle;
	 		}
		
		String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM " + tableName + " WHERE NAME = ?" ;
		Log.d("query","query : "+query);
		// If several rows share the name, each one overwrites the repository values, so the last
		// row wins.
		Cursor c = db.rawQuery(query, new String[] {String.valueOf(name)});
		if (c != null ) {
			Log.d("if (c != null)","if (c != null) ");
            if  (c.moveToFirst()) {
                do {
                	
                	gggCommonRepository.setR1(c.getInt(0));
                	gggCommonRepository.setR2(c.getInt(1));
                	gggCommonRepository.setR3(c.getInt(2));
                	gggCommonRepository.setRemedyCount(c.getInt(3));
                	gggCommonRepository.setTotalChipsInGame(c.getInt(4));
                	
                }while (c.moveToNext());
            	
            	// Runs only when a row was found. With no row, r1 to r3 and remedyCount stay 0,
            	// and the chip label shows whatever total the repository already held.
            	r1 = gggCommonRepository.getR1();
            	r2 = gggCommonRepository.getR2();
            	r3 = gggCommonRepository.getR3();
            	remedyCount = gggCommonRepository.getRemedyCount();
            	
            	
            }
        }
		c.close();
		db.close();
		remedyDataBase.close();
		totalChips.setText(" "+gggCommonRepository.getTotalChipsInGame());
		totalRemedy.setText(" "+remedyCount);
		// Each slot adds to at most one tally: 1 wipeout, 2 confusion, 3 motion sickness, 4 bump.
		// Example: slots 2, 2, 4 give confusion 2 and bump 1. Any other code, such as 0, counts
		// nowhere.
		if(r1 == 1){
			wipeoutAvlRemedy++;
		}
		else if(r1 == 2){
			confusionAvlRemedy++;
		}
		else if(r1 == 3){
			motionSickAvlRemedy++;
		}
		else if(r1 == 4){
			bumpAvlRemedy++;
		}
		
		if(r2 == 1){
			wipeoutAvlRemedy++;
		}
		else if(r2 == 2){
			confusionAvlRemedy++;
		}
		else if(r2 == 3){
			motionSickAvlRemedy++;
		}
		else if(r2 == 4){
			bumpAvlRemedy++;
		}
		
		if(r3 == 1){
			wipeoutAvlRemedy++;
		}
		else if(r3 == 2){
			confusionAvlRemedy++;
		}
		else if(r3 == 3){
			motionSickAvlRemedy++;
		}
		else if(r3 == 4){
			bumpAvlRemedy++;
		}
		
		confusionRemedy.setText(" "+confusionAvlRemedy);
		motionSickRemedy.setText(" "+motionSickAvlRemedy);
		bumpRemedy.setText(" "+bumpAvlRemedy);
		wipeoutRemedy.setText(" "+wipeoutAvlRemedy);
		
		Log.d("total number of confusionAvlRemedy","total number of confusionAvlRemedy : "+confusionAvlRemedy);
		Log.d("total number of motionSickAvlRemedy","total number of motionSickAvlRemedy : "+motionSickAvlRemedy);
		Log.d("total number of bumpAvlRemedy","total number of bumpAvlRemedy : "+bumpAvlRemedy);
		Log.d("total number of wipeoutAvlRemedy","total number of wipeoutAvlRemedy : "+wipeoutAvlRemedy);
		
		/* 
		 * check if player name exist in DB : if yes then: fetch all data related to 
		 * player else: insert name of the player in database and fetch the data
		 */
		
		try	{
			Log.d("inside try block","inside try block");
			statsDatabase.createDataBase();
			Log.d("inside try block","myDbHelper.createDataBase()");
	 	}catch (IOException e){
	 		throw new Error("Unable to create database");
		}
	 
	 	try	{
	 		statsDatabase.openDataBase();
	 		Log.d("inside try block","myDbHelper.openDataBase()");
	 		db_Stat = statsDatabase.getWritableDatabase();
	 		Log.d("db=myDbHelper.getWritableDatabase()","db=myDbHelper.getWritableDatabase()"+db_Stat.toString());
	 		}catch(SQLException sqle)
	 		{
	 			throw sqle;
	 		}
	 		
		
		// The loop stops at the first row whose name matches, so a match anywhere in the table
		// decides.
		String queryToCheckName = "SELECT NAME FROM PLAYER_STAT";
		Log.d("queryToCheckName","queryToCheckName : "+queryToCheckName);
		// Scans every NAME in the table in Java rather than filtering in SQL. An empty table
		// leaves updateStatTable false.
		Cursor c1 = db_Stat.rawQuery(queryToCheckName, null);
		if (c1 != null ) {
            if  (c1.moveToFirst()) {
                do {
                	String player_Name = c1.getString(0);
                	Log.d("player_Name","player_Name : "+player_Name);
                   if(player_Name.equals(name)){
                	  updateStatTable = true;
                	  break;
                   }
                   else{
                	   updateStatTable = false;
                   }
                }while (c1.moveToNext());
            }
        }
		c1.close();
		
		if(updateStatTable == false){
			 ContentValues newValues = new ContentValues();
	             
	        	newValues.put(p_Name, name);
	        	// The row is inserted with only NAME set, then read back at once. A new player
	        	// therefore sees whatever values the table gives a fresh row.
	        	db_Stat.insert(statsTable, null, newValues);
	        
	        	String queryToGetInfo = "SELECT BEST_GAME,BIGGEST_WINNING_STREAK,TOTAL_GAME_PLAYED,GAME_WON,GAME_LOST,GAME_TIED FROM PLAYER_STAT WHERE NAME = ?";
	    		Log.d("query","query : "+queryToGetInfo);
	    		Cursor c2 = db_Stat.rawQuery(queryToGetInfo, new String[] {String.valueOf(name)});
	    		if (c2 != null ) {
	                if  (c2.moveToFirst()) {
	                    do {
	                    	bestGameWon = c2.getInt(0);
	                    	biggestWinningStrik = c2.getInt(1);
	                    	totalGamePlayed = c2.getInt(2);
	                    	gameWons = c2.getInt(3);
	                    	gameLosts = c2.getInt(4);
	                    	gameTieds = c2.getInt(5);
	                    	
	                    }while (c2.moveToNext());
	                	
	                }
	            }
	    		c2.close();
	    		bestGameYouWon.setText(bestGameWon+"");
	    		biggestWinning.setText(biggestWinningStrik+"");
	    		totalGamesPlayed.setText(totalGamePlayed+"");
	    		gameWon.setText(gameWons+"");
	    		gameLost.setText(gameLosts+"");
	    		gameTied.setText(gameTieds+"");
		}else if(updateStatTable == true){
			// Same read as the branch above, without an insert first.
			String queryToGetInfo = "SELECT BEST_GAME,BIGGEST_WINNING_STREAK,TOTAL_GAME_PLAYED,GAME_WON,GAME_LOST,GAME_TIED FROM PLAYER_STAT WHERE NAME = ?";
    		Log.d("query","query : "+queryToGetInfo);
    		Cursor c2 = db_Stat.rawQuery(queryToGetInfo, new String[] {String.valueOf(name)});
    		if (c2 != null ) {
                if  (c2.moveToFirst()) {
                    do {
                    	bestGameWon = c2.getInt(0);
                    	biggestWinningStrik = c2.getInt(1);
                    	totalGamePlayed = c2.getInt(2);
                    	gameWons = c2.getInt(3);
                    	gameLosts = c2.getInt(4);
                    	gameTieds = c2.getInt(5);
                    	
                    }while (c2.moveToNext());
                	
                }
            }
    		c2.close();
			bestGameYouWon.setText(bestGameWon+"");
    		biggestWinning.setText(biggestWinningStrik+"");
    		totalGamesPlayed.setText(totalGamePlayed+"");
    		gameWon.setText(gameWons+"");
    		gameLost.setText(gameLosts+"");
    		gameTied.setText(gameTieds+"");
		}
		
		// Closes the stats handle and helper, so nothing on this screen touches either database
		// after onCreate.
		db_Stat.close();
		statsDatabase.close();
		
		
	
	}

	@Override
	protected void onPause() {
		super.onPause();
	    // The null check matters because onDestroy sets ourSong to null after releasing it.
	    if ((ourSong != null) && ourSong.isPlaying()) {
	    	ourSong.pause();
	    	
	    }
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs immediately after onCreate, when the player has already been started there.
		ourSong.start();
		
	}
	
	@Override
	protected void onDestroy() {
		Log.d("inside onDestroy ", "inside onDestroy 1");
		super.onDestroy();
		
		if (ourSong != null) {
	        // Releasing frees the player's resources, and nulling the field lets onPause skip it.
	        ourSong.release();
	        ourSong = null;
	    }
	}
	
}
