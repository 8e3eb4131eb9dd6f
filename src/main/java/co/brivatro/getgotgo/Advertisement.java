/*
 * Shows a timed interstitial-ad screen between a game and the Score screen while the client
 * fetches the round's scores from the server. A Runnable on a Handler counts i down from 20 once a
 * second, and each tick reads shared flags from the GGGCommonRepository singleton and from the
 * push receiver to decide whether to launch the set-get or the get score call. The inner REST
 * client builds a PUT request in doInBackground. Its result handler routes on whichever mode flag
 * was set before execute, and then either opens Score, chains a finalize call, records a loss in
 * the local stats database, or shows a blocking dialog that ends the screen.
 */
package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.adlistener.AdvAdListener;
import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.BetAndGameResponseContext;
import co.brivatro.getgotgo.rest.dto.CellData;
import co.brivatro.getgotgo.rest.dto.GamePlayerContext;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.ScoreAnalysisRequestContext;
import co.brivatro.getgotgo.rest.dto.ScoreAnalysisResponseContext;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

public class Advertisement extends Activity {

	/**
	 * Built in onCreate and shown by its listener as soon as an ad has loaded.
	 */
	private InterstitialAd mInterstitial;
	
	Dialog dialog,dialog1,dialog2,youwon_dialog;
	Button btn,bw,dialogBtn;
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	Context context = this;
	/**
	 * The ON_ADD push flags are written by gcmReceiver. The CALLED flags make the countdown launch
	 * each score call at most once. setGetScoreData, getScoreData and gameFinalized tell
	 * onPostExecute which request a result belongs to.
	 */
	boolean setGetScoreData = false, getScoreData = false,gameFinalized = false,PUSH_P701_RECEIVED_ON_ADD = false,
			PUSH_P702_RECEIVED_ON_ADD = false,WEB_SERVICE_GET_SCORE_CALLED_ON_ADD = false,
			WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD = false;
	TextView t1,t2,t3,t4,tw1,tw2,tw3,tw4,tw5,tw6,text,text1,adText;
	/**
	 * Read once when the activity is constructed; every stats query and update below matches
	 * PLAYER_STAT rows on this value.
	 */
	String name = gggCommonRepository.getUserRegistrationName();
	String tableName_player= "PLAYER"; 
    String id="ID"; 
    String player_name="NAME"; 
    String chips ="CHIPS";
	
    RemedyDataBase remedyDataBase;
    SQLiteDatabase db = null;
    
    String statsTable = "PLAYER_STAT";
    StatsDatabase statsDatabase;
    SQLiteDatabase db_Stat = null;
    String p_Name = "NAME";
    String bestGame = "BEST_GAME"; 
    
