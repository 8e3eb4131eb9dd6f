package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.GameSignal;
import co.brivatro.getgotgo.rest.dto.Player;
import co.brivatro.getgotgo.rest.dto.SwitchPlayerContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.LogoutStatus;
import co.brivatro.getgotgo.rest.webservice.status.SocialNetworkBountyStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

public class MainRoom extends Activity {

	final Context context = this;
	int id, r1, r2, r3,chips;
	int totalAvlRemedy;
	String name, name1;
	String cookies, tableName, nameCol, userName, dbChips, fbFlag;

	MediaPlayer ourSong;
	RemedyDataBase remedyDataBase;
	TextView text, mainroomScore, text1;

	Dialog switch_dialog, dialog;
	Button dialogBtn;

	public ProgressDialog p;

	private enum PendingAction {
		NONE, POST_STATUS_UPDATE
	}

	SQLiteDatabase db;


	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	private boolean facebookClicked;
	private boolean twitterClicked;

	/*
	 * Inner Class MainRoomRestClient
	 */
	private class MainRoomRestClient extends RestTemplateSupport {

		@Override
		protected Object doInBackground(String... urlSuffix) {
			String urlappendable = urlSuffix[0];
			URI url = null;
			HttpEntity<?> requestEntity = null;
			HttpMethod httpMethod = null;
			Class<?> returnClassType = null;
			ResponseEntity<?> responseEntity = null;
			Object status = null;

			// logout the current player
			if (urlappendable.equals("/playerLogout/logout")) {

				int totalCips = 0;

				Log.d("inside logout web service",
						"inside logout web service");
				try {

					url = new URI("http://gamehost.example:80/api"
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				try {

					remedyDataBase.createDataBase();
					Log.d("inside try block",
							"myDbHelper.createDataBase()");

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();
					Log.d("inside try block",
							"myDbHelper.openDataBase()");
					// open the database in writable mode
					db = remedyDataBase.getWritableDatabase();

				} catch (SQLException sqle) {

					throw sqle;

				}

				String query = "SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT, CHIPS FROM "
						+ "PLAYER" + " WHERE NAME = ?";

				Log.d("query", "query : " + query);

				Cursor c = db.rawQuery(query, new String[] { String.valueOf(name) });

				if (c != null && c.moveToFirst()) {

					// read the remedies and chips of the player
					do {

						r1 = c.getInt(0);
						r2 = c.getInt(1);
						r3 = c.getInt(2);
						totalAvlRemedy = c.getInt(3);
						totalCips = c.getInt(4);

						Log.d("r1", "r1 : " + r1);
						Log.d("r2", "r2 : " + r2);
						Log.d("r3", "r3 : " + r3);
						Log.d("totalAvlRemedy",
								"totalAvlRemedy : " + totalAvlRemedy);

					} while (c.moveToNext());

				}

				c.close();

				// Close the database
				db.close();
				remedyDataBase.close();

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());
				player.setChips(totalCips);
				player.setProVersionPlayer(true);

				// Add remedy info
				player.setRemedy_1(r1);
				player.setRemedy_2(r2);
				player.setRemedy_3(r3);
				player.setRemedyCount(totalAvlRemedy);

				requestEntity = new HttpEntity<Player>(player, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = LogoutStatus.class;

			}

			// use in switch player
			else if (urlappendable.equals("/playerSwitch/switch")) {

				try {

					url = new URI("http://gamehost.example:80/api"
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				SwitchPlayerContext switchPlayerContext = new SwitchPlayerContext();
				Player playerToLogout = new Player();
				playerToLogout.setUserName(userName);
				playerToLogout.setDevicePlatformID(2);
				playerToLogout.setDeviceID(gggCommonRepository.getGcmDeviceId());
				playerToLogout.setProVersionPlayer(true);

				switchPlayerContext.setPlayerToLogout(playerToLogout);

				Log.d("name", "name : " + userName);
				Log.d("device id",
						"device id : " + gggCommonRepository.getGcmDeviceId());

				Player playerToLogin = new Player();
				playerToLogin.setUserName(name1);
				playerToLogin.setDevicePlatformID(2);
				playerToLogin.setDeviceID(gggCommonRepository.getGcmDeviceId());
				playerToLogin.setProVersionPlayer(true);

				switchPlayerContext.setPlayerToLogin(playerToLogin);

				Log.d("name", "name : " + name1);
				Log.d("device id",
						"device id : " + gggCommonRepository.getGcmDeviceId());

				Log.d("after playerToLogin method",
						"after playerToLogin method");

				requestEntity = new HttpEntity<SwitchPlayerContext>(
						switchPlayerContext, requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = CommonStatus.class;

			}

			else if (urlappendable
					.equals("/socialNetwork/update/socialNetwork/status/signal")) {

				try {

					url = new URI("http://gamehost.example:80/api"
							+ urlappendable);

				} catch (URISyntaxException e) {
					e.printStackTrace();
				}

				Player player = new Player();
				player.setUserName(userName);
				player.setDevicePlatformID(2);
				player.setProVersionPlayer(true);
				player.setDeviceID(gggCommonRepository.getGcmDeviceId());

				GameSignal gameSignal = new GameSignal();
				gameSignal.setPlayer(player);

				// set signal type depend upon the fb and tw clicked
				if (facebookClicked == true) {

					facebookClicked = false;

					Log.d("inside if(facebookClicked == true)",
							"inside if(facebookClicked == true)");

					gameSignal.setSignalType("S301");

				} else if (twitterClicked == true) {

					twitterClicked = false;

					gameSignal.setSignalType("S302");

				}

				requestEntity = new HttpEntity<GameSignal>(gameSignal,
						requestHeaders);

				httpMethod = HttpMethod.PUT;
				returnClassType = SocialNetworkBountyStatus.class;

			}

			try {

				responseEntity = restTemplate.exchange(url, httpMethod,
						requestEntity, returnClassType);

				responseEntity.hasBody();

				Log.d("befor getBody method", "before getBody method : ");

				HttpStatus httpStatusCode = responseEntity.getStatusCode();

				// status code UNAUTHORIZED 401 or EXPECTATION_FAILED 417
				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					text.setText("Expectation failed.");
					text1.setText("Please again login.");

					dialogBtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							Intent intent = new Intent(MainRoom.this,
									Registration.class);
							startActivity(intent);

							ourSong.release();
							MainRoom.this.finish();

							// progressDialog is open then close it
							if (p != null && p.isShowing()) {

								p.dismiss();
							}

							dialog.dismiss();
						}
					});

				}

				status = responseEntity.getBody();

			} catch (HttpClientErrorException httpClientErrorException) {

				Log.d("inside catch unautorized",
						"inside catch unautorized");

				HttpStatus httpStatusCode = httpClientErrorException
						.getStatusCode();

				if (httpStatusCode == HttpStatus.UNAUTHORIZED
						|| httpStatusCode == HttpStatus.EXPECTATION_FAILED) {

					Log.d("inside if HttpClientErrorException ",
							"inside if HttpClientErrorException : "
									+ httpStatusCode);

					status = TransitionStatus.TRANSIT_TO_LOGIN_PAGE;

				}

				else {

					status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

				}

			}

			catch (NullPointerException npe) {

				Log.d("inside logout client nullpointer exception",
						"inside logout client nullpointer exception");

				status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

			} catch (Exception e) {

				Log.d("catch(Exception e)", "catch(Exception e) : "
						+ e.getMessage());

				status = TransitionStatus.TRANSITIONABLE_EXCEPTION;

			}

			return status;
		}

		@Override
		protected void onPostExecute(Object result) {

			Log.d("result ******", "result : " + result);

			if (result == LogoutStatus.LOGOUT_SUCCESS
					|| result == LogoutStatus.ALREADY_LOGOUT) {

				Intent intent = new Intent(MainRoom.this, Registration.class);
				startActivity(intent);

				if (ourSong != null && ourSong.isPlaying()) {

					ourSong.pause();

				}

				MainRoom.this.finish();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

			}

			else if (result == LogoutStatus.LOGOUT_FAILURE) {

				Log.d("logout failure", "logout failure");

				final Dialog dialogLog = new Dialog(context);
				dialogLog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialogLog.setContentView(R.layout.logoutalert);

				Button logCancel = (Button) dialogLog
						.findViewById(R.id.logCancel);
				Button logAccept = (Button) dialogLog
						.findViewById(R.id.logAccept);

				logCancel.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialogLog.dismiss();

					}

				});

