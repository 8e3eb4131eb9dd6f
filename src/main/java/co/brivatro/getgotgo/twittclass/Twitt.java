/*
 * Posts a message to Twitter for the current player and, when the local record allows it, claims a
 * chip bounty from the game server and stores it. shareToTwitter keeps the message and either
 * shows a confirm dialog at once or starts authorization, whose listener shows the same dialog.
 * Confirming runs PostTwittTask, which posts the status, opens the local database, reads the
 * player's Twitter flag into twittSucess and then starts TwittRestClient. That client's reply
 * decides whether 9 chips are added, using the db and twittSucess fields that PostTwittTask set
 * before starting it.
 */
package co.brivatro.getgotgo.twittclass;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import co.brivatro.getgotgo.R;
import co.brivatro.getgotgo.RemedyDataBase;
import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.webservice.status.SocialNetworkBountyStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

public class Twitt {

		Context context;
		private Activity activity;
		private TwitterApp mTwitter;
		private boolean twittSucess = false;
		private String twitt_msg;
		/**
		 * The player name and chip total are read from the shared repository once, when the object
		 * is built; the total written back after a bounty starts from this snapshot.
		 */
		GGGCommonRepository gggCommonRepository=GGGCommonRepository.getInstance();
		String name1=gggCommonRepository.getUserRegistrationName();
		int totalChipsInGame = gggCommonRepository.getTotalChipsInGame();
		/**
		 * Column and table names used by the flag query in PostTwittTask and by the update after a
		 * bounty; the PLAYER table is matched on its NAME column.
		 */
		String playerName ="NAME";
		String chips ="CHIPS";
		String tableName="PLAYER";
		 /**
		  * Set only in PostTwittTask.doInBackground and read in TwittRestClient.onPostExecute, so
		  * the update can only follow a post that opened the database.
		  */
		 SQLiteDatabase db = null;
		 RemedyDataBase remedyDataBase;
		 String twitterFlag = "TWITTERFLAG";
		
		String userName=gggCommonRepository.getUserRegistrationName();
		
		public Twitt(Activity act,String consumer_key,String consumer_secret) {
			activity = act;
			mTwitter = new TwitterApp(activity, consumer_key, consumer_secret);
		}
		
		public void shareToTwitter(String msg) {
			twitt_msg = msg;
			mTwitter.setListener(mTwLoginDialogListener);
			if (mTwitter.hasAccessToken()) {
				showTwittDialog();
			}
			else {
				mTwitter.authorize();
			}
		}

