/*
 * Lets a player sign in with an existing name or add a new one on this device, using two local
 * SQLite databases and a REST server. On creation it settles the GCM registration ID, either from
 * the GCM_ID table or from a fresh GCMRegistrar call, and starts looping music. It also fills the
 * input boxes from the PLAYER row flagged LASTLOGIN. Done logs in names already in PLAYER, and Add
 * Player registers names that are not there. Both buttons hand the work to RegistrationClient,
 * whose onPostExecute writes the server's chip and remedy figures into PLAYER and can chain
 * further calls.
 */
package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.LoginRequestContext;
import co.brivatro.getgotgo.rest.dto.LoginResponseContext;
import co.brivatro.getgotgo.rest.dto.LoginStatus;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.PlayerRemedyChipsDetails;
import co.brivatro.getgotgo.rest.dto.PlayerRemedyChipsDetailsContext;
import co.brivatro.getgotgo.rest.dto.UserChipRequestContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.LogoutStatus;
import co.brivatro.getgotgo.rest.webservice.status.RegistrationStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;
import co.brivatro.getgotgo.tiles.RemedyBank;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The fields double as state shared by the button listeners and the RegistrationClient callbacks.
 * db is reassigned on every database open, and dialog, text, text1 and dialogBtn refer to
 * whichever layout was bound to them most recently.
 */
@SuppressLint("WorldReadableFiles")
public class Registration extends Activity {
	
	/**
	 * Read once in onCreate from Settings.Secure.ANDROID_ID and sent as deviceUniqueID in both the
	 * register and the login requests.
	 */
	String androidDeviceId;
	
	/**
	 * A one-message alert reused for most errors and results. It is rebuilt, with text, text1 and
	 * dialogBtn rebound to it, in onCreate, in registerClient and on every Add Player click.
	 */
	Dialog dialog ;
	/**
	 * A four-line alert built from the addasaplayer layout. It is recreated each time it is needed
	 * and dismissed in onDestroy.
	 */
	Dialog dialog1;
	/**
	 * A spinner shown while a login or registration request is pending. Most result branches in
	 * onPostExecute dismiss it if it is still showing.
	 */
	public ProgressDialog p;
	Button dialogBtn;
	Button btn;
	TextView text;
	TextView text1;
	
	TextView t1;
	TextView t2;
	TextView t3;
	TextView t4;
	
	
	EditText edUserName;
	EditText edEmailID;
	
	Button btnDone;
	Button btnAddPlayer;
	
	/**
	 * Raw text of the name box, copied when either button is clicked. onPostExecute reads this
	 * activity field, not the repository, when it writes PLAYER rows.
	 */
	String userName;
	String emailID;
	
	/**
	 * Sender ID passed to GCMRegistrar.register when the device has no registration ID yet.
	 */
	private static final String PROJECT_ID = "YOUR_GCM_PROJECT_ID"; // project number
	private static final String TAG = "Registration Room";
	
	String gcmID;
	/**
	 * Last value returned by GCMRegistrar.getRegistrationId. registerClient copies it into the
	 * shared repository, and after a new registration also into shared preferences.
	 */
	private String regId = "";
	/**
	 * Outcome text of registerClient, used only in log lines. When the GCM device or manifest
	 * check throws, it holds the exception message instead.
	 */
	private String registrationStatus = "Not yet registered";
	
	/**
	 * Result of the Done listener's scan of PLAYER names. It ends true only when the scan stops on
	 * an exact match.
	 */
	boolean availableInLocalDB = false;
	/**
	 * Result of the same scan done by Add Player. A match blocks the new registration.
	 */
	boolean availableInDevice = false;
	
	String pName;
	
	SharedPreferences preferences;
	
	String username;
	
	MediaPlayer ourSong;
	
	String emailId;
	
	boolean userExist = false;
	
	/**
	 * True when any PLAYER row has LASTLOGIN = 1. It decides whether onCreate fills the input
	 * boxes.
	 */
	boolean lastlogin = false;
	
	int Id;
	
	RecentPlayerDatabase recentPlayerDatabase;
	
	/**
	 * A fixed reference to the activity, so the anonymous listeners can build dialogs (inside
	 * them, this would mean the listener).
	 */
	final Context context = this;
	
