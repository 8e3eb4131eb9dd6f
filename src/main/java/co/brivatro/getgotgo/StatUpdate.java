/*
 * Keeps one player's row in the PLAYER_STAT table up to date after a game. Every public method
 * repeats the same steps: make sure the stats database exists, open it, keep a writable handle in
 * db_Stat, then run one read or update keyed on the NAME column. The player's name is read once
 * from the shared GGGCommonRepository when the object is built, while scores are read from that
 * repository at call time. Each UPDATE matches rows by NAME and changes nothing when no row
 * exists, so checkPlayerNameExistInDB is what creates the row the other methods depend on.
 * updateBiggestWinningStreakOfPlayer reads CURRENT_WINNING_STREAK, so it sees this game's result
 * only if the current-streak update ran first.
 */
package co.brivatro.getgotgo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

public class StatUpdate {
	
	/**
	 * Shared singleton that supplies the registered name and both players' scores. The values must
	 * already be set there by the game before any update runs.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	
	/**
	 * Every method calls this helper first, so it has to be non-null before any method is called.
	 */
	StatsDatabase statsDatabase;

	
	/**
	 * The table and column names below feed ContentValues and update/insert calls, but the raw SQL
	 * strings spell the same names literally, so a rename must change both.
	 */
	String statsTable = "PLAYER_STAT";
	
	/**
	 * Holds the handle opened by the most recent method call. Each method overwrites it before
	 * use.
	 */
	SQLiteDatabase db_Stat=null;
	
	String p_Name ="NAME";
	String bestGame = "BEST_GAME";
	/**
	 * Evaluated once, when the instance is created. A later change to the registered name in the
	 * repository is not seen by this object.
	 */
	String name=gggCommonRepository.getUserRegistrationName();
	
	
	
	/**
	 * stores the player's current score as his best game
	 * when it is not lower than the stored best game
	 */
	public void updateBestGameOfPlayer(){
		
		// Stays false when no row has this name, so an unknown player gets nothing written.
		boolean updateBestGame = false;
		try	{
			Log.d("inside try block","inside try block");
			// An IOException is turned into an unchecked Error, which ends the call before the
			// table is touched.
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
	 		
		
		String queryToGetBestGame = "SELECT BEST_GAME FROM PLAYER_STAT WHERE NAME = ?";
		Log.d("query","query : "+queryToGetBestGame);
		// String.valueOf turns a null name into the text "null", so a null name is looked up as
		// that literal string rather than as SQL NULL.
		Cursor c = db_Stat.rawQuery(queryToGetBestGame, new String[] {String.valueOf(name)});
		if (c != null ) {
            if  (c.moveToFirst()) {
                do {
                    // If several rows share the name, the loop overwrites the flag each time, so
                    // only the last row decides.
                    int bestGame = c.getInt(0);
                    Log.d("bestGame","bestGame : "+bestGame);
                    
                    // Example: stored 40 and score 55 sets the flag and 55 is written. Stored 60
                    // and score 55 clears it and nothing is written. Stored 55 and score 55 sets
                    // it, which rewrites the same value.
                    if(bestGame < gggCommonRepository.getPlayerAscore()){
                    	updateBestGame = true;
                    }
                    else if(bestGame > gggCommonRepository.getPlayerAscore()){
                    	updateBestGame = false;
                    }
                    else if(bestGame == gggCommonRepository.getPlayerAscore()){
                    	updateBestGame = true;
                    }
                    
                }while (c.moveToNext());
            }
        }
		
		
		if(updateBestGame){
			ContentValues newValues = new ContentValues();
			
			newValues.put(bestGame, gggCommonRepository.getPlayerAscore());
			// Writes the repository score, not the value read above, into every row carrying this
			// name.
			db_Stat.update(statsTable, newValues, p_Name+"= ?", new String[] {String.valueOf(name)});
		}
		
		db_Stat.close();
		
	}
	
	/**
	 * raises the current winning streak of the player when he wins
	 * (or when a score is negative) and resets it when he loses
	 */
	public void updateCurrentWinningStreakOfPlayer(){
		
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
	 		
		// Example: opponent 3 and player 5 adds one to the streak. Opponent 7 and player 5 resets
		// it to 0. A 5 to 5 draw matches neither branch, so the streak is left unchanged.
		if(gggCommonRepository.getOpp_gameScore() >= 0 
				&& gggCommonRepository.getPlayerAscore() >= 0){
			if(gggCommonRepository.getOpp_gameScore() < gggCommonRepository.getPlayerAscore()){
				
				String updateQuery = "UPDATE " + statsTable 
			            + " SET " + "CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1"
			            + " WHERE " + "NAME" + " = ?";
				db_Stat.execSQL(updateQuery, new Object[] {name});
			}
			else if(gggCommonRepository.getOpp_gameScore() > gggCommonRepository.getPlayerAscore()){
				String updateQuery = "UPDATE " + statsTable 
			            + " SET " + "CURRENT_WINNING_STREAK = 0"
			            + " WHERE " + "NAME" + " = ?";
				db_Stat.execSQL(updateQuery, new Object[] {name});
			}
		}
		else{
			// Reached when either score is negative. The streak is raised regardless of which side
			// is higher.
			String updateQuery = "UPDATE " + statsTable 
		            + " SET " + "CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1"
		            + " WHERE " + "NAME" + " = ?";
			db_Stat.execSQL(updateQuery, new Object[] {name});
		}
		db_Stat.close();
	}
	/**
	 * copies the current winning streak of the player into his biggest
	 * winning streak when the current one is larger
	 */
	public void updateBiggestWinningStreakOfPlayer(){
		
		// These stay 0 when no row matches, so the comparison below fails and nothing is written.
		int biggest_WS = 0;
		int current_WS = 0;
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
	 		
		
		String queryToUpdateBWS = "SELECT BIGGEST_WINNING_STREAK,CURRENT_WINNING_STREAK FROM PLAYER_STAT WHERE NAME = ?";
		Log.d("query","query : "+queryToUpdateBWS);
		Cursor c = db_Stat.rawQuery(queryToUpdateBWS, new String[] {String.valueOf(name)});
		if (c != null ) {
            if  (c.moveToFirst()) {
                do {
                    biggest_WS = c.getInt(0);
                    current_WS = c.getInt(1);
                    
                }while (c.moveToNext());
            }
        }
		
		
		if(current_WS > biggest_WS){
			// Copies the column inside SQL rather than writing current_WS, so the stored current
			// streak is the value used.
			String updateQuery = "UPDATE PLAYER_STAT SET BIGGEST_WINNING_STREAK = CURRENT_WINNING_STREAK WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] {name});
		}
		
		db_Stat.close();
		
	}
	/**
	 * adds one to the total number of games played by the player
	 */
	public void updateTotalGamePlayedOfPlayer(){
		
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
	 		
		// The increment is done in SQL against the stored value. In SQL a column holding NULL
		// stays NULL after + 1.
		String updateQuery = "UPDATE PLAYER_STAT SET TOTAL_GAME_PLAYED = TOTAL_GAME_PLAYED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] {name});
		
		db_Stat.close();
	}
	/**
	 * adds one to the total number of games won by the player
	 */
	public void updateGameWonOfPlayer(){
		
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
	 		
		// Like the other counters, only rows whose NAME equals the name read at construction are
		// changed.
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_WON = GAME_WON + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery,new Object[] {name});
		
		db_Stat.close();
		
	}
	