    StatUpdate statUpdat = new StatUpdate();
  //--------------push variables--------------
    private String broadcastMessage = "No broadcast message";
    private String gameSessionID = "No GameSessoinId";
    IntentFilter gcmFilter;
    private boolean gcmReceiverRegistered = false;
    /**
     * Runs for each broadcast matching gcmFilter. It only records which push arrived, and the next
     * countdown tick acts on that flag.
     */
    private BroadcastReceiver gcmReceiver =new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
			// Both extras are kept in fields; only the message decides anything in this class.
			broadcastMessage = intent.getExtras().getString("gcm");
			gameSessionID = intent.getExtras().getString("gameID");
			
			
				Log.d("broadcastMessage in advertisment","broadcastMessage in advertisment : "+broadcastMessage);
				Log.d("gameSessionID in advertisment","gameSessionID in advertisment : "+gameSessionID);
				// Messages other than P701 and P702 are logged and ignored, and a null message
				// changes no flag.
				if(broadcastMessage != null){
					Log.d("broadcastMessage","broadcastMessage  in advertisment : "+broadcastMessage);
					if(broadcastMessage.equals("P701")){
						PUSH_P701_RECEIVED_ON_ADD = true;
						Log.d("inside broadcastMessage Advertisement page 701(setgetScoreData) push receive","inside broadcastMessage Advertisement page 701(setgetScoreData) push receive");
						
					}else if(broadcastMessage.equals("P702")){
						PUSH_P702_RECEIVED_ON_ADD = true;
						Log.d("inside broadcastMessage Advertisement page 702(getScoreData) push receive",
								"inside broadcastMessage Advertisement page 702(getScoreData) push receive");
					}
				}
			
			}
		};
    
    /**
     * Created with the activity on the main thread, so r runs there and may write to views such as
     * adText.
     */
    Handler handler = new Handler();
    /**
     * Countdown seconds. The label shows the value after each decrement, so the first tick shows
     * 19.
     */
    int i =20;
	
	/**
	 * One countdown tick. Each pass decides whether to launch a score call and, unless it has
	 * reached zero or left the screen, queues itself again one second later.
	 */
	Runnable r = new Runnable() {

		
		@Override
		public void run() {
			
			
			// Zero tick, the last pass. Unlike the other branch it does not repost r, so the timer
			// stops here and the screen then waits only on a call already in flight. With i
			// starting at 20 and the first post running at once, the non-zero branch runs twenty
			// times, showing 19 down to 0, so this branch runs about twenty seconds after
			// onCreate. If none of the four branches fires, nothing further is scheduled.
			if(i == 0)
			{
					// A win already handled in the game room skips both calls and goes straight to
					// Score.
					if(!gggCommonRepository.isYouWonComeOnGameRoom()){
						// Get path. It is taken when the repository says the earlier set call
						// succeeded and the P702 push was seen either in the game room or by this
						// screen's receiver. Setting the CALLED flag before execute stops later
						// ticks from launching a second call, and getScoreData tells onPostExecute
						// how to read the result.
						if(!WEB_SERVICE_GET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledSuccessfully() && 
								(gggCommonRepository.isPushP702getRecievedOnGameRoom() || PUSH_P702_RECEIVED_ON_ADD) ){
							WEB_SERVICE_GET_SCORE_CALLED_ON_ADD = true;
							getScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient.execute("/scoreAnalysis/get/score/");
						}else if(!WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledWaitForSetGetPush() && 
								(gggCommonRepository.isPushP701setGetRecievedOnGameRoom() || PUSH_P701_RECEIVED_ON_ADD) ){
							// Set-get path, keyed on the wait-for-set-get state and the P701 push.
							// doInBackground matches the URL suffix by exact string, so this
							// literal must stay identical to the one there.
							WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD = true;
							setGetScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient1 = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient1.execute("/scoreAnalysis/setGet/score/");
						}else if(!WEB_SERVICE_GET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledSuccessfully() && 
								(!gggCommonRepository.isPushP702getRecievedOnGameRoom() || !PUSH_P702_RECEIVED_ON_ADD) ){
							// The first branch already took every case where either P702 flag was
							// true. Reaching this branch with the same first two conditions true
							// therefore means both flags are false, so when the countdown ends
							// without the push the get call is made anyway.
							WEB_SERVICE_GET_SCORE_CALLED_ON_ADD = true;
							getScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient.execute("/scoreAnalysis/get/score/");
						}else if(!WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledWaitForSetGetPush() && 
								(!gggCommonRepository.isPushP701setGetRecievedOnGameRoom() || !PUSH_P701_RECEIVED_ON_ADD) ){
							// The same reasoning applies to P701. At zero the set-get call goes
							// out even though no set-get push was seen.
							WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD = true;
							setGetScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient1 = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient1.execute("/scoreAnalysis/setGet/score/");
						}
					
					
					}else{
						// Leaves for Score. removeCallbacks drops any queued tick, and finish
						// closes this screen.
						Intent intent_Ad = new Intent(Advertisement.this,Score.class);
				        startActivity(intent_Ad);
				        handler.removeCallbacks(r);
						finish();
						
					}
			    
				// The previous tick already showed 0; this rewrites the same value.
				adText.setText(i+"");
			}else
			{
				
					// During the countdown only the two push-gated branches are tried, so a call
					// is launched before zero only once the matching push has been seen.
					if(!gggCommonRepository.isYouWonComeOnGameRoom()){
						if(!WEB_SERVICE_GET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledSuccessfully() && 
								(gggCommonRepository.isPushP702getRecievedOnGameRoom() || PUSH_P702_RECEIVED_ON_ADD) ){
							WEB_SERVICE_GET_SCORE_CALLED_ON_ADD = true;
							getScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient.execute("/scoreAnalysis/get/score/");
						}else if(!WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD && gggCommonRepository.isWebServiceSetCalledWaitForSetGetPush() && 
								(gggCommonRepository.isPushP701setGetRecievedOnGameRoom() || PUSH_P701_RECEIVED_ON_ADD) ){
							WEB_SERVICE_SETGET_SCORE_CALLED_ON_ADD = true;
							setGetScoreData = true;
							AdvertisementRoomRestClient advertisementRoomRestClient1 = new AdvertisementRoomRestClient();
					    	advertisementRoomRestClient1.execute("/scoreAnalysis/setGet/score/");
						}
					}else{
						// The return below skips the decrement and postDelayed, so no tick is
						// queued after finish.
						Intent intent_Ad = new Intent(Advertisement.this,Score.class);
				        startActivity(intent_Ad);
				        handler.removeCallbacks(r);
						finish();
						return;
					}
					
				
				
						Log.d("value of i ","value of i : "+i);
						// Decrementing before display means the tick that finds i equal to 1 shows
						// 0, and the next tick takes the zero branch.
						i--;
						adText.setText(i+"");
						// countdown continues only while it has not reached zero
						handler.postDelayed(r, 1000);
				
			}
			
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("ONCREATE IN ADVERTISMENT", "ONCREATE IN ADVERTISMENT");
		// requestWindowFeature must come before setContentView, which is why the window setup
		// precedes the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display on while the countdown runs and the calls are pending.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.advertisement);
		
		// adText must be looked up before the first tick is posted at the end of onCreate, because
		// every tick writes to it.
		adText = (TextView)findViewById(R.id.adText);
		
		// The statistics methods below use StatsDatabase through openStatsDB; this helper is only
		// constructed here.
		remedyDataBase = new RemedyDataBase(this);
		
		//admob interstitials 
		
		mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_interstitials));
        // The listener shows the interstitial the moment it loads. A failed load only passes
        // through to AdvAdListener, and the countdown runs either way.
        mInterstitial.setAdListener(new AdvAdListener(this){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitial.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });


        // One ad request per onCreate, so a recreated activity requests a new ad.
        loadInterstitial();
        //admob interstitials end here
        
        //set score giving push register start here
        gcmFilter = new IntentFilter();
        // The filter is only built here. The receiver is registered against it in onResume, so it
        // hears only broadcasts sent after the first onResume. The first tick is then posted right
        // after this, and it runs as soon as onCreate returns.
        gcmFilter.addAction("GCM_RECEIVED_ACTION");
      //set score giving push register end here
		handler.post(r);
	}
	
	
	public void loadInterstitial(){
        // Sends a default request with no targeting; the listener set in onCreate shows the
        // result.
        mInterstitial.loadAd(new AdRequest.Builder().build());
    }
	
	
	
	/**
	 * Leaving out super keeps the back key from finishing this screen. It closes only through the
	 * Score transition or a dialog button.
	 */
	@Override
	public void onBackPressed() {
		// back navigation is disabled on this screen
	}
	
	@Override
	protected void onDestroy() {
		Log.d("inside onDestroy advertisment", "inside onDestroy advertisment");
		// Releases GCM helper state with the application context before the tick and the receiver
		// are torn down.
		GCMRegistrar.onDestroy(getApplicationContext());
		// Without this, a queued tick could run after the activity is gone and touch its views.
		handler.removeCallbacks(r);
		// The flag avoids unregistering a receiver that is not registered, which Android rejects
		// with IllegalArgumentException.
		if(gcmReceiverRegistered){
			unregisterReceiver(gcmReceiver);
			gcmReceiverRegistered = false;
		}
		super.onDestroy();
	}
	
	 //--------------------------Save Instance----------------------------------------------------
    
   @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the last broadcast message is saved. The countdown value and all flags are not, so
		// a recreated screen starts again at 20 with every flag cleared.
		outState.putString("BroadcastMessage", broadcastMessage);
		
	}
   @Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the message alone; the P701 and P702 flags derived from it are not rebuilt.
		broadcastMessage = savedInstanceState.getString("BroadcastMessage");
		Log.d("broadcastMessage", "broadcastMessage : "+broadcastMessage);
	}
  //--------------------------Save Instance end----------------------------------------------------

   
   
    @Override
	protected void onPause() {
		Log.d("inside onPause advertisment", "inside onPause advertisment");
		super.onPause();
	}
   
     
     @Override
	protected void onResume() {
		Log.d("inside onResume advertisment", "inside onResume advertisment");
		super.onResume();
		// Registered once and left registered through onPause, so pushes that arrive while the
		// screen is paused still set the flags. Only onDestroy unregisters it.
		if(!gcmReceiverRegistered){
			registerReceiver(gcmReceiver, gcmFilter);
			gcmReceiverRegistered = true;
		}
	}
     
     //-----------------------Method call to Open Db:------------------------------------
     
     public void openStatsDB()
     {
    	 // Each call builds a fresh StatsDatabase helper and a writable handle in db_Stat. Every
    	 // statistics method below calls this first and closes both handles at its end, so no
    	 // handle stays open between calls.
    	 statsDatabase = new StatsDatabase(this);
 
  	  
      	 try {
      		 // A failed creation is rethrown as an Error, which catch blocks for Exception do not
      		 // catch, so it propagates out of the calling result handler.
      		 statsDatabase.createDataBase();
      		
      		} catch (IOException e) {

      		 throw new Error("Unable to create database");

      		} 
      		try {

      	 statsDatabase.openDataBase();
      	 // db_Stat is replaced on every open, so it always points at the handle from the most
      	 // recent openStatsDB call.
      	 db_Stat = statsDatabase.getWritableDatabase();

      		}catch(SQLException sqle){

      	 throw sqle;

      		}
     }
     
     //--------------------End of Open Db------------------------------------------
     //----------------insert data to db-------------------------------------------------
     