				logAccept.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialogLog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						MainRoom.this.finish();

					}

				});

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				dialogLog.show();
				dialogLog.setCancelable(false);

			}

			else if (result == CommonStatus.SUCCESS) {

				gggCommonRepository.setUserRegistrationName(name1);
				gggCommonRepository.setRecentLoginPlayerName(name1);

				try {
					Log.d("inside try block",
							"inside try block");
					remedyDataBase.createDataBase();
					Log.d("inside try block",
							"myDbHelper.createDataBase()");

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();
					Log.d("inside try block",
							"myDbHelper.openDataBase()");
					// open the database in writable mode
					db = remedyDataBase.getWritableDatabase();
					Log.d("db=myDbHelper.getWritableDatabase()",
							"db=myDbHelper.getWritableDatabase()"
									+ db.toString());

				} catch (SQLException sqle) {

					throw sqle;

				}

				// Set 1 to name1 in SQLite
				String updateQuery1 = "UPDATE " + "PLAYER"
						+ " SET LASTLOGIN = 1 WHERE NAME = ? ";

				db.execSQL(updateQuery1, new Object[] { name1 });

				String updateQuery2 = "UPDATE " + "PLAYER"
						+ " SET LASTLOGIN = 0 WHERE NAME != ?";

				db.execSQL(updateQuery2, new Object[] { name1 });

				String query = "SELECT ID, NAME, EMAIL_ID, CHIPS, REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT FROM "
						+ "PLAYER" + " WHERE NAME = ?";

				Log.d("query", "query : " + query);

				Cursor c = db.rawQuery(query, new String[] { String.valueOf(name1) });

				if (c != null) {

					c.moveToFirst();

					// read the chips and remedies of the new player
					do {

						c.getInt(0);
						c.getString(1);
						c.getString(2);
						int noOfchips = c.getInt(3);
						int r1 = c.getInt(4);
						int r2 = c.getInt(5);
						int r3 = c.getInt(6);
						int totalAvlRemedy = c.getInt(7);

						gggCommonRepository.setTotalChipsInGame(noOfchips);

						gggCommonRepository.setR1(r1);

						gggCommonRepository.setR2(r2);

						gggCommonRepository.setR3(r3);

						gggCommonRepository.setTotalAvlRemedy(totalAvlRemedy);

					} while (c.moveToNext());

					// Close the cursor
					c.close();

					// get user cookies and store them into sqlite
					String cookiess = gggCommonRepository.getCOOKIE();

					Log.d("cookies inside SwitchPlayer",
							"cookies inside SwitchPlayer : " + cookiess);

					// make cookies empty
					ContentValues values = new ContentValues();
					values.putNull(cookies);

					db.update(tableName, values, nameCol + "= ?",
							new String[] { String.valueOf(userName) });

					// set cookies to player name 1
					ContentValues valueToSet = new ContentValues();
					valueToSet.put(cookies, cookiess);

					db.update(tableName, valueToSet, nameCol + "= ?",
							new String[] { String.valueOf(name1) });

					Log.d("inside else part ************",
							"inside else part************  " + name1);

					Intent intent = new Intent(MainRoom.this, MainRoom.class);
					intent.putExtra("name", name1);
					startActivity(intent);

					MainRoom.this.finish();

				}

				// Close the database
				db.close();
				remedyDataBase.close();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

			}

			else if (result == CommonStatus.FAILURE) {

				text.setText("");
				text1.setText("Networks Failure");

				dialogBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

					}
				});

				switch_dialog.dismiss();

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				dialog.show();
				dialog.setCancelable(false);

			}

			 else if (result == SocialNetworkBountyStatus.FACEBOOK_BOUNTY_SUCCESS) {

				 Log.d("inside FACEBOOK_BOUNTY_SUCCESS",
							"inside FACEBOOK_BOUNTY_SUCCESS");

				 try {
						remedyDataBase.createDataBase();

					} catch (IOException ioe) {
						throw new Error("Unable to create database");
					}

					try {
						remedyDataBase.openDataBase();

						// open the database in readable mode
						db = remedyDataBase.getReadableDatabase();

					} catch (SQLException sqle) {

						throw sqle;

					}

				 ContentValues values1 = new ContentValues();

				// Facebook bounty adds 9 chips
				values1
						.put(dbChips, gggCommonRepository
								.getTotalChipsInGame()
								+ 9);

				values1.put(fbFlag, 1);

				db.update(tableName, values1, "NAME = ?",
						new String[] { String.valueOf(userName) });

				gggCommonRepository
						.setTotalChipsInGame(gggCommonRepository
								.getTotalChipsInGame()
								+ 9);

				chips = gggCommonRepository.getTotalChipsInGame();

				showChips();
				mainroomScore.setText(" " + formatChips(chips));

				db.close();
				remedyDataBase.close();

			}

			else if (result == SocialNetworkBountyStatus.FACEBOOK_BOUNTY_ALREADY_SET) {

				try {

					remedyDataBase.createDataBase();

				} catch (IOException ioe) {
					throw new Error("Unable to create database");
				}

				try {
					remedyDataBase.openDataBase();

					// open the database in readable mode
					db = remedyDataBase.getReadableDatabase();

				} catch (SQLException sqle) {

					throw sqle;

				}

				ContentValues values2 = new ContentValues();

				values2.put(fbFlag, 1);

				db.update(tableName, values2, "NAME = ?",
						new String[] { String.valueOf(userName) });

				db.close();
				remedyDataBase.close();

			}

			else if (result == SocialNetworkBountyStatus.SOCIAL_NETWORK_BOUNTY_FAILURE) {
				// nothing to do on bounty failure

			} else if (result instanceof TransitionStatus
					&& (TransitionStatus) result == TransitionStatus.TRANSITIONABLE_EXCEPTION) {

				// progressDialog is open then close it
				if (p != null && p.isShowing()) {

					p.dismiss();
				}

				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.addasaplayer);

				Button btn = (Button) dialog.findViewById(R.id.addCancel);
				TextView t1 = (TextView) dialog.findViewById(R.id.t1);
				TextView t2 = (TextView) dialog.findViewById(R.id.t2);
				TextView t3 = (TextView) dialog.findViewById(R.id.t3);
				TextView t4 = (TextView) dialog.findViewById(R.id.t4);

				t1.setText("Your session timed out,");
				t2.setText("please logout.");
				t3.setText(" ");
				t4.setText(" ");

				btn.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						ourSong.pause();

						MainRoom.this.finish();

					}

				});

				dialog.show();
				dialog.setCancelable(false);

			}

			else if (result instanceof TransitionStatus
					&& (TransitionStatus) result == TransitionStatus.TRANSIT_TO_LOGIN_PAGE) {

				final Dialog dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.addasaplayer);

				Button btn = (Button) dialog.findViewById(R.id.addCancel);
				TextView t1 = (TextView) dialog.findViewById(R.id.t1);
				TextView t2 = (TextView) dialog.findViewById(R.id.t2);
				TextView t3 = (TextView) dialog.findViewById(R.id.t3);
				TextView t4 = (TextView) dialog.findViewById(R.id.t4);

				t1.setText("Your session timed out,");
				t2.setText("please logout.");
				t3.setText(" ");
				t4.setText(" ");

				btn.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						dialog.dismiss();

						Intent intent = new Intent(MainRoom.this,
								Registration.class);
						startActivity(intent);

						ourSong.pause();

						MainRoom.this.finish();

					}

				});

				dialog.show();
				dialog.setCancelable(false);

			}

		}

	}

}
