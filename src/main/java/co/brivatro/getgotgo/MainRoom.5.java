package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainRoom extends Activity  {
	
	/**
	 * The only permission requested for posting. hasPublishPermission checks for the same string.
	 */
	private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");

	static RelativeLayout banner;
	private static AdView mAdView;

	final Context context = this;
	MediaPlayer ourSong;
	RemedyDataBase remedyDataBase;
	SQLiteDatabase db;

	private boolean fbBtnClicked;
	TableLayout table;
	Dialog postDialog;
	int facebookflag, twitterflag;

	Button playerBtn, dialogBtn;

	TextView mainroomScore;
	TextView txt_User;
	int chips;
	public ArrayList<String> playerList;

	int id;
	String name;
	Button accept;
	Dialog dialog;
	TextView text;
	TextView text1;
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	private UiLifecycleHelper uiHelper;
	private Session.StatusCallback statusCallback;

	Handler h1;
	Runnable runnable1;
	Handler h_googleAds1;
	Runnable r_googleAds1;
	Handler h_ourAds1;
	Runnable r_ourAds1;

	private PendingAction pendingAction;
	private enum PendingAction {
		NONE,
		POST_STATUS_UPDATE
	}

	/**
	 * Loads only the facebook and twitter flags for the current name. The other columns are read
	 * but not kept.
	 */
	public void dataBase() {

		try {

			Log.d("inside try block", "inside try block");
			remedyDataBase.createDataBase();
			Log.d("inside try block", "myDbHelper.createDataBase()");

		} catch (IOException e) {

			// The checked IOException is rethrown as an Error, so a failed database copy ends the
			// activity and is not recovered.
			throw new Error("Unable to create database");

		}

		try {

			remedyDataBase.openDataBase();
			Log.d("inside try block", "myDbHelper.openDataBase()");
			db = remedyDataBase.getReadableDatabase();
			Log.d("db=myDbHelper.getWritableDatabase()", "db=myDbHelper.getWritableDatabase()" +db.toString());

		} catch (SQLException sqle) {

			throw sqle;

		}
		String query = "SELECT * FROM PLAYER" + " WHERE NAME = ?";
		Log.d("query", "query : " + query);
		Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });
		// With no matching row both flags keep their previous values. With several rows the last
		// row wins.
		if (c != null && c.moveToFirst()) {
			do {

				int ID = c.getInt(0);
				String Name = c.getString(1);
				String Pwd = c.getString(2);
				int chips = c.getInt(3);
				String type = c.getString(4);
				int r1 = c.getInt(5);
				int r2 = c.getInt(6);
				int r3 = c.getInt(7);
				int r4 = c.getInt(8);
				String deviceID = c.getString(9);
				facebookflag = c.getInt(10);
				twitterflag =c.getInt(11);



				Log.d("facebookflag : ", "facebookflag : " +facebookflag);
				Log.d("twittwerflag : ", "twittwerflag : " +twitterflag);



			} while (c.moveToNext());
		}
		c.close();

		// The database and its helper are closed here, so later reads must open them again.
		db.close();
		remedyDataBase.close();

	}

	/**
	 * Builds one row per player plus a leading "Add New Player" row, so an empty playerList still
	 * shows that single button.
	 */
	public void displayPlayerList() {

		table.removeAllViews();
		Log.d("size of player", "size of player : " + playerList.size());
		final ArrayList<Button> playerBtnList = new ArrayList<Button>();

		// Button i sits in row i. Row 0 is "Add New Player" and row i shows playerList.get(i - 1).
		for (int i = 0; i < playerList.size() + 1; i++)

		{

			playerBtnList.add(new Button(MainRoom.this));

		}
		for (int i = 0; i < playerList.size() + 1; i++)

		{

			TableRow tr = new TableRow(this);

			// The i == 0 test comes first, so with an empty list the only button gets the top
			// style and not the bottom one.
			if (i == 0) {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.dropbottom);
				playerBtn.setText("Add New Player");
				playerBtn.setTextSize(18);

				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						// Every click first puts all buttons back to their resting style, so only
						// the clicked button stays highlighted.
						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}
						v.setBackgroundResource(R.drawable.dropbottom1);
						// The accept button becomes usable only once some row has been picked, and
						// alpha 255 makes it fully opaque.
						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						// The button text becomes the switch player name, which includes "Add New
						// Player" when the first row is picked.
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			} else if (i == playerList.size()) {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.droptop);
				playerBtn.setText(playerList.get(playerList.size() - 1));
				playerBtn.setTextSize(18);



				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}
						button.setBackgroundResource(R.drawable.droptop1);
						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			} else {

				Button playerBtn = playerBtnList.get(i);
				playerBtn.setBackgroundResource(R.drawable.straights);
				playerBtn.setText(playerList.get(i - 1));
				playerBtn.setTextSize(18);

				tr.addView(playerBtn);

				playerBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Button button = (Button) v;

						for (int j = 0; j < playerBtnList.size(); j++)
							if (j == 0) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.dropbottom);
							}

							else if (j == playerBtnList.size() - 1) {
								playerBtnList.get(j).setBackgroundResource(
										R.drawable.droptop);
							} else {

								playerBtnList.get(j).setBackgroundResource(
										R.drawable.straights);
							}

						button.setBackgroundResource(R.drawable.straights_pressed);


						accept.setEnabled(true);
						accept.getBackground().setAlpha(255);
						gggCommonRepository.setSwitchPlayerName((String) button.getText());

					}

				});

			}
			table.addView(tr);
		}

	}



	/**
	 * Pending ad callbacks are removed before the new post, so at most one r_ourAds1 is ever
	 * queued.
	 */
	public void displayAds() {
		if (h1 != null) {
			h1.removeCallbacks(runnable1);
		}
		banner.setVisibility(TableLayout.INVISIBLE);

		mAdView.loadAd(new AdRequest.Builder().build());

		if (h_ourAds1 != null) {
			h_ourAds1.removeCallbacks(r_ourAds1);

		}

		if (h_googleAds1 != null) {
			h_googleAds1.removeCallbacks(r_googleAds1);

		}
		// r_ourAds1 runs again after 20 seconds.
		h_ourAds1.postDelayed(r_ourAds1, 20000);

	}

	/**
	 * Returns true as soon as any network reports CONNECTED, whatever its type.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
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

	private boolean screenLocked = false;

	@Override
	protected void onPause() {
		super.onPause();

		if (ourSong != null && ourSong.isPlaying()) {
			ourSong.pause();
		}
		// Cleared here and set again at the end of onResume. The song is paused in onResume only
		// if it is resumed again without a pause in between.
		screenLocked = false;
		uiHelper.onPause();
		Log.d("mainroom onpause method", "mainroom onpause method");

	}

	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
		if (screenLocked) {
			if (ourSong != null && ourSong.isPlaying()) {
				ourSong.pause();
			}

		} else {
			ourSong.start();
		}
		// No chips cached yet: load the player's remedies and chips from the database
		if (gggCommonRepository.getTotalChipsInGame() == 0) {
			remedyDataBase = new RemedyDataBase(MainRoom.this);
			try {

				remedyDataBase.createDataBase();
				Log.d("inside try block", "myDbHelper.createDataBase()");

			} catch (IOException e) {

				throw new Error("Unable to create database");

			}

			try {

				remedyDataBase.openDataBase();
				Log.d("inside try block", "myDbHelper.openDataBase()");
				db = remedyDataBase.getReadableDatabase();

			} catch (SQLException sqle) {

				throw sqle;

			}

			String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM PLAYER"
					+ " WHERE NAME = ?";
			Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });
			// If several rows match the name, the last one wins. If none match, chips keeps its
			// earlier value.
			if (c != null && c.moveToFirst()) {
				do {

					gggCommonRepository.setR1(c.getInt(0));
					gggCommonRepository.setR2(c.getInt(1));
					gggCommonRepository.setR3(c.getInt(2));
					gggCommonRepository.setRemedyCount(c.getInt(3));
					gggCommonRepository.setTotalChipsInGame(c.getInt(4));


				} while (c.moveToNext());
				chips = gggCommonRepository.getTotalChipsInGame();
			}

			c.close();

		} else {
			chips = gggCommonRepository.getTotalChipsInGame();
		}

		gggCommonRepository.setUserRegistrationName(name);
		// Set only after the chips have been loaded and shown.
		screenLocked = true;
		showChips();
		// The leading space is part of the score label.
		mainroomScore.setText(" " + formatChips(chips));

		Log.d("no of chips in OnResume method",
				"no of chips in OnResume method : " + chips);

	}

	@Override
	public void onStart() {
		Log.d("inside onStart() in facebook", "inside onStart() in facebook");
		super.onStart();
		// The callback is added here and removed in onStop, so session changes reach this activity
		// only while it is started.
		Session session = Session.getActiveSession();

		session.addCallback(statusCallback);
		Log.d("inside onStart() in facebook", "inside onStart() in facebook");

	}

	@Override
	public void onStop() {
		Log.d("inside onStop() in facebook", "inside onStop() in facebook");
		super.onStop();
		Session.getActiveSession().removeCallback(statusCallback);
		Log.d("inside onStop() in facebook", "inside onStop() in facebook");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

    private String facebookID;
	 private void onClickLogin() {
	        Session session = Session.getActiveSession();

	        // A session that is neither opened nor closed is opened with publish permission
	        // straight away. Any other session goes through openActiveSession, which may show the
	        // login screen.
	        if (!session.isOpened() && !session.isClosed()) {
	        	Log.d("inside onClickLogin if condition", "inside onClickLogin if condition");
		
	            session.openForPublish(new Session.OpenRequest(this)
	                .setPermissions(PERMISSIONS)
	                .setCallback(statusCallback));
	            Log.d("inside onClickLogin if condition", "inside onClickLogin if condition facebookID : " +facebookID);
	          
	            
	        } else {
	        	
	            Session.openActiveSession(this, true, statusCallback);
	        }

	    }

	

	private void onSessionStateChange(Session session, SessionState state,
			Exception exception) {

		Log.d("inside on sessionStateChange", "inside on sessionStateChange");
		Log.d("inside on sessionStateChange",
				"inside on sessionStateChange Session:" + session);
		Log.d("inside on sessionStateChange",
				"inside on sessionStateChange sessionState:" + state);

		// A cancelled or refused login or permission request drops the pending post, so it is
		// never retried on its own.
		if (pendingAction != PendingAction.NONE
				&& (exception instanceof FacebookOperationCanceledException || exception instanceof FacebookAuthorizationException)) {
			Log.d("facebook posting permission not granted",
					"facebook posting permission not granted");

			pendingAction = PendingAction.NONE;
		} else if (state == SessionState.OPENED_TOKEN_UPDATED) {
			Log.d("else if (state == SessionState.OPENED_TOKEN_UPDATED",
					"else if (state == SessionState.OPENED_TOKEN_UPDATED");
			handlePendingAction();
		}

		else if (state == SessionState.OPENED && fbBtnClicked) {
			fbBtnClicked = false;
			Log.d("logger 1", "logger 1");
			postDialog = new Dialog(context);
			postDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			postDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			postDialog.setContentView(R.layout.facebook_post_msg);
			Log.d("logger 2", "logger 2");
			TextView txt_User = (TextView) postDialog.findViewById(R.id.txt_User);
			Button postStatusUpdateButton = (Button) postDialog.findViewById(R.id.post_Yes);
			Button cancel_post = (Button) postDialog.findViewById(R.id.Post_No);
			txt_User.setText("username " + gggCommonRepository.getUserRegistrationName());
			Log.d("logger 3", "logger 3");

			postStatusUpdateButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Log.d("inside onclick postStatusUpdateButton",
							"inside onclick postStatusUpdateButton");
					onClickPostStatusUpdate();
					Log.d("logger 4", "logger 4");
				}
			});

			cancel_post.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					postDialog.dismiss();

				}

			});
			postDialog.show();

		}

	}

	private void handlePendingAction() {
		Log.d("inside handlePendingAction()",
				"inside handlePendingAction()");
		// The value is copied before the reset so that postStatusUpdate can queue itself again
		// when permission is still missing.
		PendingAction previouslyPendingAction = pendingAction;
		// These actions may re-set pendingAction if they are still pending, but
		// we assume they
		// will succeed.
		pendingAction = PendingAction.NONE;

		switch (previouslyPendingAction) {
		case POST_STATUS_UPDATE:
			postStatusUpdate();
			break;
		case NONE:
			break;
		}

	}

	@SuppressWarnings("deprecation")
	private void postStatusUpdate() {
		Session session = Session.getActiveSession();
		Log.d("inside postStatusUpdate() ",
				"inside postStatusUpdate() ");
		if (hasPublishPermission()  ) {
			Log.d("inside postStatusUpdate() user != null ",
					"inside postStatusUpdate() user != null ");
			final String message = "Anyone want in? I am starting up a game of Get. Got? GO!. Download the App in Google Play and iTunes, look for my UserName " + gggCommonRepository.getUserRegistrationName();
		
			Request request = Request
					.newStatusUpdateRequest(session, message, new Request.Callback() {
						@Override
						public void onCompleted(Response response) {
							Log.d("Response response", "Response response : "
									+ response);
							if(response.getError() == null)
							{
								Log.d("post sucess", "facebook post sucess");
								
								postDialog.dismiss();
								// The server is told about the post only while facebookflag is 0.
								// The flag is loaded by dataBase().
								if(facebookflag == 0)
								{
								
								MainRoomRestClient postOnFacebookWall = new MainRoomRestClient();
									postOnFacebookWall. execute("/socialNetwork/update/socialNetwork/status/signal");
								}
								
								// dialog, dialogBtn, text and text1 must already be set up before
								// this callback runs.
								text.setText("Sucessfully post on");
								text1.setText("Facebook wall.");
								dialogBtn.setOnClickListener(new View.OnClickListener() {

						        	@Override
						        	public void onClick(View v) {
						        		dialog.dismiss();

						        	}

						        });
								dialog.show();
								// The result dialog can only be closed with its button.
								dialog.setCancelable(false);
								
							}
								else
								{
									text.setText("post on Facebook");
									text1.setText("wall Failed!");
									dialogBtn.setOnClickListener(new View.OnClickListener() {

							        	@Override
							        	public void onClick(View v) {
							        		dialog.dismiss();

							        	}

							        });
									dialog.show();
									dialog.setCancelable(false);
									Log.d("post failed", "facebook post failed :" +response.getError());
									postDialog.dismiss();
								}
							
						}
					});
			request.executeAsync();
		} else {
			// Queued here and run later from onSessionStateChange when the token is updated.
			pendingAction = PendingAction.POST_STATUS_UPDATE;
		}
	}


	private void onClickPostStatusUpdate() {
		performPublish(PendingAction.POST_STATUS_UPDATE);
	}

	private void performPublish(PendingAction action) {
		Session session = Session.getActiveSession();
		Log.d("inside performPublish Session",
				"inside performPublish Session : " + session);
		// With no active session nothing happens and pendingAction is left unchanged.
		if (session != null) {
			Log.d("inside performPublish",
					"inside performPublish");
			pendingAction = action;
			if (hasPublishPermission()) {
				// We can do the action right away.
				handlePendingAction();
			} else {
				Log.d("facebook post permission not found",
						"facebook post permission not found");

				// We need to get new permissions, then complete the action when
				// we get called back.
				session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
						this, PERMISSIONS));
			}
		}

	}


	private boolean hasPublishPermission() {
		Session session = Session.getActiveSession();
		boolean flag;
		if( session != null && session.getPermissions().contains("publish_actions")) 
		{
			flag = true;
		}
		else
		{
			flag = false;
		}
		
		Log.d("inside hasPublishPermission",
				"inside hasPublishPermission : " + flag);
		return flag;
	}

	private void onClickLogout() {
		Log.d("inside onClickLogout",
				"inside onClickLogout");
		Session session = Session.getActiveSession();
		if (session != null && !session.isClosed()) {
			Log.d("inside onClickLogout",
					"inside onClickLogout closeAndClearTokenInformation()");
			session.closeAndClearTokenInformation();
		}
	}

	
	/**
	 * Formats chips with lakh-style grouping, the last group of three digits and groups of two
	 * above it. For example 1234567 gives lakh 12, x 34567, tenthausand 34 and y 567, which prints
	 * as "12,34,567". Any value of 999 or less, negative ones included, is printed as plain
	 * digits.
	 */
	public String formatChips(int chips) {
		String output = "0,00,000";

		Log.d("inside formate chips", "inside formate chips 1 ");
		if (chips >= 100000) {
			Log.d("inside formate chips", "inside formate chips 2 ");

			int lakh = chips / 100000;
			int x = chips % 100000;
			int tenthausand = x / 1000;
			int y = x % 1000;
			Log.d("inside formate chips", "inside formate chips lakh " + lakh);
			Log.d("inside formate chips", "inside formate chips tenthausand "
					+ tenthausand);
			Log.d("inside formate chips", "inside formate chips  Y " + y);

			String lakh1 = String.valueOf(lakh);
			String tenthausand1;
			// The two-digit group is zero-padded so that 1005000 prints as "10,05,000" and not
			// "10,5,000".
			if (tenthausand < 10) {

				tenthausand1 = String.valueOf(tenthausand);
				tenthausand1 = "0" + tenthausand1;
			}

			else {

				tenthausand1 = String.valueOf(tenthausand);

			}
			String y1;
			// The last group is always padded to three digits, so 100007 prints as "1,00,007".
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}

			output = lakh1 + "," + tenthausand1 + "," + y1;

		}

		else if (chips >= 1000 && chips <= 9999) {
			int tenthausand = chips / 1000;
			int y = chips % 1000;

			String tenthausand1 = String.valueOf(tenthausand);
			String y1;
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}
			output = tenthausand1 + "," + y1;

		}

		else if (chips >= 10000 && chips <= 99999) {
			int tenthausand = chips / 1000;
			int y = chips % 1000;

			String tenthausand1 = String.valueOf(tenthausand);
			String y1;
			if (y < 100 && y >= 10) {

				y1 = String.valueOf(y);
				y1 = "0" + y1;

			} else if (y < 10) {

				y1 = String.valueOf(y);
				y1 = "00" + y1;

			} else {

				y1 = String.valueOf(y);

			}
			output = tenthausand1 + "," + y1;

		}

		else if (chips <= 999) {
			String y1 = String.valueOf(chips);
			output = y1;

		}

		return output;
	}
		
}