public void checkPlayerNameExistInDB(){
    	
    	// Makes sure a PLAYER_STAT row exists for name. The UPDATE methods match on NAME and
    	// change nothing when no row matches, so this must run before them.
    	openStatsDB();
		boolean exist = false;
    	
		String queryToCheckName = "SELECT NAME FROM PLAYER_STAT" ; 
    	Log.d("queryToCheckName", "queryToCheckName : "+queryToCheckName);
    	
		// Reads every NAME in the table and compares them in Java rather than filtering in SQL.
		Cursor c = db_Stat.rawQuery(queryToCheckName, null);
		if ( c!= null )
		{
		if (c.moveToFirst())
		{
		do
		{
		String player_Name  = c.getString(0);
		Log.d("player_Name", "player_Name : "+player_Name);
		// A match ends the loop with exist true, and the else only rewrites false, so the result
		// is true exactly when some row equals name. For example, rows A then B with name B gives
		// true on the second row.
		if(player_Name.equals(name)){
			exist = true;
			break;
		}else
		{
			exist = false;
		}
		
		}while (c.moveToNext());
		}
		}
				
		c.close();
	
	
	
	
	
	// Only NAME is put into the ContentValues, so the insert sets no other column.
	if(!exist){
	if(!exist){
      
      	
      		
      			ContentValues values = new ContentValues();
      			values.put(p_Name, name);
      		
      			db_Stat.insert(statsTable, null, values);
      		
      			
      		
		}
		
	
    
	}
	// The helper is closed along with the database, as in every method that calls openStatsDB.
	db_Stat.close();
	statsDatabase.close();
    }

//-------------------end of insert data to db--------------------------------------

public void updateBestGameOfPlayer(){ //---------------update best game.....................................

	// Replaces BEST_GAME with the current score when the score is at least the stored value.
	openStatsDB();
	boolean updateBestGame = false;
	String queryToGetBestGame = "SELECT BEST_GAME FROM PLAYER_STAT WHERE NAME = ?" ; 
	Log.d("query", "query : "+queryToGetBestGame);
	
	// name is bound as a parameter, so no quoting is needed in the SQL text.
	Cursor c = db_Stat.rawQuery(queryToGetBestGame, new String[]{String.valueOf(name)});
	if ( c!= null )
	{
	if (c.moveToFirst())
	{
	do
	{
	// This local int hides the bestGame field, which holds the column name, but only inside the
	// loop.
	int bestGame  = c.getInt(0);
	Log.d("bestGame", "bestGame : "+bestGame);
	// A score of 150 against a stored 120 sets the flag, 200 stored against 150 clears it, and a
	// tie also sets it, rewriting the same value. With several rows the last row decides, and with
	// no row the flag stays false and nothing is written.
	if(bestGame < gggCommonRepository.getPlayerAscore()){
		updateBestGame = true;
	}else if(bestGame > gggCommonRepository.getPlayerAscore()){
		updateBestGame = false;
	}else if (bestGame == gggCommonRepository.getPlayerAscore()){
		updateBestGame = true;
	}
	
	}while (c.moveToNext());
	}
	}
	
	c.close();
	
	if(updateBestGame){
	ContentValues values = new ContentValues();
	// Outside the loop bestGame again means the field, so the score is stored under the BEST_GAME
	// column.
	values.put(bestGame, gggCommonRepository.getPlayerAscore());
	db_Stat.update(statsTable, values, p_Name + "= ?", new String[]{String.valueOf(name)});
	}
	db_Stat.close();
	statsDatabase.close();

}

public void updateCurrentWinningStreakOfPlayer(){  //-----------------------update current winning streak...................................
	openStatsDB();
	// When both scores are non-negative, a higher player score adds one to the streak, a higher
	// opponent score resets it to 0, and a tie leaves it unchanged. For example, opponent 80 and
	// player 95 adds one. If either score is negative, the streak is incremented.
	if(gggCommonRepository.getOpp_gameScore() >= 0 && gggCommonRepository.getPlayerAscore() >=0){
		if(gggCommonRepository.getOpp_gameScore() < gggCommonRepository.getPlayerAscore()){
		
	// The increment is done inside SQL, so the stored value is read and written in one statement.
	String updateQuery = "UPDATE "+ statsTable + " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});
	
	}else if(gggCommonRepository.getOpp_gameScore() > gggCommonRepository.getPlayerAscore()){
		String updateQuery = "UPDATE "+ statsTable + " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[]{name});
	}
	}else{
		String updateQuery = "UPDATE "+ statsTable + " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[]{name});
	}

	db_Stat.close();
	statsDatabase.close();
}

