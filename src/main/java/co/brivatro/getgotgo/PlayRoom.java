/*
 * Runs the opponent room, where a signed-in player is matched against another player. On creation
 * it adds the player to the server's available pool and starts looping background audio. The
 * buttons then lead to a random match, a search by name (with an optional Facebook login), a list
 * of recent opponents, solo play, or leaving. Every server call goes through
 * OpponentRoomRestClient: the path passed to execute picks the request, and onPostExecute branches
 * on the returned status. Push messages reach gcmReceiver, which opens dialogs and starts
 * countdown runnables on their own Handlers. Boolean fields chosen before each call tell the
 * client which signal to send and tell the result handler which screen to update, so they must be
 * set before execute.
 */
package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.ChallengeSignal;
import co.brivatro.getgotgo.rest.dto.FacebookIDRequestContext;
import co.brivatro.getgotgo.rest.dto.FacebookUser;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.PlayerSearchContext;
import co.brivatro.getgotgo.rest.dto.SearchByNameResponseContext;
import co.brivatro.getgotgo.rest.webservice.status.AvailablePoolStatus;
import co.brivatro.getgotgo.rest.webservice.status.ChallengeStatus;
import co.brivatro.getgotgo.rest.webservice.status.FacebookStatus;
import co.brivatro.getgotgo.rest.webservice.status.RandomPoolStatus;
import co.brivatro.getgotgo.rest.webservice.status.SearchByNameStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.android.FacebookError;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Activity behind the opponent room. Its state lives in fields shared by the click listeners, the
 * push receiver and the result handler, so any dialog, flag or countdown can be reached and
 * cancelled from any of them.
 */
public class PlayRoom extends Activity {
	/**
	 * Static, so it can be reached without an instance of this activity. The handler assigned at
	 * the end of onCreate finishes this activity when it gets message 0, and each new instance
	 * replaces it.
	 */
	public static Handler h;
	/**
	 * The one shared spinner. Every network call replaces it before starting and the result
	 * branches dismiss it. The P404 and P405 push branches test whether it is showing to decide if
	 * an incoming challenge may open its dialog.
	 */
	public ProgressDialog p;
	/**
	 * Countdown tasks. Each one re-posts itself every 1000 ms on its own Handler until its counter
	 * reaches zero. They are kept in fields so removeCallbacks can cancel a pending tick from
	 * anywhere.
	 */
	Runnable rStart, recentResponse, opponentChallenge_Random,
			opponentChallenge_bySearch, oppnotfound, oppfound, rSearch;
	/**
	 * Counters for the countdowns: i drives rStart, j opponentChallenge_Random, k recentResponse,
	 * l opponentChallenge_bySearch, x oppnotfound and r rSearch. Each is set to 15 or 30 just
	 * before its runnable is first posted.
	 */
	int i, x, j, k, l, r;
	Button opponent, solo, back, playerBtn, reject, accept, dialogBtn,
			btn_S_Oppo, btn_R_Oppo;
	/**
	 * challengeSongs plays when a challenge push arrives while the activity is not paused. ourSong
	 * loops for the whole stay and is paused and resumed with the activity.
	 */
	MediaPlayer challengeSongs, ourSong;
	TableLayout table;
	TextView text, text1, tv1, tv2, tv3;
	EditText ed_Opponent;
	String name, opponentName;
	private String accessToken;
	private String facebook_ID, facebookName, picture;
	/**
	 * Filled by parseUserFromFQLResponse from the Facebook query result and then copied into the
	 * shared repository.
	 */
	public ArrayList<FacebookUser> fb_friend_list = new ArrayList<FacebookUser>();
	/**
	 * Set by the Facebook session callback when another local row already holds the same Facebook
	 * ID; it decides whether the ID is uploaded or refused.
	 */
	boolean facebookIdPresent = false;
	/**
	 * One callback instance, so onStart and onStop can add and remove the very same object from
	 * the active session.
	 */
	private SessionStatusCallback statusCallback = new SessionStatusCallback();
	/**
	 * Kept as fields so the push receiver, the result handler and onDestroy can dismiss whichever
	 * dialog happens to be on screen.
	 */
	Dialog dialog, dialog1, dialog2, dialog_opponent_search,
			dialog_found_opponent_alert, dialog_random_found, dialog_opponent,
			dialog_search, dialog_opponent_challenge, action_dialog, opporejectpopup;
	/**
	 * The activity itself, used as the Dialog context inside anonymous listeners, where this would
	 * mean the listener.
	 */
	final Context classContext = this;
	/**
	 * Matches the "GCM_RECEIVED_ACTION" broadcast. onResume registers gcmReceiver with it.
	 */
	IntentFilter gcmFilter;
	/**
	 * One Handler per countdown. A single removeCallbacks call then stops that countdown without
	 * touching the others.
	 */
	Handler handler = new Handler();
	Handler handleroppo = new Handler();
	Handler handlerRecent = new Handler();
	Handler handlersearchreject = new Handler();
	Handler handleroppnotfound = new Handler();
	Handler handleroppfound = new Handler();
	Handler handlerSearch = new Handler();
	/**
	 * State flags shared across callbacks. s401A, s401B, s402, s403 and s404 choose the signal
	 * type the client sends. The search flags route search results. pushRecieveFromSearchByName
	 * and pushRecieveFromRecentSearch tell the P402A and P403A pushes which screen to rebuild.
	 * addAvailablePoolCallFromOnCreate marks the startup pool call so that its failure is handled
	 * quietly.
	 */
	boolean s401A = false, s401B = false, s402 = false, s403 = false, s404 =false,
			recentSearchPlayer = false, searchBynamePlayer = false, recallFlagOnSearchSuccess = false,
			addAvailablePoolCallFromOnCreate = false, inOnPauseCondition = false,
			removeFromAvailablePoolCalledAfterP401Recieve = false,
			pushRecieveFromSearchByName = false, pushRecieveFromRecentSearch = false;
	TextView txtFacebookButton;
	/**
	 * tableName is the table that the Facebook ID check reads and the Facebook success branch
	 * updates.
	 */
	String tableName = "PLAYER", playerName = "NAME", priority = "PRIORITY";
	/**
	 * Holds the recent opponents. The Recent button creates, opens and closes it on every click.
	 */
	RecentPlayerDatabase recentPlayerDataBase = new RecentPlayerDatabase(this);
	boolean backPressed = false, soloClicked = false;
	/**
	 * One handle shared by both local databases. Each user opens it, runs its query and closes it
	 * before the next use.
	 */
	SQLiteDatabase database = null;
	ArrayList<String> recentPlayerList;
	/**
	 * Cleared in onDestroy, so responses that arrive after the activity is gone are ignored by
	 * onPostExecute.
	 */
	boolean activePlayRoom = true;
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	/**
	 * Read once, when the activity object is built. It is the name used to exclude and update the
	 * player's own row in the Facebook ID check.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	RemedyDataBase remedyDataBase;
	/**
	 * Defaults that each incoming broadcast overwrites. The message code is also saved and
	 * restored with the instance state.
	 */
	private String broadcastMessage = "No broadcast message";
	private String sessionID = "No GameSessoinId";
	private String messageData;
	/**
	 * Tracks registration so onResume registers the receiver only once and onDestroy unregisters
	 * it only when it is registered.
	 */
	private boolean gcmReceiverRegistered = false;
	
