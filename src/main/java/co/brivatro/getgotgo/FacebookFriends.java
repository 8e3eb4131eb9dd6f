/*
 * Shows the player's friend list as a table of tappable rows and runs the challenge exchange with
 * a chosen friend, using the app's REST endpoints and incoming push broadcasts. Tapping a row
 * stores that friend's ID and runs FacebookSearchRestClient on the search path. Its onPostExecute
 * shows status dialogs and, on success, starts a 30-second countdown that sends an S404 signal if
 * nothing else arrives first. gcmReceiver reacts to message codes such as P401, P404 and P405 by
 * closing open dialogs, showing accept or reject prompts with their own countdowns, and sending
 * signals through the same client. The s401A to s404 flags are the shared state that tells the
 * client which signal type to send, and they are cleared once a response comes back.
 */
package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.ChallengeSignal;
import co.brivatro.getgotgo.rest.dto.FaceBookSearchResponseContext;
import co.brivatro.getgotgo.rest.dto.FacebookIDRequestContext;
import co.brivatro.getgotgo.rest.dto.FacebookUser;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.webservice.status.AvailablePoolStatus;
import co.brivatro.getgotgo.rest.webservice.status.ChallengeStatus;
import co.brivatro.getgotgo.rest.webservice.status.FaceBookSearchStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

public class FacebookFriends extends FragmentActivity {
	
	/**
	 * Shared repository read by the field initializers below. It must stay declared before name
	 * and facebookFriendList, because Java runs field initializers in textual order.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	/**
	 * Same object as this, kept so anonymous listeners and runnables can build dialogs without
	 * qualifying the outer class.
	 */
	final Context classContext = this;
	/**
	 * Seconds left on the P404 accept/reject countdown. Set to 15 when that prompt appears and
	 * decremented once per tick of handleroppo.
	 */
	int j;
	/**
	 * Seconds left on the waiting-for-response countdown that follows a successful search, a P402B
	 * broadcast or an INDETERMINATE result. Set to 30 each time.
	 */
	int k;
	/**
	 * Seconds left on the P405 prompt countdown, driven by handlersearchreject.
	 */
	int l;
	/**
	 * Progress spinner shown while a request runs. A new instance replaces it for each request, so
	 * every dismiss checks null and isShowing on whichever instance is current.
	 */
	public  ProgressDialog p;
	Button fbBack,dialogBtn;
	TextView text,text1,facebookfriendName;
	/**
	 * dialog is the shared two-line alert (text, text1, dialogBtn) reused for every status
	 * message. dialog1 is the login prompt. opporejectpopup and dialog_opponent_challenge are
	 * rebuilt for each broadcast that shows them.
	 */
	Dialog dialog,dialog1,opporejectpopup,dialog_opponent_challenge;
	TableLayout fb_listTable;
	ImageView fb_image;
	/**
	 * Read once when the activity object is constructed, and passed as the name extra to
	 * WagerRoom.
	 */
	String name = gggCommonRepository.getUserRegistrationName();
	/**
	 * Countdown callbacks that repost themselves every 1000 ms until their counter reaches zero.
	 * They stay null until their first broadcast or result, and fbBack removes all three before
	 * finishing.
	 */
	Runnable opponentChallenge_Random,opponentChallenge_bySearch,facebookResponse;
	 MediaPlayer challengeSongs;
	 /**
	  * True between onPause and onResume. The P404 and P405 handlers skip the knock sound while it
	  * is set.
	  */
	 boolean inOnPauseCondition = false;
	 /**
	  * Snapshot of the repository list taken at construction. onCreate builds one table row per
	  * entry.
	  */
	 ArrayList<FacebookUser> facebookFriendList = gggCommonRepository.getFacebookFriendList();
	 public boolean gotoOpponentRoom = true;
	 
	 /**
	  * Each countdown has its own handler, so removeCallbacks on one never cancels another.
	  */
	 Handler fbHandler = new Handler();
	 Handler handleroppo = new Handler();
	 Handler handlersearchreject = new Handler();
	 
	 /**
	  * Signal flags read by the challenge/signal request in priority order S401A, S401B, S402,
	  * S403, S404, where the first true one sets the signal type. onPostExecute clears them after
	  * signal responses, so normally only one is set per request.
	  */
	 boolean s401A = false;
	 boolean s402 = false;
	 boolean s403 = false;
	 boolean s401B = false;
	 boolean s404 = false;

	 /**
	  * Last message code received. It is saved and restored across instance state changes.
	  */
	 private String broadcastMessage = "No broadcast message";
	 private String sessionID = "No GameSessoinId";
	 private String messageData;
    String tagFacebookID;
	 IntentFilter gcmFilter;
	 /**
	  * Keeps onResume from registering gcmReceiver a second time. It is never reset, so the
	  * receiver stays registered through pause and resume until onDestroy.
	  */
	 private boolean gcmReceiverRegistered = false;
	 