public void updateBiggestWinningStreakOfPlayer(){//--------------------update biggest wining stack...................................
	// Copies CURRENT_WINNING_STREAK into BIGGEST_WINNING_STREAK when the current streak is larger.
	openStatsDB();
	int biggest_WS=0,current_WS =0;
	String queryToUpdateBWS = "SELECT BIGGEST_WINNING_STREAK,CURRENT_WINNING_STREAK FROM PLAYER_STAT WHERE NAME = ?" ; 
	Log.d("query", "query : "+queryToUpdateBWS);
	
	// Both locals start at 0, so with no row for name the comparison below is false and nothing is
	// written. With several rows, the last row read decides.
	Cursor c = db_Stat.rawQuery(queryToUpdateBWS, new String[]{String.valueOf(name)});
	if ( c!= null )
	{
	if (c.moveToFirst())
	{
	do
	{
	biggest_WS  = c.getInt(0);
	current_WS = c.getInt(1);
	
	
	}while (c.moveToNext());
	}
	}
	
	c.close();
	
	// A stored biggest of 3 with a current of 4 copies 4; a biggest of 4 with a current of 4
	// leaves it alone. The copy is made in SQL from the column, not from the value read.
	if(current_WS > biggest_WS){
	String updateQuery = "UPDATE PLAYER_STAT SET BIGGEST_WINNING_STREAK = CURRENT_WINNING_STREAK WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});
	}
	
	db_Stat.close();
	statsDatabase.close();
}

public void updateTotalGamePlayedOfPlayer(){  // -----------------update total game played..................................
	openStatsDB();
	// Adds one in SQL. It has no effect until checkPlayerNameExistInDB has created the row.
	String updateQuery = "UPDATE PLAYER_STAT SET TOTAL_GAME_PLAYED = TOTAL_GAME_PLAYED + 1 WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});
	db_Stat.close();
	statsDatabase.close();

}

public void updateGameWonOfPlayer(){  // --------------------------update game won ..........................................
	openStatsDB();
	// Same pattern as the other counters: one UPDATE matched on NAME, then both handles closed.
	String updateQuery = "UPDATE PLAYER_STAT SET GAME_WON = GAME_WON + 1 WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});
	db_Stat.close();
	statsDatabase.close();

}

public void updateGameLostOfPlayer(){  //---------------------------game lost................................................
	openStatsDB();
	// Called on every loss path, together with the streak reset and the games-played increment.
	String updateQuery = "UPDATE PLAYER_STAT SET GAME_LOST = GAME_LOST + 1 WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});
	db_Stat.close();
	statsDatabase.close();

}

public void updateCurrentWinningStreakOfPlayerWhenLost(){// ----------------------------cuurent_winning_streak when lost.....................................
	openStatsDB();
	// Unconditional reset, used on the loss paths instead of the score comparison in
	// updateCurrentWinningStreakOfPlayer.
	String updateQuery = "UPDATE "+ statsTable + " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
	db_Stat.execSQL(updateQuery, new Object[]{name});

	db_Stat.close();
	statsDatabase.close();
}