	/**
	 * Builds the screen, restores or opens the Facebook session, prepares the shared dialogs and
	 * music, wires the four buttons and, when online, joins the available pool. The pool result
	 * only dismisses the spinner on success.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws, so
		// this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.playroom);                          
        // Resets the repository flags left over from an earlier visit before any push or button
        // can read them.
        gggCommonRepository.setPushP501StartGameRecievedOnWagerRoom(false);
        gggCommonRepository.setSoloClicked(false);
        Log.d("inside oncreate method in opponenet room", "inside oncreate method in opponenet room");
		// Reuses a live Facebook session. Otherwise it restores one from the saved state, or
		// creates a fresh one. A session whose token was loaded from the cache is opened for
		// reading straight away, without the login UI.
		Session session = Session.getActiveSession();  
	    if (session == null) 
	    {  
	       	if (savedInstanceState != null) 
	       	{
	            session = Session.restoreSession(this, null, statusCallback, savedInstanceState);
	        }
	        if (session == null) 
	        {
	            session = new Session(this);
	        }
	        Session.setActiveSession(session);
	        if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED))
	        {
	            session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
	        }
	    }
		// Default alert. The text, text1 and dialogBtn fields point into it, and the
		// network-failure branches write through those fields. Code that rebuilds dialog from
		// another layout also repoints them.
		dialog = new Dialog(classContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.custom_alert);	
		text = (TextView) dialog.findViewById(R.id.txt_Alert);
		text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
		dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);		
		
		// Empty dialogs created up front, so the isShowing checks elsewhere have an object to test
		// before the real dialogs are built.
		dialog_opponent_search = new Dialog(classContext);
		dialog_found_opponent_alert = new Dialog(classContext);
		dialog_random_found = new Dialog(classContext);
		dialog_opponent = new Dialog(classContext);
		dialog_search = new Dialog(classContext);
		opporejectpopup = new Dialog(classContext);
		action_dialog = new Dialog(classContext);
		gcmFilter = new IntentFilter();
		gcmFilter.addAction("GCM_RECEIVED_ACTION");
		
		// The knock sound is played on challenge pushes. The crowd track loops at full volume from
		// creation on.
		challengeSongs = MediaPlayer.create(PlayRoom.this, R.raw.knock);// Challenge.
		ourSong = MediaPlayer.create(PlayRoom.this, R.raw.crowd_talking);
		ourSong.setLooping(true);
		ourSong.setVolume(100, 100);
		try {
			ourSong.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ourSong.start();
		
		opponent = (Button) findViewById(R.id.btn_Opponent);
		solo = (Button) findViewById(R.id.btn_Solo);
		back = (Button) findViewById(R.id.btn_Back);		
		
		// The launching intent must carry a "name" extra, otherwise this throws. The name is
		// passed on to WagerRoom and WagerRoomSolo.
		name = getIntent().getExtras().getString("name");
		Log.d("user name", "user name : "+name);
		
		// The Opponent button builds a fresh chooser each time, with Random, Search and Recent
		// actions.
		opponent.setOnClickListener(new OnClickListener()
		{				
			@Override
			public void onClick(View v) 
			{				
				Log.d("set opponent true", "set opponent true");
				dialog_opponent = new Dialog(classContext);
				dialog_opponent.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_opponent.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog_opponent.setContentView(R.layout.opponent_alert);				
				
				Button random = (Button) dialog_opponent.findViewById(R.id.btn_Random);
				Button search = (Button) dialog_opponent.findViewById(R.id.btn_Search);
				Button recent = (Button) dialog_opponent.findViewById(R.id.btn_Recent);				
				
				random.setOnClickListener(new OnClickListener()
				{					
					@Override
					public void onClick(View v) {						
						// Random match: the dialog closes, a spinner shows, and the randomService
						// call is queued with a zero delay on the main looper rather than run
						// inside the click. Its RandomPoolStatus reply opens the waiting screen.
						if(isNetworkAvailable() == true){							
				            dialog_opponent.dismiss();
				            Log.d("inside network available", "inside network availabe");
				            p = new ProgressDialog(PlayRoom.this);
							p.setMessage("Please wait...");
							p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							p.show();							
							p.setCancelable(false);
							new Handler().postDelayed(new Runnable() 
							{								
								@Override
								public void run() 
								{
									OpponentRoomRestClient opponentRoomRestClientRandomPool = new OpponentRoomRestClient();
									opponentRoomRestClientRandomPool.execute("/player/opponentRoom/randomService");
								}
							} , 0);
						}
				        else{
							dialog_opponent.dismiss();
							showDialogForNoInternetConnection();												
						}
					}
				});
				
				search.setOnClickListener(new OnClickListener()
				{					
					@Override
					public void onClick(View v){						
						// The search chooser offers either a Facebook login or a by-name search
						// dialog.
						dialog_search = new Dialog(classContext);
						dialog_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_search.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_search.setContentView(R.layout.search_opponent_alert);		
						txtFacebookButton = (TextView) dialog_search.findViewById(R.id.txtV_facebook);
						Button btn_Search = (Button) dialog_search.findViewById(R.id.btnSearch);
						txtFacebookButton.setOnClickListener(new OnClickListener()
						{			
							@Override
							public void onClick(View v) 
							{
								// Starts the Facebook login. SessionStatusCallback carries on once
								// the session opens.
								onClickLogin();
								dialog_search.dismiss();
							}
						});
						
						btn_Search.setOnClickListener(new OnClickListener()
						{			
							@Override
							public void onClick(View v) 
							{								
								// Built on each click. Its views are stored in fields because the
								// search result branches and the P402A and P403A pushes update
								// them later.
								dialog_opponent_search = new Dialog(classContext);
								dialog_opponent_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog_opponent_search.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								dialog_opponent_search.setContentView(R.layout.opponent_search);								
								
								TextView view = (TextView) dialog_opponent_search.findViewById(R.id.txtS);
								tv1 = (TextView) dialog_opponent_search.findViewById(R.id.tVP);
								tv2 = (TextView) dialog_opponent_search.findViewById(R.id.tVP1);
								tv3 = (TextView) dialog_opponent_search.findViewById(R.id.oppName);
								ed_Opponent = (EditText) dialog_opponent_search.findViewById(R.id.edtxtSearch);
								btn_S_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Search);
								btn_R_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Reject);	
								
								btn_S_Oppo.setOnClickListener(new OnClickListener()
								{									
									@Override
									public void onClick(View v) {										
										searchBynamePlayer = true;
										// All spaces are removed before the name is stored, so "Jo
										// hn" becomes "John". The rest client reads the challenged
										// name from the repository, so it must be stored before
										// execute. Empty input sends nothing.
										opponentName=ed_Opponent.getText().toString().replace(" ", "");
										gggCommonRepository.setAcceptedOpponentName(opponentName);
										Log.d("search by name opponent name", "search by name opponent name : "+opponentName);
										if( opponentName.equals("") || opponentName.equals(" ") ){}
										else {
											if(isNetworkAvailable() == true){												
												Log.d("calling search player web service", "calling search player web service");
												p = new ProgressDialog(PlayRoom.this);
												p.setMessage("Please wait...");
												p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
												p.show();							
												p.setCancelable(false);
												new Handler().postDelayed(new Runnable() 
												{													
													@Override
													public void run() 
													{
														OpponentRoomRestClient playerSearchClient = new OpponentRoomRestClient();
														playerSearchClient.execute("/player/opponentRoom/opponent/search");
													}
												} , 0);												
											}
											else{
												showDialogForNoInternetConnection();												
											}					
										}										
									}
								});
								
								btn_R_Oppo.setOnClickListener(new OnClickListener()
								{									
									@Override
									public void onClick(View v) {		
										dialog_opponent_search.dismiss();
										// Reject works as a recall only after a successful search
										// has armed recallFlagOnSearchSuccess. It then sends S404;
										// otherwise it just closes the dialog.
										if(recallFlagOnSearchSuccess)
											{
												s404 = true;
												if(isNetworkAvailable() == true){
													recallFlagOnSearchSuccess = false;
													p = new ProgressDialog(PlayRoom.this);
													p.setMessage("Please wait...");
													p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
													p.show();							
													p.setCancelable(false);
													new Handler().postDelayed(new Runnable() 
													{														
														@Override
														public void run() 
														{
															OpponentRoomRestClient gameSignalClient_S404 = new OpponentRoomRestClient();
															gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
														}
													} , 0);													
												}
												else{
													showDialogForNoInternetConnection();													
												}					
											}									
									}
								});
								dialog_search.dismiss();
								dialog_opponent_search.show();
								dialog_opponent_search.setCancelable(false);
							}
						});
						dialog_search.show();
						dialog_opponent.dismiss();
					}
				});
				
				recent.setOnClickListener(new OnClickListener()
				{					
					@Override
					public void onClick(View v) 
					{						
						// The recent list is rebuilt from the local database on every click.
						recentPlayerList = new ArrayList<String>();
						try 
						{
							Log.d("inside try block", "inside try block");
							// Creation failures become an Error. Open failures are rethrown
							// unchanged.
							recentPlayerDataBase.createDataBase();
							Log.d("inside try block", "myDbHelper.createDataBase()");
						} 
						catch (IOException e) 
						{ 
							throw new Error("Unable to create database");
						}
						try 
						{
							recentPlayerDataBase.openDataBase();
							Log.d("inside try block", "myDbHelper.openDataBase()");
							database = recentPlayerDataBase.getReadableDatabase();
							Log.d("db=myDbHelper.getWritableDatabase()", "db=myDbHelper.getWritableDatabase()"+database.toString());
						}
						catch(SQLException sqle)
						{ 
							throw sqle;
						}
						// The table is named after the player; the excluded name is bound as an argument
						String query = "SELECT * FROM "+quoteIdentifier(name)+" WHERE PLAYER_NAME != ? ORDER BY PRIORITY";
						Log.d("query", "query : "+query);
						Cursor c = database.rawQuery(query, new String[] {name});
						if(c!=null)
						{
							// Reads column 1 as the player name and column 2 as the priority, so
							// the column order of the table matters here.
							if(c.moveToFirst())
							{									
								do{
										String player = c.getString(1);
										int prio = c.getInt(2);
										if(playerName == null){
											Log.d("recentPlayerName", "recentPlayerName : "+player);
											break;
										}
										else{ 
											Log.d("playerName : ", "playerName : "+player); 
											Log.d("priority", "priority : "+prio); 
											recentPlayerList.add(player);
										}									
								}while(c.moveToNext());								
							}
						}
						c.close();
						database.close();
						recentPlayerDataBase.close();
						
						// With no rows, the default alert reports that no recent opponents were
						// found. Otherwise a table of buttons is shown.
						int size = recentPlayerList.size();
						if(size == 0){
							text.setText("No recent Opponents");
							text1.setText("found");
							dialogBtn.setOnClickListener(new OnClickListener()
							{							
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.show();
							dialog.setCancelable(false);
							dialog_opponent.dismiss();
						}							
						else {
								// Chooser holding one button per recent opponent, with Accept and
								// Reject below them.
								action_dialog = new Dialog(classContext);
								action_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								action_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
								action_dialog.setContentView(R.layout.choose_player);						
																	
								table = (TableLayout) action_dialog.findViewById(R.id.table);								
								accept = (Button)action_dialog.findViewById(R.id.accept);
								reject = (Button)action_dialog.findViewById(R.id.reject);
								
								// Accept stays disabled and dimmed (alpha 70 of 255) until
								// displayRecentPlayerList records a choice and turns it back to
								// 255.
								accept.setEnabled(false);
								accept.getBackground().setAlpha(70);
								
								displayRecentPlayerList();
								
								accept.setOnClickListener(new View.OnClickListener()
								{				
									@Override
									public void onClick(View v) 
									{
										Log.d("inside recentSearchPlayer accept click", "inside recentSearchPlayer accept click");
										// Marks the request as a recent-list search, so the search
										// result branch shows the waiting screen. The rebuilt
										// gcmalert dialog also moves the text, text1 and dialogBtn
										// fields onto its views.
										recentSearchPlayer = true;
										action_dialog.dismiss();
										dialog = new Dialog(classContext);
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
										dialog.setContentView(R.layout.gcmalert);	
										text = (TextView) dialog.findViewById(R.id.txt_Alert11);
										text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
										dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
										if(isNetworkAvailable() == true){											
											p = new ProgressDialog(PlayRoom.this);
											p.setMessage("Please wait...");
											p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
											p.show();							
											p.setCancelable(false);
											new Handler().postDelayed(new Runnable() 
											{												
												@Override
												public void run() 
												{
													OpponentRoomRestClient playerRecentSearchClient = new OpponentRoomRestClient();
													playerRecentSearchClient.execute("/player/opponentRoom/opponent/search");
												}
											} , 0);                           
	                                      }
	                                      else{
                                              showDialogForNoInternetConnection();
                                      }
									}
								});
							
							reject.setOnClickListener(new View.OnClickListener() 
							{				
								@Override
								public void onClick(View v) 
								{										
									action_dialog.dismiss();
								}
							});
							
							action_dialog.show();
							action_dialog.setCancelable(false);
							
							dialog_opponent.dismiss();										
						}
					}
				});
				dialog_opponent.show();
			}
		});
		
		// The Back button asks for confirmation and then removes the player from the available
		// pool. Because neither soloClicked nor the P401 flag is set, the removal result simply
		// finishes the activity.
		back.setOnClickListener(new OnClickListener()
		{				
			@Override
			public void onClick(View v) 
			{				
				dialog2 = new Dialog(classContext);
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog2.setContentView(R.layout.dialog_alert);
				
				TextView txt1 = (TextView) dialog2.findViewById(R.id.tV1);
				TextView txt2 = (TextView) dialog2.findViewById(R.id.tV2);
				TextView txt3 = (TextView) dialog2.findViewById(R.id.tV3);
				TextView txt4 = (TextView) dialog2.findViewById(R.id.tV4);
				
				Button btn_Y = (Button) dialog2.findViewById(R.id.btn_Yes);
				Button btn_N = (Button) dialog2.findViewById(R.id.btn_No);
				
				txt1.setText(" ");
				txt2.setText("Are you sure you want to");
				txt3.setText("leave the Opponent");
				txt4.setText("Room?");
				
				btn_Y.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						if(isNetworkAvailable() == true){
                           dialog2.dismiss();
                           p = new ProgressDialog(PlayRoom.this);
							p.setMessage("Please wait...");
							p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							p.show();							
							p.setCancelable(false);
							new Handler().postDelayed(new Runnable() 
							{								
								@Override
								public void run() 
								{
									OpponentRoomRestClient opponentRoomRestClientRemove = new OpponentRoomRestClient();
									opponentRoomRestClientRemove.execute("/player/opponentRoom/available/remove");
								}
							} , 0);
						}
                             else{
                                 dialog2.dismiss();
                                 showDialogForNoInternetConnection();
                             }
					}
				});
				
				btn_N.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v) 
					{
						dialog2.dismiss();
					}
				});
				dialog2.show();
				dialog2.setCancelable(false);
			}
		});		
		
		solo.setOnClickListener(new OnClickListener()
		{				
			@Override
			public void onClick(View v) {								
				// Online, solo play first leaves the available pool, and the removal result opens
				// WagerRoomSolo. Offline, it goes to WagerRoomSolo at once, without telling the
				// server.
				if(isNetworkAvailable() == true){
					gggCommonRepository.setSoloClicked(true);
					soloClicked = true;
					p = new ProgressDialog(PlayRoom.this);
					p.setMessage("Please wait...");
					p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					p.show();
					p.setCancelable(false);
					new Handler().postDelayed(new Runnable() 
					{
						@Override
						public void run() 
						{
							OpponentRoomRestClient opponentRoomRestClientRemove = new OpponentRoomRestClient();
							opponentRoomRestClientRemove.execute("/player/opponentRoom/available/remove");
						}
					} , 0);
				    }                         
                                   else{
                                       gggCommonRepository.setSoloClicked(true);
					if(ourSong != null && ourSong.isPlaying()){
                              ourSong.pause();
                        }
					Intent intent_WagerRoomSolo = new Intent(PlayRoom.this, WagerRoomSolo.class);
					intent_WagerRoomSolo.putExtra("name", name);
					startActivity(intent_WagerRoomSolo);
					finish();
                        }
			}
		});
		
		// The opponent room joins the available pool as soon as it opens.
		// addAvailablePoolCallFromOnCreate makes an error reply from this call only close the
		// spinner instead of showing the session-timeout dialog.
		if(isNetworkAvailable() == true) {
			gggCommonRepository.setOpponentClicked(true);			
			p = new ProgressDialog(PlayRoom.this);
			p.setMessage("Please wait...");
			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			p.show();							
			p.setCancelable(false);
			new Handler().postDelayed(new Runnable() 
			{				
				@Override
				public void run() 
				{
					addAvailablePoolCallFromOnCreate = true;
					OpponentRoomRestClient opponentRoomRestClientAvlPool = new OpponentRoomRestClient();
					opponentRoomRestClientAvlPool.execute("/player/opponentRoom/available");
				}
			} , 0);
		}
		else
		{
			showDialogForNoInternetConnection();	
		}		
		
		// Message 0 posted to this handler finishes the activity. No other message is handled.
		h = new Handler()
		{
			@Override
			public void handleMessage(Message msg) 
			{
				super.handleMessage(msg);
				switch(msg.what) 
				{
				case 0:
					PlayRoom.this.finish();
					break;
				}
			}
		};	        
	}
	
	/**
	 * Receives the push broadcasts while registered. It branches on the "gcm" code, uses "gameID"
	 * as the session id and "msgData" as the opponent name. The intent must carry extras.
	 */
	private BroadcastReceiver gcmReceiver = new BroadcastReceiver()
	{		
		@Override
		public void onReceive(Context context, Intent intent)
		{			
			broadcastMessage = intent.getExtras().getString("gcm");
			sessionID = intent.getExtras().getString("gameID");
			messageData = intent.getExtras().getString("msgData");
			Log.d("broadcastMessage", "broadcastMessage : "+broadcastMessage);
			Log.d("gameSessionID", "gameSessionID : "+sessionID);
			Log.d("messageData", "messageData : "+messageData);						
			if(broadcastMessage!=null)
			{
				Log.d("broadcastMessage", "broadcastMessage in OpponentRoom : "+broadcastMessage);
				// P401: the opponent name and game session are stored, and pending waits are
				// cancelled. The player then leaves the available pool with
				// removeFromAvailablePoolCalledAfterP401Recieve set, so the removal result opens
				// WagerRoom. All dialogs are closed.
				if(broadcastMessage.equals("P401"))
				{
					Log.d("push P401 recieve", "push P401 recieve");					
					gggCommonRepository.setAcceptedOpponentName(messageData);
					gggCommonRepository.setMyGameSessionId(sessionID);
					handler.removeCallbacks(rStart);
					handlerRecent.removeCallbacks(recentResponse);
					handlerSearch.removeCallbacks(rSearch);			
					if(isNetworkAvailable() == true){						
						removeFromAvailablePoolCalledAfterP401Recieve = true;
						p = new ProgressDialog(PlayRoom.this);
						p.setMessage("Creating game...");
						p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						p.show();							
						p.setCancelable(false);
						new Handler().postDelayed(new Runnable() 
						{
							@Override
							public void run() 
							{
								OpponentRoomRestClient opponentRoomRestClientRemove = new OpponentRoomRestClient();
								opponentRoomRestClientRemove.execute("/player/opponentRoom/available/remove");
							}
						} , 0);
					}
					else{				
				         showDialogForNoInternetConnection();			
					}
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}

					if(dialog2 != null && dialog2.isShowing()){
						dialog2.dismiss();
		            }
				}
				else if(broadcastMessage.equals("P404"))
				{
					// P404: the knock sounds unless paused. The challenge dialog opens only when
					// no spinner is showing, so a challenge arriving during a request is dropped.
					// Accept sends S401A, and Reject or the timeout sends S402.
					if(!inOnPauseCondition)
					    challengeSongs.start();
					if(p==null || !p.isShowing())
					{
						handlerSearch.removeCallbacks(rSearch);
						gggCommonRepository.setChallenegeSessionId(sessionID);
						Log.d("push P404 recieve", "push P404 recieve");
						if(p != null && p.isShowing()){
							p.dismiss();		
						}
						if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
							dialog_found_opponent_alert.dismiss();		
						}
						if(opporejectpopup != null && opporejectpopup.isShowing()){
							opporejectpopup.dismiss();		
						}
						if(dialog_opponent != null && dialog_opponent.isShowing()){
							dialog_opponent.dismiss();		
						}
						if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
							dialog_opponent_search.dismiss();		
						}
						if(dialog_random_found != null && dialog_random_found.isShowing()){
							dialog_random_found.dismiss();		
						}
						if(dialog_opponent != null && dialog_opponent.isShowing()){
							dialog_opponent.dismiss();		
						}
						if(dialog != null && dialog.isShowing()){
							dialog.dismiss();		
						}
						if(dialog_search != null && dialog_search.isShowing()){
							dialog_search.dismiss();		
						}
						if(action_dialog != null && action_dialog.isShowing()){
							action_dialog.dismiss();		
						}
						if(dialog2 != null && dialog2.isShowing()){
							dialog2.dismiss();
					    }
						if(dialog_opponent_challenge != null && dialog_opponent_challenge.isShowing()){
							dialog_opponent_challenge.dismiss();		
						}
						
						// Any older challenge dialog has just been dismissed, so this fresh one is
						// the only one the countdown and buttons refer to.
						dialog_opponent_challenge=new Dialog(classContext);
						dialog_opponent_challenge.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_opponent_challenge.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_opponent_challenge.setContentView(R.layout.opponentchalengealert);						
						
						TextView opponentName=(TextView) dialog_opponent_challenge.findViewById(R.id.opponentName);
						Button acceptBtn=(Button)dialog_opponent_challenge.findViewById(R.id.opponentAccept);
						Button rejectBtn=(Button)dialog_opponent_challenge.findViewById(R.id.opponentReject);
						
						opponentName.setText(""+messageData);
						// Both buttons stop the countdown before sending, so the timeout cannot
						// send a second signal after the user has answered.
						acceptBtn.setOnClickListener(new OnClickListener()
						{					
							@Override
							public void onClick(View v) 
							{			
								handleroppo.removeCallbacks(opponentChallenge_Random);
								dialog_opponent_challenge.dismiss();
								if(isNetworkAvailable() == true){									
									s401A = true;									
									gggCommonRepository.setAcceptedOpponentName(messageData);
									p = new ProgressDialog(PlayRoom.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();									
									p.setCancelable(false);
									new Handler().postDelayed(new Runnable()
									{	
										@Override
										public void run() 
										{
											OpponentRoomRestClient gameSignalClient_S401A = new OpponentRoomRestClient();
											gameSignalClient_S401A.execute("/player/opponentRoom/challenge/signal");
										}
									} , 0);
								}
								else{									 
									showDialogForNoInternetConnection();									
								}					
							}
						});
					
						rejectBtn.setOnClickListener(new OnClickListener()
						{						
							@Override
							public void onClick(View v) 
							{		
								handleroppo.removeCallbacks(opponentChallenge_Random);
								dialog_opponent_challenge.dismiss();
								if(isNetworkAvailable() == true){									
									s402 = true;									
									p = new ProgressDialog(PlayRoom.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();									
									p.setCancelable(false);
									new Handler().postDelayed(new Runnable()
									{										
										@Override
										public void run() 
										{
											OpponentRoomRestClient gameSignalClient_S402 = new OpponentRoomRestClient();
											gameSignalClient_S402.execute("/player/opponentRoom/challenge/signal");
										}
									} , 0 );
								}
								else{
									showDialogForNoInternetConnection();									
								}					
							}
						});
						dialog_opponent_challenge.show();
						dialog_opponent_challenge.setCancelable(false);
						
						// Auto-reject countdown. Posted at once with j = 15, each run lowers j and
						// re-posts one second later: 15 becomes 14 at once and 1 becomes 0 after
						// 14 s. The run one second after that finds 0 and sends S402, about 15 s
						// after the dialog opened.
						j = 15;
						opponentChallenge_Random = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(j == 0)
								{
									handleroppo.removeCallbacks(opponentChallenge_Random);
									dialog_opponent_challenge.dismiss();
									s402 = true;									
									if(isNetworkAvailable() == true){										
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();										
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable()
										{											
											@Override
											public void run() 
											{
												OpponentRoomRestClient gameSignalClient_S402 = new OpponentRoomRestClient();
												gameSignalClient_S402.execute("/player/opponentRoom/challenge/signal");
											}
										} , 0 );
									}
									else{
										showDialogForNoInternetConnection();									
									}
								} 
								else{									
									Log.d("inside opponentChallenge", "inside opponentChallenge");									
									j--;
									handleroppo.postDelayed(opponentChallenge_Random, 1000);
								}
							}
						}; 
						handleroppo.post(opponentChallenge_Random);
					}					
				}
				else if(broadcastMessage.equals("P403"))
				{
					// P403: no random opponent was found. The notice closes itself when the
					// 15-step countdown on x reaches zero, or when its button is pressed.
					Log.d("push P403 recieve", "push P403 recieve");
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
			        dialog_found_opponent_alert = new Dialog(context);
					dialog_found_opponent_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog_found_opponent_alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog_found_opponent_alert.setContentView(R.layout.addasaplayer);
					
					Button btn = (Button) dialog_found_opponent_alert.findViewById(R.id.addCancel);
					TextView t1 = (TextView) dialog_found_opponent_alert.findViewById(R.id.t1);
					TextView t2 = (TextView) dialog_found_opponent_alert.findViewById(R.id.t2);
					TextView t3 = (TextView) dialog_found_opponent_alert.findViewById(R.id.t3);
					TextView t4 = (TextView) dialog_found_opponent_alert.findViewById(R.id.t4);

					t1.setText("A random opponent can");
					t2.setText("not be found, please");
					t3.setText("try again later");
					t4.setText("");
					
					btn.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							handleroppnotfound.removeCallbacks(oppnotfound);
							dialog_found_opponent_alert.dismiss();
						}
					});
					dialog_found_opponent_alert.show();
					dialog_found_opponent_alert.setCancelable(false);
					
					x = 15;
					oppnotfound = new Runnable()
					{						
						@Override
						public void run() 
						{
							if(x == 0)
							{
								handleroppnotfound.removeCallbacks(oppnotfound);
								dialog_found_opponent_alert.dismiss();
							}
							else{
								Log.d("inside opponentChallenge", "inside opponentChallenge");
								x--;
								handleroppnotfound.postDelayed(oppnotfound, 1000);
							}
						}
					}; 
					handleroppnotfound.post(oppnotfound);
				}
				else if(broadcastMessage.equals("P402"))
				{
					// P402: a random opponent was found. The name and challenge session are stored
					// and the 30 s search countdown stops. A waiting dialog opens whose Recall
					// button sends S404.
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();
		            }
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();
		            }
					Log.d("push P402 recieve", "push P402 recieve");					
					gggCommonRepository.setAcceptedOpponentName(messageData);
					gggCommonRepository.setChallenegeSessionId(sessionID);
					handler.removeCallbacks(rStart);					
					dialog_found_opponent_alert = new Dialog(context);
					dialog_found_opponent_alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog_found_opponent_alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog_found_opponent_alert.setContentView(R.layout.found_opponent_alert);
					TextView text = (TextView) dialog_found_opponent_alert.findViewById(R.id.txtV1);
					TextView text1 = (TextView) dialog_found_opponent_alert.findViewById(R.id.txtV2);
					Button recallBtn=(Button)dialog_found_opponent_alert.findViewById(R.id.btn_recall);					
					text.setText(messageData+" found...");
					text1.setText("Waiting for response");					
					recallBtn.setOnClickListener(new OnClickListener()
					{						
						@Override
						public void onClick(View v) 
						{
							handleroppfound.removeCallbacks(oppfound);
							dialog_found_opponent_alert.dismiss();
							if(isNetworkAvailable() == true){								
								s404 = true;
								p = new ProgressDialog(PlayRoom.this);
								p.setMessage("Please wait...");
								p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								p.show();								
								p.setCancelable(false);	
								new Handler().postDelayed(new Runnable()
								{									
									@Override
									public void run() 
									{
										OpponentRoomRestClient gameSignalClient_S404 = new OpponentRoomRestClient();
										gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
									}
								} , 0);
							}
							else{
								showDialogForNoInternetConnection();								
							}					
						}
					});
					dialog_found_opponent_alert.show();
					dialog_found_opponent_alert.setCancelable(false);
				}
				else if(broadcastMessage.equals("P406"))
				{
					// P406: the random opponent declined. The player is shown the "Looking for
					// Opponent..." screen again, without a countdown, until another push or result
					// replaces it.
					Log.d("push P406 recieve", "push P406 recieve");
					handleroppfound.removeCallbacks(oppfound);
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();
		            }
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();
		            }					
					Log.d("random opponent rejected your challenge", "random opponent rejected your challenge");
					dialog_random_found = new Dialog(classContext);
					dialog_random_found.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog_random_found.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog_random_found.setContentView(R.layout.randomclickpopup);						
					TextView randomtext = (TextView) dialog_random_found.findViewById(R.id.random_text);					
					randomtext.setText("Looking for Opponent...");					
					dialog_random_found.show();
					dialog_random_found.setCancelable(false);										
				}
				else if(broadcastMessage.equals("P407"))
				{
					// P407: the opponent picked by search declined. The search and recent
					// countdowns stop before the notice naming that opponent opens.
					Log.d("push P407 recieve", "push P407 recieve");
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					handlerRecent.removeCallbacks(recentResponse);
					handlerSearch.removeCallbacks(rSearch);						
					opporejectpopup = new Dialog(classContext);
					opporejectpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
					opporejectpopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					opporejectpopup.setContentView(R.layout.opponentrejectchallenge);						
					TextView opponame=(TextView) opporejectpopup.findViewById(R.id.oppoName);							
					Button cancelpopup=(Button) opporejectpopup.findViewById(R.id.opponentRejectpopup);							
					opponame.setText(""+messageData);
					
					cancelpopup.setOnClickListener(new OnClickListener() {						
						@Override
						public void onClick(View v) {
							opporejectpopup.dismiss();						
						}
					});
					opporejectpopup.show();
					opporejectpopup.setCancelable(false);
					Log.d("search opponent rejected your challenge", "search opponent rejected your challenge");
				}
				else if(broadcastMessage.equals("P405"))
				{
					// P405 follows the same pattern as P404, with its own countdown on
					// handlersearchreject: Accept sends S401B, and Reject or the 15 s timeout
					// (counter l) sends S403. Like P404, it is dropped while a spinner is showing.
					if(!inOnPauseCondition)
					    challengeSongs.start();
					if(p==null || !p.isShowing())
					{
						Log.d("push P405 recieve", "push P405 recieve sessionID : "+sessionID);
						handlerSearch.removeCallbacks(rSearch);
						gggCommonRepository.setChallenegeSessionId(sessionID);
						if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
							dialog_found_opponent_alert.dismiss();		
						}
						if(opporejectpopup != null && opporejectpopup.isShowing()){
							opporejectpopup.dismiss();		
						}
						if(dialog_opponent != null && dialog_opponent.isShowing()){
							dialog_opponent.dismiss();		
						}
						if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
							dialog_opponent_search.dismiss();		
						}
						if(dialog_random_found != null && dialog_random_found.isShowing()){
							dialog_random_found.dismiss();		
						}
						if(dialog_opponent != null && dialog_opponent.isShowing()){
							dialog_opponent.dismiss();		
						}
						if(dialog != null && dialog.isShowing()){
							dialog.dismiss();		
						}
						if(dialog_search != null && dialog_search.isShowing()){
							dialog_search.dismiss();		
						}
						if(action_dialog != null && action_dialog.isShowing()){
							action_dialog.dismiss();		
						}
						if(dialog2 != null && dialog2.isShowing()){
							dialog2.dismiss();
					    }
						if(dialog_opponent_challenge != null && dialog_opponent_challenge.isShowing()){
							dialog_opponent_challenge.dismiss();		
						}
						
						dialog_opponent_challenge=new Dialog(classContext);
						dialog_opponent_challenge.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_opponent_challenge.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_opponent_challenge.setContentView(R.layout.opponentchalengealert);						
						
						TextView opponentName=(TextView) dialog_opponent_challenge.findViewById(R.id.opponentName);
						Button acceptBtn=(Button)dialog_opponent_challenge.findViewById(R.id.opponentAccept);
						Button rejectBtn=(Button)dialog_opponent_challenge.findViewById(R.id.opponentReject);
						
						opponentName.setText(""+messageData);
						acceptBtn.setOnClickListener(new OnClickListener()
						{					
							@Override
							public void onClick(View v) 
							{			
								handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
								dialog_opponent_challenge.dismiss();
								if(isNetworkAvailable() == true){									
									s401B = true;
									p = new ProgressDialog(PlayRoom.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();									
									p.setCancelable(false);
									new Handler().postDelayed(new Runnable()
									{											
										@Override
										public void run() 
										{
											OpponentRoomRestClient gameSignalClient_S401B = new OpponentRoomRestClient();
											gameSignalClient_S401B.execute("/player/opponentRoom/challenge/signal");
										}
									} , 0);
								}
								else{										 
								    showDialogForNoInternetConnection();									
								}					
							}
						});
					
						rejectBtn.setOnClickListener(new OnClickListener()
						{						
							@Override
							public void onClick(View v) 
							{		
								handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
								dialog_opponent_challenge.dismiss();
								if(isNetworkAvailable() == true){				
									s403 = true;
									p = new ProgressDialog(PlayRoom.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();									
									p.setCancelable(false);
									new Handler().postDelayed(new Runnable()
									{										
										@Override
										public void run() 
										{
											OpponentRoomRestClient gameSignalClient_S403 = new OpponentRoomRestClient();
											gameSignalClient_S403.execute("/player/opponentRoom/challenge/signal");
										}
									} , 0);
								}
								else{
									showDialogForNoInternetConnection();									
								}
							}
						});
						dialog_opponent_challenge.show();
						dialog_opponent_challenge.setCancelable(false);
						
						// Same timing as the P404 countdown: l falls from 15 to 0 over 14 s, and
						// the next run sends S403.
						l = 15;
						opponentChallenge_bySearch = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(l == 0)
								{
									handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
									dialog_opponent_challenge.dismiss();
									if(isNetworkAvailable() == true){								
										s403 = true;
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();										
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable() 
										{											
											@Override
											public void run() 
											{	
												OpponentRoomRestClient gameSignalClient_S403 = new OpponentRoomRestClient();
												gameSignalClient_S403.execute("/player/opponentRoom/challenge/signal");
											}
										} , 0);
									}
									else{
										showDialogForNoInternetConnection();										
									}
								}
								else{									
									Log.d("inside opponentChallenge_bySearch", "inside opponentChallenge_bySearch");									
									l--;
									handlersearchreject.postDelayed(opponentChallenge_bySearch, 1000);
								}
							}
						}; 
						handlersearchreject.post(opponentChallenge_bySearch);
					}						
				}
				else if(broadcastMessage.equals("P501"))
				{
					// P501 is only recorded in the repository, for the wager room to read.
					Log.d("push P501 recieve", "push P501 recieve");
					gggCommonRepository.setPushP501StartGameRecievedOnWagerRoom(true);
				}				
				else if(broadcastMessage.equals("P402A"))
				{
					// P402A: a pending search found its opponent. The session id is stored and all
					// dialogs close. The rebuilt screen depends on which push flag the earlier
					// indeterminate search result left set.
					Log.d("search opponent found", "search opponent found");
					gggCommonRepository.setChallenegeSessionId(sessionID);
					handlerSearch.removeCallbacks(rSearch);
					handlerRecent.removeCallbacks(recentResponse);
					
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}
					if(dialog2 != null && dialog2.isShowing()){
						dialog2.dismiss();
		            }
					// By-name case: the search dialog comes back locked and dimmed with the name
					// filled in. After 30 s only Reject is re-enabled, and it then sends S404.
					if(pushRecieveFromSearchByName)
					{
						pushRecieveFromSearchByName = false;
						dialog_opponent_search = new Dialog(classContext);
						dialog_opponent_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_opponent_search.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_opponent_search.setContentView(R.layout.opponent_search);								
						
						TextView view = (TextView) dialog_opponent_search.findViewById(R.id.txtS);
						tv1 = (TextView) dialog_opponent_search.findViewById(R.id.tVP);
						tv2 = (TextView) dialog_opponent_search.findViewById(R.id.tVP1);
						tv3 = (TextView) dialog_opponent_search.findViewById(R.id.oppName);
						ed_Opponent = (EditText) dialog_opponent_search.findViewById(R.id.edtxtSearch);
						btn_S_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Search);
						btn_R_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Reject);
						
						tv3.setText(""+messageData);
						tv1.setText(" Found...");
						tv2.setText("Waiting for response.");
						ed_Opponent.setText(""+messageData);
						ed_Opponent.setEnabled(false);					
						btn_S_Oppo.setEnabled(false);
						btn_R_Oppo.setEnabled(false);
						btn_S_Oppo.getBackground().setAlpha(70);
						btn_R_Oppo.getBackground().setAlpha(70);
						btn_S_Oppo.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {}
						});						
						btn_R_Oppo.setOnClickListener(new OnClickListener()
						{									
							@Override
							public void onClick(View v) {		
								dialog_opponent_search.dismiss();
								
								if(isNetworkAvailable() == true){									
									s404 = true;
									p = new ProgressDialog(PlayRoom.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									p.show();									
									p.setCancelable(false);
									new Handler().postDelayed(new Runnable() 
									{									
										@Override
										public void run() 
										{
											OpponentRoomRestClient gameSignalClient_S404 = new OpponentRoomRestClient();
											gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
										}
									} , 0);
								}
								else{
									// Offline, this writes through the text, text1 and dialogBtn
									// fields, which point into whichever dialog last assigned
									// them.
									text.setText("No internet connection");
									text1.setText("found");
									dialogBtn.setOnClickListener(new OnClickListener()
									{										
										@Override
										public void onClick(View v) {											
											dialog.dismiss();
										}
									});
									dialog.show();
									dialog.setCancelable(false);
								}					
							}
						});						
						dialog_opponent_search.show();
						dialog_opponent_search.setCancelable(false);						
						
						// The old rSearch is cancelled before the field is replaced. Once
						// replaced, the old runnable could no longer be removed and would keep
						// re-posting itself.
						handlerSearch.removeCallbacks(rSearch);
						r = 30;
						rSearch = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(r == 0)
								{	
									btn_R_Oppo.setEnabled(true);
									btn_R_Oppo.getBackground().setAlpha(255);
									handlerSearch.removeCallbacks(rSearch);
								}
								else{									
									Log.d("inside rSearch", "inside rSearch");									
									r--;
									handlerSearch.postDelayed(rSearch, 1000);
								}
							}
						}; 
						handlerSearch.post(rSearch);
					}					
					else if(pushRecieveFromRecentSearch)
					{
						// Recent-list case: a 30 s countdown on k sends S404 when it reaches zero
						// and closes the waiting dialog built just below.
						k = 30;
						recentResponse = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(k == 0)
								{
									if(isNetworkAvailable() == true){										
										s404 = true;
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();										
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable() 
										{											
											@Override
											public void run() 
											{
												OpponentRoomRestClient gameSignalClient_S404 = new OpponentRoomRestClient();
												gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
											}
										} , 0);
									}
									else{
										showDialogForNoInternetConnection();										
									}
									dialog.dismiss();
									handlerRecent.removeCallbacks(recentResponse);
								}
								else{									
									Log.d("inside recentResponse", "inside recentResponse");									
									k--;
									handlerRecent.postDelayed(recentResponse, 1000);
								}
							}
						}; 
						handlerRecent.post(recentResponse);
						
						dialog = new Dialog(PlayRoom.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.gcmalert);												
						TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
						TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
						Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
						
						text.setText(messageData+" found...");
						text1.setText("Waiting for response.");
						dialogBtn.setVisibility(View.INVISIBLE);
						
						dialog.show();
						dialog.setCancelable(false);
					}					
				}
				else if(broadcastMessage.equals("P403A"))
				{
					// P403A: a pending search found no one. All dialogs close, and either the
					// search dialog reopens for editing or a "not online" notice appears.
					Log.d("search opponent not found", "search opponent not found");
					handlerSearch.removeCallbacks(rSearch);					
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}
					if(dialog2 != null && dialog2.isShowing()){
						dialog2.dismiss();
		            }
					if(pushRecieveFromSearchByName)
					{
						pushRecieveFromSearchByName = false;
						dialog_opponent_search = new Dialog(classContext);
						dialog_opponent_search.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_opponent_search.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_opponent_search.setContentView(R.layout.opponent_search);							
						
						TextView view = (TextView) dialog_opponent_search.findViewById(R.id.txtS);
						tv1 = (TextView) dialog_opponent_search.findViewById(R.id.tVP);
						tv2 = (TextView) dialog_opponent_search.findViewById(R.id.tVP1);
						tv3 = (TextView) dialog_opponent_search.findViewById(R.id.oppName);
						ed_Opponent = (EditText) dialog_opponent_search.findViewById(R.id.edtxtSearch);
						btn_S_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Search);
						btn_R_Oppo = (Button) dialog_opponent_search.findViewById(R.id.opp_Reject);	
						
						ed_Opponent.setText(""+messageData);
						tv1.setText(messageData+" not found...");
						tv2.setText(" ");
						tv3.setText("");
						// Unlike the P402A path, every control is re-enabled here, so the user can
						// edit the name and search again.
						ed_Opponent.setEnabled(true);					
						btn_S_Oppo.setEnabled(true);
						btn_R_Oppo.setEnabled(true);
						btn_S_Oppo.getBackground().setAlpha(255);
						btn_R_Oppo.getBackground().setAlpha(255);
						
						btn_S_Oppo.setOnClickListener(new OnClickListener()
						{									
							@Override
							public void onClick(View v) {										
								searchBynamePlayer = true;
								opponentName=ed_Opponent.getText().toString().replace(" ", "");
								gggCommonRepository.setAcceptedOpponentName(opponentName);
								Log.d("search by name opponent name", "search by name opponent name : "+opponentName);
								if( opponentName.equals("") || opponentName.equals(" ") ){}
								else {
									if(isNetworkAvailable() == true){										
										Log.d("calling search player web service", "calling search player web service");
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();							
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable() 
										{											
											@Override
											public void run() 
											{
												OpponentRoomRestClient playerSearchClient = new OpponentRoomRestClient();
												playerSearchClient.execute("/player/opponentRoom/opponent/search");
											}
										} , 0);
									}
									else{
										showDialogForNoInternetConnection();										
									}					
								}										
							}
						});
		
						btn_R_Oppo.setOnClickListener(new OnClickListener()
						{									
							@Override
							public void onClick(View v) 
							{		
								dialog_opponent_search.dismiss();
							}
						});							
						dialog_opponent_search.show();
						dialog_opponent_search.setCancelable(false);
					}
					else if(pushRecieveFromRecentSearch)
					{
						dialog = new Dialog(PlayRoom.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.gcmalert);												
						TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
						TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
						Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
						
						text.setText("The Player you are trying to");
						text1.setText("connect which is not online");
						dialogBtn.setOnClickListener(new OnClickListener()
						{											
							@Override
							public void onClick(View v) {											
								dialog.dismiss();
							}
						});
						
						dialog.show();
						dialog.setCancelable(false);
					}
				}							
			}			
		}
	};	
	/**
	 * Fills the recent-opponent table with one button per name. The first button gets the
	 * dropbottom background, the last droptop and the rest straights; with a single name the first
	 * rule wins. A click restores those backgrounds, marks the clicked button with its pressed
	 * variant, enables Accept and stores the name as the chosen opponent.
	 */
	public void displayRecentPlayerList() 
	{		
		Log.d("size of player", "size of player : "+recentPlayerList.size());
		if(recentPlayerList.size() == 0){}
		else {
			// All buttons are created before the rows, so each click listener can reset every
			// button through this final list.
			final ArrayList<Button> playerBtnList  = new ArrayList<Button>();
			
			for(int i=0;i<recentPlayerList.size();i++){
				playerBtnList.add(new Button(PlayRoom.this));
			}
			
			for(int i=0;i<recentPlayerList.size();i++) 
			{ 
				TableRow tr=new TableRow(PlayRoom.this); 
				if(i==0){									
					Button playerBtn  = playerBtnList.get(i);
					playerBtn.setBackgroundResource(R.drawable.dropbottom);
					playerBtn.setText(recentPlayerList.get(i));
					playerBtn.setTextSize(18f);
					tr.addView(playerBtn);
					playerBtn.setOnClickListener(new View.OnClickListener() 
					{					
						@Override
						public void onClick(View v) 
						{
							Button button = (Button)v;							
							// Repaints every button with its resting background, so only the
							// button just clicked stays highlighted. With two names: dropbottom,
							// droptop.
							for(int j=0;j<playerBtnList.size();j++){
								if(j==0){
									playerBtnList.get(j).setBackgroundResource(R.drawable.dropbottom);
								} else if(j==playerBtnList.size() - 1) {
									playerBtnList.get(j).setBackgroundResource(R.drawable.droptop);
								} else{
									playerBtnList.get(j).setBackgroundResource(R.drawable.straights);
								}
							}							
							((Button)v).setBackgroundResource(R.drawable.dropbottom1);							
							accept.setEnabled(true);
							accept.getBackground().setAlpha(255);
							gggCommonRepository.setAcceptedOpponentName((String) button.getText());
						}});					
				}
				else if(i == recentPlayerList.size()-1)
				{							
					Button playerBtn  = playerBtnList.get(i);
					playerBtn.setBackgroundResource(R.drawable.droptop);
					playerBtn.setText(recentPlayerList.get(i));
					playerBtn.setTextSize(18f);
					tr.addView(playerBtn);
					playerBtn.setOnClickListener(new View.OnClickListener() 
					{								
						@Override
						public void onClick(View v) 
						{
							Button button = (Button)v;
							for(int j=0;j<playerBtnList.size();j++){
								if(j==0){
									playerBtnList.get(j).setBackgroundResource(R.drawable.dropbottom);
								} else if(j==playerBtnList.size() - 1) {
									playerBtnList.get(j).setBackgroundResource(R.drawable.droptop);
								} else{
									playerBtnList.get(j).setBackgroundResource(R.drawable.straights);
								}
							}
							((Button)v).setBackgroundResource(R.drawable.droptop1);							
							accept.setEnabled(true);
							accept.getBackground().setAlpha(255);
							gggCommonRepository.setAcceptedOpponentName((String) button.getText());
						}});
				} 
				else{							
					Button playerBtn  = playerBtnList.get(i);
					playerBtn.setBackgroundResource(R.drawable.straights);
					playerBtn.setText(recentPlayerList.get(i));
					playerBtn.setTextSize(18f);
					tr.addView(playerBtn);
					playerBtn.setOnClickListener(new View.OnClickListener() {								
						@Override
						public void onClick(View v) 
						{
							Button button = (Button)v;
							for(int j=0;j<playerBtnList.size();j++){
								if(j==0){
									playerBtnList.get(j).setBackgroundResource(R.drawable.dropbottom);
								} else if(j==playerBtnList.size() - 1) {
									playerBtnList.get(j).setBackgroundResource(R.drawable.droptop);
								} else{
									playerBtnList.get(j).setBackgroundResource(R.drawable.straights);
								}
							}
							((Button)v).setBackgroundResource(R.drawable.straights_pressed);							
							accept.setEnabled(true);
							accept.getBackground().setAlpha(255);
							gggCommonRepository.setAcceptedOpponentName((String) button.getText());
						}});
				}
				// One button per row, so the table shows the names in the list's PRIORITY order.
				table.addView(tr);
			}
		}
	}
	/**
	 * The hardware back key does nothing; leaving goes through the Back or Solo buttons, which
	 * first remove the player from the available pool.
	 */
	@Override
	public void onBackPressed()
	{}		
	/**
	 * Saves the last push code and the Facebook session, so that onCreate can restore the session
	 * through Session.restoreSession.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) 
	{	    
	    super.onSaveInstanceState(savedInstanceState);
	    savedInstanceState.putString("BroadcastMessage", broadcastMessage);
	    Session session = Session.getActiveSession();
	    Session.saveSession(session, savedInstanceState);
	}	
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
		broadcastMessage = savedInstanceState.getString("BroadcastMessage");
		Log.d("broadcastMessage", "broadcastMessage : "+broadcastMessage);
	}
	
	/**
	 * Pausing silences the knock. The receiver is unregistered and every countdown cancelled only
	 * when the Facebook friends screen is being opened. Clearing the flag means later pauses leave
	 * the receiver in place.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();		
		inOnPauseCondition = true;
		if(gggCommonRepository.isFacebookButtonClick()){
			gggCommonRepository.setFacebookButtonClick(false);
			unregisterReceiver(gcmReceiver);
			gcmReceiverRegistered = false;
			handleroppo.removeCallbacks(opponentChallenge_Random);
			handler.removeCallbacks(rStart);
			handlerRecent.removeCallbacks(recentResponse);
			handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
			handleroppnotfound.removeCallbacks(oppnotfound);
			handleroppfound.removeCallbacks(oppfound);			
		}
		// The music is paused here and restarted in onResume.
		if(ourSong != null && ourSong.isPlaying()){
			ourSong.pause();
		}
	}
	/**
	 * Re-registers the receiver only if onPause or onDestroy removed it, so it is never registered
	 * twice.
	 */
	@Override
	protected void onResume() 
	{	 
		super.onResume();   	
		inOnPauseCondition = false;
		if(!gcmReceiverRegistered){
			registerReceiver(gcmReceiver, gcmFilter);
			gcmReceiverRegistered = true;
		}
		if(ourSong != null && !ourSong.isPlaying()){
			ourSong.start();	
	    }
	}
	/**
	 * Closes the Facebook session and clears its token. It marks the room inactive so late results
	 * are ignored, unregisters the receiver, dismisses every dialog, cancels all countdowns and
	 * releases the music player.
	 */
	@Override
	protected void onDestroy()
	{
		onClickLogout();
		super.onDestroy();
		GCMRegistrar.onDestroy(getApplicationContext());
		activePlayRoom = false;
		if(gcmReceiverRegistered){
			unregisterReceiver(gcmReceiver);
			gcmReceiverRegistered = false;
		}
		if(p != null && p.isShowing()){
			p.dismiss();		
		}
		if(dialog_random_found != null){
			dialog_random_found.dismiss();		
			dialog_random_found = null;			
		}
		if(dialog_opponent_search != null){
			dialog_opponent_search.dismiss();		
			dialog_opponent_search = null;			
		}
		if(dialog_found_opponent_alert != null){
			dialog_found_opponent_alert.dismiss();		
			dialog_found_opponent_alert = null;			
		}
		if(opporejectpopup != null){
			opporejectpopup.dismiss();		
			opporejectpopup = null;			
		}
		if(dialog_opponent != null){
			dialog_opponent.dismiss();		
			dialog_opponent = null;			
		}
		if(dialog != null){
			dialog.dismiss();		
			dialog = null;			
		}
		if(action_dialog != null){
			action_dialog.dismiss();		
			action_dialog = null;			
		}		
		if(dialog_opponent_challenge != null){
			dialog_opponent_challenge.dismiss();		
			dialog_opponent_challenge = null;			
		}
		if(dialog1 != null){
			dialog1.dismiss();		
			dialog1 = null;			
		}
		// Cancels every pending countdown, so none can run against dialogs that have just been
		// dismissed.
		handleroppo.removeCallbacks(opponentChallenge_Random);
		handler.removeCallbacks(rStart);
		handlerRecent.removeCallbacks(recentResponse);
		handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
		handleroppnotfound.removeCallbacks(oppnotfound);
		handleroppfound.removeCallbacks(oppfound);
		handlerSearch.removeCallbacks(rSearch);
		if(ourSong != null){
			ourSong.release();
		}		
	}
	/**
	 * Adds the callback while the activity is visible. onCreate always sets an active session, so
	 * getActiveSession returns one here.
	 */
	@Override
	public void onStart() 
	{
	    super.onStart();
	    Session.getActiveSession().addCallback(statusCallback);
	}
	@Override
	public void onStop() 
	{
	    super.onStop();
	    Session.getActiveSession().removeCallback(statusCallback);
	}
	/**
	 * The Facebook session must see the login activity's result to finish opening.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    super.onActivityResult(requestCode, resultCode, data);
	    Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}
	/**
	 * A session that is neither open nor closed is opened for reading with the shared callback.
	 * Any other state goes through openActiveSession, which may show the login UI.
	 */
	private void onClickLogin() 
	{
	    Session session = Session.getActiveSession();
	    if (!session.isOpened() && !session.isClosed()) 
	    {
	    	Log.d("inside onClickLogin if condition", "inside onClickLogin if condition");
            session.openForRead(new Session.OpenRequest(this).setCallback(statusCallback));
	    } 
	    else 
	    {
	        Session.openActiveSession(this, true, statusCallback);
	    }
	}
	/**
	 * Closes the session and clears the stored token if one is open, so the next visit asks for
	 * login again.
	 */
	private void onClickLogout() 
	{
	    Session session = Session.getActiveSession();
	    if (session != null && !session.isClosed() )
	    {
	        session.closeAndClearTokenInformation();
	    }
	}	
	/**
	 * Runs on every session state change. Once the session is open, it stores the token, fetches
	 * the user's profile and, at the same time, starts the friend-list query.
	 */
	private class SessionStatusCallback implements Session.StatusCallback 
	{
	    @Override
	    public void call(final Session session, SessionState state, Exception exception) 
	    {
	        if (session.isOpened()) 
	        {	        	
	        	accessToken = session.getAccessToken();	        	
	            Request request = Request.newMeRequest(session, new Request.GraphUserCallback()
	            {
	            	@Override
				    public void onCompleted(GraphUser user, Response response) 
	            	{
	            		// Ignores a profile that arrives for a session that is no longer active.
	            		if (session == Session.getActiveSession()) 
						{
							if (user != null) 
							{							
				    		    facebook_ID = user.getId();
				    			String profileName = user.getName();
				    			Log.d("facebook_ID", "facebook_ID : "+facebook_ID);
				    			Log.d("profileName", "profileName : "+profileName);
				    			
				    			remedyDataBase = new RemedyDataBase(PlayRoom.this);
								try 
								{
									remedyDataBase.createDataBase();
									Log.d("inside try block", "myDbHelper.createDataBase()");
								} 
								catch (IOException e) 
								{ 
									throw new Error("Unable to create database");
								}
								try 
								{
									remedyDataBase.openDataBase();
									database = remedyDataBase.getWritableDatabase();
								}
								catch(SQLException sqle)
								{ 
									throw sqle;
								}
								// Looks for the same Facebook ID on any row other than the
								// player's own, and stops at the first match. Rows with IDs null
								// and "7" checked against ID "7": false for the first row, then
								// true, so the loop ends.
								String query = "SELECT FACEBOOKID FROM "+tableName+" WHERE NAME != ?";
								Cursor c = database.rawQuery(query, new String[] {userName});
								Log.d("After Cursor c ", "After Cursor c");
								if(c!=null)
								{
									Log.d("if (c != null)", "if (c != null) ");
									if(c.moveToFirst())
									{									
										do{
												String id = c.getString(0);
												
												if(id!=null)
												{											
													if(id.equals(facebook_ID))
													{
														Log.d("facebook id present in database", "facebook id present in database");
														facebookIdPresent = true;
														break;
													}
													else{
														Log.d("facebook id not present in database", "facebook id not present in database");
														facebookIdPresent = false;
													}
												}
												else{
													facebookIdPresent = false;
												}					    			
										}while(c.moveToNext());								
									}
								}
								c.close();
								database.close();
								remedyDataBase.close();
								// When the ID is not taken, it is uploaded through the rest
								// client, and the FACEBOOKID_SUCCESS branch stores it locally.
								// When it is taken, the flag is cleared again and the "already
								// taken" notice opens.
								if(!facebookIdPresent)
								{
									facebookIdPresent = true;
									if(isNetworkAvailable() == true){									
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();							
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable() 
										{
											@Override
											public void run() 
											{
												OpponentRoomRestClient sendFacebookId = new OpponentRoomRestClient();
												sendFacebookId.execute("/socialNetwork/update/facebookID");
				                               }
				                           } , 0);
				                    }
				                    else{				                           
				                    	showDialogForNoInternetConnection();						                
				                    }
								}
								else{
			                        facebookIdPresent = false;
			                        dialog1 = new Dialog(classContext);
			    					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			    					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			    					dialog1.setContentView(R.layout.addasaplayer);
			    					
			    					Button btn = (Button) dialog1.findViewById(R.id.addCancel);
			    					TextView t1 = (TextView) dialog1.findViewById(R.id.t1);
			    					TextView t2 = (TextView) dialog1.findViewById(R.id.t2);
			    					TextView t3 = (TextView) dialog1.findViewById(R.id.t3);
			    					TextView t4 = (TextView) dialog1.findViewById(R.id.t4);

			    					t1.setText("This Facebook ID has already");
			    					t2.setText("been taken by someone. Please");
			    					t3.setText("use another Facebook ID.");
			    					t4.setText(" ");
			    					
			    					btn.setOnClickListener(new OnClickListener() 
			    					{
			    						@Override
			    						public void onClick(View v) 
			    						{
			    							dialog1.dismiss();
			                                }
			                            });
			    					dialog1.show();
			    					dialog1.setCancelable(false);
			                        
							    }    			
							}			        
	            		}
	            	}
	            });
	            // The profile request runs asynchronously, so the friend query starts without
	            // waiting for the ID check. It uses the access token stored above.
	            Request.executeBatchAsync(request);
	            try {
					getFriendList(session);
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (FacebookError e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        }	        
	    }
	}
	/**
	 * Sends an FQL query through the "/fql" Graph path, with the token and the query as
	 * parameters. The response goes to parseUserFromFQLResponse.
	 */
	public void getFriendList(Session session) throws MalformedURLException, IOException, FacebookError, JSONException 
	{
		Log.d("inside getFriendList", "insedr getFriendList");
		// Selects the user's friends who also use this app: their uid, name and square picture.
		String fqlQuery = "SELECT uid, name, pic_square FROM user WHERE is_app_user = 1  AND uid IN (SELECT uid2 FROM friend WHERE uid1 = me())";		
		Log.d("below the query", "bellow the query");		
		Bundle params = new Bundle();
		params.putString("access_token", accessToken);
		params.putString("q", fqlQuery);		
		Log.d("below the put query", "bellow the put query");
		Log.d("Session session", "Session session : "+session);		
		Log.d("below the sessoin", "bellow the sessoin");
		Request request = new Request(session, "/fql", params, HttpMethod.GET, new Request.Callback() 
		{
			@Override
			public void onCompleted(Response response) 
			{
				Log.i("Result", "Result: " + response);
				parseUserFromFQLResponse(response);
			}
		});
		Log.d("below the request", "bellow the request");
		Request.executeBatchAsync(request);
	}
	/**
	 * Turns the "data" array of the FQL response into FacebookUser objects and publishes the list
	 * to the repository. Any failure, such as a response without a graph object, is caught and
	 * printed, and the list is not published.
	 */
	public void parseUserFromFQLResponse(Response response) 
	{
		Log.d("inside parseUserFromFQLResponse", "inside parseUserFromFQLResponse");		
		try 
		{
			GraphObject go = response.getGraphObject();
			JSONObject jso = go.getInnerJSONObject();
			JSONArray arr = jso.getJSONArray("data");
			// The list is cleared first, so repeated logins do not duplicate friends.
			fb_friend_list.clear();
			for (int i = 0; i < (arr.length()); i++) 
			{
				JSONObject json_obj = arr.getJSONObject(i);
				// facebookName and picture end up holding the last friend's values. The
				// FACEBOOKID_SUCCESS branch passes them to FacebookFriends.
				facebookName = json_obj.getString("name");
				Log.d("name", "name : "+facebookName);	
				picture = json_obj.getString("pic_square");
				Log.d("pic_square", "pic_square : "+picture);
				String uid = json_obj.getString("uid");
				Log.d("uid", "uid : "+uid);
				FacebookUser facebookUser = new FacebookUser();
				facebookUser.setFacebookId(uid);
				facebookUser.setImageUrl(picture);
				facebookUser.setName(facebookName);
				fb_friend_list.add(facebookUser);
			}
			Log.d("facebook friend list", "facebook friend list : "+fb_friend_list);			
			gggCommonRepository.setFacebookFriendList(fb_friend_list);
		}
		catch (Throwable t) 
		{
			t.printStackTrace();
		}
	}	
	/**
	 * Sends one server request per instance. The path passed to execute picks the body, HTTP
	 * method and expected reply type, and onPostExecute turns the reply into UI changes.
	 */
	private class OpponentRoomRestClient extends RestTemplateSupport
	{		
		/**
		 * Captured when the client is created, so every request body carries the name registered
		 * at that moment.
		 */
		String userName = gggCommonRepository.getUserRegistrationName();
		
		@Override
		protected Object doInBackground(String... urlSuffix)
		{
				// Each branch builds the absolute URI from AppConstant.BASE_URL plus the path. A
				// URI syntax error is only printed and leaves url null.
				String urlappendable =urlSuffix[0];
				URI url =  null;
				HttpEntity<?> requestEntity = null;
				org.springframework.http.HttpMethod httpMethod = null;
				Class<?> returnClassType = null;
				
				// Joining the available pool posts a Player with platform ID 2, the pro flag and
				// the GCM device ID, and expects an AvailablePoolStatus.
				if(urlappendable.equals("/player/opponentRoom/available")){
					Log.d("inside AddToAvailablePool web service", "inside AddToAvailablePool web service");
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
				    player.setProVersionPlayer(true);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
					
					requestEntity = new HttpEntity(player, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.POST;
					returnClassType = AvailablePoolStatus.class;
				}
				else if (urlappendable.equals("/player/opponentRoom/randomService")){
					Log.d("inside AddToRandomPool web service", "inside AddToRandomPool web service");
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
				    player.setProVersionPlayer(true);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
					
					requestEntity = new HttpEntity(player, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.POST;
					returnClassType = RandomPoolStatus.class;
				}
				else if (urlappendable.equals("/player/opponentRoom/available/remove")){
					Log.d("inside RemoveFromAvlPool web service", "inside RemoveFromAvlPool web service");
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
				    player.setProVersionPlayer(true);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
					
					requestEntity = new HttpEntity(player, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.PUT;
					returnClassType = AvailablePoolStatus.class;
				}
				else if (urlappendable.equals("/player/opponentRoom/challenge/signal")){
					Log.d("inside GameSignal web service", "inside GameSignal web service");
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
                    
					ChallengeSignal challengeSignal = new ChallengeSignal();
					challengeSignal.setChallengedSessionID(gggCommonRepository.getChallenegeSessionId());
					
					// The first true flag wins, checked in the order s401A, s401B, s402, s403,
					// s404. With both s402 and s404 set, S402 is sent. With none set, the signal
					// type is left unset.
					if(s401A)
						challengeSignal.setSignalType("S401A");
					else if(s401B)
						challengeSignal.setSignalType("S401B");
					else if(s402)
						challengeSignal.setSignalType("S402");
					else if(s403)
						challengeSignal.setSignalType("S403");
					else if(s404)
						challengeSignal.setSignalType("S404");

				    requestEntity = new HttpEntity(challengeSignal, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.PUT;
					returnClassType = ChallengeStatus.class;
				}
				else if (urlappendable.equals("/player/opponentRoom/opponent/search")){
					Log.d("inside Search By Name web service", "inside Search By Name web service");
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					
					PlayerSearchContext playerSearchContext = new PlayerSearchContext();
					
					Player challenger = new Player();
					Log.d("challenger name", "challenger name : "+userName);
					challenger.setUserName(userName);
					challenger.setDevicePlatformID(2);
				    challenger.setProVersionPlayer(true);
					challenger.setDeviceID(gggCommonRepository.getGcmDeviceId());
					playerSearchContext.setChallenger(challenger);
					
					Player challenged = new Player();
					Log.d("challenged user name", "challenged user name : "+gggCommonRepository.getAcceptedOpponentName());
					challenged.setUserName(gggCommonRepository.getAcceptedOpponentName());
					playerSearchContext.setChallenged(challenged);
					
					requestEntity = new HttpEntity(playerSearchContext, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.PUT;
					returnClassType = SearchByNameResponseContext.class;
				}
				else if (urlappendable.equals("/socialNetwork/update/facebookID"))
				{
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					Player player = new Player();
					player.setUserName(userName);
					player.setDevicePlatformID(2);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				    player.setProVersionPlayer(true);
					
					FacebookIDRequestContext facebookIDRequestContext = new FacebookIDRequestContext();
					facebookIDRequestContext.setPlayer(player);
					facebookIDRequestContext.setFacebookID(facebook_ID);
					
					requestEntity = new HttpEntity(facebookIDRequestContext, requestHeaders);
					httpMethod = org.springframework.http.HttpMethod.PUT;
					returnClassType = FacebookStatus.class;
				}
				Object result = null;		
				try 
				{
					// Performs the exchange and returns the parsed body, which may be null.
					ResponseEntity<?> responseEntity = restTemplate.exchange(url, httpMethod, requestEntity, returnClassType);
					responseEntity.hasBody();
					Log.d("befor getBody method", "before getBody method : ");					
					result =  responseEntity.getBody();
				}
				catch (HttpClientErrorException e) 
				{
					// Spring throws this for 4xx replies. 401 and 417 map to
					// TRANSIT_TO_LOGIN_PAGE; every other 4xx maps to TRANSITIONABLE_EXCEPTION.
					HttpStatus httpStatusCode = e.getStatusCode();
					Log.d("inside HttpClientErrorException ", "inside HttpClientErrorException : "+httpStatusCode);
					if(httpStatusCode == HttpStatus.UNAUTHORIZED || httpStatusCode == HttpStatus.EXPECTATION_FAILED)
					{
						Log.d("inside if HttpClientErrorException ", "inside if HttpClientErrorException : "+httpStatusCode);
						result = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
					}
					else	
					{
						Log.d("inside catch unautorized", "inside catch unautorized : "+e.getStatusCode());
						result = TransitionStatus.TRANSITIONABLE_EXCEPTION;
					}					
				} catch (NullPointerException e) {
				    // Null pointers and any other failure, network errors included, also map to
				    // TRANSITIONABLE_EXCEPTION.
				    Log.d("inside logout client nullpointer exception", "inside logout client nullpointer exception");
				    result = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
				catch(Exception e)
				{
					Log.d("catch(Exception e)", "catch(Exception e) : "+e.getMessage());
					result = TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
			return result;
		}
		/**
		 * Branches on the reply's type and value. Every branch closes the spinner, and some open
		 * the next screen or move to another activity.
		 */
		@Override
		protected void onPostExecute(Object result) 
		{
			Log.d("result ******", "result : "+result);
			// Nothing is done once onDestroy has run, so no dialog is shown on a dead activity.
			if(activePlayRoom){
				if(result instanceof AvailablePoolStatus && (AvailablePoolStatus) result == AvailablePoolStatus.ADD_TO_AVAILABLE_POOL_SUCCESS){
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
				}
				else if(result instanceof AvailablePoolStatus && (AvailablePoolStatus) result == AvailablePoolStatus.ADD_TO_AVAILABLE_POOL_FAILURE){
					// A pool join failure is shown in the default alert through the text, text1
					// and dialogBtn fields.
					text.setText("Network Failure.");
	         	    text1.setText("");
	         	    dialogBtn.setOnClickListener(new OnClickListener() 
	         	    {	
						@Override
						public void onClick(View v) 
						{											
							dialog.dismiss();
	                    }
	                });				    
	         	    if(p != null && p.isShowing()){
	         	    	p.dismiss();
                    }
	         	    dialog.show();
	         	    dialog.setCancelable(false);
				}
				else if(result instanceof RandomPoolStatus && (RandomPoolStatus) result == RandomPoolStatus.ADD_TO_RANDOM_POOL_SUCCESS){					
					// Joining the random pool worked. All dialogs close and the "Looking for
					// Opponent..." screen opens for 30 seconds.
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					if(dialog_opponent_challenge != null && dialog_opponent_challenge.isShowing()){
						dialog_opponent_challenge.dismiss();		
					}
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}
                    if(dialog2 != null && dialog2.isShowing()){
                    	dialog2.dismiss();
                    }
					dialog_random_found = new Dialog(classContext);
					dialog_random_found.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog_random_found.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog_random_found.setContentView(R.layout.randomclickpopup);						
					TextView randomtext = (TextView) dialog_random_found.findViewById(R.id.random_text);					
					randomtext.setText("Looking for Opponent...");					
					// rStart runs at once with i = 30 and once a second after that. i reaches 0
					// after 29 s, and the next run closes the waiting screen, about 30 s in.
					i = 30;
					rStart = new Runnable()
					{						
						@Override
						public void run()
						{								
							if(i == 0)
							{
								dialog_random_found.dismiss();
								handler.removeCallbacks(rStart);
							}
							else{								
								Log.d("inside rStart", "inside rStart");								
								i--;
								handler.postDelayed(rStart, 1000);
							}
						}
					}; 
					handler.post(rStart);
					
					dialog_random_found.show();
					dialog_random_found.setCancelable(false);
				}
				else if(result instanceof RandomPoolStatus && (RandomPoolStatus) result == RandomPoolStatus.ADD_TO_RANDOM_POOL_FAILURE){
					// A failed random pool join reports "Network Failure." in the default alert.
					Log.d("inside random response false", "inside random response false");
					text.setText("Network Failure.");
	         	    text1.setText("");
	         	    dialogBtn.setOnClickListener(new OnClickListener()
	         	    {										
						@Override
						public void onClick(View v) 
						{											
							dialog.dismiss();
	                    }
	                });				    
	         	    if(p != null && p.isShowing()){
	         	    	p.dismiss();
                    }
	         	    dialog.show();
	         	    dialog.setCancelable(false);
				}
				else if(result instanceof RandomPoolStatus && (RandomPoolStatus) result == RandomPoolStatus.INDETERMINATE){					
					// An indeterminate random reply reopens the waiting screen, but only if no
					// challenge dialog is on screen, so a challenge that has just arrived is not
					// covered.
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}
                    if(dialog2 != null && dialog2.isShowing()){
                    	dialog2.dismiss();
                    }
                    if(dialog_opponent_challenge == null || !dialog_opponent_challenge.isShowing()){
                    	// Stops the previous rStart before the field is replaced, so only one 30 s
                    	// countdown runs.
                    	handler.removeCallbacks(rStart);
						dialog_random_found = new Dialog(classContext);
						dialog_random_found.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog_random_found.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog_random_found.setContentView(R.layout.randomclickpopup);						
						TextView randomtext = (TextView) dialog_random_found.findViewById(R.id.random_text);					
						randomtext.setText("Looking for Opponent...");					
						i = 30;
						rStart = new Runnable()
						{						
							@Override
							public void run()
							{								
								if(i == 0)
								{
									dialog_random_found.dismiss();
									handler.removeCallbacks(rStart);
								}
								else{									
									Log.d("inside rStart", "inside rStart");									
									i--;
									handler.postDelayed(rStart, 1000);
								}
							}
						}; 
						handler.post(rStart);
						
						dialog_random_found.show();
						dialog_random_found.setCancelable(false);                     
                    }
				}
		        else if(result instanceof AvailablePoolStatus && (AvailablePoolStatus) result == AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_SUCCESS){
		        	// After leaving the pool: Solo goes to WagerRoomSolo, a P401 push goes to
		        	// WagerRoom, and the Back button just finishes. soloClicked is tested first.
		        	if(soloClicked ){
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}
		        		soloClicked = false;
		        		if(dialog2 != null && dialog2.isShowing()){
							dialog2.dismiss();		
						}		        		
		        		Intent intent_WagerRoomSolo = new Intent(PlayRoom.this, WagerRoomSolo.class);
		        		intent_WagerRoomSolo.putExtra("name", name);
		        		startActivity(intent_WagerRoomSolo);
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
		                }		        		
		        		finish();
		        	}
		        	else if (removeFromAvailablePoolCalledAfterP401Recieve) {
		        		removeFromAvailablePoolCalledAfterP401Recieve = false;
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
						}
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}	        		
		        		Intent intent_WagerRoom = new Intent(PlayRoom.this, WagerRoom.class);
		                intent_WagerRoom.putExtra("name", name);
		                startActivity(intent_WagerRoom);
		                finish();
					}
		        	else{
		        		if(p != null && p.isShowing()){
							p.dismiss();
		                }
		        		if(ourSong != null && ourSong.isPlaying()){
		        			ourSong.pause();
		                }
		        		if(dialog2 != null && dialog2.isShowing()){
		        			dialog2.dismiss();		
		        		}
		        		finish();
		        	}
				}
				else if(result instanceof AvailablePoolStatus && (AvailablePoolStatus) result == AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_FAILURE){
					// A failed removal takes the same three routes, so a removal error never
					// leaves the player stuck in this room.
					if(soloClicked ){
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}
		        		soloClicked = false;
		        		Intent intent_WagerRoomSolo = new Intent(PlayRoom.this, WagerRoomSolo.class);
		        		intent_WagerRoomSolo.putExtra("name", name);
		        		startActivity(intent_WagerRoomSolo);
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
		                }		        		
		        		finish();
		        	}
					else if (removeFromAvailablePoolCalledAfterP401Recieve) {
		        		removeFromAvailablePoolCalledAfterP401Recieve = false;
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
						}
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}	        		
		        		Intent intent_WagerRoom = new Intent(PlayRoom.this, WagerRoom.class);
		                intent_WagerRoom.putExtra("name", name);
		                startActivity(intent_WagerRoom);
		                finish();
					}
					else{
						if(p != null && p.isShowing()){
							p.dismiss();		        		
		                }
						finish();
					}
				}
				else if(result instanceof ChallengeStatus && (ChallengeStatus) result == ChallengeStatus.CHALLENGE_ACCEPTED){
					// Every settled challenge clears all five signal flags, so the next signal is
					// chosen fresh.
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					s401A = false;
					s401B = false;
					s402 = false;
					s403 = false;
					s404 = false;
				}
				else if(result instanceof ChallengeStatus && (ChallengeStatus) result == ChallengeStatus.CHALLENGE_FINALIZED){
					if(p != null && p.isShowing()){
						p.dismiss();
                    }					
					s401A = false;
					s401B = false;
					s402 = false;
					s403 = false;
					s404 = false;
				}
				else if(result instanceof ChallengeStatus && (ChallengeStatus) result == ChallengeStatus.CHALLENGE_RECALLED){
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					s401A = false;
					s401B = false;
					s402 = false;
					s403 = false;
					s404 = false;
				}
				else if(result instanceof ChallengeStatus && (ChallengeStatus) result == ChallengeStatus.CHALLENGE_REJECTED){
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					s401A = false;					
					s401B = false;
					s402 = false;
					s403 = false;
					s404 = false;
				}
				else if(result instanceof ChallengeStatus && (ChallengeStatus) result == ChallengeStatus.CHALLENGE_SESSION_EXPIRED){
					// Clears the reject and recall flags first but keeps s401A and s401B, because
					// only an expired accept shows the "session expired" notice. That notice is
					// built in dialog1 and moves the text, text1 and dialogBtn fields onto its
					// views.
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					s402 = false;
					s403 = false;
					s404 = false;
					
					if(dialog_found_opponent_alert != null && dialog_found_opponent_alert.isShowing()){
						dialog_found_opponent_alert.dismiss();		
					}
					if(opporejectpopup != null && opporejectpopup.isShowing()){
						opporejectpopup.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog_opponent_search != null && dialog_opponent_search.isShowing()){
						dialog_opponent_search.dismiss();		
					}
					if(dialog_random_found != null && dialog_random_found.isShowing()){
						dialog_random_found.dismiss();		
					}
					if(dialog_opponent != null && dialog_opponent.isShowing()){
						dialog_opponent.dismiss();		
					}
					if(dialog != null && dialog.isShowing()){
						dialog.dismiss();		
					}
					if(dialog_search != null && dialog_search.isShowing()){
						dialog_search.dismiss();		
					}
					if(action_dialog != null && action_dialog.isShowing()){
						action_dialog.dismiss();		
					}

					Log.d("inside challenge session expire", "inside challenge session expire");
					if(s401A || s401B){
						s401A = false;
						s401B = false;					
						dialog1 = new Dialog(classContext);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.custom_alert);	
						
						text = (TextView) dialog1.findViewById(R.id.txt_Alert);
						text1 = (TextView) dialog1.findViewById(R.id.txt_Alert1);
						dialogBtn = (Button) dialog1.findViewById(R.id.btn_Cancel);		
						
						text.setText("Your Challenge session is");
						text1.setText("Expired!");
						dialogBtn.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {											
								dialog1.dismiss();
	                    }
	                });
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}
				else if(result instanceof SearchByNameResponseContext && ((SearchByNameResponseContext)result).getSearchByNameStatus() == SearchByNameStatus.SEARCH_SUCCESS){
					
					// Stores the challenge session returned by the search. A later S404 recall or
					// challenge signal carries this ID.
					gggCommonRepository.setChallenegeSessionId(((SearchByNameResponseContext)result).getChallengeSessionID());
					if(p != null && p.isShowing()){
						p.dismiss();
	                }					
					// By-name search: recallFlagOnSearchSuccess arms Reject as a recall. The
					// dialog shows "Found... Waiting for response" with its controls dimmed, and
					// Reject becomes usable again after the 30 s rSearch countdown.
					if(searchBynamePlayer)
					{
						recallFlagOnSearchSuccess = true;						
						r = 30;
						rSearch = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(r == 0)
								{	
									btn_R_Oppo.setEnabled(true);
									btn_R_Oppo.getBackground().setAlpha(255);
									handlerSearch.removeCallbacks(rSearch);
								}
								else{									
									Log.d("inside rSearch", "inside rSearch");									
									r--;
									handlerSearch.postDelayed(rSearch, 1000);
								}
							}
						}; 
						handlerSearch.post(rSearch);
						searchBynamePlayer = false;
						Log.d("inside searchBynamePlayer true", "inside searchBynamePlayer true");
						tv3.setText(""+gggCommonRepository.getAcceptedOpponentName());
						tv1.setText(" Found...");
						tv2.setText("Waiting for response.");
						ed_Opponent.setEnabled(false);					
						btn_S_Oppo.setEnabled(false);
						btn_R_Oppo.setEnabled(false);
						btn_S_Oppo.getBackground().setAlpha(70);
						btn_R_Oppo.getBackground().setAlpha(70);
					}
					else if(recentSearchPlayer)
					{
						// Recent-list search: a waiting dialog opens, and after 30 s (counter k)
						// S404 is sent automatically to withdraw the challenge.
						Log.d("inside recentSearchPlayer true", "inside recentSearchPlayer true");
						recentSearchPlayer = false;						
						k = 30;
						recentResponse = new Runnable()
						{							
							@Override
							public void run()
							{								
								if(k == 0)
								{
									if(isNetworkAvailable() == true){										
										s404 = true;
										p = new ProgressDialog(PlayRoom.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
										p.show();										
										p.setCancelable(false);
										new Handler().postDelayed(new Runnable() 
										{											
											@Override
											public void run() 
											{
												OpponentRoomRestClient gameSignalClient_S404 = new OpponentRoomRestClient();
												gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
											}
										} , 0);
									}
									else{
										showDialogForNoInternetConnection();								
									}
									dialog.dismiss();
									handlerRecent.removeCallbacks(recentResponse);
								}
								else{									
									Log.d("inside recentResponse", "inside recentResponse");									
									k--;
									handlerRecent.postDelayed(recentResponse, 1000);
								}
							}
						}; 
						handlerRecent.post(recentResponse);						
						dialog = new Dialog(PlayRoom.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.gcmalert);												
						TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
						TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
						Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
						
						text.setText(gggCommonRepository.getAcceptedOpponentName()+" found...");
						text1.setText("Waiting for response.");
						dialogBtn.setVisibility(View.INVISIBLE);
						
						dialog.show();
						dialog.setCancelable(false);
					}
				}
				else if(result instanceof SearchByNameResponseContext && ((SearchByNameResponseContext)result).getSearchByNameStatus() == SearchByNameStatus.SEARCH_FAILURE){
					// A failed by-name search re-enables the search dialog for another name. A
					// failed recent search opens a "not online" notice.
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					Log.d("searchBynamePlayer", "searchBynamePlayer : "+searchBynamePlayer);
					Log.d("recentSearchPlayer", "recentSearchPlayer : "+recentSearchPlayer);
					if(searchBynamePlayer)
					{
						Log.d("inside searchBynamePlayer true", "inside searchBynamePlayer true");
						searchBynamePlayer = false;							
						tv1.setText(gggCommonRepository.getAcceptedOpponentName()+" not found...");
						tv2.setText(" ");
						tv3.setText("");
						ed_Opponent.setEnabled(true);					
						btn_S_Oppo.setEnabled(true);
						btn_R_Oppo.setEnabled(true);
					}
					else if(recentSearchPlayer)
					{
						Log.d("inside recentSearchPlayer true", "inside recentSearchPlayer true");
						recentSearchPlayer = false;						
						dialog = new Dialog(PlayRoom.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog.setContentView(R.layout.gcmalert);												
						TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
						TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
						Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
						
						text.setText("The Player you are trying to");
						text1.setText("connect which is not online");
						dialogBtn.setOnClickListener(new OnClickListener()
						{											
							@Override
							public void onClick(View v) {											
								dialog.dismiss();
	                    }
	                });
						
						dialog.show();
						dialog.setCancelable(false);
					}
				}
				else if(result instanceof SearchByNameResponseContext && ((SearchByNameResponseContext)result).getSearchByNameStatus() == SearchByNameStatus.INDETERMINATE){
					if(p != null && p.isShowing()){
						p.dismiss();
	                }
					// An indeterminate search waits for a P402A or P403A push. The matching
					// pushRecieve flag is set for 30 s, and the countdown clears it at zero, after
					// which such a push rebuilds nothing. With a challenge dialog on screen, both
					// search flags are just cleared.
					if(dialog_opponent_challenge == null || !dialog_opponent_challenge.isShowing()){
						if(searchBynamePlayer)
						{
							searchBynamePlayer = false;
							pushRecieveFromSearchByName = true;
							r = 30;
							rSearch = new Runnable()
							{							
								@Override
								public void run()
								{								
									if(r == 0)
									{	
										pushRecieveFromSearchByName = false;
										btn_R_Oppo.setEnabled(true);
										btn_R_Oppo.getBackground().setAlpha(255);
										handlerSearch.removeCallbacks(rSearch);
									}
									else{									
										Log.d("inside rSearch", "inside rSearch");									
										r--;
										handlerSearch.postDelayed(rSearch, 1000);
									}
								}
							}; 
							handlerSearch.post(rSearch);
							searchBynamePlayer = false;
							Log.d("inside searchBynamePlayer true", "inside searchBynamePlayer true");
							tv3.setText("Looking for ");
							tv1.setText(gggCommonRepository.getAcceptedOpponentName()+"...");
							tv2.setText("");
							ed_Opponent.setEnabled(false);					
							btn_S_Oppo.setEnabled(false);
							btn_R_Oppo.setEnabled(false);
							btn_S_Oppo.getBackground().setAlpha(70);
							btn_R_Oppo.getBackground().setAlpha(70);
						}
						else if(recentSearchPlayer)
						{
							recentSearchPlayer = false;
							pushRecieveFromRecentSearch = true;
							k = 30;
							recentResponse = new Runnable()
							{							
								@Override
								public void run()
								{								
									if(k == 0)
									{
										dialog.dismiss();
										pushRecieveFromRecentSearch = false;
										handlerRecent.removeCallbacks(recentResponse);
									}
									else{									
										Log.d("inside recentResponse", "inside recentResponse");									
										k--;
										handlerRecent.postDelayed(recentResponse, 1000);
									}
								}
							}; 
							handlerRecent.post(recentResponse);
							
							dialog = new Dialog(PlayRoom.this);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
							dialog.setContentView(R.layout.gcmalert);												
							TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
							TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
							Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
							
							text.setText("");
							text1.setText("Looking for "+gggCommonRepository.getAcceptedOpponentName()+"...");
							dialogBtn.setVisibility(View.INVISIBLE);
							
							dialog.show();
							dialog.setCancelable(false);
						}
					}
					else{
						searchBynamePlayer = false;
						recentSearchPlayer = false;
					}
				}
				else if(result == FacebookStatus.FACEBOOKID_SUCCESS){
					// The uploaded Facebook ID is saved on the player's own local row. The
					// Facebook flag is set so that onPause unregisters the receiver.
					// FacebookFriends then opens with the last parsed friend's name and picture,
					// and this activity stays open.
					Log.d("inside FACEBOOKID_SUCCESS", "inside FACEBOOKID_SUCCESS");
					remedyDataBase = new RemedyDataBase(PlayRoom.this);
					try 
					{
						remedyDataBase.createDataBase();
						Log.d("inside try block", "myDbHelper.createDataBase()");
					} 
					catch (IOException e) 
					{ 
						throw new Error("Unable to create database");
					}
					try 
					{
						remedyDataBase.openDataBase();
						database = remedyDataBase.getWritableDatabase();
					}
					catch(SQLException sqle)
					{ 
						throw sqle;
					}
					
					String queryToInsert = "UPDATE "+tableName+" "+"SET FACEBOOKID = ? WHERE NAME = ?";
					database.execSQL(queryToInsert, new Object[]{facebook_ID, userName});			        				
					database.close();
					remedyDataBase.close();
					
					gggCommonRepository.setFacebookButtonClick(true);
					Intent intent = new Intent(PlayRoom.this, FacebookFriends.class);
					intent.putExtra("name", facebookName);
					intent.putExtra("picture", picture);
					startActivity(intent);
					
    				if(p != null && p.isShowing()){
						p.dismiss();
                   }
				}
				else if(result == FacebookStatus.FACEBOOKID_FAILURE)
				{
					// The server refused the ID, so the "already taken" notice opens, the same one
					// the local check shows.
					if(p != null && p.isShowing()){
						p.dismiss();
                    }			                        
					dialog1 = new Dialog(classContext);
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
					dialog1.setContentView(R.layout.addasaplayer);
					
					Button btn = (Button) dialog1.findViewById(R.id.addCancel);
					TextView t1 = (TextView) dialog1.findViewById(R.id.t1);
					TextView t2 = (TextView) dialog1.findViewById(R.id.t2);
					TextView t3 = (TextView) dialog1.findViewById(R.id.t3);
					TextView t4 = (TextView) dialog1.findViewById(R.id.t4);

					t1.setText("This Facebook ID has already");
					t2.setText("been taken by someone. Please");
					t3.setText("use another Facebook ID.");
					t4.setText(" ");
					
					btn.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) 
						{
							dialog1.dismiss();
                          }
                      });
					dialog1.show();
					dialog1.setCancelable(false);
                   
				} 
				else if(result instanceof TransitionStatus && (TransitionStatus) result == TransitionStatus.TRANSITIONABLE_EXCEPTION)
				{					
					// An error reply has three cases: the startup pool call is ignored, a solo
					// request still goes to WagerRoomSolo, and anything else resets all flags and
					// opens a "session timed out" notice whose button finishes the activity.
					if(p != null && p.isShowing()){
						p.dismiss();
                    }
					// The startup flag is cleared here, so only the first error reply after
					// onCreate is handled quietly.
					if(addAvailablePoolCallFromOnCreate){
						addAvailablePoolCallFromOnCreate = false;
					}
					else if(soloClicked ){
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}
		        		soloClicked = false;
		        		if(dialog2 != null && dialog2.isShowing()){
							dialog2.dismiss();		
						}		        		
		        		Intent intent_WagerRoomSolo = new Intent(PlayRoom.this, WagerRoomSolo.class);
		        		intent_WagerRoomSolo.putExtra("name", name);
		        		startActivity(intent_WagerRoomSolo);
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
		                }		        		
		        		finish();
		        	}
					else{
                        if(p != null && p.isShowing()){
							p.dismiss();
                       }
						s401A = false;
						s401B = false;
						s402 = false;
						s403 = false;
						s404 = false;
						recentSearchPlayer = false; 
						searchBynamePlayer = false; 
						soloClicked = false; 
						backPressed = false;
						dialog1 = new Dialog(classContext);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						Button btn = (Button) dialog1.findViewById(R.id.addCancel);
						TextView t1 = (TextView) dialog1.findViewById(R.id.t1);
						TextView t2 = (TextView) dialog1.findViewById(R.id.t2);
						TextView t3 = (TextView) dialog1.findViewById(R.id.t3);
						TextView t4 = (TextView) dialog1.findViewById(R.id.t4);

						t1.setText("Your session timed out,");
						t2.setText("please logout.");
						t3.setText(" ");
						t4.setText(" ");
						
						btn.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								dialog1.dismiss();
								finish();
                            }
                        });
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}
				else if(result instanceof TransitionStatus && (TransitionStatus) result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE)
				{					
					// A 401 or 417 reply follows the same three cases as the generic error, but
					// does not reset the flags.
					if(p != null && p.isShowing()){
						p.dismiss();
                    }
					if(addAvailablePoolCallFromOnCreate){
						addAvailablePoolCallFromOnCreate = false;
					}
					else if(soloClicked ){
		        		if(p != null && p.isShowing()){
		        			p.dismiss();		        		
		        		}
		        		soloClicked = false;
		        		if(dialog2 != null && dialog2.isShowing()){
							dialog2.dismiss();		
						}		        		
		        		Intent intent_WagerRoomSolo = new Intent(PlayRoom.this, WagerRoomSolo.class);
		        		intent_WagerRoomSolo.putExtra("name", name);
		        		startActivity(intent_WagerRoomSolo);
		        		if(ourSong != null && ourSong.isPlaying()){
							ourSong.pause();
		                }		        		
		        		finish();
		        	}
					else{
						dialog1 = new Dialog(classContext);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						dialog1.setContentView(R.layout.addasaplayer);
						
						Button btn = (Button) dialog1.findViewById(R.id.addCancel);
						TextView t1 = (TextView) dialog1.findViewById(R.id.t1);
						TextView t2 = (TextView) dialog1.findViewById(R.id.t2);
						TextView t3 = (TextView) dialog1.findViewById(R.id.t3);
						TextView t4 = (TextView) dialog1.findViewById(R.id.t4);

						t1.setText("Your session timed out,");
						t2.setText("please logout.");
						t3.setText(" ");
						t4.setText(" ");
						
						btn.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								dialog1.dismiss();
								finish();
                            }
                        });
						dialog1.show();
						dialog1.setCancelable(false);
					}
				}
				else{					
					// Reached for a null body and for any status not handled above. It reports
					// "Network Failure." through the shared default alert fields.
					if(p != null && p.isShowing()){
						p.dismiss();
                   }    					
					text.setText("Network Failure.");
					text1.setText("");
					dialogBtn.setOnClickListener(new OnClickListener()
					{										
						@Override
						public void onClick(View v) {											
							dialog.dismiss();
					}
				});				    
					dialog.show();
					dialog.setCancelable(false);
				}
			  }
			}	
	} 	
	/**
	 * Replaces the shared dialog with a "No internet connection found" alert and moves text, text1
	 * and dialogBtn onto its views. Later handlers that write through those fields therefore
	 * target this dialog.
	 */
	public void showDialogForNoInternetConnection()
	{
			dialog = new Dialog(classContext);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.setContentView(R.layout.custom_alert);	
			text = (TextView) dialog.findViewById(R.id.txt_Alert);
			text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
			dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);		
			
			text.setText("No internet connection");
			text1.setText("found");
			dialogBtn.setOnClickListener(new OnClickListener()
			{										
				@Override
				public void onClick(View v) {											
					dialog.dismiss();
				}
			});
			dialog.show();
			dialog.setCancelable(false);
	}
	/**
	 * Wraps a name in double quotes and doubles any quote inside it, so ab"c becomes "ab""c". A
	 * null name becomes the quoted text null, because String.valueOf turns null into "null".
	 */
	private static String quoteIdentifier(String identifier)
	{
		return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\"";
	}
	/**
	 * Reports true as soon as any network reports the CONNECTED state. It reads the connection
	 * state only and does not test whether the server can be reached.
	 */
	public boolean isNetworkAvailable() 
	{
		boolean result = false;
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivity != null){
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if(info != null)
			{
				for(int i=0;i<info.length;i++)
				{
					if(info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						result = true;
						break;
					}
				}
			}
		}			
		return result;
	}		
}