    /**
     * Sets up a full-screen, keep-awake window, the shared alert dialog and the intent filter. It
     * then fills the table with one row per friend, or shows a not-found alert when the list is
     * empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.display_fb_friendlist);
        
        // Loaded once here and replayed by the P404 and P405 handlers.
        challengeSongs = MediaPlayer.create(this,R.raw.knock);
        fbBack = (Button)findViewById(R.id.fbBack);
        
        // The filter matches only the GCM_RECEIVED_ACTION broadcast. The receiver itself is
        // registered in onResume.
        gcmFilter = new IntentFilter();
        gcmFilter.addAction("GCM_RECEIVED_ACTION");
        
        // The shared alert is built once here. Later code only changes its two text lines, its
        // button visibility and its click listener before showing it again.
        dialog = new Dialog(classContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.gcmalert);
        text = (TextView)dialog.findViewById(R.id.txt_Alert11);
        text1 = (TextView)dialog.findViewById(R.id.txt_Alert111);
        dialogBtn = (Button)dialog.findViewById(R.id.btn_GcmOk);
        
        // getExtras() is read without a null check, so the starting intent must carry extras.
        Log.d("friend list", "friend list name : "+getIntent().getExtras().getString("name"));
        Log.d("friend list", "friend list picture : "+getIntent().getExtras().getString("picture"));
        
		  fb_listTable =(TableLayout)findViewById(R.id.fb_listTable);
		 	//makes the listview empty,i.e.; table
			   fb_listTable.removeAllViews();
			   int x=0;
			   Log.d("value of x inside drawtiles","x : "+x);
			  if(facebookFriendList.size()!=0)
			     {
					// For each friend this builds a clickable row holding a 60x60 image and the
					// name, tagged with its FacebookUser so the shared click listener can tell
					// rows apart.
					for(int i=0; i<facebookFriendList.size();i++)
					{
						//creating tablerow dynamically and giving layout parameters
		                TableRow tr = new TableRow(this); 
		                // fb_image is a field that is reassigned on each pass. Each
		                // DownloadImageTask keeps its own reference, so each bitmap lands in its
		                // own row.
		                fb_image = new ImageView(this);
		                
		                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);  
		                tableRowParams.setMargins(0,5,0,5);
		                tr.setLayoutParams(tableRowParams); 
		                
		                tr.setPadding(3,3,10,3); 
		                tr.setClickable(true);
		                // tablerowOnClickListener is set by a field initializer, which runs before
		                // onCreate, so it is already non-null here.
		                tr.setOnClickListener(tablerowOnClickListener);
		                
		                fb_image.setLayoutParams(new TableRow.LayoutParams(60,60));
		                
		                facebookfriendName = new TextView(this);
		                
		              // Each row starts its own background download, and the row shows no image
		              // until that task delivers the bitmap.
		              DownloadImageTask downloadImageTask = new DownloadImageTask(fb_image);
		              downloadImageTask.execute(facebookFriendList.get(i).getImageUrl());
		                
		                facebookfriendName.setText(facebookFriendList.get(i).getName());
		                facebookfriendName.setTextSize(25);
		                facebookfriendName.setTextColor(Color.GREEN);
		                
		                tr.addView(fb_image,0);
		                tr.addView(facebookfriendName,1);
		                // The tag is the only link from a tapped row back to its friend record.
		                tr.setTag(facebookFriendList.get(i));
		                Log.d("tag", "tag : "+tr.getTag());
		                fb_listTable.addView(tr,new TableLayout.LayoutParams(
						    				LayoutParams.FILL_PARENT,
						    				LayoutParams.WRAP_CONTENT));
					}//for loop
		          
			     }else{
			    	 // Empty list: reuse the shared alert, with its OK button visible, to say no
			    	 // friends were found.
			    	 dialogBtn.setVisibility(View.VISIBLE);
			    	 text.setText("Facebook friends not");
			    	 text1.setText("found.");
			    	 dialogBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
					 dialog.show();
			     }
		    
		    // Cancels all three countdowns before leaving, so no later tick opens dialogs or sends
		    // requests after finish. The back key is disabled, so this button is the only way out.
		    fbBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
					handleroppo.removeCallbacks(opponentChallenge_Random);
					fbHandler.removeCallbacks(facebookResponse);
					finish();
				}
			});
    }
    
	  /**
	   * Shared by all rows. It reads the tapped row's FacebookUser tag, stores the ID for the
	   * search request and the name for later alert texts, then shows a spinner and starts the
	   * search.
	   */
	  private OnClickListener tablerowOnClickListener = new View.OnClickListener()
		  {
		         @Override
		         public void onClick(View v)
		         {	
		        	 FacebookUser facebookUser = (FacebookUser)v.getTag();
		        	 // Kept in a field because FacebookSearchRestClient reads it when it builds
		        	 // the search body.
		        	 tagFacebookID = facebookUser.getFacebookId();
		        	 
		        	 Log.d("current tag", "current tag : "+tagFacebookID);
		        	 gggCommonRepository.setFacebookName(facebookUser.getName());
		        	 
		        	 // A new spinner for each tap. setCancelable(false) keeps it up until a
		        	 // response or broadcast dismisses it.
		        	 p = new ProgressDialog(FacebookFriends.this);
		 			 p.setMessage("Please wait...");
		 			 p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		 			 p.show();
		 			 p.setCancelable(false);
		        	 
		        	 // A zero-delay post runs the request on the next main-loop turn, after the
		        	 // spinner is already shown.
		        	 final Handler searchFaceBookFriendHandler = new Handler();
		        	 final int Delay11 = 0;
		             searchFaceBookFriendHandler.postDelayed(new Runnable(){
		     		public void run() {
		     			FacebookSearchRestClient facebookSearchRestClient = new FacebookSearchRestClient();
		     			facebookSearchRestClient.execute("/player/opponentRoom/opponent/facebook/search");
		     		    }
		             }, Delay11);
		           
					 
		         }
		    };
	
	/**
	 * Only broadcastMessage survives a recreation. The counters, flags and dialogs do not.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState){
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("BroadcastMessage", broadcastMessage);
	}
	 /**
	  * Restores the last message code saved by onSaveInstanceState.
	  */
	 @Override
		public void onRestoreInstanceState(Bundle savedInstanceState) {
		
		super.onRestoreInstanceState(savedInstanceState);
		 broadcastMessage = savedInstanceState.getString("BroadcastMessage");
		  Log.d("broadcastMessage","broadcastMessage : "+broadcastMessage);
		  
	 }
    /**
     * Empty override, so the hardware back key does nothing on this screen.
     */
    @Override
    public void onBackPressed()
    {
    	
    }
    
