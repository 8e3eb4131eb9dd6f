/*
 * Splash screen that plays an applause sound, makes sure a GCM registration id is known, then
 * after three seconds prepares the player database and opens Registration. onCreate reads the
 * registration flag from the GCM_ID table: with no rows or a flag of 0 it calls registerClient and
 * stores the id with flag 1, and with flag 1 it loads the stored id into GGGCommonRepository. The
 * delayed runnable r copies the saved cookie and player name from the PLAYER table into the same
 * repository, clears all cookies, starts Registration and finishes. Pressing back cancels r if it
 * has not run yet.
 */
package co.brivatro.getgotgo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;

public class SplashMainActivity extends Activity {
	
	GGGCommonRepository gggCommonRepository=GGGCommonRepository.getInstance();
	MediaPlayer ourSong;
	RemedyDataBase remedyDataBase;
	SQLiteDatabase db = null;
	/**
	 * Table and column names used by r to read and clear saved cookies.
	 */
	String tableName = "PLAYER";
	String cookies = "COOKIES";
	
	GcmIdDatabase gcmIdDatabase;
	
	/**
	 * registerClient sets both; registrationStatus is only written to the log.
	 */
	private String regId="";
	private String registrationStatus="Not yet registered";
	private static final String TAG = "Registration Room";
	private static final String PROJECT_ID = "YOUR_GCM_SENDER_ID";
	
	
	SQLiteDatabase gcmdb=null;
	String gcm_Table="GCM_ID";
	String gcm_Data="GCM_REGID";
	
	String gcm_RegFlag="GCM_REGISTRATION_FLAG";
	
	/**
	 * Created on the main thread during construction, so posted runnables run on the main thread.
	 */
	Handler handler=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// No title bar for the splash screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		ourSong=MediaPlayer.create(this, R.raw.game_applause);
		ourSong.start();
		setContentView(R.layout.activity_splash_main);

		// Cleared first, so it stays empty unless r finds a saved player.
		gggCommonRepository.setNameToClean("");
		
		//To Get GCM Registration Id Starts
		gcmIdDatabase= new GcmIdDatabase(this);
		remedyDataBase= new RemedyDataBase(this);
		// Kept as is when GCM_ID has no rows, so neither the 0 nor the 1 branch below runs; that
		// case registers in the else branch instead.
		int gcmRegFlag= 75757;//Placeholder meaning no flag was read
		
		
		try{
			gcmIdDatabase.createDataBase();
		}catch(IOException ioe){
			throw new Error("Unable to create database");
		}
		
		try{
			gcmIdDatabase.openDataBase();
			gcmdb=gcmIdDatabase.getWritableDatabase();
		} catch(SQLException sqle){
			throw sqle;
		}
		