		private TwitterApp.TwDialogListener mTwLoginDialogListener = new TwitterApp.TwDialogListener() {
			@Override
			public void onError(String value) {
				showToast("Login Failed");
				mTwitter.resetAccessToken();
			}
			
			@Override
			public void onComplete(String value) {
				showTwittDialog();
			}
		};		
		
		
		private void showTwittDialog() {
			final Dialog dialog = new Dialog(activity);
	        dialog.setContentView(R.layout.twitt_dialog);
	        dialog.setTitle("Twitter");
	        
	        Button  btnPost = (Button) dialog.findViewById(R.id.post_Yes);
	        Button  btnPostCancel = (Button) dialog.findViewById(R.id.Post_No);
	        TextView twittusername = (TextView)dialog.findViewById(R.id.twittusername);
	        // Joining with an empty string turns a null name into the text "null" rather than
	        // passing null to setText.
	        twittusername.setText(""+gggCommonRepository.getUserRegistrationName());
	        
	        btnPost.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	dialog.dismiss();
					new PostTwittTask().execute(twitt_msg);
	            }
	        });
	        btnPostCancel.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	            	// Cancelling closes the whole activity along with the dialog, so neither a
	            	// post nor a bounty request happens.
	            	dialog.dismiss();
	            	activity.finish();
	            }
	        });
	        dialog.show();
			
		}

		
		
		/**
		 * Runs the post off the UI thread behind a progress dialog that cannot be cancelled; its
		 * result string picks the toast text.
		 */
		class PostTwittTask extends AsyncTask<String, Void, String> {

			ProgressDialog pDialog;

			@Override
			protected void onPreExecute() {
				pDialog = new ProgressDialog(activity);
				pDialog.setMessage("Posting Twitt...");
				pDialog.setCancelable(false);
				pDialog.show();
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... twitt) {				
				try{					
					mTwitter.updateStatus(twitt[0]);				
					
					 remedyDataBase = new RemedyDataBase(activity);
				        try {
				            remedyDataBase.createDataBase();
				        } catch (IOException ioe) {
				            throw new Error("Unable to create database");
				        }
					
				        try {
				            remedyDataBase.openDataBase();	
				            db = remedyDataBase.getWritableDatabase();
				        } catch (SQLException sqle) {
				            // Android's SQLException is unchecked, so rethrowing it lands in the
				            // outer catch like any other failure and returns "Posting Failed!!!".
				            throw sqle;
				        }
				        
				       String query = "SELECT "+twitterFlag +" FROM "+tableName +" WHERE "+playerName+ " = ?";
				       
				       Log.d("query", "query : " +query);
				        // Looks up rows by name1; if several rows match, the loop leaves the flag
				        // of the last one.
				        Cursor c = db.rawQuery(query, new String[]{String.valueOf(name1)});
				        // 123 matches neither branch below, so when no row is found twittSucess
				        // keeps its earlier value, false unless an earlier post through this
				        // object set it.
				        int twittFlag = 123 ;
				        if (c!= null){
				        	Log.d("inside twitt if (c != null)", "inside twitt if (c != null)");
				        	 if(c.moveToFirst()){
				        		 do{
				        			 
				        			 twittFlag = c.getInt(0);
				        			 Log.d("twittFlag", "twittFlag : " +twittFlag);
				        		 }while(c.moveToNext());
				        	 }
				        }
				        
				        // A flag of 1 is what the bounty update writes, so it turns twittSucess
				        // false and blocks another reward; 0 allows it. For example a stored 0
				        // sets twittSucess true, and a later TWITTER_BOUNTY_SUCCESS raises a total
				        // of 100 chips to 109.
				        if(twittFlag == 1){
				        	twittSucess = false;
				        }else if(twittFlag == 0){
				        	twittSucess = true;
				        }
				        
					// The bounty request starts only after the post and the flag lookup succeed,
					// and "success" is returned without waiting for its reply.
					TwittRestClient twittOnTwitter = new TwittRestClient();
					twittOnTwitter.execute("/socialNetwork/update/socialNetwork/status/signal");//socialNetwork bounty
					return "success";
								
				}
				catch (final Exception ex) {
					// A failure whose message contains "duplicate" gets its own text; any other
					// exception prints its trace and returns the generic text, both shown as
					// toasts.
					if(ex.getMessage() != null && ex.getMessage().toString().contains("duplicate")) {
						return "Posting Failed because of Duplicate message...";
					}
					ex.printStackTrace();
					return "Posting Failed!!!";
				}
			}

			@Override
			protected void onPostExecute(String result) {
				
				pDialog.dismiss();
				
			if(result != null && result.equals("success")) {
					showToast("Posted Successfully");
				} else {
					showToast(result);
				}
				// The activity finishes after success and failure alike, so the share screen never
				// stays open once a post has been tried.
				activity.finish();
				super.onPostExecute(result);
			}
		}
		
		/**
		 * Goes through runOnUiThread so it can be called from the login listener or any other
		 * thread.
		 */
		void showToast(final String msg) {
			activity.runOnUiThread(
				    new Runnable() {
				        public void run() {
				           Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				        }
			});
		}
		
		
		private class TwittRestClient extends RestTemplateSupport{
			
			@Override
			protected Object doInBackground(String... urlSuffix) {
				
				String urlappendable =urlSuffix[0];
				
				URI url = null;
				HttpEntity<?> requestEntity = null;
				HttpMethod httpMethod = null;
				Class<?> returnClassType = null;
				
				// Only this suffix fills in the URL, body, method and reply type; any other suffix
				// leaves them null.
				if(urlappendable.equals("/socialNetwork/update/socialNetwork/status/signal")){
					
					try {
						url = new URI(AppConstant.BASE_URL+urlappendable);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					
					
					// The signal carries the player's name, platform ID 2 and the GCM device ID,
					// and is sent with type S302 as a PUT whose reply is read as
					// SocialNetworkBountyStatus.
					Player player = new Player();
					player.setUserName(name1);
					player.setDevicePlatformID(2);
					player.setDeviceID(gggCommonRepository.getGcmDeviceId());
					
					GameSignal gameSignal = new GameSignal();
					gameSignal.setPlayer(player);
					gameSignal.setSignalType("S302");
					
					requestEntity = new HttpEntity<GameSignal>(gameSignal,requestHeaders);
					httpMethod = HttpMethod.PUT;
					returnClassType = SocialNetworkBountyStatus.class;
				}
				
				
				try {
					// A 4xx response, any other RestClientException and a NullPointerException
					// all come back as TRANSITIONABLE_EXCEPTION.
					ResponseEntity<?> responseEntity = restTemplate.exchange(
							url, httpMethod, requestEntity,returnClassType);

					responseEntity.hasBody();
					Log.d("befor getBody method", "before getBody method : ");

					return (responseEntity.getBody());
				}catch(HttpClientErrorException e){
					Log.d("inside catch unautorized", "inside catch unautorized");		
				      return TransitionStatus.TRANSITIONABLE_EXCEPTION;
				     
				}catch(RestClientException e){
					Log.d("inside rest client exception", "inside rest client exception");
					return TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}catch(NullPointerException e){
					Log.d("inside logout client nullpointer exception", "inside logout client nullpointer exception");		
				 	return TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
				
			}
			
			@Override
			protected void onPostExecute(Object result) 			{				
				Log.d("result ******", "result : " +result);

				if(result==SocialNetworkBountyStatus.TWITTER_BOUNTY_SUCCESS) {
					Log.d("TWITTER_BOUNTY_SUCCESS", "TWITTER_BOUNTY_SUCCESS");
					// Chips are added only when the local flag was 0; the new total goes to the
					// repository and the player row, and setting TWITTERFLAG to 1 there stops a
					// second reward.
					if(twittSucess == true){
						totalChipsInGame += 9;
						gggCommonRepository.setTotalChipsInGame(totalChipsInGame);
						ContentValues values = new ContentValues();
						values.put(twitterFlag, 1);
						values.put(chips, totalChipsInGame);
						db.update(tableName, values, playerName + "= ?", new String[]{String.valueOf(userName)});
					 }			

				} else if(result==SocialNetworkBountyStatus.TWITTER_BOUNTY_ALREADY_SET){
					Log.d("TWITTER_BOUNTY_ALREADY_SET", "TWITTER_BOUNTY_ALREADY_SET");
				}else if(result==SocialNetworkBountyStatus.SOCIAL_NETWORK_BOUNTY_FAILURE){
					Log.d("SOCIAL_NETWORK_BOUNTY_FAILURE", "SOCIAL_NETWORK_BOUNTY_FAILURE");
				}else if(result instanceof TransitionStatus){
					TransitionStatus errorStatus = (TransitionStatus) result;
					if(errorStatus == TransitionStatus.TRANSITIONABLE_EXCEPTION)
					{

					}
				}

			}

		}
		
		
		
		private SharedPreferences getSharedPreferences(String twitterPrefs, int mode) {
			return null;
		}
		
}