	/**
	 * adds one to the total number of games lost by the player
	 */
	public void updateGameLostOfPlayer(){
		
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
	 		
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_LOST = GAME_LOST + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery,new Object[] {name});
		
		db_Stat.close();
		
	}
	/**
	 * adds one to the total number of games tied by the player
	 */
	public void updateGameTiedOfPlayer(){
		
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
	 		
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_TIED = GAME_TIED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery,new Object[] {name});
		
		db_Stat.close();
		
	}
	
	
	
	
	
	/**
	 * inserts the player's name into the stats table when it is not there yet
	 */
	public void checkPlayerNameExistInDB(){
		// Stays false for an empty table, because moveToFirst fails and the loop never runs, so
		// the name is inserted.
		boolean exist=false;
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
	 		
		
		String queryToCheckName = "SELECT NAME FROM PLAYER_STAT";
		Log.d("queryToCheckName","queryToCheckName : "+queryToCheckName);
		// Reads every NAME in the table and compares them in Java instead of filtering with a
		// WHERE clause.
		Cursor c = db_Stat.rawQuery(queryToCheckName, null);
		if (c != null ) {
            if  (c.moveToFirst()) {
                do {
                	String player_Name = c.getString(0);
                	Log.d("player_Name","player_Name : "+player_Name);
                   // TextUtils.equals treats two nulls as equal. Reading stops at the first
                   // matching row, so a match anywhere in the table leaves exist true.
                   if(TextUtils.equals(player_Name, name)){
                	  exist = true;
                	  break;
                   }
                   else{
                	   exist = false;
                   }
                }while (c.moveToNext());
            }
        }
		
		// Example: a table holding only another player's name ends the loop with exist false, so a
		// new row is inserted for this player.
		if(exist==false){
			 ContentValues newValues = new ContentValues();
	             
	        	// Only NAME is supplied, so every other column of the new row takes whatever the
	        	// table gives by default.
	        	newValues.put(p_Name, name);
	        	db_Stat.insert(statsTable, null, newValues);
	        
		}
		
	}
	
	
	
	
	/**
	 * resets the current winning streak of the player to zero
	 */
	public void updateCurrentWinningStreakOfPlayerWhenLost(){
		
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
		
		// Resets the streak unconditionally, without reading either score, unlike
		// updateCurrentWinningStreakOfPlayer.
		String updateQuery = "UPDATE " + statsTable 
	            + " SET " + "CURRENT_WINNING_STREAK = 0"
	            + " WHERE " + "NAME" + " = ?";
		db_Stat.execSQL(updateQuery, new Object[] {name});
		db_Stat.close();
		
	}
}