		String query="SELECT GCM_REGISTRATION_FLAG FROM GCM_ID";
		Cursor c = gcmdb.rawQuery(query, null);
		if (c != null) 
		{
			if (c.moveToFirst()) 
			{
				// Every row is read; the flag of the last row is the one kept.
				do {

					gcmRegFlag = c.getInt(0);
					Log.d("gcmRegFlag inside SplashMainActivity", "gcmRegFlag : " + gcmRegFlag);

				} while (c.moveToNext());
			}
			else
			{
				registerClient();
				
				Log.d("gggCommonRepository.getGcmDeviceId()", "gggCommonRepository.getGcmDeviceId() : " + gggCommonRepository.getGcmDeviceId());
				
				if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals(""))
				{
					ContentValues values = new ContentValues();
		
					values.put(gcm_Data, gggCommonRepository.getGcmDeviceId());
					
					// Flag 1 marks the stored id, so the next launch takes the already-registered
					// branch.
					values.put(gcm_RegFlag, 1);
					
					gcmdb.insert(gcm_Table, null, values);
					
				}
				
				c.close();
			}
		}
		
		
		// Inserts a new row rather than updating the row that held 0.
		if(gcmRegFlag==0)// Need to register
		{
			
			Log.d("gcmRegFlag == 0 inside SplashMainActivity", "gcmRegFlag == 0");
			
			registerClient();
			
			Log.d("gggCommonRepository.getGcmDeviceId()", "gggCommonRepository.getGcmDeviceId() : " + gggCommonRepository.getGcmDeviceId());
			
			if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals(""))
			{
				ContentValues values = new ContentValues();
	
				values.put(gcm_Data, gggCommonRepository.getGcmDeviceId());
				
				values.put(gcm_RegFlag, 1);
				
				gcmdb.insert(gcm_Table, null, values);
			}
		}
		else if(gcmRegFlag==1)//Already registered
		{
			
			Log.d("gcmRegFlag == 1 inside SplashMainActivity", "gcmRegFlag == 1");
			
			String queryTogetGcmId="SELECT GCM_REGID FROM GCM_ID";
			Cursor c1 = gcmdb.rawQuery(queryTogetGcmId, null);
			if (c1 != null) 
			{
				if (c1.moveToFirst()) 
				{
					do
					{
						// Each row overwrites the repository value, so the last stored id is kept.
						String gcmid=c1.getString(0);
						gggCommonRepository.setGcmDeviceId(gcmid);
						
						Log.d("gcm id from database", "gcm id from database : " + gcmid);
						
					}while(c1.moveToNext());
				}
				
				
			}
			c1.close();
		}
		
		// Both handles are closed before the delay; r opens the separate player database itself.
		gcmdb.close();
		gcmIdDatabase.close();
		//To Get GCM Registration Id Ends
		//Handler will give time delay
		handler.postDelayed(r, 3000);
	}
	
	/**
	 * Any exception from the GCMRegistrar calls, such as checkDevice on a device without GCM
	 * support, is caught and its message becomes the status, so the caller only sees whether the
	 * repository id is non-empty.
	 */
	public void registerClient()
	{
		Log.d("inside SplashMainActivity", "inside SplashMainActivity");
		
	    try
	    {
	    	GCMRegistrar.checkDevice(this);
			// Make sure the manifest permissions was properly set
			GCMRegistrar.checkManifest(this);
			// Get GCM registration id
			regId = GCMRegistrar.getRegistrationId(this);
			// Check if regid already presents
			if (regId == null)
			{
				Log.d("GCM registrationID is null", "GCM registrationID is null");
			} 
			else if (regId.equals(""))
			{
				// Register with GCM
				registrationStatus="Registering...";
				Log.d("registrationStatus ", "registrationStatus : " + registrationStatus);
				
				// register starts an asynchronous request, so the id read straight after can still
				// be empty; that value is what gets saved under "GCM_ID" in the "pref" preferences
				// and in the repository.
				GCMRegistrar.register(this, PROJECT_ID);
				regId = GCMRegistrar.getRegistrationId(this);
				SharedPreferences prf = getSharedPreferences("pref", MODE_PRIVATE);
				SharedPreferences.Editor e = prf.edit();
				e.putString("GCM_ID", regId);
				e.commit();
				gggCommonRepository.setGcmDeviceId(regId);
				
				registrationStatus="Registration Acquired";
				
			} 
			else
			{
				// Device is already registered on GCM Server
				gggCommonRepository.setGcmDeviceId(regId);
				registrationStatus="Already registered";
			}	
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    	registrationStatus=e.getMessage();
	    }
	    
	    Log.d(TAG, registrationStatus);
	    Log.d("registrationStatus", "registrationStatus : " + registrationStatus);
	    
	    Log.d("Registration ID at b: ", "reg : " + regId);
	    
	    Log.d("GCM Reg. ID from Common Repository", "GCM Reg. ID from Common Repository : " + gggCommonRepository.getGcmDeviceId());

	}
	
	
	Runnable r=new Runnable() {
		public void run() {
			Log.d("inside onCreate(Bundle savedInstanceState)","inside onCreate(Bundle savedInstanceState)");
			
			/* Checking, Creating and Opening Data base*/
			try {
				remedyDataBase.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}

			try {
				remedyDataBase.openDataBase();
				Log.d("inside try block", "myDbHelper.openDataBase()");
				db = remedyDataBase.getWritableDatabase();

			} catch (SQLException sqle) {
				throw sqle;
			}

			// Each matching row overwrites the cookie and name in the repository, so only the last
			// row's values remain; with no match the name is set to empty.
			String query = "SELECT NAME, COOKIES FROM PLAYER WHERE " + cookies + " IS NOT NULL";
			Log.d("query", "query : " + query);
			
			Cursor c = db.rawQuery(query, null);
			if (c != null) 
			{
				if (c.moveToFirst()) 
				{
					do {

						String player_Name = c.getString(0);
						String cookies= c.getString(1);
						// The IS NOT NULL filter keeps this value non-null, so trim cannot hit a
						// null.
						gggCommonRepository.setCOOKIE(cookies.trim());
						Log.d("player_Name", "player_Name : " + player_Name);
						gggCommonRepository.setNameToClean(player_Name);

					} while (c.moveToNext());
				}
				else
				{
					gggCommonRepository.setNameToClean("");
				}
			}
			
			// clear stored cookies
			ContentValues values = new ContentValues();
			
			// Here cookies is the field again, the column name "COOKIES", not the row value read
			// in the loop.
			values.putNull(cookies);
			
			// Concatenating null gives the clause COOKIES != 'null'; rows whose cookie is already
			// NULL compare as unknown in SQL and are left untouched.
			db.update(tableName, values, cookies + " != " + "'" + null + "'", null);
			
			db.close();
			remedyDataBase.close();
					
			Intent ifIntro = new Intent(SplashMainActivity.this,Registration.class);
			startActivity(ifIntro);

			// Finishing removes the splash from the back stack, so Back in Registration does not
			// return here.
			finish();

		}
	};
	
	@Override
	protected void onDestroy()
		{
		super.onDestroy();
			if(ourSong!=null)
			{
				ourSong.release();
			}
		}
	@Override
	public void onBackPressed()
	{
	
	super.onBackPressed();
	// Drops r if it is still pending, so Registration is not started after the user has left.
	handler.removeCallbacks(r);
	}

}