    /**
     * Returns true as soon as any network reports CONNECTED. A null ConnectivityManager or a null
     * info array yields false.
     */
    public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (cm == null) {

		} else {
		    NetworkInfo[] info = cm.getAllNetworkInfo();
		    if (info != null) {
				for (int i = 0; i < info.length; i++) {
				    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
				    }
				}
		    }
	    }
	    return false;
    }
    @Override
	protected void  onPause()
	{
		super.onPause();
		inOnPauseCondition = true;
	}
    
    /**
     * Registers gcmReceiver on the first resume only, guarded by gcmReceiverRegistered.
     */
    @Override
    protected void onResume()
  	{
  		super.onResume();
  		inOnPauseCondition = false;
		if(!gcmReceiverRegistered){
			registerReceiver(gcmReceiver,gcmFilter);
			gcmReceiverRegistered = true;
		}
  	}
    
    //broadcastReceiver to receive the incoming broadcast message and process it..........................
	 private BroadcastReceiver gcmReceiver = new BroadcastReceiver() 
	 {
		
		// Reads the gcm, gameID and msgData extras, then branches on the gcm code. A missing gcm
		// extra or an unlisted code does nothing. Extras must be present, since getExtras() is not
		// null-checked.
		@Override
		public void onReceive(Context context, final Intent intent) 
		{
			broadcastMessage = intent.getExtras().getString("gcm");
			sessionID = intent.getExtras().getString("gameID");
			messageData = intent.getExtras().getString("msgData");
			Log.d("broadcastMessage","broadcastMessage : "+broadcastMessage);
			Log.d("gameSessionID","gameSessionID : "+sessionID);
			if(broadcastMessage!=null){
			Log.d("broadcastMessage","broadcastMessage in FacebookFriends class : "+broadcastMessage);
			
			// P401 stops the waiting countdown, stores msgData as the accepted opponent and gameID
			// as the game session, then asks the server to remove this player from the available
			// pool. The pool result in onPostExecute then moves on to WagerRoom.
			if(broadcastMessage.equals("P401"))
			{
	 			// Removed first so the 30-second timer cannot send S404 after this message has
	 			// arrived.
	 			fbHandler.removeCallbacks(facebookResponse);
		 		if(p!=null && p.isShowing())
		 		{
		 			p.dismiss();
		 		}
	 			gotoOpponentRoom = false;
	 			Log.d("inside P401 receive","inside P401 receive");
	 			gggCommonRepository.setAcceptedOpponentName(messageData);
	 			gggCommonRepository.setMyGameSessionId(sessionID);
	 			if(isNetworkAvailable())
	    			{
	    				p = new ProgressDialog(FacebookFriends.this);
		     			p.setMessage("Creating game...");
		     			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		     			p.show();
		     			p.setCancelable(false);
		     			
			    		// Zero-delay post, as in the search path, so the spinner is shown before
			    		// the task starts.
			    		final Handler Removehandler = new Handler();
			        	final int Delay1 = 0;
			            Removehandler.postDelayed(new Runnable(){
			    		public void run() {
			    			FacebookSearchRestClient facebookSearchRestClient = new FacebookSearchRestClient();
			    			facebookSearchRestClient.execute("/player/opponentRoom/available/remove");
			    		    }
			            }, Delay1);
	    			}
	    			else
	    			{
	    				// With no connection no request is sent, and only the shared alert is
	    				// shown.
	    				dialogBtn.setVisibility(View.VISIBLE);
	    				text.setText("No internet connection");
	    				text1.setText("found");
	    				dialogBtn.setOnClickListener(new OnClickListener() {
	    					@Override
	    					public void onClick(View v) {
	    						dialog.dismiss();
	    					}
	    				});
	    				dialog.show();
	    				dialog.setCancelable(false);
	    			}
			}//P401  
			
			else if(broadcastMessage.equals("P405"))
			{
				// P405 plays the knock sound when resumed, closes any open alert, popup or
				// spinner, stores gameID as the challenge session and shows a prompt naming
				// msgData. Accept sends S401B, reject sends S403, and a 15-second countdown sends
				// S403 on its own.
				if(!inOnPauseCondition){
				 	   challengeSongs.start();
				    }
		  		if(dialog!=null && dialog.isShowing())
		  		{
		  			dialog.dismiss();
		  		}
			  		if(opporejectpopup != null && opporejectpopup.isShowing())
			  		{
		  			opporejectpopup.dismiss();
		  			}
			  		if(p!=null && p.isShowing())
			  		{
		  			p.dismiss();
		  			}
		  			gggCommonRepository.setChallenegeSessionId(sessionID);
		  			// A new prompt is built each time, so its button listeners belong to this
		  			// broadcast.
		  			dialog_opponent_challenge = new Dialog(classContext);
				  		dialog_opponent_challenge.requestWindowFeature(Window.FEATURE_NO_TITLE);
				  		dialog_opponent_challenge.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				  		dialog_opponent_challenge.setContentView(R.layout.opponentchalengealert);
				  		TextView opponentName = (TextView)dialog_opponent_challenge.findViewById(R.id.opponentName);
				  		Button acceptBtn = (Button)dialog_opponent_challenge.findViewById(R.id.opponentAccept);
				  		Button rejectBtn = (Button)dialog_opponent_challenge.findViewById(R.id.opponentReject);
				  		opponentName.setText(""+messageData);
				  		acceptBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// Stops the countdown first so it cannot also send S403 after the
								// user has chosen.
								handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
								dialog_opponent_challenge.dismiss();
								if(isNetworkAvailable())
								{
									// Set before the request starts, because doInBackground reads
									// it to choose S401B.
									s401B = true;
									p = new ProgressDialog(FacebookFriends.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					     			p.show();
					     			p.setCancelable(false);
					     			final Handler Removehandler = new Handler();
						        	final int Delay1 = 0;
						            Removehandler.postDelayed(new Runnable(){
						    		public void run() {
						    			FacebookSearchRestClient gameSignalClient_S401B = new FacebookSearchRestClient();
						    			gameSignalClient_S401B.execute("/player/opponentRoom/challenge/signal");
						    		    }
						            }, Delay1);
								}
							}
						});
				  		rejectBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
								dialog_opponent_challenge.dismiss();
								// If offline, the prompt still closes but no signal is sent.
								if(isNetworkAvailable())
								{
									s403 = true;
									p = new ProgressDialog(FacebookFriends.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					     			p.show();
					     			p.setCancelable(false);
					     			final Handler Removehandler = new Handler();
						        	final int Delay1 = 0;
						            Removehandler.postDelayed(new Runnable(){
						    		public void run() {
						    			FacebookSearchRestClient gameSignalClient_S403 = new FacebookSearchRestClient();
						    			gameSignalClient_S403.execute("/player/opponentRoom/challenge/signal");
						    		    }
						            }, Delay1);
								}
							}
						});
				  		// Made non-cancelable so only its buttons or the countdown can close it.
				  		dialog_opponent_challenge.show();
				  		dialog_opponent_challenge.setCancelable(false);
				  		
				  		// Worked count: the first run sees l at 15, decrements and reposts. After
				  		// 15 one-second reposts l is 0, and that run sends S403, so the prompt
				  		// lasts about 15 seconds.
				  		l = 15;
				  		
				  		 opponentChallenge_bySearch = new Runnable(){
				  			
						    @Override
						    public void run() {
						        // At zero, close the prompt and, if online, send S403 just as a
						        // reject press would.
						        if(l==0){
									handlersearchreject.removeCallbacks(opponentChallenge_bySearch);
									dialog_opponent_challenge.dismiss();
									if(isNetworkAvailable()){
										s403 = true;
										p = new ProgressDialog(FacebookFriends.this);
										p.setMessage("Please wait...");
										p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						     			p.show();
						     			p.setCancelable(false);
						     			final Handler Removehandler = new Handler();
							        	final int Delay1 = 0;
							            Removehandler.postDelayed(new Runnable(){
							    		public void run() {
							    			FacebookSearchRestClient gameSignalClient_S403 = new FacebookSearchRestClient();
							    			gameSignalClient_S403.execute("/player/opponentRoom/challenge/signal");
							    		    }
							            }, Delay1);
									}
								}else{
									Log.d("inside opponentChallenge_bySearch","inside opponentChallenge_bySearch");
									l--;
									handlersearchreject.postDelayed(opponentChallenge_bySearch,1000);
								}
						    }       
						};
						
						// post runs the first tick at once. Later ticks come from postDelayed
						// inside run.
						handlersearchreject.post(opponentChallenge_bySearch);
			}    	    
			
			else if(broadcastMessage.equals("P404"))
			{
		    	// P404 mirrors P405 with its own handler and counter. Accept sends S401A and also
		    	// stores msgData as the accepted opponent name, while reject or timeout sends
		    	// S402.
		    	if(!inOnPauseCondition){
			 	   challengeSongs.start();
			     }
			  	  if(dialog!=null && dialog.isShowing())
			  	  {
			  		dialog.dismiss();
			  	  }
			  	  if(opporejectpopup != null && opporejectpopup.isShowing())
			  	  {
					opporejectpopup.dismiss();
			  	  }
			  	 if(p!=null && p.isShowing())
			  	 {
					p.dismiss();
			  	 }
			  	  gggCommonRepository.setChallenegeSessionId(sessionID);
			  	  dialog_opponent_challenge = new Dialog(classContext);
			  		dialog_opponent_challenge.requestWindowFeature(Window.FEATURE_NO_TITLE);
			  		dialog_opponent_challenge.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			  		dialog_opponent_challenge.setContentView(R.layout.opponentchalengealert);
			  		TextView opponentName = (TextView)dialog_opponent_challenge.findViewById(R.id.opponentName);
			  		Button acceptBtn = (Button)dialog_opponent_challenge.findViewById(R.id.opponentAccept);
			  		Button rejectBtn = (Button)dialog_opponent_challenge.findViewById(R.id.opponentReject);
			  		opponentName.setText(""+messageData);
			  		acceptBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Cancels the P404 countdown so only the user's choice is signalled.
							handleroppo.removeCallbacks(opponentChallenge_Random);
							dialog_opponent_challenge.dismiss();
							if(isNetworkAvailable())
							{
								s401A = true;
								gggCommonRepository.setAcceptedOpponentName(messageData);
								p = new ProgressDialog(FacebookFriends.this);
								p.setMessage("Please wait...");
								p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				     			p.show();
				     			p.setCancelable(false);
				     			final Handler Removehandler = new Handler();
					        	final int Delay1 = 0;
					            Removehandler.postDelayed(new Runnable(){
					    		public void run() {
					    			FacebookSearchRestClient gameSignalClient_S401A = new FacebookSearchRestClient();
					    			gameSignalClient_S401A.execute("/player/opponentRoom/challenge/signal");
					    		    }
					            }, Delay1);
							}
						}
					});
			  		rejectBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							handleroppo.removeCallbacks(opponentChallenge_Random);
							dialog_opponent_challenge.dismiss();
							if(isNetworkAvailable())
							{
								s402 = true;
								p = new ProgressDialog(FacebookFriends.this);
								p.setMessage("Please wait...");
								p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				     			p.show();
				     			p.setCancelable(false);
				     			final Handler Removehandler = new Handler();
					        	final int Delay1 = 0;
					            Removehandler.postDelayed(new Runnable(){
					    		public void run() {
					    			FacebookSearchRestClient gameSignalClient_S402 = new FacebookSearchRestClient();
					    			gameSignalClient_S402.execute("/player/opponentRoom/challenge/signal");
					    		    }
					            }, Delay1);
							}
						}
					});
			  		dialog_opponent_challenge.show();
			  		dialog_opponent_challenge.setCancelable(false);
			  		
			  		// 15 seconds, counted the same way as l in the P405 branch.
			  		j = 15;
			  		
			  		 opponentChallenge_Random = new Runnable(){
					    @Override
					    public void run() {
					        if(j==0){
								handleroppo.removeCallbacks(opponentChallenge_Random);
								dialog_opponent_challenge.dismiss();
								// Unlike the P405 timeout, this flag is set before the network
								// check.
								s402 = true;
								if(isNetworkAvailable()){
									p = new ProgressDialog(FacebookFriends.this);
									p.setMessage("Please wait...");
									p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					     			p.show();
					     			p.setCancelable(false);
					     			final Handler Removehandler = new Handler();
						        	final int Delay1 = 0;
						            Removehandler.postDelayed(new Runnable(){
						    		public void run() {
						    			FacebookSearchRestClient gameSignalClient_S402 = new FacebookSearchRestClient();
						    			gameSignalClient_S402.execute("/player/opponentRoom/challenge/signal");
						    		    }
						            }, Delay1);
								}
							}else{
								Log.d("inside opponentChallenge","inside opponentChallenge");
								j--;
								handleroppo.postDelayed(opponentChallenge_Random,1000);
							}
					    }       
					};
					// schedule the first iteration
					handleroppo.post(opponentChallenge_Random);
					
			}	    
			
			else if(broadcastMessage.equals("P402B"))
			{
				// P402B stores gameID as the challenge session and shows the same "found, waiting"
				// alert and 30-second S404 countdown as a successful search result.
				gggCommonRepository.setChallenegeSessionId(sessionID);
	  			if(dialog!=null && dialog.isShowing())
	  			{
	  				dialog.dismiss();
	  			}
	  			if(opporejectpopup != null && opporejectpopup.isShowing())
	  			{
				   opporejectpopup.dismiss();
	  			}
	  			if(p!=null && p.isShowing())
	  			{
		  			p.dismiss();
		  		}
	  			// With the button hidden the user cannot close the alert while waiting. Only the
	  			// countdown or a later broadcast dismisses it.
	  			dialogBtn.setVisibility(View.INVISIBLE);
	    		text.setText(gggCommonRepository.getFacebookName()+" found...");
	    		text1.setText("Waiting for response.");
	    		dialog.show();
	    		dialog.setCancelable(false);
	    		
	    		// Worked count: 30 decrements at one-second spacing, so S404 goes out about 30
	    		// seconds after the alert appears, unless fbHandler's callback is removed first,
	    		// as P401 and fbBack do.
	    		k = 30;
	    		
	    			facebookResponse = new Runnable(){
				    @Override
				    public void run() {
				        if(k==0){
				        	if(isNetworkAvailable())
			       			{
			       				// S404 is sent once the wait runs out, and the server's reply
			       				// clears the flag.
			       				s404 = true;
			       				p = new ProgressDialog(FacebookFriends.this);
				       			p.setMessage("Please wait...");
				       			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				       			p.show();
				       			p.setCancelable(false);
				       			
					    		final Handler Removehandler = new Handler();
					        	final int Delay1 = 0;
					            Removehandler.postDelayed(new Runnable(){
					    		public void run() {
					    			FacebookSearchRestClient gameSignalClient_S404 = new FacebookSearchRestClient();
					    			gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
					    		    }
					            }, Delay1);
			       			}
			       			else
			       			{
			       				dialogBtn.setVisibility(View.VISIBLE);
			       				text.setText("Network Failure.");
			       				text1.setText("");
			       				dialogBtn.setOnClickListener(new OnClickListener() {
			       					@Override
			       					public void onClick(View v) {
			       						dialog.dismiss();
			       					}
			       				});	
			       				dialog.show();
			       				dialog.setCancelable(false);
			       			}
				    		// Runs on both branches of the timeout, closing the shared alert.
				    		dialog.dismiss();
				    		fbHandler.removeCallbacks(facebookResponse);
				    		
				        }else{
				        	Log.d("inside recentResponse","inside recentResponse");
				        	k--;
				        	fbHandler.postDelayed(facebookResponse,1000);
				        }
				    }       
				};
				// schedule the first iteration
			fbHandler.post(facebookResponse);
			} 
			
			else if(broadcastMessage.equals("P407"))
			{
	    		// P407 closes whatever is open and shows a popup naming msgData, whose single
	    		// button only closes it.
	    		if(dialog!=null && dialog.isShowing())
	    		{
	    			dialog.dismiss();
	    		}
	    		if(opporejectpopup != null && opporejectpopup.isShowing())
	    		{
				   opporejectpopup.dismiss();
	    		}
	    	  	if(p!=null && p.isShowing())
	    	  	{
					p.dismiss();
	    	  	}
	    		opporejectpopup = new Dialog(classContext);
	    		opporejectpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
			    opporejectpopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			    opporejectpopup.setContentView(R.layout.opponentrejectchallenge);
			    TextView opponame = (TextView)opporejectpopup.findViewById(R.id.oppoName);
			    Button cancelpopup = (Button)opporejectpopup.findViewById(R.id.opponentRejectpopup);
			    opponame.setText(""+messageData);
			    cancelpopup.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						opporejectpopup.dismiss();
					}	
				});
			    opporejectpopup.show();
			    opporejectpopup.setCancelable(false);
			    Log.d("random opponent rejected your challenge", "random opponent rejected your challenge");
			}	  
			else if(broadcastMessage.equals("P403B"))
			{
				
		  		// P403B closes whatever is open and shows "Player is not available" in the shared
		  		// alert.
		  		if(dialog!=null && dialog.isShowing())
		  		{
		  			dialog.dismiss();
		  		}
		  		if(opporejectpopup != null && opporejectpopup.isShowing())
		  		{
		  			opporejectpopup.dismiss();
		  		}
		  		if(p!=null && p.isShowing())
		  		{
		  			p.dismiss();
		  		}
		  		dialogBtn.setVisibility(View.VISIBLE);
				text.setText("");
				text1.setText("Player is not available");
				dialogBtn.setOnClickListener(new OnClickListener() {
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
	 };	
	 
	 
	 /**
	  * Fetches one image URL off the main thread and sets the result on the ImageView given at
	  * construction.
	  */
	 private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		    ImageView bmImage;

		    public DownloadImageTask(ImageView bmImage) {
		        this.bmImage = bmImage;
		    }

		    /**
		     * Only urls[0] is used. Any failure while opening or decoding is logged and yields
		     * null, so the view may receive null and show no image.
		     */
		    protected Bitmap doInBackground(String... urls) {
		        String urldisplay = urls[0];
		        Bitmap mIcon11 = null;
		        try {
		            InputStream in = new URL(urldisplay).openStream();
		            mIcon11 = BitmapFactory.decodeStream(in);
		        } catch (Exception e) {
		            Log.e("Error", e.getMessage());
		            e.printStackTrace();
		        }
		        return mIcon11;
		    }

		    /**
		     * Runs on the main thread, so updating the view here is allowed.
		     */
		    protected void onPostExecute(Bitmap result) {
		        bmImage.setImageBitmap(result);
		    }
		}
	 
	   /**
	    * One task per request. The path passed to execute selects the body, the response type and
	    * the endpoint, and every request is sent as PUT to AppConstant.BASE_URL plus that path.
	    * onPostExecute then branches on the result's type and value.
	    */
	   private class FacebookSearchRestClient extends RestTemplateSupport 
	   {
		  /**
		   * Read when each client is constructed, so it reflects the repository at the time of the
		   * request.
		   */
		  String userName = gggCommonRepository.getUserRegistrationName();
		@Override
		    protected Object doInBackground(String... urlSuffix) 
		  {
			
			// The path must equal one of the three literals below. Otherwise url, method, body and
			// return type all stay null.
			String urlappendable = urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;
			Object responseFromTheServer;
			
			// Search sends this player's name and device ID, plus the friend ID stored by the row
			// click. The reply type is FaceBookSearchResponseContext.
			if(urlappendable.equals("/player/opponentRoom/opponent/facebook/search"))
			{
				Log.d("inside Search facebook friend web service","inside Search facebook friend web service");
				try {
					 // A malformed URI is only printed, and url then stays null for the exchange
					 // below.
					 url = new URI(AppConstant.BASE_URL + urlappendable); 
					} catch (URISyntaxException e) {
					
						e.printStackTrace();
					} 
				
				  FacebookIDRequestContext facebookIDRequestContext = new FacebookIDRequestContext();
				  
				  Player challenger = new Player();
				  Log.d("challenger name","challenger name : "+userName);
				  challenger.setUserName(userName);
				  challenger.setDevicePlatformID(2);
				  challenger.setDeviceID(gggCommonRepository.getGcmDeviceId());
				  facebookIDRequestContext.setPlayer(challenger);
				  facebookIDRequestContext.setFacebookID(tagFacebookID);
				  // requestHeaders comes from RestTemplateSupport and is used by all three request
				  // types.
				  requestEntity = new HttpEntity<Object>(facebookIDRequestContext, requestHeaders);
				  httpMethod = HttpMethod.PUT;
				  returnClassType = FaceBookSearchResponseContext.class;
			}
			
			  else if(urlappendable.equals("/player/opponentRoom/available/remove")){
					 // Pool removal sends this player's identity and expects an
					 // AvailablePoolStatus.
					 Log.d("inside RemoveFromAvlPool web service","inside RemoveFromAvlPool web service");
					  try 
						{
				  			url = new URI(AppConstant.BASE_URL + urlappendable);
				   		} catch (URISyntaxException e) {
						
							e.printStackTrace();
							
						}
			          
			  		   Player player = new Player();
			  		   player.setUserName(this.userName);
			  		   player.setDevicePlatformID(2);
			  		   player.setProVersionPlayer(true);
					   player.setDeviceID(gggCommonRepository.getGcmDeviceId());
			  		   
			  		   requestEntity = new HttpEntity<Object>(player , requestHeaders);
					   httpMethod = HttpMethod.PUT;
					   returnClassType = AvailablePoolStatus.class;
				}
			  
			  else if(urlappendable.equals("/player/opponentRoom/challenge/signal")){
					 // Challenge signal sends the stored challenge session ID and a signal type
					 // taken from the first flag that is set.
					 Log.d("inside GameSignal web service","inside GameSignal web service");
					  try 
						{
				  			url = new URI(AppConstant.BASE_URL + urlappendable);
				   		} catch (URISyntaxException e) {
						
							e.printStackTrace();
							
						}
			          
			  		   ChallengeSignal challengeSignal = new ChallengeSignal();
			  		   challengeSignal.setChallengedSessionID(gggCommonRepository.getChallenegeSessionId());
			  		   // Order matters: if two flags were set, the earlier one wins. If none is
			  		   // set, no signal type is assigned.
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
			  		   
			  		   requestEntity = new HttpEntity<Object>(challengeSignal , requestHeaders);
					   httpMethod = HttpMethod.PUT;
					   returnClassType = ChallengeStatus.class;
				}
			  
			    // Every outcome becomes a value for onPostExecute: the response body on success,
			    // or a TransitionStatus when an exception is caught. No exception leaves the
			    // background thread.
			    try {
			    	    
						ResponseEntity<?> responseEntity = restTemplate.exchange(url, httpMethod, requestEntity, returnClassType);
							
						responseEntity.hasBody();
						Log.d("befor getBody method","before getBody method : ");
						responseFromTheServer = responseEntity.getBody();
				    }
				    catch(HttpClientErrorException e){
				    	
						HttpStatus httpStatusCode = e.getStatusCode();
						Log.d("inside HttpClientErrorException ", "inside HttpClientErrorException : "+httpStatusCode);
						// HTTP 401 or 417 sends the user back to login. Any other client error is
						// treated as a general failure.
						if(httpStatusCode == HttpStatus.UNAUTHORIZED || httpStatusCode == HttpStatus.EXPECTATION_FAILED)
						{
							Log.d("inside if HttpClientErrorException ", "inside if HttpClientErrorException : "+httpStatusCode);
							responseFromTheServer=TransitionStatus.TRANSIT_TO_LOGIN_PAGE; 
						}
						else
						{
						 	Log.d("inside catch unautorized", "inside catch unautorized : " + e.getStatusCode());
						 	responseFromTheServer=TransitionStatus.TRANSITIONABLE_EXCEPTION; 
				        }
					}  
					catch(NullPointerException e)
					{
						Log.d("inside logout client nullpointer exception","inside logout client nullpointer exception");
						responseFromTheServer=TransitionStatus.TRANSITIONABLE_EXCEPTION;
					}
			    	catch (Exception e) {
			    		// Any other exception, such as a Spring server-error exception for a 5xx
			    		// reply or an I/O failure, maps to TRANSITIONABLE_EXCEPTION.
			    		Log.d("catch(Exception e)", "catch(Exception e) : " + e.getMessage());
			    		responseFromTheServer=TransitionStatus.TRANSITIONABLE_EXCEPTION;
			    	}
			    
		 return responseFromTheServer;
		  }//doInBackground
		    
		    
	   /**
	    * Runs on the main thread. Each branch tests the result's type before comparing its value,
	    * so a null result or an unlisted value reaches the final else.
	    */
	   @Override
	   protected void onPostExecute(Object result)
	   {
		Log.d("result ******","result : "+result);
		// Search success saves the returned challenge session, shows the waiting alert with no
		// button, and starts the 30-second countdown that sends S404 at zero. A P401 broadcast
		// cancels that countdown.
		if(result instanceof FaceBookSearchResponseContext && ((FaceBookSearchResponseContext) result).getFaceBookSearchStatus() == FaceBookSearchStatus.FACEBOOK_PLAYER_SEARCH_SUCCESS)
		{
			gggCommonRepository.setChallenegeSessionId(((FaceBookSearchResponseContext) result).getChallengeSessionID());
			if(p!=null && p.isShowing())
				{
				  p.dismiss();
				}
			dialogBtn.setVisibility(View.INVISIBLE);
    		text.setText(gggCommonRepository.getFacebookName()+" found...");
    		text1.setText("Waiting for response.");
    		dialog.show();
    		dialog.setCancelable(false);
    		
    		// Reset to 30 on every success, so a repeated search restarts the full wait.
    		k = 30;
    		
    			facebookResponse = new Runnable(){
			    @Override
			    public void run() {
			        if(k==0){
			        	if(isNetworkAvailable())
		       			{
		       				s404 = true;
		       				p = new ProgressDialog(FacebookFriends.this);
			       			p.setMessage("Please wait...");
			       			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			       			p.show();
			       			p.setCancelable(false);
			       			
				    		final Handler Removehandler = new Handler();
				        	final int Delay1 = 0;
				            Removehandler.postDelayed(new Runnable(){
				    		public void run() {
				    			FacebookSearchRestClient gameSignalClient_S404 = new FacebookSearchRestClient();
				    			gameSignalClient_S404.execute("/player/opponentRoom/challenge/signal");
				    		    }
				            }, Delay1);
		       			}
		       			else
		       			{
		       				dialogBtn.setVisibility(View.VISIBLE);
		       				text.setText("Network Failure.");
		       				text1.setText("");
		       				dialogBtn.setOnClickListener(new OnClickListener() {
		       					@Override
		       					public void onClick(View v) {
		       						dialog.dismiss();
		       					}
		       				});	
		       				dialog.show();
		       				dialog.setCancelable(false);
		       			}
			    		dialog.dismiss();
			    		fbHandler.removeCallbacks(facebookResponse);
			    		
			        }else{
			        	Log.d("inside recentResponse","inside recentResponse");
			        	k--;
			        	fbHandler.postDelayed(facebookResponse,1000);
			        }
			    }       
			};
			// schedule the first iteration
		fbHandler.post(facebookResponse);
			
		}
		else if(result instanceof FaceBookSearchResponseContext && ((FaceBookSearchResponseContext) result).getFaceBookSearchStatus() == FaceBookSearchStatus.FACEBOOK_PLAYER_SEARCH_FAILURE)
		{
			// Search failure, not found and multiple found each only show a closable alert. The
			// last two use the same "Player not found" text.
			if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("");
			text1.setText("Player is not available");
			dialogBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});	
			dialog.show();
			dialog.setCancelable(false);
		}
		else if(result instanceof FaceBookSearchResponseContext && ((FaceBookSearchResponseContext) result).getFaceBookSearchStatus() == FaceBookSearchStatus.FACEBOOK_PLAYER_NOT_FOUND_IN_DB)
		{
			if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("");
			text1.setText("Player not found");
			dialogBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});	
			dialog.show();
			dialog.setCancelable(false);
		}
		else if(result instanceof FaceBookSearchResponseContext && ((FaceBookSearchResponseContext) result).getFaceBookSearchStatus() == FaceBookSearchStatus.MULTIPLE_FACEBOOK_PLAYER_FOUND_IN_DB)
		{
			if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("");
			text1.setText("Player not found");
			dialogBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			dialog.setCancelable(false);
		}
		else if(result instanceof FaceBookSearchResponseContext && ((FaceBookSearchResponseContext) result).getFaceBookSearchStatus() == FaceBookSearchStatus.INDETERMINATE)
		{
			// INDETERMINATE shows a "Looking for" alert with no button and a 30-second countdown
			// that only closes it. No signal is sent when it reaches zero.
			if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("");
			text1.setText("Looking for "+gggCommonRepository.getFacebookName()+"...");
			dialogBtn.setVisibility(View.INVISIBLE);
			dialog.show();
			dialog.setCancelable(false);
			
			k = 30;
		    
			facebookResponse = new Runnable(){
	  			
			    @Override
			    public void run() {
			        if(k==0){
			        	dialog.dismiss();
			    		fbHandler.removeCallbacks(facebookResponse);
			    		
			        }else{
			        	Log.d("inside recentResponse","inside recentResponse");
			        	k--;
			        	fbHandler.postDelayed(facebookResponse,1000);
			        }
			    }       
			};
			// schedule the first iteration
			fbHandler.post(facebookResponse);
		}
		
		else if(result instanceof AvailablePoolStatus && (AvailablePoolStatus)result == AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_SUCCESS)
		{
			// Pool removal success and failure take the same path: open WagerRoom with this
			// player's name, send an empty message 0 to PlayRoom.h, and finish this activity.
			Intent intent_WagerRoom = new Intent(FacebookFriends.this,WagerRoom.class);
    		intent_WagerRoom.putExtra("name", name);
		    startActivity(intent_WagerRoom);
		    if(p!=null && p.isShowing())
		    {
		       p.dismiss();
		    }
		    // PlayRoom.h is read through the class, so it is a static field. It is used without a
		    // null check and must already be set.
		    PlayRoom.h.sendEmptyMessage(0);
		    finish();
		}
		else if(result instanceof AvailablePoolStatus && (AvailablePoolStatus)result == AvailablePoolStatus.REMOVE_FROM_AVAILABLE_POOL_FAILURE)
		{
			Intent intent_WagerRoom = new Intent(FacebookFriends.this,WagerRoom.class);
    		intent_WagerRoom.putExtra("name", name);
		    startActivity(intent_WagerRoom);
		    if(p!=null && p.isShowing())
		    {
		       p.dismiss();
		    }
		    PlayRoom.h.sendEmptyMessage(0);
		    finish();
		}
		
		else if(result instanceof ChallengeStatus && (ChallengeStatus)result == ChallengeStatus.CHALLENGE_ACCEPTED)
		{
			  // Accepted, finalized, recalled and rejected replies all just close the spinner and
			  // clear every flag.
			  if(p!=null && p.isShowing())
				{
					p.dismiss();
				}
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		}
		else if(result instanceof ChallengeStatus && (ChallengeStatus)result == ChallengeStatus.CHALLENGE_FINALIZED)
		{
			  if(p!=null && p.isShowing())
				{
					p.dismiss();
				}
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		}
		else if(result instanceof ChallengeStatus && (ChallengeStatus)result == ChallengeStatus.CHALLENGE_RECALLED)
		{
			  if(p!=null && p.isShowing())
				{
					p.dismiss();
				}
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		}
		else if(result instanceof ChallengeStatus && (ChallengeStatus)result == ChallengeStatus.CHALLENGE_REJECTED)
		{
			  if(p!=null && p.isShowing())
				{
					p.dismiss();
				}
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		}
		else if(result instanceof ChallengeStatus && (ChallengeStatus)result == ChallengeStatus.CHALLENGE_SESSION_EXPIRED)
		{
			  // Session expired clears the S402 to S404 flags at once. The user sees the expired
			  // alert only when an S401A or S401B accept was pending.
			  if(p!=null && p.isShowing())
				{
					p.dismiss();
				}
			  s402 = false;
			  s403 = false;
			  s404 = false;
			  
			  if(s401A || s401B)
			  {
				  s401A = false;
				  s401B = false;		
				  dialogBtn.setVisibility(View.VISIBLE);
					text.setText("Your Challenge session is");
					text1.setText("Expired!");
					dialogBtn.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
					dialog.setCancelable(false);
			  }
			  
		}
		else if(result instanceof TransitionStatus && (TransitionStatus)result == TransitionStatus.TRANSITIONABLE_EXCEPTION)
		{
			  // General failure clears all flags, so the next signal is chosen only from flags set
			  // afterwards, and then shows "Network Failure." in the shared alert.
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		    if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("Network Failure.");
			text1.setText("");
			dialogBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});	
			dialog.show();
			dialog.setCancelable(false);
		}
		else if(result instanceof TransitionStatus && (TransitionStatus)result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE)
		{
			  // Login needed (HTTP 401 or 417) clears the flags and shows a separate dialog whose
			  // button also finishes this activity.
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
		   if(p!=null && p.isShowing())
			{
				p.dismiss();
			}
			// Built fresh each time, using the addasaplayer layout with four text lines and a
			// cancel button.
			dialog1 = new Dialog(classContext);
			dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog1.setContentView(R.layout.addasaplayer);
		    Button btn = (Button) dialog1.findViewById(R.id.addCancel);
		    TextView t1 = (TextView)dialog1.findViewById(R.id.t1);
			TextView t2 = (TextView)dialog1.findViewById(R.id.t2);
			TextView t3 = (TextView)dialog1.findViewById(R.id.t3);
			TextView t4 = (TextView)dialog1.findViewById(R.id.t4);
			t1.setText("Oops, somethings happened");
			t2.setText("with your connection.");
			t3.setText("please login again.");
			t4.setText(" ");
			btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog1.dismiss();
					finish();
				}
			});
			dialog1.show();
			dialog1.setCancelable(false);
		}
		else
		{
			  // Any other result, including null or an unlisted status, clears the flags and is
			  // shown as a network failure.
			  s401A = false;
			  s401B = false;
			  s402 = false;
			  s403 = false;
			  s404 = false;
             if(p!=null && p.isShowing())
			{
			   p.dismiss();
			}
			dialogBtn.setVisibility(View.VISIBLE);
			text.setText("Network Failure.");
			text1.setText("");
			dialogBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});	
			dialog.show();
			dialog.setCancelable(false);
		}
	}//onPostExecute
}//RestClient
 
	/**
	 * Unregisters gcmReceiver. The catch covers the case where onResume never registered it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		  Log.d("inside else onDestroy()","inside else onDestroy()");
		  try {
			  unregisterReceiver(gcmReceiver);
		  } catch (IllegalArgumentException e) {
			  // receiver was never registered
		  }
	}

}