	Handler handler;		
	@Override  
	protected void onCreate(Bundle savedInstanceState) {                                          
		super.onCreate(savedInstanceState);  
		// The window feature must be requested before setContentView; requesting it after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.registration);
		
		// This identifier goes out with every register and login request, alongside the GCM ID.
		androidDeviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID); 
		Log.d("androidDeviceId : ", "" + androidDeviceId);

		
		// Helper for the GCM_ID table. The table is opened, read, written and closed entirely
		// within onCreate.
		gcmIdDatabase = new GcmIdDatabase (this);
		
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.custom_alert);
		text=(TextView)dialog.findViewById(R.id.txt_Alert);
		text1=(TextView)dialog.findViewById(R.id.txt_Alert1);
		dialogBtn=(Button)dialog.findViewById(R.id.btn_Cancel);
		

		
		try {
			// A creation failure is fatal: the IOException is turned into an Error, which aborts
			// onCreate.
			gcmIdDatabase.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		
		try {
			// The catch below rethrows the SQLException unchanged, so a failed open also aborts
			// onCreate.
			gcmIdDatabase.openDataBase();	
			db = gcmIdDatabase.getWritableDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// read the stored GCM registration flag
		String query = "SELECT "+gcm_RegFlag+" FROM "+gcm_Table;
		// Reads the flag from every row. If there are several rows, the loop keeps the value of
		// the last one read.
		Cursor c = db.rawQuery(query, null);
		
		// This starting value matches neither 0 nor 1. If no row is read, both flag branches below
		// are skipped and only the empty-table branch acts.
		int gcmRegFlag = 75757;
		
		if (c != null ) {
		    if  (c.moveToFirst()) {
		        do {
		           gcmRegFlag = c.getInt(0);

		            Log.d("gcmRegFlag", "gcmRegFlag : " + gcmRegFlag);
		        } while(c.moveToNext());
		    } else {
		    	// Empty table: register with GCM now, then store the ID with flag 1 only if a
		    	// non-empty ID came back. If no ID came back, the table stays empty and the next
		    	// start repeats this step.
		    	registerClient();
				
				 Log.d("gggCommonRepository.getGcmDeviceId()", "gggCommonRepository.getGcmDeviceId() : " + gggCommonRepository.getGcmDeviceId());
				    
					if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals("")) {
						ContentValues values = new ContentValues();
						
						values.put(gcm_Data, gggCommonRepository.getGcmDeviceId());
						values.put(gcm_RegFlag, 1);
			        
						db.insert(gcm_Table, null  , values );
					}
								
		     c.close();
		    }
		}
	
		// A stored flag of 0 repeats the registration and inserts a further row with flag 1. The
		// existing row is not updated.
		if (gcmRegFlag == 0) {
			Log.d("gcmRegFlag == 0", "gcmRegFlag == 0");
			registerClient();
			
			Log.d("gggCommonRepository.getGcmDeviceId()", "gggCommonRepository.getGcmDeviceId() : " + gggCommonRepository.getGcmDeviceId());

			if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals("")) {
				ContentValues values = new ContentValues();
				
				values.put(gcm_Data, gggCommonRepository.getGcmDeviceId());
				values.put(gcm_RegFlag, 1);
	        
				db.insert(gcm_Table, null  , values );
			}
		} 
		
		else if (gcmRegFlag == 1) {
			// Flag 1: copy the stored ID into the shared repository, where the Done and Add Player
			// checks look for it. With several rows, the last one read wins.
			Log.d("gcmRegFlag == 1", "gcmRegFlag == 1");
			
			String queryTogetGcmId = "SELECT "+gcm_Data+" FROM "+gcm_Table;
			Cursor cu = db.rawQuery(queryTogetGcmId, null);
			
			if (cu != null ) {
			    if  (cu.moveToFirst()) {
			        do {
			           String gcmid = cu.getString(0);

			           gggCommonRepository.setGcmDeviceId(gcmid);
			           Log.d("gcm id from database", "gcm id from database : " + gcmid);
			        } while(cu.moveToNext());
			    } 
			}
			
			cu.close();
		}	
		
		// Both handles are closed here because db is reused below for the remedy database.
		db.close();
		gcmIdDatabase.close();
		
		handler = new Handler();
		
		// Looping background track. It is paused in onPause and onBackPressed, restarted in
		// onResume and released in onDestroy.
		ourSong = MediaPlayer.create(this,R.raw.main_room);
		ourSong.setLooping(true);
		ourSong.setVolume(100, 100);


		// Exceptions from prepare are only printed, so start() below runs in either case.
		try {
			ourSong.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ourSong.start();
		

		edUserName=(EditText)findViewById(R.id.edTxtUser);
		edEmailID=(EditText)findViewById(R.id.edTxtEmail);
		
		btnAddPlayer=(Button)findViewById(R.id.btnAddP);
		btnDone=(Button)findViewById(R.id.btnDone);
		
		// Helper for the PLAYER table. It is kept as a field because the listeners and
		// RegistrationClient reopen it through this same helper.
		remedyDataBase = new RemedyDataBase(this);
		try {
			remedyDataBase.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		
		try {
			remedyDataBase.openDataBase();
			db = remedyDataBase.getWritableDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
		
		// Scans the LASTLOGIN value of every row and stops at the first 1. The cursor yields
		// nothing if PLAYER is empty, which leaves lastlogin false.
		String query1 = "SELECT LASTLOGIN" 
				+ " FROM "+tableName;

		Log.d("query", "query : " + query1);
		
		Cursor c1 = db.rawQuery(query1, null);
		
		Log.d("query", "query : " + query1);
		
		Log.d("After Cursor c1 ", "After Cursor c1");
		
		if (c1 != null ) {
		    Log.d("if (c1 != null)", "if (c1 != null) ");
		    if  (c1.moveToFirst()) {
		        do {
		           int lastLogIn = c1.getInt(0);
		           
		           Log.d("lastLogIn : ", "lastLogIn : " + lastLogIn);
		           
		           // The break keeps lastlogin true. Without it, a later row holding 0 would reset
		           // the flag.
		           if (lastLogIn == 1) {
		        	   lastlogin = true;
		        	   break;
		           } else {
		        	   lastlogin = false;
		           }
		           
		        } while(c1.moveToNext());
		    } 
		}
		
		if (lastlogin) {
			
			// After a successful login, onPostExecute sets LASTLOGIN to 1 on the logged-in name
			// and to 0 on every other row. If several rows still hold 1, the last one read fills
			// the boxes.
			String query2 = "SELECT "+ name + ", " + email 
					+ " FROM "+tableName + " WHERE LASTLOGIN = 1";

			Log.d("query", "query : " + query2);
			
			Cursor c2 = db.rawQuery(query2, null);
			
			Log.d("query", "query : " + query2);
			
			Log.d("After Cursor c2 ", "After Cursor c2");
			
			if (c2 != null ) {
			    Log.d("if (c2 != null)", "if (c2 != null) ");
			    if  (c2.moveToFirst()) {
			        do {
			           String name = c2.getString(0);
			           String email = c2.getString(1);
			   
			           // The "" + prefix turns a null column value into the text "null" instead of
			           // failing.
			           edUserName.setText("" + name );
			           edEmailID.setText("" + email );
			           
			        } while(c2.moveToNext());
			    } 
			}
			
		}
		
		// Sign-in path. The button is disabled so repeated taps do nothing, the input is
		// validated, and a login is sent only if the name already exists in PLAYER. Each dialog's
		// button re-enables Done, and the login runnable re-enables it after queuing the request.
		btnDone.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				// Every exit path below must re-enable Done, or the button stays disabled.
				btnDone.setEnabled(false);
				
				System.out.println("App is not installed om your phone");
				Log.d("app_check", "App is not installed om your phone");
				
					// These activity fields keep the raw text for onPostExecute. The checks below
					// work on their own local copies.
					userName =edUserName.getText().toString();
				    emailID=edEmailID.getText().toString();
					
					// With no connected network, control goes straight to the final else. Before
					// any input is checked, a non-empty GCM ID must also be present.
					if (isNetworkAvailable()) {
						
						if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals("")) {
							
							// Spaces are removed, so "Al Bo" becomes "AlBo". The single-space test
							// below therefore never matches on this path, and the 9-character
							// limit applies after removal.
							final String userName = edUserName.getText().toString().replace(" ", "");
							
							final String emailID = edEmailID.getText().toString();
							
							final String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
							
							// The checks run in order, and only the first one that fails shows its
							// message. Each message dialog re-enables Done when its button is
							// pressed.
							if(userName.equals("") &&  emailID.equals("")){
								text.setText("Insert User Name & valid");
								text1.setText("Email Address");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										btnDone.setEnabled(true);
										dialog.dismiss();
									}});
								dialog.show();
								dialog.setCancelable(false);
							}
							
							
							else if(userName.equals("")){
								text.setText("Insert User Name");
								text1.setText("");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										btnDone.setEnabled(true);
										dialog.dismiss();
									}});
								dialog.show();
								dialog.setCancelable(false);
							}
							
							else if(userName.equals(" ")){
								text.setText("Insert User Name");
								text1.setText("");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										btnDone.setEnabled(true);
										dialog.dismiss();
									}});
								dialog.show();
								dialog.setCancelable(false);
							}
							
							else if(emailID.equals("")){
								text.setText("Insert valid Email Address");
								text1.setText("");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										btnDone.setEnabled(true);
										dialog.dismiss();
									}});
								dialog.show();
								dialog.setCancelable(false);
							}
							
							else if (userName.length() > 9) {
								text.setText("User Name contains");
								text1.setText("Atmost 9 character");
								dialogBtn.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										btnDone.setEnabled(true);
										dialog.dismiss();
									}});
								dialog.show();
								dialog.setCancelable(false);
							}
							
							else if (!emailID.matches(emailPattern)) {
								text.setText("Invalid Email Address");
			 					text1.setText("");
						 		dialogBtn.setOnClickListener(new OnClickListener() {
						 			@Override
						 			public void onClick(View v) {
						 				btnDone.setEnabled(true);
						 				dialog.dismiss();
						 			}});
						 		dialog.show();
						 		dialog.setCancelable(false);
							}
							
							else {
								
								try {
									// The database is reopened because onCreate closed the helper
									// and db was left pointing at a closed handle.
									remedyDataBase.createDataBase();
								} catch (IOException ioe) {
									throw new Error("Unable to create database");
								}
								
								try {
									remedyDataBase.openDataBase();
									db = remedyDataBase.getWritableDatabase();
								} catch (SQLException sqle) {
									throw sqle;
								}

								// Reads every stored name. The comparison below uses
								// String.equals, so it is exact and case-sensitive: "al" does not
								// match a stored "Al".
								String query = "SELECT "+ name 
										+ " FROM "+tableName;

								Log.d("query", "query : " + query);
								
								Cursor c = db.rawQuery(query, null);
								
								Log.d("query", "query : " + query);
								
								Log.d("After Cursor c ", "After Cursor c");
								
								if (c != null ) {
								    Log.d("if (c != null)", "if (c != null) ");
								    if  (c.moveToFirst()) {
								        do {
								           pName = c.getString(0);
								           
								           Log.d("name : ", "name : " + pName);
								           Log.d("userName : ", "userName : " + userName);
								           
								           // Stopping at the first match keeps availableInLocalDB
								           // true. Later rows would otherwise overwrite it with
								           // false.
								           if (userName.equals(pName)) {
								        	   availableInLocalDB = true;
								        	   break;
								           } else {
								        	   availableInLocalDB = false;
								           }
								           
								        } while(c.moveToNext());
								    } 
								}
								
								c.close();
								
								
								// Known name: show the spinner and send the login. The result
								// arrives in onPostExecute, which dismisses the spinner.
								if (availableInLocalDB) {
									
									p =new ProgressDialog(Registration.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();
									p.setCancelable(false);
									
									
									
									// A delay of 0 queues the runnable on the main thread, so it
									// runs after this click handler returns and after the
									// spinner's show call.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											
											// doInBackground reads the name from the repository,
											// so it must be set before execute.
											gggCommonRepository.setUserRegistrationName(userName);
											gggCommonRepository.setRecentLoginPlayerName(userName);
											
											Log.d("inside done button click", "inside done button click : " + gggCommonRepository.getRecentLoginPlayerName());
											
											RegistrationClient registrationClientLogin = new RegistrationClient();
											// In onPostExecute, success stores the row and opens
											// Information, while ALREADY_LOGGEDIN triggers a
											// logout followed by a fresh login.
											registrationClientLogin.execute("/playerLogin/login");
											
											btnDone.setEnabled(true);
										}
								        }, 0);
									
								} else if (!availableInLocalDB) {
									
									// Unknown name: no request is sent, and the message points the
									// user to Add Player instead.
									dialog1 = new Dialog(context);
					   				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					   				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					   				dialog1.setContentView(R.layout.addasaplayer);
					   				btn=(Button)dialog1.findViewById(R.id.addCancel);
							  		t1=(TextView)dialog1.findViewById(R.id.t1);
							  		t2=(TextView)dialog1.findViewById(R.id.t2);
							  		t3=(TextView)dialog1.findViewById(R.id.t3);
							  		t4=(TextView)dialog1.findViewById(R.id.t4);
							  		
							  		t1.setText("Please add a unique Username");
							  		t2.setText("and valid Email Address for this");
							  		t3.setText("device and click the Add New");
							  		t4.setText("Player button to play");
					   				btn.setOnClickListener(new OnClickListener() {
					   					@Override
					   					public void onClick(View v) {
					   						btnDone.setEnabled(true);
					   						dialog1.dismiss();
					   					}});
					   				dialog1.show();
					   				dialog1.setCancelable(false);
								} 
								
								
								// Closed on both outcomes. Every later step that needs PLAYER
								// reopens it through remedyDataBase.
								db.close();
								remedyDataBase.close();
							}
							
						} else {
							
							// No GCM ID: nothing is validated or sent. The message asks for a
							// restart, which reruns the GCM step in onCreate.
							dialog1 = new Dialog(context);
			   				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			   				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			   				dialog1.setContentView(R.layout.addasaplayer);
			   				btn=(Button)dialog1.findViewById(R.id.addCancel);
					  		t1=(TextView)dialog1.findViewById(R.id.t1);
					  		t2=(TextView)dialog1.findViewById(R.id.t2);
					  		t3=(TextView)dialog1.findViewById(R.id.t3);
					  		t4=(TextView)dialog1.findViewById(R.id.t4);
					  		
					  		t1.setText("Oops, your device not register");
					  		t2.setText("on GCM server to allow push");
					  		t3.setText("notification to play Get?Got!GO.");
					  		t4.setText("please restart the game.");
			   				btn.setOnClickListener(new OnClickListener() {
			   					@Override
			   					public void onClick(View v) {
			   						btnDone.setEnabled(true);
			   						dialog1.dismiss();
			   					}});
			   				dialog1.show();
			   				dialog1.setCancelable(false);
							
						}
					
					} else {
						// Shown when isNetworkAvailable finds no connected network. Its button
						// re-enables Done.
						text.setText("No internet connection");
						text1.setText("found");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								btnDone.setEnabled(true);
								dialog.dismiss();
							}});
						dialog.show();
						dialog.setCancelable(false);
					}
					
			  }
		});
		
		
		// Registration path. Disable the button, validate, refuse names already in PLAYER, and
		// otherwise draw three remedies and send the register request. Each exit path re-enables
		// Add Player, either from a dialog button or after the request is queued.
		btnAddPlayer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				btnAddPlayer.setEnabled(false);
				
				System.out.println("App is not installed om your phone");
				Log.d("app_check", "App is not installed om your phone");
				
					// The dialog is rebuilt from custom_alert on every click, so this path always
					// shows custom_alert views, even after registerClient has bound dialog to
					// another layout.
					dialog = new Dialog(context);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog.setContentView(R.layout.custom_alert);
					text=(TextView)dialog.findViewById(R.id.txt_Alert);
					text1=(TextView)dialog.findViewById(R.id.txt_Alert1);
					dialogBtn=(Button)dialog.findViewById(R.id.btn_Cancel);
					
					if (isNetworkAvailable()) {
						
						// Unlike Done, this path keeps spaces in the name, so a name typed as a
						// single space reaches the " " check below. Both values also go to the
						// repository, where doInBackground reads them for the register body.
						userName =edUserName.getText().toString();
					    emailID=edEmailID.getText().toString();
					    
					    gggCommonRepository.setUserRegistrationName(userName);
					    gggCommonRepository.setUserEmailId(emailID);
					    
					    if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals("")) {
					    
					    final String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
					    
					    if(userName.equals("") &&  emailID.equals("")){
							text.setText("Insert User Name & valid");
							text1.setText("Email Address");
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									btnAddPlayer.setEnabled(true);
									dialog.dismiss();
								}});
							dialog.show();
							dialog.setCancelable(false);
						}
						
						
						else if(userName.equals("")){
							text.setText("Insert User Name");
							text1.setText("");
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									btnAddPlayer.setEnabled(true);
									dialog.dismiss();
								}});
							dialog.show();
							dialog.setCancelable(false);
						}
						
						else if(userName.equals(" ")){
							text.setText("Insert User Name");
							text1.setText("");
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									btnAddPlayer.setEnabled(true);
									dialog.dismiss();
								}});
							dialog.show();
							dialog.setCancelable(false);
						}
						
						else if(emailID.equals("")){
							text.setText("Insert valid Email Address");
							text1.setText("");
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									btnAddPlayer.setEnabled(true);
									dialog.dismiss();
								}});
							dialog.show();
							dialog.setCancelable(false);
						}
						
						else if (userName.length() > 9) {
							text.setText("User Name contains");
							text1.setText("Atmost 9 character");
							dialogBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									btnAddPlayer.setEnabled(true);
									dialog.dismiss();
								}});
							dialog.show();
							dialog.setCancelable(false);
						}
						
						else if (!emailID.matches(emailPattern)) {
							text.setText("Invalid Email Address");
		 					text1.setText("");
					 		dialogBtn.setOnClickListener(new OnClickListener() {
					 			@Override
					 			public void onClick(View v) {
					 				btnAddPlayer.setEnabled(true);
					 				dialog.dismiss();
					 			}});
					 		dialog.show();
					 		dialog.setCancelable(false);
						}
						
						else {
							
							try {
								// The database is reopened here because onCreate, and any earlier
								// click, closed the helper.
								remedyDataBase.createDataBase();
							} catch (IOException ioe) {
								throw new Error("Unable to create database");
							}
							
							try {
								remedyDataBase.openDataBase();
								db = remedyDataBase.getWritableDatabase();
							} catch (SQLException sqle) {
								throw sqle;
							}

							String query = "SELECT "+ name 
									+ " FROM "+tableName;

							Log.d("query", "query : " + query);
							
							Cursor c = db.rawQuery(query, null);
							
							Log.d("query", "query : " + query);
							
							Log.d("After Cursor c ", "After Cursor c");
							
							if (c != null ) {
							    Log.d("if (c != null)", "if (c != null) ");
							    if  (c.moveToFirst()) {
							        do {
							           pName = c.getString(0);
							           
							           Log.d("name : ", "name : " + pName);
							           Log.d("userName : ", "userName : " + userName);
							           
							           // An exact, case-sensitive match stops the scan with
							           // availableInDevice true. Without the break, a later row
							           // would reset the flag.
							           if (userName.equals(pName)) {
							        	   availableInDevice = true;
							        	   break;
							           } else {
							        	   availableInDevice = false;
							           }
							           
							        } while(c.moveToNext());
							    } 
							}
							
							c.close();
							
							
							// The name already has a PLAYER row: refuse. Registration goes ahead
							// only for names absent from PLAYER.
							if (availableInDevice) {
								
								dialog1 = new Dialog(context);
				   				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				   				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				   				dialog1.setContentView(R.layout.addasaplayer);
				   				btn=(Button)dialog1.findViewById(R.id.addCancel);
						  		t1=(TextView)dialog1.findViewById(R.id.t1);
						  		t2=(TextView)dialog1.findViewById(R.id.t2);
						  		t3=(TextView)dialog1.findViewById(R.id.t3);
						  		t4=(TextView)dialog1.findViewById(R.id.t4);
						  		
						  		t1.setText("That user name is already");
						  		t2.setText("registered on this device.");
						  		t3.setText("Please add another user");
						  		t4.setText("name.");
				   				btn.setOnClickListener(new OnClickListener() {
				   					@Override
				   					public void onClick(View v) {
				   						btnAddPlayer.setEnabled(true);
				   						dialog1.dismiss();
				   					}});
				   				dialog1.show();
				   				dialog1.setCancelable(false);
								
							} else if (!availableInDevice) {
								
								// New name: show the spinner, which each RegistrationStatus branch
								// of onPostExecute dismisses.
								p =new ProgressDialog(Registration.this);
								p.setMessage("Please wait...");
								p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								p.show();
								p.setCancelable(false);
								
								
								
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										
										
										
										    // Three values come from RemedyBank. They go into the
										    // repository so that doInBackground can put them in
										    // the Player body and onPostExecute can store the same
										    // values.
										    remedy_1 = remedybank.getRemedyBank();
										    remedy_2 = remedybank.getRemedyBank();
										    remedy_3 = remedybank.getRemedyBank();
											
											Log.d("remedy_1", "remedy_1 : " + remedy_1);
											Log.d("remedy_2", "remedy_2 : " + remedy_2);
											Log.d("remedy_3", "remedy_3 : " + remedy_3);
											
											Log.d("user name", "user name : " + userName);
											
											gggCommonRepository.setR1(remedy_1);
											gggCommonRepository.setR2(remedy_2);
											gggCommonRepository.setR3(remedy_3);
											// The count is fixed at 3 to match the three draws.
											// The success branch of onPostExecute also writes 3
											// into the row.
											gggCommonRepository.setRemedyCount(3);
											
										RegistrationClient registrationClientReg = new RegistrationClient();
										// The path continues in onPostExecute: success inserts the
										// row, and YOU_ARE_ALREADY_REGISTERED chains a set-get
										// call.
										registrationClientReg.execute("/playerReg/register");
										
										btnAddPlayer.setEnabled(true);
									}
							        }, 0);
							}
							
							
							// Closed before the delayed runnable runs. The success branches of
							// onPostExecute reopen PLAYER themselves.
							db.close();
							remedyDataBase.close();
						}
						
				    } else {
				    	// No GCM ID: nothing is sent, and a restart reruns the GCM step in
				    	// onCreate.
				    	dialog1 = new Dialog(context);
		   				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		   				dialog1.setContentView(R.layout.addasaplayer);
		   				btn=(Button)dialog1.findViewById(R.id.addCancel);
				  		t1=(TextView)dialog1.findViewById(R.id.t1);
				  		t2=(TextView)dialog1.findViewById(R.id.t2);
				  		t3=(TextView)dialog1.findViewById(R.id.t3);
				  		t4=(TextView)dialog1.findViewById(R.id.t4);
				  		
				  		t1.setText("Oops, your device not register");
				  		t2.setText("on GCM server to allow push");
				  		t3.setText("notification to play Get?Got!GO.");
				  		t4.setText("please restart the game.");
		   				btn.setOnClickListener(new OnClickListener() {
		   					@Override
		   					public void onClick(View v) {
		   						btnAddPlayer.setEnabled(true);
		   						dialog1.dismiss();
		   					}});
		   				dialog1.show();
		   				dialog1.setCancelable(false);
				    }
					
				  }  else {
						// No connected network. Pressing the dialog button re-enables Add Player.
						text.setText("No internet connection");
						text1.setText("found");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								btnAddPlayer.setEnabled(true);
								dialog.dismiss();
							}});
						dialog.show();
						dialog.setCancelable(false);
					}
					
			}                                                   
		});
		
		ImageView nworkslogo = (ImageView) findViewById(R.id.nworkslogo);
		// Tapping the logo opens a web page in whatever app handles ACTION_VIEW for the link.
		nworkslogo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.gamestudio.example"));
			    startActivity(i);
			}
		});
	}


	

	/**
	 * super finishes the activity, and only then is the music paused. The player itself is
	 * released later in onDestroy.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		if (ourSong != null) {
			if (ourSong.isPlaying()) {
				ourSong.pause();
			}
		}
		
	}
	
	

	/**
	 * Dismisses the spinner and both dialogs so none outlives the window, then releases the
	 * player. Setting it to null makes the null checks in onPause and onBackPressed skip it.
	 */
	@Override
	protected void onDestroy() {		
		super.onDestroy();
		
		if (p != null) {
			if (p.isShowing()) {
				p.dismiss();
			}
		} 
		
		if (dialog != null) {
			dialog.dismiss();
            dialog = null;
		}
		
		if (dialog1 != null) {
			dialog1.dismiss();
			dialog1 = null;
		}
		
		if (ourSong != null) {
			ourSong.release();
            ourSong = null;
		}
		
	}

	
	
	/**
	 * Gets this device's GCM registration ID from GCMRegistrar and copies it into the shared
	 * repository. It first rebuilds dialog from the gcmalert layout and rebinds text, text1 and
	 * dialogBtn, so later alerts shown through those fields use this layout until something
	 * rebuilds them. An empty ID starts a registration with PROJECT_ID and then reads the ID
	 * again. Any exception from the device or manifest checks is caught, its message becomes
	 * registrationStatus, and the repository is left unchanged.
	 */
	public void registerClient() {
		
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.gcmalert);
		text=(TextView)dialog.findViewById(R.id.txt_Alert11);
		text1=(TextView)dialog.findViewById(R.id.txt_Alert111);
		dialogBtn=(Button)dialog.findViewById(R.id.btn_GcmOk);
		
		
		try {
			
			// These checks throw if the device or the manifest does not support GCM. The catch
			// below absorbs the exception and skips the rest of the block.
			GCMRegistrar.checkDevice(this);
			GCMRegistrar.checkManifest(this);
			
			regId = GCMRegistrar.getRegistrationId(this);
			
			// A null ID only shows the alert. The repository keeps whatever ID it already had.
			if (regId == null) {
				Log.d("GCM registrationID is null", "GCM registrationID is null");
				
				text.setText("Device not registered on GCM");
 				text1.setText("on GCM server");
		 		dialogBtn.setOnClickListener(new OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				dialog.dismiss();
		 			}});
		 		dialog.show();
		 		dialog.setCancelable(false);
				
			} else if (regId.equals("")) {
				
				registrationStatus = "Registering...";
				Log.d("registrationStatus ", "registrationStatus : " + registrationStatus);
				
				// register starts the registration, and the ID is read again at once. onCreate
				// stores it in GCM_ID only if that second read is non-empty.
				GCMRegistrar.register(this, PROJECT_ID);
				regId = GCMRegistrar.getRegistrationId(this);
				
				// The ID is saved under GCM_ID in the private "pref" file. The same file also
				// receives the player name after a successful login.
				SharedPreferences prefs = getSharedPreferences("pref", MODE_PRIVATE);
		        Editor e = prefs.edit();
		        e.putString("GCM_ID", regId);
		        e.commit();
		        
		        gggCommonRepository.setGcmDeviceId(regId);
				registrationStatus = "Registration Acquired";
				
			} else {
				
				// Non-empty ID: the device is already registered, so the existing ID is reused
				// without calling register.
				gggCommonRepository.setGcmDeviceId(regId);
				registrationStatus = "Already registered";
				
			}
		} catch (Exception e) {
			
			// The exception message replaces registrationStatus, so the log lines below show why
			// registration did not happen.
			e.printStackTrace();
			registrationStatus = e.getMessage();
			
		}
		
		Log.d(TAG, registrationStatus);
		
		Log.d("registrationStatus", "registrationStatus : " + registrationStatus);
		Log.d("Registration ID at b: ", "reg : " + regId);
		Log.d("GCM Reg. ID from Common Repository", "GCM Reg. ID from Common Repository : " + gggCommonRepository.getGcmDeviceId());
	}
	
	
	/**
	 * Pauses the music, and only when it is actually playing. onResume starts it again.
	 */
	protected void onPause() {
		super.onPause();
		if (ourSong != null) {
			if (ourSong.isPlaying()) {
				ourSong.pause();
			}
		}
	}
	
	/**
	 * Restarts the track paused in onPause. On first display this follows the start() already made
	 * in onCreate.
	 */
	protected void onResume() {
		super.onResume();
		ourSong.start();
	}


	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A missing
	 * service or a null array gives false. Example: Wi-Fi DISCONNECTED and mobile CONNECTED
	 * returns true at the second entry.
	 */
	public boolean isNetworkAvailable() {
		boolean available = false;
		ConnectivityManager connectivityManager = 
			(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

			if (networkInfos != null) {
				for (int i = 0; i < networkInfos.length; i++) {
					if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
						available = true;
						return available;
					}
				}
			}
		}
		return available;
	}

	
	/**
	 * Helper for PLAYER, created in onCreate. The listeners and RegistrationClient reopen it with
	 * createDataBase and openDataBase before each use.
	 */
	RemedyDataBase remedyDataBase;
	
	/**
	 * Source of the three remedy values drawn for a new player by the Add Player runnable.
	 */
	RemedyBank remedybank = new RemedyBank();
	
	/**
	 * Set from RemedyBank for a new player, or from the server's details after set-get. They are
	 * used only for logging and row values.
	 */
	int remedy_1;
	int remedy_2;
	int remedy_3;
	
	/**
	 * Reassigned by every database open in this file, so it always refers to the most recently
	 * opened database, GCM_ID or PLAYER.
	 */
	SQLiteDatabase db = null;
	// table and column names
	String tableName = "PLAYER";
	/**
	 * PLAYER column names used to build queries and ContentValues. The LASTLOGIN column, and some
	 * full queries, are written out literally instead.
	 */
	String id = "ID";
	String name = "NAME";
	String chips = "CHIPS";
	String remedy1 = "REMEDY_1";
	String remedy2 = "REMEDY_2";
	String remedy3 = "REMEDY_3";
	String cookies = "COOKIES";
	String email = "EMAIL_ID";
	String remedycount = "REMEDY_COUNT";
	/**
	 * Table and column names for the GCM_ID table, which onCreate reads and inserts into.
	 */
	String gcm_Table = "GCM_ID";
	String gcm_Data = "GCM_REGID";
	String gcm_RegFlag = "GCM_REGISTRATION_FLAG";
	 
	boolean isFirstTime = true;
	
	/**
	 * Runs one REST call per instance. The path suffix passed to execute picks the request body,
	 * HTTP method and response class in doInBackground, and onPostExecute branches on the type of
	 * the returned object. A result can start another client, so one click can run register then
	 * set-get, or login then logout then login.
	 */
	private class RegistrationClient extends RestTemplateSupport {
		private static final String SET_COOKIE = "Set-Cookie";
		/**
		 * Fetched through getInstance. This field shadows the activity's field of the same name
		 * inside this class.
		 */
		protected GGGCommonRepository gggCommonRepository = GGGCommonRepository
				.getInstance();
		/**
		 * Set-Cookie header values from the most recent successful exchange.
		 */
		List<String> cookiess;
		
		@Override
		protected Object doInBackground(String... urlSuffix) {

			
			// The name and email come from the repository, not from the activity fields, so
			// callers must set them before execute.
			String userName = gggCommonRepository.getUserRegistrationName();
			String emailId = gggCommonRepository.getUserEmailId();
			
																	Log.d("inside callRegistration method", "inside callRegistration method : ");
		
			String urlappendable = urlSuffix[0];
			
			URI url = null;
			
			HttpMethod httpMethod = null;
			HttpEntity<?> requestEntity = null;
			Class<?> returnClassType = null;
			
			// New-player registration: POST a Player built from the input, the device IDs and the
			// remedies drawn for the player.
			if (urlappendable.equals("/playerReg/register")) {
				
				try {
					url = new URI(AppConstant.BASE_URL + urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				Player player = new Player();
				player.setUserName(userName);
				player.setEmailAddress(emailId);
				// Both register and login requests send platform ID 2 and mark the player as not a
				// pro player.
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(false);
				
                player.setDeviceUniqueID(androidDeviceId);
				Log.d("device id", "device id : " + gggCommonRepository.getGcmDeviceId());
				
				if (gggCommonRepository.getGcmDeviceId() != null && !gggCommonRepository.getGcmDeviceId().equals(0)) {
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				} else {
					Log.d("GCM ID is empty or null", "GCM ID is empty or null");
				}
				
				// New players are sent 999 chips, the same figure the REGISTRATION_SUCCESS branch
				// stores locally.
				player.setChips(999);
				
				// These values were placed in the repository by the Add Player runnable just
				// before execute.
				player.setRemedy_1(gggCommonRepository.getR1());
				player.setRemedy_2(gggCommonRepository.getR2());
				player.setRemedy_3(gggCommonRepository.getR3());
				player.setRemedyCount(gggCommonRepository.getRemedyCount());
				
				
				
				// requestHeaders and restTemplate are inherited from RestTemplateSupport.
				requestEntity = new HttpEntity<Player>(player,
						requestHeaders);
				
				httpMethod = HttpMethod.POST;
				
				returnClassType = RegistrationStatus.class;
				
				
			} else if (urlappendable.equals("/playerGameCredit/setGet")) {
				
				// Used after a YOU_ARE_ALREADY_REGISTERED reply. It PUTs the name with zero extra
				// chips and expects the player's stored chips and remedies back.
				try {
					url = new URI(AppConstant.BASE_URL + urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				UserChipRequestContext userChipRequestContext = new UserChipRequestContext();
				userChipRequestContext.setUserName(userName);
				userChipRequestContext.setExtraChipsToUpdate(0);
					
				requestEntity = new HttpEntity<UserChipRequestContext>(
						userChipRequestContext, requestHeaders);
				
				httpMethod = HttpMethod.PUT;
				
				returnClassType = PlayerRemedyChipsDetailsContext.class;
				
				
			} else if(urlappendable.equals("/playerLogin/login")) {
				
				try {
					url = new URI(AppConstant.BASE_URL + urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				// The login request carries the current player and, as playerToClean, the name
				// returned by getNameToClean. Both entries carry this device's GCM and Android
				// IDs.
				LoginRequestContext loginRequestContext  = new LoginRequestContext();
				
				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(false);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setDeviceUniqueID(androidDeviceId);
				
				loginRequestContext.setPlayer(player);
				
				Player playerToClean = new Player();
				playerToClean.setUserName(gggCommonRepository.getNameToClean());
				playerToClean.setDevicePlatformID(2);
				playerToClean.setProVersionPlayer(false);
				playerToClean.setDeviceID(gggCommonRepository.getGcmDeviceId());
				playerToClean.setDeviceUniqueID(androidDeviceId);
				
				loginRequestContext.setPlayerToClean(playerToClean);
				
				requestEntity = new HttpEntity<LoginRequestContext>(
						loginRequestContext, requestHeaders);
				
				httpMethod = HttpMethod.PUT;
				
				returnClassType = LoginResponseContext.class;
				
			} else if (urlappendable.equals("/playerLogout/logout")) {
				
				// Each of these stays 0 if no PLAYER row has this name.
				int totalChips = 0;
				int r1 = 0;
				int r2 = 0;
				int r3 = 0;
				int totalAvlRemedy = 0;
				
				Log.d("inside logout web service", "inside logout web service");
				
				try {
					url = new URI(AppConstant.BASE_URL + urlappendable);
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
				
				try {
					// Opening a database here runs on the background thread and uses the same
					// shared db field as the main-thread code.
					remedyDataBase.createDataBase();
				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}
				
				try {
					remedyDataBase.openDataBase();
					db = remedyDataBase.getWritableDatabase();
				} catch (SQLException sqle) {
					throw sqle;
				}
				
				// The name is a bound parameter. If several rows share it, the last one read
				// supplies the values.
				String query = "SELECT CHIPS, REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT FROM PLAYER WHERE NAME = ?";

				Log.d("query", "query : " + query);
				
				Cursor c = db.rawQuery(query, new String[] {String.valueOf(userName)});
				if (c != null ) {
				    if  (c.moveToFirst()) {
				        do {
				           totalChips = c.getInt(0);
				           r1 = c.getInt(1);
				           r2 = c.getInt(2);
				           r3 = c.getInt(3);
				           totalAvlRemedy = c.getInt(4);
				           
				           Log.d("r1", "r1 : " + r1);
				           Log.d("r2", "r2 : " + r2);
				           Log.d("r3", "r3 : " + r3);
				           Log.d("totalAvlRemedy", "totalAvlRemedy : " + totalAvlRemedy);
				        } while(c.moveToNext());
				    } 
				}
				
				// Cursor, handle and helper are all closed before the network call, so the
				// database is not held open during the exchange.
				c.close();
				
				db.close();
				remedyDataBase.close();
				
				// The logout body reports the locally stored chips and remedies for this name.
				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setChips(totalChips);
				player.setProVersionPlayer(false);
				Log.d("total chips in logout web service in registration", "total chips in logout web service in registration : " + totalChips);
				
				player.setRemedy_1(r1);
				player.setRemedy_2(r2);
				player.setRemedy_3(r3);
				player.setRemedyCount(totalAvlRemedy);
				
				
				requestEntity = new HttpEntity<Player>(
						player, requestHeaders);
				
				httpMethod = HttpMethod.PUT;
				
				returnClassType = LogoutStatus.class;
			}
			
			Object body;
			
			try { 
				
				// If url is null, because of a bad URI or an unrecognised suffix, the call fails,
				// and the catches below turn that into TRANSITIONABLE_EXCEPTION.
				ResponseEntity<?> responseEntity = restTemplate.exchange(url,
						httpMethod, requestEntity, returnClassType);
 				
				responseEntity.hasBody();
				
				Log.d("befor getBody method", "before getBody method : ");
				
				body = responseEntity.getBody();
				 
				// Keeps the Set-Cookie header values from this response. The row writes in
				// onPostExecute take their cookie from the repository's getCOOKIE instead.
				cookiess = responseEntity.getHeaders().get(SET_COOKIE);
				Log.d("cookies.get", "cookies.get : " + cookies);
				
				Log.d("befor getBody method", "before getBody method : ");
				
			} catch (HttpClientErrorException e) {
				
																	// HttpClientErrorException covers 4xx replies. 401
																	// and 417 map to TRANSIT_TO_LOGIN_PAGE, and any
																	// other 4xx maps to TRANSITIONABLE_EXCEPTION.
																	Log.d("inside catch unautorized", "inside catch unautorized");
				
				HttpStatus httpStatusCode =  e.getStatusCode();
				if (httpStatusCode == HttpStatus.UNAUTHORIZED || httpStatusCode == HttpStatus.EXPECTATION_FAILED) {
																	Log.d("inside if HttpClientErrorException ", "inside if HttpClientErrorException : " + httpStatusCode);
					body = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				} else {
					body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
				
			} catch(NullPointerException nullPointer) {
				// A null pointer anywhere in the exchange or in reading the response is reported
				// the same way as a general failure.
				Log.d("inside logout client nullpointer exception", "inside logout client nullpointer exception");
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			} catch(Exception e){
				// Any other failure, such as an unreachable server, also becomes
				// TRANSITIONABLE_EXCEPTION, so onPostExecute always receives a non-null body or a
				// status.
				Log.d("catch(Exception e)", "catch(Exception e) : " + e.getMessage());
				
				body = TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}

			return body;
		}
	
		 
		
		
		/**
		 * Acts on the result of the REST call.
		 */
		@Override
		protected void onPostExecute(Object result) {
			
			// Branches are tested in order, by runtime type and then by enum value. A result that
			// matches none of them only reaches the final log line.
			Log.d("result", "result : " + result);
			
			if (result instanceof RegistrationStatus && (RegistrationStatus)result == RegistrationStatus.REGISTRATION_SUCCESS) {
				
																	Log.d("inside onCreate(Bundle savedInstanceState)", "inside onCreate(Bundle savedInstanceState)");
				try {
					Log.d("inside try block", "inside try block");
					// The database is reopened because the Add Player listener closed it before
					// this request completed.
					remedyDataBase.createDataBase();
					Log.d("inside try block", "myDbHelper.createDataBase()");
				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}
				
				try {	
					remedyDataBase.openDataBase();
					Log.d("inside try block", "myDbHelper.openDataBase()");
					db = remedyDataBase.getWritableDatabase();
				} catch(SQLException sqle){
					throw sqle;
				}
				
																	Log.d("inside else condition", "inside else condition");
				
				// The row mirrors what was sent: the trimmed name, the email from the activity
				// field, 999 chips, the three drawn remedies and a count of 3.
				ContentValues values = new ContentValues();
				values.put(name, userName.trim());
				values.put(email, emailID);
				values.put(chips, 999);
				values.put(remedy1, gggCommonRepository.getR1());
				values.put(remedy2, gggCommonRepository.getR2());
				values.put(remedy3, gggCommonRepository.getR3());
				values.put(remedycount, 3);
		        
				db.insert(tableName, null  , values );
				
				if (p != null) {
					if (p.isShowing()) {
						p.dismiss();
					}
				} 
				
				// The message goes to whichever layout text and text1 were last bound to.
				text.setText("You are successfully registered,");
				text1.setText("click the Done button to play!");
				dialogBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}});
				dialog.show();
				dialog.setCancelable(false);
		        
		        db.close();
				remedyDataBase.close();
				
			} else if (result instanceof RegistrationStatus && (RegistrationStatus)result == RegistrationStatus.REGISTRATION_FAILURE) {
				
				// Registration failure: dismiss the spinner and report it as a network failure.
				if (p != null) {
					if (p.isShowing()) {
						p.dismiss();
					}
				} 
				
				if (dialog != null) {
					text.setText("Networks Failure");
					text1.setText(" ");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);
				} 
				
			} else if (result instanceof RegistrationStatus && (RegistrationStatus)result == RegistrationStatus.YOU_ARE_ALREADY_REGISTERED) {
				
				// The server already knows this player, so fetch its stored chips and remedies
				// with set-get. The spinner stays up until that result arrives.
				RegistrationClient registrationClientGamCredit = new RegistrationClient();
				registrationClientGamCredit.execute("/playerGameCredit/setGet");
				
			} else if (result instanceof RegistrationStatus && (RegistrationStatus)result == RegistrationStatus.USER_ALREADY_REGISTERED_WITH_THIS_USER_NAME) {
				
				// The server has the name under another registration. Nothing is written locally.
				if (p != null) {
					if (p.isShowing()) {
						p.dismiss();
					}
				} 
				
				if (dialog != null) {
					text.setText("User name has been taken");
					text1.setText("");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);
				} 
				
			} else if (result instanceof RegistrationStatus && (RegistrationStatus)result == RegistrationStatus.YOU_ARE_ALREADY_REGISTERED_PRO_PLAYER) {
				
				// Pro player: show the four-line notice, and insert no row.
				if (p != null) {
					if (p.isShowing()) {
						p.dismiss();
					}
				} 
				
				dialog1 = new Dialog(context);
  				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
  				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
  				dialog1.setContentView(R.layout.addasaplayer);
  				btn=(Button)dialog1.findViewById(R.id.addCancel);
		  		t1=(TextView)dialog1.findViewById(R.id.t1);
		  		t2=(TextView)dialog1.findViewById(R.id.t2);
		  		t3=(TextView)dialog1.findViewById(R.id.t3);
		  		t4=(TextView)dialog1.findViewById(R.id.t4);
		  		
		  		t1.setText("This Player is registered on");
		  		t2.setText("Get. Got? GO! PRO!!");
		  		t3.setText("");
		  		t4.setText("");
  				btn.setOnClickListener(new OnClickListener() {
  					@Override
  					public void onClick(View v) {
  						dialog1.dismiss();
  					}});
  				dialog1.show();
  				dialog1.setCancelable(false);
				
			} else if (result instanceof PlayerRemedyChipsDetailsContext) {
				
				// Reply to set-get. On SUCCESS the server's figures become a new PLAYER row.
				PlayerRemedyChipsDetailsContext playerRemedyChipsDetailsContext = (PlayerRemedyChipsDetailsContext)result;
				
				if (playerRemedyChipsDetailsContext.getCommonStatus() == CommonStatus.SUCCESS) {
					
					text.setText("You are successfully registered,");
					text1.setText("click the Done button to play!");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);	
					Log.d("user exist success", "user exist success");
					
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
					
					PlayerRemedyChipsDetails playerRemedyChipsDetails = playerRemedyChipsDetailsContext.getPlayerRemedyChipsDetails();
					
					// The values are kept in the activity's remedy fields and are also written
					// into the row below.
					remedy_1 = playerRemedyChipsDetails.getRemedy_1();
					remedy_2 = playerRemedyChipsDetails.getRemedy_2();
					remedy_3 = playerRemedyChipsDetails.getRemedy_3();
					
					Log.d("remedy_1", "remedy_1 : " + remedy_1);
					Log.d("remedy_2", "remedy_2 : " + remedy_2);
					Log.d("remedy_3", "remedy_3 : " + remedy_3);
					
					Log.d("user name", "user name : " + userName);
					
					// store the player row
					ContentValues values = new ContentValues();
					values.put(name, userName.trim());
					values.put(email, emailID);
					values.put(chips, playerRemedyChipsDetails.getChips());
					values.put(remedy1, playerRemedyChipsDetails.getRemedy_1());
					values.put(remedy2, playerRemedyChipsDetails.getRemedy_2());
					values.put(remedy3, playerRemedyChipsDetails.getRemedy_3());
					values.put(remedycount, playerRemedyChipsDetails.getRemedyCount());
					// The cookie comes from the repository's getCOOKIE, not from cookiess.
					values.put(cookies, gggCommonRepository.getCOOKIE());
					db.insert(tableName, null  , values );
					
					// Only the handle is closed in this branch. The helper is closed once, after
					// both branches.
					db.close();
					
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
				} else if (playerRemedyChipsDetailsContext.getCommonStatus() == CommonStatus.FAILURE) {
					
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					if (dialog != null) {
						text.setText(" ");
						text1.setText("Networks Failure");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}});
						dialog.show();
						dialog.setCancelable(false);
					}
				}
				
				// Runs for SUCCESS, FAILURE and any other status of the set-get reply.
				remedyDataBase.close();
				
			} else if (result instanceof LoginResponseContext) {
				
				// Login reply. LOGIN_SUCCESS writes the row and leaves the activity, and
				// ALREADY_LOGGEDIN chains a logout.
				LoginResponseContext loginResponseContext = (LoginResponseContext)result;
				LoginStatus loginStatus = loginResponseContext.getLoginStatus();
				
				PlayerRemedyChipsDetails playerRemedyChipsDetails = loginResponseContext.getPlayerRemedyChipsDetails();
				
				if (loginStatus == LoginStatus.LOGIN_SUCCESS) {
					
					boolean exist = false;
					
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
					
					
					String queryToCheckName = "SELECT "+ name + " FROM "+tableName + " WHERE " + name + " = ?";
					Log.d("queryToCheckName", "queryToCheckName : " + queryToCheckName);
					
					// The name is trimmed and bound as a parameter. Any returned row counts as
					// existing.
					Cursor c = db.rawQuery(queryToCheckName, new String[] {userName.trim()});
					
					if (c != null) {
		                if (c.moveToFirst()) {                       
		                    exist = true;
		                } else {
		                	exist = false;
		                }
		            }
					
					// Existing row: update only the chips, remedies, count and cookie. The name
					// and email stay as they are.
					if (exist) {
						
						Log.d("inside LOGIN_SUCCESS if(exist == true)", "inside LOGIN_SUCCESS if(exist == true)");
						
						ContentValues values = new ContentValues();
						values.put(remedy1, playerRemedyChipsDetails.getRemedy_1());
						values.put(remedy2, playerRemedyChipsDetails.getRemedy_2());
						values.put(remedy3, playerRemedyChipsDetails.getRemedy_3());
						values.put(chips, playerRemedyChipsDetails.getChips());
						values.put(remedycount, playerRemedyChipsDetails.getRemedyCount());
						values.put(cookies, gggCommonRepository.getCOOKIE());
						
						db.update(tableName, values, name + "= ?", new String[] {userName});
					} else if (!exist) {
						
						Log.d("inside LOGIN_SUCCESS if(exist == false)", "inside LOGIN_SUCCESS if(exist == false)");
						
						// No local row yet: insert one with the server's figures and the email
						// from the activity field. On the Done path that field holds whatever was
						// in the email box.
						ContentValues values = new ContentValues();
						values.put(name, userName);
						values.put(email, emailID);
						values.put(chips, playerRemedyChipsDetails.getChips());
						Log.d("value of chips in login response", "value of chips in login response : " + playerRemedyChipsDetails.getChips());
						values.put(remedy1, playerRemedyChipsDetails.getRemedy_1());
						values.put(remedy2, playerRemedyChipsDetails.getRemedy_2());
						values.put(remedy3, playerRemedyChipsDetails.getRemedy_3());
						values.put(remedycount, playerRemedyChipsDetails.getRemedyCount());
						values.put(cookies, gggCommonRepository.getCOOKIE());
						
						db.insert(tableName, null  , values );
					}
					
					c.close();
					
					
					// The logged-in name is stored under "name" in the same "pref" file that
					// registerClient writes to.
					SharedPreferences prefs = getSharedPreferences("pref", MODE_PRIVATE);
			        Editor e = prefs.edit();
			        e.putString("name", userName);
			        e.commit();
			        
					
					// Example: with rows A and B, logging in as B sets B to 1 and A to 0, so the
					// next onCreate fills the boxes with B's name and email.
					String updateQuery1 = "UPDATE PLAYER SET LASTLOGIN = 1 WHERE NAME = ? ";
					db.execSQL(updateQuery1, new Object[]{userName});
					
					String updateQuery2 = "UPDATE PLAYER SET LASTLOGIN = 0 WHERE NAME != ?";
					db.execSQL(updateQuery2, new Object[]{userName});
					
					db.close();
					remedyDataBase.close();
					
					// The repository flag is cleared before opening Information, which is reached
					// here from registration rather than from the main room.
					gggCommonRepository.setComeToInfoPageFromMainRoom(false);
					
					Intent intent =  new Intent(Registration.this, Information.class);
					startActivity(intent);
					
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					// finish after starting Information, so pressing back does not return to this
					// screen.
					finish();
					
				} else if (loginStatus == LoginStatus.ALREADY_LOGGEDIN) {
					
					// Logout reads the local figures and sends them. Its LOGOUT_SUCCESS result
					// starts the login again. The spinner stays up meanwhile, and this round trip
					// repeats as long as the server keeps answering ALREADY_LOGGEDIN and
					// LOGOUT_SUCCESS.
					RegistrationClient registrationClient = new RegistrationClient();
					registrationClient.execute("/playerLogout/logout");
					
				} else if (loginStatus == LoginStatus.LOGIN_FAILURE) {
					
					// LOGIN_FAILURE is reported with the same network-failure text as an unknown
					// status.
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					if (dialog != null) {
						text.setText(" ");
						text1.setText("Networks Failure");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}});
						dialog.show();
						dialog.setCancelable(false);
					}
					
				} else if (loginStatus == LoginStatus.YOU_ARE_PRO_PLAYER) {
					
					// Pro player: show the four-line notice. Nothing is written and the activity
					// stays open.
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					dialog1 = new Dialog(context);
	  				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	  				dialog1.setContentView(R.layout.addasaplayer);
	  				btn=(Button)dialog1.findViewById(R.id.addCancel);
			  		t1=(TextView)dialog1.findViewById(R.id.t1);
			  		t2=(TextView)dialog1.findViewById(R.id.t2);
			  		t3=(TextView)dialog1.findViewById(R.id.t3);
			  		t4=(TextView)dialog1.findViewById(R.id.t4);
			  		
			  		t1.setText("This Player is registered on");
			  		t2.setText("Get. Got? GO! PRO!!");
			  		t3.setText("");
			  		t4.setText("");
	  				btn.setOnClickListener(new OnClickListener() {
	  					@Override
	  					public void onClick(View v) {
	  						dialog1.dismiss();
	  					}});
	  				dialog1.show();
	  				dialog1.setCancelable(false);
		  				    	
				} else if (loginStatus == LoginStatus.YOU_ARE_FREE_PLAYER) {
					
					// Free player: same notice layout with different text, and no local changes.
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					dialog1 = new Dialog(context);
	  				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	  				dialog1.setContentView(R.layout.addasaplayer);
	  				btn=(Button)dialog1.findViewById(R.id.addCancel);
			  		t1=(TextView)dialog1.findViewById(R.id.t1);
			  		t2=(TextView)dialog1.findViewById(R.id.t2);
			  		t3=(TextView)dialog1.findViewById(R.id.t3);
			  		t4=(TextView)dialog1.findViewById(R.id.t4);
			  		
			  		t1.setText("You are not authorized");
			  		t2.setText("to play on Get. Got? GO!");
			  		t3.setText("PRO!!");
			  		t4.setText("");
	  				btn.setOnClickListener(new OnClickListener() {
	  					@Override
	  					public void onClick(View v) {
	  						dialog1.dismiss();
	  					}});
	  				dialog1.show();
	  				dialog1.setCancelable(false);
		  				    	
				} else {
					
					// Any other login status is shown as a network failure.
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					if (dialog != null) {
						text.setText(" ");
						text1.setText("Networks Failure");
						dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}});
						dialog.show();
						dialog.setCancelable(false);
					}
				}
				
			} else if (result instanceof LogoutStatus) {
				
				// Logout reply. Only LOGOUT_SUCCESS leads on to a fresh login request.
				LogoutStatus logoutStatus = (LogoutStatus)result;
				if (logoutStatus == LogoutStatus.LOGOUT_SUCCESS) {
				
					RegistrationClient registrationClientLogin = new RegistrationClient();
					registrationClientLogin.execute("/playerLogin/login");
				} else {
					
					if (p != null) {
						if (p.isShowing()) {
							p.dismiss();
						}
					} 
					
					// A logout that did not succeed ends the chain here, with the spinner
					// dismissed.
					text.setText("");
					text1.setText("Network Failure.");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);
				}
				
			} else if (result instanceof TransitionStatus && (TransitionStatus)result == TransitionStatus.TRANSITIONABLE_EXCEPTION) {
				
				// Produced by doInBackground for all failures except 401 and 417. It dismisses the
				// spinner and shows the failure text.
				if (p != null) {
					if (p.isShowing()) {
						p.dismiss();
					}
				} 
				
				if (dialog != null) {
					text.setText("");
					text1.setText("Network Failure.");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);
				}
				
			} else if (result instanceof TransitionStatus && (TransitionStatus)result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {
				
				// 401 and 417 replies show the same failure text as TRANSITIONABLE_EXCEPTION; no
				// page change happens here.
				if (dialog != null) {
					text.setText("");
					text1.setText("Network Failure.");
					dialogBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}});
					dialog.show();
					dialog.setCancelable(false);
				}
				
			}
			
			Log.d("result", "***************method end : ");
				
		}

		 
		
	}
	
	/**
	 * Helper for the GCM_ID table, created at the start of onCreate before any GCM lookup.
	 */
	GcmIdDatabase gcmIdDatabase;
	/**
	 * Shared store for the GCM ID, registration name, email, remedies and cookie. It links the
	 * listeners, registerClient and RegistrationClient.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	
}