// -------------------------------------------------- rest call for set get and get score----------------------------------- 
	
	private class AdvertisementRoomRestClient extends RestTemplateSupport
    {
    	
    	/**
    	 * Read when each client is constructed, so the request carries the repository's user name
    	 * as it was at launch.
    	 */
    	String userName = gggCommonRepository.getUserRegistrationName();
		@Override
		protected Object doInBackground(String ... urlSuffix) {
			// Only the first argument is used. It selects one of three request shapes by exact
			// string match.
			String urlappendable =urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;
			if(urlappendable.equals("/scoreAnalysis/setGet/score/")){
				
				try {
					// The trailing path segment is 0 when neither the game room nor this screen
					// saw the P701 push, and 1 otherwise. For example, if the push reached only
					// this screen's receiver, the URL ends in /scoreAnalysis/setGet/score/1.
					if(!gggCommonRepository.isPushP701setGetRecievedOnGameRoom() && !PUSH_P701_RECEIVED_ON_ADD){
						   url = new URI(AppConstant.BASE_URL+urlappendable+0);
						   Log.d("setGetScoreData url in Ad page","setGetScoreData url in Ad page : "+url);
						}else{
							url = new URI(AppConstant.BASE_URL+urlappendable+1);
							Log.d("setGetScoreData url in Ad page","setGetScoreData url in Ad page : "+url);
						}
				
					
				} catch (URISyntaxException e) {
					// On a bad URI the error is only printed, and url stays null when it reaches
					// the exchange call below.
					e.printStackTrace();
				}
				
				// The same Player setup is repeated in all three branches, so a change to the
				// player fields must be made in each.
				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setProVersionPlayer(true);
				
				ScoreDetails scoreDetailsToSet = new ScoreDetails();
				
				//set paramater to send json
				
				scoreDetailsToSet.setgWords2t5(gggCommonRepository.getChipsFor2to5());
				// The chip counts and bet amounts are copied from the repository at the moment the
				// background work runs.
				scoreDetailsToSet.setgWords6t9(gggCommonRepository.getChipsFor6to9());
				scoreDetailsToSet.setgWords9(gggCommonRepository.getChipsFor9OrMore());
				scoreDetailsToSet.setgBox(gggCommonRepository.getBoxBetChipsForScore());
				scoreDetailsToSet.setUnusedTiles(gggCommonRepository.getChipsForUnusedTile());
				scoreDetailsToSet.setReturnedTiles(gggCommonRepository.getChipsForReturnedTile());
				scoreDetailsToSet.setBetOpponent(gggCommonRepository.getTableAvlChips());
				scoreDetailsToSet.setBetPersonalBox(gggCommonRepository.getBoxBetChipsForScore());
				scoreDetailsToSet.setBetPersonal9LetteredWords(gggCommonRepository.getNineLetterWordsBetChipsForScore());
				scoreDetailsToSet.setBetPersonal9Words(gggCommonRepository.getNineWordsBetChipsForScore());
				scoreDetailsToSet.setGameScore(gggCommonRepository.getPlayerAscore());
				
				//collect the tiles placed on the board
				if(!gggCommonRepository.isWebServiceSetCalledWaitForSetGetPush()){
				// When the set-get wait state is off, the board is harvested from the repository's
				// cell list. Otherwise the go-area data already stored in the repository is sent.
				ArrayList<CellData> goAreaData  = new ArrayList<CellData>();
				CellInfo cellInfoLocal ;
				Log.d("inside set get score call","if(!gggCommonRepository.isWaitForSetGetPush()) inside set get score call cellInfo_Arr : "+gggCommonRepository.getCellInfo_Arr());
				if(gggCommonRepository.getCellInfo_Arr() != null){
				// This loop's i is local and hides the activity's countdown field, so it does not
				// disturb the timer. A null cell list leaves goAreaData empty.
				for(int i = 0;i< gggCommonRepository.getCellInfo_Arr().size(); i++)
				{
					CellData cellData = new CellData();
					cellInfoLocal = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);
					if(cellInfoLocal.isHasTile())
					{
						// Only cells holding a tile are sent, with the list index as the position
						// and the face value upper-cased. For example, index 7 holding a gives
						// CellData with position 7 and face A.
						cellData.setCellPos(i);
						cellData.setCellFaceValue(cellInfoLocal.getFaceValue().toUpperCase());
						goAreaData.add(cellData);
						// Each sent cell is cleared and marked dirty in the shared list, so
						// running this branch again would send nothing for that cell.
						cellInfoLocal.setHasTile(false);
						cellInfoLocal.setFaceValue("");
						cellInfoLocal.setDirty(true);
						
					}
				}
				}
				scoreDetailsToSet.setShowOnGoData(goAreaData);
				}
				else{
					scoreDetailsToSet.setShowOnGoData(gggCommonRepository.getGoAreaData());
				}
				
				
				// The highest-scoring block is looked up by the key ValidBlock_ followed by its
				// number, so block 3 reads ValidBlock_3. A missing key leaves the position list
				// empty.
				int blockNoOfHighestScore = gggCommonRepository.getBlockNumberOfHighestScore();
				ArrayList<ValidWord> validBlockOfHighestScore  = (ArrayList<ValidWord>) gggCommonRepository.getValidBlockDictionaryContent().get("ValidBlock_"+blockNoOfHighestScore);
				ArrayList<Integer> validBlockCellPosition = new ArrayList<Integer>();
				if(validBlockOfHighestScore != null){
					for(int k = 0; k< validBlockOfHighestScore.size(); k++){
						ValidWord word1 = validBlockOfHighestScore.get(k);
						for(int l=0;l< word1.tileArray.size(); l++){
							BlockTile tile1 = word1.tileArray.get(l);
							Log.d("tile.getTag()","tile.getTag() : "+tile1.getTag());
							// Each tile's tag must be a decimal integer string, because
							// Integer.valueOf parses it. The positions of all the block's words
							// are flattened into one list, in word order and then tile order.
							validBlockCellPosition.add(Integer.valueOf(tile1.getTag()));
							
						}
					}
					Log.d("validBlockCellPosition","validBlockCellPosition : "+validBlockCellPosition);
				}
				
				
				scoreDetailsToSet.setValidBlockCellPosition(validBlockCellPosition);
				
				// The body sent with PUT wraps the player, the session id and the score details.
				// requestHeaders is inherited from the client's superclass.
				ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
				scoreAnalysisRequestContext.setPlayer(player);
				scoreAnalysisRequestContext.setGameSessionID(gggCommonRepository.getMyGameSessionId());
				scoreAnalysisRequestContext.setScoreDetails(scoreDetailsToSet);
				
				requestEntity = new HttpEntity<Object>(scoreAnalysisRequestContext,requestHeaders);
				httpMethod = HttpMethod.PUT;
				returnClassType = ScoreAnalysisResponseContext.class;
			}else if (urlappendable.equals("/scoreAnalysis/get/score/")){
				try {
					// Same 0 or 1 suffix rule as the set-get branch, keyed on the P702 push.
					if(!gggCommonRepository.isPushP702getRecievedOnGameRoom() && !PUSH_P702_RECEIVED_ON_ADD){
						   url = new URI(AppConstant.BASE_URL+urlappendable+0);
						   Log.d("getScoreData url in Ad page","getScoreData url in Ad page : "+url);
						}else{
							url = new URI(AppConstant.BASE_URL+urlappendable+1);
							Log.d("getScoreData url in Ad page","getScoreData url in Ad page : "+url);
						}
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setProVersionPlayer(true);
				
				// The get request carries only the session and the player, with no score details.
				GamePlayerContext gamePlayerContext = new GamePlayerContext();
				gamePlayerContext.setGameSessionID(gggCommonRepository.getMyGameSessionId());
				gamePlayerContext.setPlayer(player);
				
				requestEntity = new HttpEntity<Object>(gamePlayerContext,requestHeaders);
		    	httpMethod = HttpMethod.PUT;
		    	returnClassType = ScoreAnalysisResponseContext.class;
			}else if(urlappendable.equals("/scoreAnalysis/finalize/score")){
				Log.d("inside finalized game web service","inside finalized game web service");
				try {
					   // Unlike the other two paths, finalize has no 0 or 1 suffix.
					   url = new URI(AppConstant.BASE_URL+urlappendable);	
					} catch (URISyntaxException e) {
					e.printStackTrace();
					}
					
					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
					player.setProVersionPlayer(true);
					
					ScoreDetails scoreDetailsToSet = new ScoreDetails();
					//set personal betting
					scoreDetailsToSet.setBetOpponent(gggCommonRepository.getTableAvlChips());
					scoreDetailsToSet.setBetPersonalBox(gggCommonRepository.getBoxAvlChips());
					scoreDetailsToSet.setBetPersonal9LetteredWords(gggCommonRepository.getNineLetterWordAvlChips());
					scoreDetailsToSet.setBetPersonal9Words(gggCommonRepository.getNineWordAvlChips());
					
					ScoreAnalysisRequestContext scoreAnalysisRequestContext = new ScoreAnalysisRequestContext();
					scoreAnalysisRequestContext.setPlayer(player);
					scoreAnalysisRequestContext.setGameSessionID(gggCommonRepository.getMyGameSessionId());
					scoreAnalysisRequestContext.setScoreDetails(scoreDetailsToSet);
					
					requestEntity = new HttpEntity<Object>(scoreAnalysisRequestContext,requestHeaders);
			    	httpMethod = HttpMethod.PUT;
			    	// The finalize reply is parsed as BetAndGameResponseContext, which
			    	// onPostExecute tests for in its gameFinalized branch.
			    	returnClassType = BetAndGameResponseContext.class;
			}
				
			Object body;
			try{
			    // The class passed here decides the type of the returned body, and onPostExecute
			    // relies on that type in its instanceof checks.
			    ResponseEntity<?> responseEntity = restTemplate.exchange(url, httpMethod, requestEntity, returnClassType);
			    
			    responseEntity.hasBody();
			    Log.d("befor getBody method", "before getBody method : ");
			    body = responseEntity.getBody();
			    
			}catch(HttpClientErrorException e){
				Log.d("inside catch unautorized","inside catch unautorized");
				// A 401 or 417 reply becomes TRANSIT_TO_LOGIN_PAGE, and any other client error
				// becomes TRANSITIONABLE_EXCEPTION.
				HttpStatus httpStatusCode = e.getStatusCode();
				if(httpStatusCode == HttpStatus.UNAUTHORIZED ||   
						   httpStatusCode == HttpStatus.EXPECTATION_FAILED){
					Log.d("inside if HttpClientErrorException ","inside if HttpClientErrorException : "+httpStatusCode);
					body = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				}else{
					body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
				
			}catch(NullPointerException e){
				// Null pointers and all other exceptions also become TRANSITIONABLE_EXCEPTION. The
				// caller therefore always gets either a response object or a TransitionStatus from
				// this block.
				Log.d("inside logout client nullpointer exception","inside logout client nullpointer exception");
			    body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}catch(Exception e){
	
			    body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}
			    return body;
		}
			
		@Override
		protected void onPostExecute(Object result) {
			// Routes on the mode flags, checked in the order setGetScoreData, getScoreData,
			// gameFinalized; each was set just before its execute call. A branch clears its flag
			// first, so the next result is read by whichever flag is still set. If none is set,
			// the final else shows the session-timeout dialog.
			Log.d("************** result","*********** result : "+result);
			
			if(setGetScoreData){
				setGetScoreData= false;
				Log.d("inside setGetScoreData = true","inside setGetScoreData = true");
				// A TransitionStatus in place of a response means doInBackground caught an
				// exception.
				if(result instanceof ScoreAnalysisResponseContext){
					Log.d("inside if(result instanceof ScoreAnalysisResponseContext)","inside if(result instanceof ScoreAnalysisResponseContext)");
					ScoreAnalysisResponseContext scoreAnalysisResponseContext = (ScoreAnalysisResponseContext)result;
					Log.d("status of setGetScoreData in advertisement page","status of setGetScoreData in advertisement page : "+scoreAnalysisResponseContext.getCommonStatus());
					// SUCCESS stores the opponent's score details, marks set-get as called in the
					// repository, cancels the countdown and moves to Score.
					if(scoreAnalysisResponseContext.getCommonStatus()== CommonStatus.SUCCESS){
						gggCommonRepository.setScoreDetailsOpponent(scoreAnalysisResponseContext.getScoreDetails());
						Log.d("in advertisment setGetScoreData success","in advertisment setGetScoreData success : "+gggCommonRepository.getScoreDetailsOpponent());
						gggCommonRepository.setSetGetScoreCalled(true);
						Intent intent_Ad = new Intent(Advertisement.this,Score.class);
				        startActivity(intent_Ad);
				        handler.removeCallbacks(r);
						finish();
						
					}else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.FAILURE )
					{
						handler.removeCallbacks(r);
						// Every error dialog below is built the same way: no title, a transparent
						// background, and one button that dismisses the dialog and finishes the
						// screen.
						dialog = new Dialog(context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog.findViewById(R.id.addCancel); 
						t1=(TextView)dialog.findViewById(R.id.t1);
						t2=(TextView)dialog.findViewById(R.id.t2);
						t3=(TextView)dialog.findViewById(R.id.t3);
						t4=(TextView)dialog.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
					    		finish();
								}
								
						});
						dialog.show();
						// setCancelable(false) still applies after show, so back presses and
						// outside touches cannot close the dialog and only its button ends the
						// screen.
						dialog.setCancelable(false);
					}else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.OPPONENT_NOT_REACHED_ON_GAME_ROOM){
						// The field is set before the local of the same name is declared below.
						// Since setGetScoreData is already cleared, the finalize result goes to
						// the gameFinalized branch unless getScoreData is also set. The countdown
						// keeps ticking during this call.
						gameFinalized = true;
						AdvertisementRoomRestClient gameFinalized = new AdvertisementRoomRestClient();
						gameFinalized.execute("/scoreAnalysis/finalize/score");
					}else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.YOU_WON){
						// YOU_WON sets the repository's win flag and waits for the dialog button
						// before opening Score.
						gggCommonRepository.setYouwonFlag(true);
						handler.removeCallbacks(r);
							youwon_dialog = new Dialog(context);
							youwon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							youwon_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
							youwon_dialog.setContentView(R.layout.youwonpopup);
						
							
							tw1=(TextView)youwon_dialog.findViewById(R.id.tw1);
							tw2=(TextView)youwon_dialog.findViewById(R.id.tw2);
							tw3=(TextView)youwon_dialog.findViewById(R.id.tw3);
							tw4=(TextView)youwon_dialog.findViewById(R.id.tw4);
							tw5=(TextView)youwon_dialog.findViewById(R.id.tw5);
							tw6=(TextView)youwon_dialog.findViewById(R.id.tw6);
							bw=(Button)youwon_dialog.findViewById(R.id.bw);
							
							tw1.setText("For whatever reason, your");
							tw2.setText("opponent quit the game. If");
							tw3.setText("you bet against them, you");
							tw4.setText("won all those Chips. Your");
							tw5.setText("words are now being validated...");
							tw6.setText("");
							
							bw.setOnClickListener(new View.OnClickListener() {
							
								   public void onClick(View v) 
								   {
									   youwon_dialog.dismiss();
									   Intent intent_Ad = new Intent(Advertisement.this,Score.class);
								        startActivity(intent_Ad);
										finish();
								  }
							 });	
								 	
							youwon_dialog.show();
							youwon_dialog.setCancelable(false);
							
						}
					else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST){
							// Loss bookkeeping runs before the dialog. The row is ensured first so
							// the three UPDATEs have a row to change, and each call opens and
							// closes the stats database itself.
							checkPlayerNameExistInDB();
							updateGameLostOfPlayer();
							updateCurrentWinningStreakOfPlayerWhenLost();
							updateTotalGamePlayedOfPlayer();
							
							handler.removeCallbacks(r);
							dialog2 = new Dialog(context);
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
							dialog2.setContentView(R.layout.youwonpopup);
							
							tw1=(TextView)dialog2.findViewById(R.id.tw1);
							tw2=(TextView)dialog2.findViewById(R.id.tw2);
							tw3=(TextView)dialog2.findViewById(R.id.tw3);
							tw4=(TextView)dialog2.findViewById(R.id.tw4);
							tw5=(TextView)dialog2.findViewById(R.id.tw5);
							tw6=(TextView)dialog2.findViewById(R.id.tw6);
							bw=(Button)dialog2.findViewById(R.id.bw);
							
							tw1.setText("Oops, something happened with");
							tw2.setText("your connection. Please check");
							tw3.setText("your network connection to play");
							tw4.setText("again. If you bet against opponent,");
							tw5.setText("you lost all those Chips.");
							tw6.setText(" ");
							
							
							bw.setOnClickListener(new View.OnClickListener() {
							
								   public void onClick(View v) 
								   {
									   dialog2.dismiss();
									   
									   	finish();
								  }
							 });	
								 	
							dialog2.show();
							dialog2.setCancelable(false);
						}
					else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED){
						// Session expiry shows the same connection message as a failure.
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
					else{
						// Any other status, including one this chain does not name, gets the
						// connection dialog.
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}else if(result instanceof TransitionStatus){
					// TRANSIT_TO_LOGIN_PAGE, from a 401 or 417 reply, shows the session-timeout
					// text. Every other TransitionStatus shows the connection text.
					if((TransitionStatus)result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE)
					{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Your session timed out,");
						t2.setText("please logout.");
						t3.setText(" ");
						t4.setText(" ");
						
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}else{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}
			
			}else if (getScoreData){
				
				// The get-score result is handled like set-get, except that success does not mark
				// set-get as called. This chain has no OPPONENT_NOT_REACHED_ON_GAME_ROOM case, so
				// that status falls through to the generic connection dialog.
				getScoreData = false;
				
				if(result instanceof ScoreAnalysisResponseContext){
					
					ScoreAnalysisResponseContext scoreAnalysisResponseContext = (ScoreAnalysisResponseContext)result;
					Log.d("status of getScoreData in advertisement page","status of getScoreData in advertisement page : "+scoreAnalysisResponseContext.getCommonStatus());
					// The opponent's details are stored before Score starts, so Score can read
					// them from the repository.
					if(scoreAnalysisResponseContext.getCommonStatus()== CommonStatus.SUCCESS){
						gggCommonRepository.setScoreDetailsOpponent(scoreAnalysisResponseContext.getScoreDetails());
						Log.d("in advertisment GetScoreData success","in advertisment GetScoreData success : "+gggCommonRepository.getScoreDetailsOpponent());
						Log.d("in advertisment GetScoreData success","in advertisment GetScoreData success : "+gggCommonRepository.getScoreDetailsOpponent().getShowOnGoData());
						handler.removeCallbacks(r);
						startActivity(new Intent(Advertisement.this, Score.class));
						finish();
						
					}else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.FAILURE )
					{
						handler.removeCallbacks(r);
						dialog = new Dialog(context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog.findViewById(R.id.addCancel); 
						t1=(TextView)dialog.findViewById(R.id.t1);
						t2=(TextView)dialog.findViewById(R.id.t2);
						t3=(TextView)dialog.findViewById(R.id.t3);
						t4=(TextView)dialog.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
					    		finish();
								}
								
						});
						dialog.show();
						dialog.setCancelable(false);
					}else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.YOU_WON)
					{
						// Same win handling as the set-get branch, but with different dialog text.
						gggCommonRepository.setYouwonFlag(true);
						
						handler.removeCallbacks(r);
						
						youwon_dialog = new Dialog(context);
						youwon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						youwon_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						youwon_dialog.setContentView(R.layout.youwonpopup);
						
						tw1=(TextView)youwon_dialog.findViewById(R.id.tw1);
						tw2=(TextView)youwon_dialog.findViewById(R.id.tw2);
						tw3=(TextView)youwon_dialog.findViewById(R.id.tw3);
						tw4=(TextView)youwon_dialog.findViewById(R.id.tw4);
						tw5=(TextView)youwon_dialog.findViewById(R.id.tw5);
						tw6=(TextView)youwon_dialog.findViewById(R.id.tw6);
						bw=(Button)youwon_dialog.findViewById(R.id.bw);
						
						tw1.setText("Looks like your opponent might");
						tw2.setText("have chickened out. Nice work,");
						tw3.setText("your reputation scared him off...");
						tw4.setText("You Won! If you bet against them,");
						tw5.setText("you won all those Chips. your");
						tw6.setText("words are now being validated...");
						
						
						
						bw.setOnClickListener(new View.OnClickListener() {
						
							   public void onClick(View v) 
							   {
								   youwon_dialog.dismiss();
								   Intent intent_Ad = new Intent(Advertisement.this,Score.class);
							        startActivity(intent_Ad);
									finish();
							  }
						 });	
							 	
						youwon_dialog.show();
						youwon_dialog.setCancelable(false);
						}
					else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST){
						// Same loss bookkeeping as the set-get branch: ensure the row, add a loss,
						// reset the current streak, and count the game.
						checkPlayerNameExistInDB();
						updateGameLostOfPlayer();
						updateCurrentWinningStreakOfPlayerWhenLost();
						updateTotalGamePlayedOfPlayer();
						
						handler.removeCallbacks(r);
						dialog2 = new Dialog(context);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog2.setContentView(R.layout.youwonpopup);
						
						
						tw1=(TextView)dialog2.findViewById(R.id.tw1);
						tw2=(TextView)dialog2.findViewById(R.id.tw2);
						tw3=(TextView)dialog2.findViewById(R.id.tw3);
						tw4=(TextView)dialog2.findViewById(R.id.tw4);
						tw5=(TextView)dialog2.findViewById(R.id.tw5);
						tw6=(TextView)dialog2.findViewById(R.id.tw6);
						bw=(Button)dialog2.findViewById(R.id.bw);
						
						tw1.setText("Oops, something happened with");
						tw2.setText("your connection. Please check");
						tw3.setText("your network connection to play");
						tw4.setText("again. If you bet against opponent,");
						tw5.setText("you lost all those Chips.");
						tw6.setText(" ");
						
						
						bw.setOnClickListener(new View.OnClickListener() {
						
							   public void onClick(View v) 
							   {
								   dialog2.dismiss();
								   
								   	finish();
							  }
						 });	
							 	
						dialog2.show();
						dialog2.setCancelable(false);
					}
					else if(scoreAnalysisResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED){
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
					else{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}else if(result instanceof TransitionStatus && (TransitionStatus)result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE){
						// Login-page transitions get the session-timeout text.
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Your session timed out,");
						t2.setText("please logout.");
						t3.setText(" ");
						t4.setText(" ");
						
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
				}else{
						// Any other result, including TRANSITIONABLE_EXCEPTION or an unexpected
						// type, gets the connection dialog.
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
				}
				
				
			}
			else if(gameFinalized){
				// Finalize result, launched only from the set-get branch's
				// OPPONENT_NOT_REACHED_ON_GAME_ROOM case.
				gameFinalized = false;
				Log.d("inside gameFinalized = true","inside gameFinalized = true");
				// The finalize call asked for BetAndGameResponseContext, so only that type carries
				// a server status here.
				if(result instanceof BetAndGameResponseContext){
					Log.d("inside if(result instanceof BetAndGameResponseContext)","inside if(result instanceof BetAndGameResponseContext)");
					BetAndGameResponseContext betAndGameResponseContext= (BetAndGameResponseContext)result;
					// A win confirmed by finalize shows the same text as the get branch, then
					// opens Score from the button.
					if(betAndGameResponseContext.getCommonStatus() == CommonStatus.YOU_WON){
						gggCommonRepository.setYouwonFlag(true);
						handler.removeCallbacks(r);
						
						youwon_dialog = new Dialog(context);
						youwon_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						youwon_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						youwon_dialog.setContentView(R.layout.youwonpopup);
						
						tw1=(TextView)youwon_dialog.findViewById(R.id.tw1);
						tw2=(TextView)youwon_dialog.findViewById(R.id.tw2);
						tw3=(TextView)youwon_dialog.findViewById(R.id.tw3);
						tw4=(TextView)youwon_dialog.findViewById(R.id.tw4);
						tw5=(TextView)youwon_dialog.findViewById(R.id.tw5);
						tw6=(TextView)youwon_dialog.findViewById(R.id.tw6);
						bw=(Button)youwon_dialog.findViewById(R.id.bw);
						
						tw1.setText("Looks like your opponent might");
						tw2.setText("have chickened out. Nice work,");
						tw3.setText("your reputation scared him off...");
						tw4.setText("You Won! If you bet against them,");
						tw5.setText("you won all those Chips. your");
						tw6.setText("words are now being validated...");
						
						
						
						bw.setOnClickListener(new View.OnClickListener() {
						
							   public void onClick(View v) 
							   {
								   youwon_dialog.dismiss();
								   Intent intent_Ad = new Intent(Advertisement.this,Score.class);
							        startActivity(intent_Ad);
									finish();
							  }
						 });	
							 	
						youwon_dialog.show();
						youwon_dialog.setCancelable(false);
						
						
					}else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.GAME_SESSION_EXPIRED){
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.GAME_SCORE_FINALIZED_BY_OPPONENT_YOU_LOST){
						// A finalize that reports the opponent already finalized records a loss
						// exactly as the other branches do.
						checkPlayerNameExistInDB();
						updateGameLostOfPlayer();
						updateCurrentWinningStreakOfPlayerWhenLost();
						updateTotalGamePlayedOfPlayer();
						
						handler.removeCallbacks(r);
						dialog2 = new Dialog(context);
						dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog2.setContentView(R.layout.youwonpopup);
						
						
						tw1=(TextView)dialog2.findViewById(R.id.tw1);
						tw2=(TextView)dialog2.findViewById(R.id.tw2);
						tw3=(TextView)dialog2.findViewById(R.id.tw3);
						tw4=(TextView)dialog2.findViewById(R.id.tw4);
						tw5=(TextView)dialog2.findViewById(R.id.tw5);
						tw6=(TextView)dialog2.findViewById(R.id.tw6);
						bw=(Button)dialog2.findViewById(R.id.bw);
						
						tw1.setText("Oops, something happened with");
						tw2.setText("your connection. Please check");
						tw3.setText("your network connection to play");
						tw4.setText("again. If you bet against opponent,");
						tw5.setText("you lost all those Chips.");
						tw6.setText(" ");
						
						
						bw.setOnClickListener(new View.OnClickListener() {
						
							   public void onClick(View v) 
							   {
								   dialog2.dismiss();
								  
								   	finish();
							  }
						 });	
							 	
						dialog2.show();
						dialog2.setCancelable(false);
					}
					else if(betAndGameResponseContext.getCommonStatus() == CommonStatus.FAILURE )
					{
						
						// FAILURE and every status not named above show the connection dialog and
						// finish on the button.
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					
					
					}else{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}else if(result instanceof TransitionStatus){
					// Exceptions from the finalize call are split the same way: session timeout
					// for a login transition, and the connection text otherwise.
					if((TransitionStatus)result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE)
					{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Your session timed out,");
						t2.setText("please logout.");
						t3.setText(" ");
						t4.setText(" ");
						
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}else{
						handler.removeCallbacks(r);
						dialog1 = new Dialog(context);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						btn=(Button)dialog1.findViewById(R.id.addCancel); 
						t1=(TextView)dialog1.findViewById(R.id.t1);
						t2=(TextView)dialog1.findViewById(R.id.t2);
						t3=(TextView)dialog1.findViewById(R.id.t3);
						t4=(TextView)dialog1.findViewById(R.id.t4);
						
						t1.setText("Oops, somethings happened");
						t2.setText("with your connection. Please");
						t3.setText("check your network connection");
						t4.setText("to play again.");
						btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
					    		finish();
								}
								
						});
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}
				
			}else{
				// Reached only when no mode flag is set as the result arrives. It shows the
				// session-timeout dialog regardless of the result.
				handler.removeCallbacks(r);
				dialog1 = new Dialog(context);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog1.setContentView(R.layout.addasaplayer);
				
				btn=(Button)dialog1.findViewById(R.id.addCancel); 
				t1=(TextView)dialog1.findViewById(R.id.t1);
				t2=(TextView)dialog1.findViewById(R.id.t2);
				t3=(TextView)dialog1.findViewById(R.id.t3);
				t4=(TextView)dialog1.findViewById(R.id.t4);
				
				t1.setText("Your session timed out,");
				t2.setText("please logout.");
				t3.setText(" ");
				t4.setText(" ");
				
				btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
			    		finish();
						}
						
				});
				dialog1.show();
				dialog1.setCancelable(false);
			}
		}
    }
}
