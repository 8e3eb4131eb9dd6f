/*
 * Shows the end-of-game score screen and settles the game's bookkeeping, reading scores, flags and
 * chip counts from the shared GGGCommonRepository singleton. onCreate works in a fixed order: it
 * opens the remedy database and writes the new chip total to the PLAYER row, then opens the stats
 * database and updates the PLAYER_STAT row, then updates the recent-opponents table; each database
 * is closed before the next is opened. Solo games only save chips and show an interstitial ad. For
 * opponent games the Done button runs ScoreRoomRestClient, whose onPostExecute copies the server's
 * chip and remedy counts into PLAYER and the repository, or shows a connection dialog. A looping
 * sound plays while the screen is visible.
 */
package co.brivatro.getgotgo;

import co.brivatro.getgotgo.app.utility.AppConstant;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import co.brivatro.getgotgo.adlistener.AdvAdListener;
import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.PlayerRemedyChipsDetails;
import co.brivatro.getgotgo.rest.dto.PlayerRemedyChipsDetailsContext;
import co.brivatro.getgotgo.rest.dto.ScoreDetails;
import co.brivatro.getgotgo.rest.dto.UserChipRequestContext;
import co.brivatro.getgotgo.rest.webservice.status.CommonStatus;
import co.brivatro.getgotgo.rest.webservice.status.TransitionStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Activity shown after a game; the back key is disabled, so the user leaves through Done, or
 * through the OK button of an error dialog.
 */
public class Score extends Activity
{
	/**
	 * Singleton state shared with the other screens; every score, flag and chip count used here is
	 * read from it or written back to it.
	 */
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	final Context context = this;
	/**
	 * Captured once, when the activity object is built, and used as the NAME key for PLAYER and
	 * PLAYER_STAT rows and in the server request; the opponent-game chip updates in onCreate key
	 * on the preference value `user` instead.
	 */
	String userName = gggCommonRepository.getUserRegistrationName();
	
	String tableName = "PLAYER";
	/**
	 * Column names of the PLAYER table in the remedy database; tableName and these strings are
	 * concatenated into the SQL and the ContentValues keys below.
	 */
	String id = "ID", name = "NAME", chips = "CHIPS", remedy1 = "REMEDY_1", remedy2 = "REMEDY_2",
				remedy3 = "REMEDY_3", loginStatus = "LOGIN_STATUS", email = "EMAIL_ID" , remedycount = "REMEDY_COUNT";
	
	SQLiteDatabase db = null;
	RemedyDataBase remedyDataBase;
	
	/**
	 * PLAYER_STAT lives in a separate database; p_Name and the PLAYER column `name` both hold
	 * "NAME", and the stat queries use them interchangeably.
	 */
	String statsTable = "PLAYER_STAT";
	SQLiteDatabase db_Stat = null;
	StatsDatabase statsDatabase;
	String p_Name="NAME", bestGame="BEST_GAME";
	/**
	 * scoreOfOpponent is set to -10000 when the opponent's score is unknown, so any player score
	 * above that counts as a win in updateBestGameOfPlayer's comparisons.
	 */
	int scoreOfOpponent,playerAscore,remedyCount;
	/**
	 * Created in onCreate, started there and in onResume, paused in onPause, and released and
	 * nulled in onDestroy.
	 */
	MediaPlayer scoreSound;
	
	RecentPlayerDatabase recentPlayerDatabase;
	SQLiteDatabase recent_DB = null;
	
	/**
	 * Non-cancelable spinner shown while the Done request runs; every result branch of
	 * onPostExecute dismisses it if it is still showing.
	 */
	public ProgressDialog p;
    private InterstitialAd mInterstitial;
	
	/**
	 * dialog1 is rebuilt for each error result in onPostExecute, and its button handler dismisses
	 * it through this field.
	 */
	Dialog dialog, dialog1;
    TextView text,text1,t1,t2,t3,t4;
    Button dialogBtn;
    
    TextView txtA,txt_A_score, txtB,txt_B_score, txtMessase;
    Button btn_Score_Analysis, btn_Done, btn_Earn_Chips,btn;
    String message = "Nice Work! Don't forget to rate the Game if you like it.";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws; the
		// flags hide the status bar and keep the screen on while the score is displayed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.score);

		/*setup for alert dialog*/
		dialog = new Dialog(context);
		// The same ordering rule applies to a Dialog: the title feature is removed before its
		// content view is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.custom_alert);
		text = (TextView) dialog.findViewById(R.id.txt_Alert);
		text1 = (TextView) dialog.findViewById(R.id.txt_Alert1);
		dialogBtn = (Button) dialog.findViewById(R.id.btn_Cancel);
		
		Log.d("************** inside Score OnCreate", "************** inside Score OnCreate");
		
        remedyDataBase = new RemedyDataBase(this);
        
		txtA = (TextView) findViewById(R.id.tv_YourScore);
		txt_A_score = (TextView) findViewById(R.id.playerA_Score);
		txtB = (TextView) findViewById(R.id.tv_B_Score);
		txt_B_score = (TextView) findViewById(R.id.playerB_Score);
		txtMessase = (TextView) findViewById(R.id.txt_M);
		btn_Score_Analysis = (Button) findViewById(R.id.btn_SA);
		btn_Done = (Button) findViewById(R.id.btn_D);
		btn_Earn_Chips = (Button) findViewById(R.id.btn_EMC);
		
		txt_A_score.setText(""+ gggCommonRepository.getPlayerAscore());
		
		/*
		 * Reset the chips earned through ads on entering the score room.
		 * */
		gggCommonRepository.setChipsEarnedThroughAds(0);
		
		// Solo game: an interstitial ad is requested, and the opponent's label and score are
		// hidden because there is nobody to compare against.
		if (gggCommonRepository.isSoloClicked())
		{
			 /*added for advertisement*/
			
		    mInterstitial = new InterstitialAd(this);
	        mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id_interstitials));
	        
			mInterstitial.setAdListener(new AdvAdListener(this) {
	            @Override
	            public void onAdLoaded() {
	                super.onAdLoaded();
	                // The ad is shown as soon as it has loaded, without waiting for any user
	                // action.
	                mInterstitial.show();
	            }
	            
	            @Override
	            public void onAdFailedToLoad(int errorCode) {
	                super.onAdFailedToLoad(errorCode);
	            }
	        });
			mInterstitial.loadAd(new AdRequest.Builder().build());
			// 4 is View.INVISIBLE, which hides the views but keeps their space in the layout.
			txtB.setVisibility(4);
			txt_B_score.setVisibility(4);
		} else
		{
			txtB.setText(gggCommonRepository.getAcceptedOpponentName() + "'s Score : ");
			
			// When the won flag is already set, the opponent's score is shown as "?" and the
			// -10000 sentinel is used in place of a real value.
			if (gggCommonRepository.isYouwonFlag())
			{
				txt_B_score.setText(" ?");
				scoreOfOpponent = -10000;
			} else
			{
				ScoreDetails  scoreDetailsOppo=gggCommonRepository.getScoreDetailsOpponent();
				
				// Missing opponent details are treated the same as an unknown score: "?" on screen
				// and the -10000 sentinel.
				if(scoreDetailsOppo!=null)
				{
					scoreOfOpponent = scoreDetailsOppo.getGameScore();
					txt_B_score.setText( "" + scoreOfOpponent);
				}
				else
				{
					txt_B_score.setText(" ?");
					scoreOfOpponent = -10000;
				}
			}
		}
		
		scoreSound = MediaPlayer.create(this, R.raw.score_room);
		
		playerAscore = gggCommonRepository.getPlayerAscore();
		// Overwrites the text set a few lines earlier with the same score, now held in
		// playerAscore for the chip and stat calculations.
		txt_A_score.setText(" " + playerAscore);

		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		// Falls back to the literal "userName" when the preference "name" is missing; this value
		// is the row key for the opponent-game chip updates below.
		String user = pref.getString("name", "userName").toString();
		Log.d("user name", "user name : " + user);
		try
		{
			Log.d("inside try block", "inside try block");
			// A failure to create the database becomes an Error that ends the activity, and a
			// failure to open it is rethrown, so none of the updates below run on a missing
			// database.
			remedyDataBase.createDataBase();
		} catch (IOException e)
		{
			throw new Error("Unable to create database");
		}

		try
		{
			remedyDataBase.openDataBase();
			db = remedyDataBase.getWritableDatabase();

		} catch (SQLException sqle)
		{
			throw sqle;
		}

		// Solo game: the repository's chip total is stored unchanged; nothing is earned or lost on
		// this screen.
		if (gggCommonRepository.isSoloClicked())
		{
			Log.d("*************** comes from solo","********************** comes from solo");

			ContentValues values = new ContentValues();
			values.put(chips, gggCommonRepository.getTotalChipsInGame());
			
			db.update(tableName, values, "" + name + "= ?", new String[] { userName });
			
			db.close(); // Closing database connection
			remedyDataBase.close();
		} else
		{
			// Opponent game: gameChipsToUpdate holds this game's earnings, added to the running
			// total and stored as the total-earn figure that updateBestGameOfPlayer later compares
			// against.
			int gameChipsToUpdate = 0;
			
			if (gggCommonRepository.isYouwonFlag())
			{
				txtMessase.setText("YOU WON! Congratulations, here's another 3 Bonus Chips for You. Don't forget to Rate the Game if you like it.");
				
				
				Log.d("inside if(playerAscore > scoreOfOpponent)", "inside if(playerAscore > scoreOfOpponent) : "+ gggCommonRepository.getTableAvlChips());
				// Win payout is twice the table chips, plus 3 bonus, plus the opponent's bet, plus
				// the player's own score; with table 10, bet 5 and score 40 that is 20 + 3 + 5 +
				// 40 = 68, so a total of 100 becomes 168.
				gameChipsToUpdate = (gggCommonRepository.getTableAvlChips()*2) + 3
						+ gggCommonRepository.getMyOpponentBettingChips() + playerAscore;
				
				int totalChipsToUpdate = gggCommonRepository.getTotalChipsInGame()+ gameChipsToUpdate;
				
				gggCommonRepository.setTotalEarnChips(gameChipsToUpdate);
					
				// A negative result is clamped to zero before it is saved; a total of 10 with
				// earnings of -25 would give -15 and is stored as 0.
				if(totalChipsToUpdate<0)
				{
					gggCommonRepository.setTotalChipsInGame(0);
				}
				else
				{
					gggCommonRepository.setTotalChipsInGame(totalChipsToUpdate);
				}
				
				ContentValues values = new ContentValues();
				values.put(chips, gggCommonRepository.getTotalChipsInGame());
				
				db.update(tableName, values, "" + name + "= ?", new String[] { user });
			} else
			{
				// Without the won flag the scores decide the outcome; if the opponent's details
				// are missing, no chips are credited and the PLAYER row is left unchanged.
				ScoreDetails  scoreDetailsOppo=gggCommonRepository.getScoreDetailsOpponent();
				
				if(scoreDetailsOppo!=null)
				{
					scoreOfOpponent =scoreDetailsOppo.getGameScore();

					if (playerAscore > scoreOfOpponent)
					{
						txtMessase.setText("YOU WON! Congratulations, here's another 3 Bonus Chips for You. Don't forget to Rate the Game if you like it.");
						Log.d("inside if(playerAscore > scoreOfOpponent)","inside if(playerAscore > scoreOfOpponent) : "+ gggCommonRepository.getTableAvlChips());
						
						// Same win formula as the won-flag branch, so both ways of winning pay the
						// same amount.
						gameChipsToUpdate = gggCommonRepository.getTableAvlChips()*2 + 3	+ gggCommonRepository.getMyOpponentBettingChips() + playerAscore;
						
						Log.d("gameChipsToUpdate", "if(playerAscore > scoreOfOpponent) gameChipsToUpdate : " + gameChipsToUpdate);
						
						gggCommonRepository.setTotalEarnChips(gameChipsToUpdate);
					} else if (playerAscore < scoreOfOpponent)
					{
						// A loss credits only the player's own score, which can be negative and
						// lower the total.
						gameChipsToUpdate = playerAscore;
						txtMessase.setText("Good try but "+ gggCommonRepository.getAcceptedOpponentName() + " won this game. Be sure to click on INFO button in Main Room to learn all the tips and tricks to beat your next opponent.");
						Log.d("inside if(playerAscore > scoreOfOpponent)", "inside if(playerAscore > scoreOfOpponent) : "+ gggCommonRepository.getTableAvlChips());
						
						gggCommonRepository.setTotalEarnChips(gameChipsToUpdate);
					} else if (playerAscore == scoreOfOpponent)
					{
						txtMessase.setText("Game tied. Don't forget to Rate the Game if you like it.You can also upgrade to the Full Version to get Remedies, Themes and lose the ads.");
						
						Log.d("inside if(playerAscore == scoreOfOpponent)","inside if(playerAscore == scoreOfOpponent) : "+ gggCommonRepository.getTableAvlChips());
						// A tie pays the table chips once plus the player's score, with no
						// doubling and no bonus; table 10 and score 40 give 50.
						gameChipsToUpdate = gggCommonRepository.getTableAvlChips()
								+ playerAscore;
						
						gggCommonRepository.setTotalEarnChips(gameChipsToUpdate);
					}
					
					// Clamped at zero in the same way as the won-flag branch before it is written
					// to the PLAYER row.
					int totalChipsToUpdate = gggCommonRepository.getTotalChipsInGame()+ gameChipsToUpdate;
					
					Log.d("totalChipsToUpdate","totalChipsToUpdate in score room : " + totalChipsToUpdate);
					
					if(totalChipsToUpdate<0)
					{
						gggCommonRepository.setTotalChipsInGame(0);
					}
					else
					{
						gggCommonRepository.setTotalChipsInGame(totalChipsToUpdate);
					}
					
					ContentValues values = new ContentValues();
					values.put(chips, gggCommonRepository.getTotalChipsInGame());
					
					db.update(tableName, values, "" + name + "= ?", new String[] { user });
				}
			}
			
			// Closed on every opponent path, including when no update was made; onPostExecute
			// reopens the database if the server sync succeeds.
			db.close(); // Closing database connection
			remedyDataBase.close();
		}

		// Plays in a loop until onPause or onDestroy; onResume calls start again after this first
		// start.
		scoreSound.setLooping(true);
		scoreSound.setVolume(100, 100);
		try
		{
			scoreSound.prepare();
		} catch (IllegalStateException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		scoreSound.start();

		btn_Score_Analysis.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				// The analysis screen depends on the game type: SoloScoreAnalysis for solo games,
				// ScoreAnalysis otherwise.
				if (gggCommonRepository.isSoloClicked())
				{
					Log.d("inside soloclicked", "inside soloclicked");
					Intent intent_SA = new Intent(Score.this,SoloScoreAnalysis.class);
					startActivity(intent_SA);
				} else
				{
					Log.d("inside opponentclicked", "inside opponentclicked");
					Intent intent_SA = new Intent(Score.this, ScoreAnalysis.class);
					startActivity(intent_SA);
				}
			}
		});

		/*
		 * Against an opponent, the new chip total is synchronised with the server before leaving.
		 * */
		
		btn_Done.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Disabled at once to absorb repeated taps; in a solo game it is re-enabled just
				// before finish().
				btn_Done.setEnabled(false);
				
				if(gggCommonRepository.isSoloClicked())
				{
					btn_Done.setEnabled(true);
					finish();
				}
				else
				{
					// The spinner is non-cancelable and covers the screen, so the user cannot act
					// again until onPostExecute dismisses it.
					p=new ProgressDialog(Score.this);
					p.setMessage("Please wait...");
					p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					p.show();
					p.setCancelable(false);
					
					// A zero delay posts the task start to the main thread's queue, so it runs
					// after this click handler returns and the spinner has been shown.
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							ScoreRoomRestClient scoreRoomClientGamCredit=new ScoreRoomRestClient();
							// doInBackground only builds a request for this exact suffix, so this
							// string must match the one checked there.
							scoreRoomClientGamCredit.execute("/playerGameCredit/setGet");
							
							// Re-enabled as soon as the request is started; the spinner, not this
							// flag, blocks input while the request runs.
							btn_Done.setEnabled(true);
						}
					}, 0L);
				}
			}
		});

		// Offers to watch an ad for chips; Yes opens AddForEarnChips only when a network is
		// connected, otherwise it shows a "No internet connection found." dialog.
		btn_Earn_Chips.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				final Dialog alert_dialog = new Dialog(context);
				alert_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				alert_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				alert_dialog.setContentView(R.layout.dialog_alert);

				TextView txt1 = (TextView) alert_dialog.findViewById(R.id.tV1);
				TextView txt2 = (TextView) alert_dialog.findViewById(R.id.tV2);
				TextView txt3 = (TextView) alert_dialog.findViewById(R.id.tV3);
				TextView txt4 = (TextView) alert_dialog.findViewById(R.id.tV4);

				Button btn_Y = (Button) alert_dialog.findViewById(R.id.btn_Yes);
				Button btn_N = (Button) alert_dialog.findViewById(R.id.btn_No);

				txt1.setText("Want an easy way to earn");
				txt2.setText("extra chips? Just watch and");
				txt3.setText("click on following ad...");
				txt4.setText("");

				btn_Y.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// Checked before leaving so the ad screen is not opened offline; the offer
						// dialog is dismissed on both branches.
						if (isNetworkAvailable())
						{
							Intent intent_Add = new Intent(Score.this,AddForEarnChips.class);
							startActivity(intent_Add);

							alert_dialog.dismiss();
						} else
						{
							alert_dialog.dismiss();

							final Dialog dialog = new Dialog(context);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							dialog.setContentView(R.layout.gcmalert);
							TextView text = (TextView) dialog.findViewById(R.id.txt_Alert11);
							TextView text1 = (TextView) dialog.findViewById(R.id.txt_Alert111);
							Button dialogBtn = (Button) dialog.findViewById(R.id.btn_GcmOk);
							text.setText("No internet connection");
							text1.setText("found.");

							dialogBtn.setOnClickListener(new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									dialog.dismiss();
								}
							});
							dialog.show();
						}

					}
				});

				btn_N.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						alert_dialog.dismiss();
					}
				});

				alert_dialog.show();
			}
		});
		
		/*
		 * Player statistics and recent players are only kept for games against an opponent.
		 * */
		if(gggCommonRepository.isSoloClicked())
		{
			Log.d("comes from solo", "comes from solo");
		}
		else
		{
			// Statistics are kept in their own database, opened with the same create-then-open
			// pattern and the same failure behaviour as the remedy database.
			statsDatabase = new StatsDatabase(this);

			try
			{
				Log.d("inside try block", "inside try block");

				statsDatabase.createDataBase();
				Log.d("inside try block", "myDbHelper.createDataBase()");
			} catch (IOException e)
			{
				throw new Error("Unable to create database");
			}

			try
			{
				statsDatabase.openDataBase();
				Log.d("inside try block", "myDbHelper.openDataBase()");
				db_Stat = statsDatabase.getWritableDatabase();

				Log.d("db=myDbHelper.getWritableDatabase()","db=myDbHelper.getWritableDatabase()"+ db_Stat.toString());
			} catch (SQLException sqle)
			{
				throw sqle;
			}
			
			if (gggCommonRepository.isYouwonFlag())
			{
				// Order matters: the player's row must exist before the UPDATEs, since an UPDATE
				// that matches no row changes nothing, and the current streak is increased before
				// the biggest streak is compared, so a new record counts this game.
				checkPlayerNameExistInDB(); // If exist then don't insert otherwise insert
				updateGameWonOfPlayer();
				updateCurrentWinningStreakOfPlayer();
				updateBiggestWinningStreakOfPlayer();
				updateBestGameOfPlayer();
				updateTotalGamePlayedOfPlayer();
			} else
			{
				// With no won flag and no opponent details, no statistics are recorded, but the
				// stats database is still closed below.
				ScoreDetails  scoreDetailsOppo = gggCommonRepository.getScoreDetailsOpponent();
				
				if(scoreDetailsOppo!=null)
				{
					scoreOfOpponent = scoreDetailsOppo.getGameScore();
					Log.d("opponent score","opponent score in ScoreRoom: " + scoreOfOpponent);
					Log.d("self score", "self score in ScoreRoom : "+ gggCommonRepository.getPlayerAscore());
					if (scoreOfOpponent < gggCommonRepository.getPlayerAscore())
					{
						Log.d("if(scoreOfOpponent < gggCommonRepository.getPlayerAscore())","if(scoreOfOpponent < gggCommonRepository.getPlayerAscore())");
						checkPlayerNameExistInDB(); // If exist then don't insert otherwise insert
						updateGameWonOfPlayer();
						updateCurrentWinningStreakOfPlayer();
						updateBiggestWinningStreakOfPlayer();
						updateBestGameOfPlayer();
						updateTotalGamePlayedOfPlayer();
					} else if (scoreOfOpponent > gggCommonRepository.getPlayerAscore())
					{
						Log.d("else if(scoreOfOpponent > gggCommonRepository.getPlayerAscore())","else if(scoreOfOpponent > gggCommonRepository.getPlayerAscore())");
						checkPlayerNameExistInDB(); // If exist then don't insert otherwise insert
						// A loss resets the current streak and records the loss, but the biggest
						// streak and the win count are left unchanged.
						updateCurrentWinningStreakOfPlayerWhenLost();
						updateBestGameOfPlayer();
						updateTotalGamePlayedOfPlayer();
						updateGameLostOfPlayer();
					} else if (scoreOfOpponent == gggCommonRepository.getPlayerAscore())
					{
						Log.d("else if(scoreOfOpponent == gggCommonRepository.getPlayerAscore())","else if(scoreOfOpponent == gggCommonRepository.getPlayerAscore())");
						// A tie leaves both streaks unchanged and only updates best game, games
						// played and ties.
						checkPlayerNameExistInDB(); // If exist then don't insert otherwise insert
						updateBestGameOfPlayer();
						updateTotalGamePlayedOfPlayer();
						updateGameTiedOfPlayer();
					}
				}
			}
			db_Stat.close();
			statsDatabase.close();
		}
		if (gggCommonRepository.isSoloClicked())
		{

		} else
		{
			Log.d("inside else of solo clicked before recentPlayerUpdate()","inside else of solo clicked before recentPlayerUpdate()");
			// Runs only for opponent games, after the stats database has been closed, and opens
			// its own database.
			recentPlayerUpdate(); // update recent players table
			Log.d("inside else of solo clicked after recentPlayerUpdate()","inside else of solo clicked after recentPlayerUpdate()");
		}
	}

	/*
	 * This method checks for player's name (The player currently signed in to
	 * play), if it is not present inserts name otherwise does nothing.
	 */

	public void checkPlayerNameExistInDB()
	{
		Log.d("inside checkPlayerNameExistInDB() method","inside checkPlayerNameExistInDB() method");

		// Every NAME in PLAYER_STAT is read and compared in Java with String.equals, which is
		// case-sensitive, instead of filtering in SQL.
		boolean exist = false;

		String queryToCheckName = "SELECT " + p_Name + " FROM " + statsTable;
		Log.d("queryToCheckName","queryToCheckName : " + queryToCheckName);

		Cursor c = db_Stat.rawQuery(queryToCheckName, null);

		if (c != null)
		{
			if (c.moveToFirst())
			{
				do
				{
					String player_Name = c.getString(0); // get player_name at
															// index 0

					Log.d("player_Name", "player_Name : " + player_Name);

					// The loop stops at the first match; reaching the end without one leaves exist
					// false.
					if (player_Name.equals(userName))
					{
						exist = true;
						break;
					} else
					{
						exist = false;
					}

				} while (c.moveToNext());
			}
		}
		if (exist == true)
		{
			// Don't insert
		} else if (exist == false)
		{
			// A new row gets only NAME; every other column starts at whatever default the table
			// defines, and the counters below then increase from it.
			ContentValues values = new ContentValues();
			values.put(p_Name, userName);

			db_Stat.insert(statsTable, null, values);
		}
		c.close();
	}

	/*
	 * This method updates Best game of each player both if game is lost or won.
	 */

	public void updateBestGameOfPlayer()
	{
		Log.d("inside updateBestGameOfPlayer() method","inside updateBestGameOfPlayer() method");

		// Stays false when the player has no row, in which case nothing is written.
		boolean updateBestGame = false;

		// Filters on the PLAYER column constant `name`; it holds "NAME", the same column that
		// p_Name names in the update below.
		String queryToGetBestGame = "SELECT " + bestGame + " FROM "	+ statsTable+" WHERE "+name+" = ?";
		Log.d("query","query : " + queryToGetBestGame);

		Cursor c = db_Stat.rawQuery(queryToGetBestGame, new String[] { String.valueOf(userName) });

		if (c != null)
		{
			if (c.moveToFirst())
			{
				do
				{
					// This local int hides the bestGame field only inside the loop; after the
					// loop, bestGame is again the column name "BEST_GAME" used as the
					// ContentValues key.
					int bestGame = c.getInt(0);
					
					Log.d("bestGame", "bestGame : " + bestGame);

					// Compares the stored best with this game's earnings set in onCreate; an equal
					// value also rewrites it, and if several rows share the name, the last row
					// read decides.
					if (bestGame < gggCommonRepository.getTotalEarnChips())
					{
						updateBestGame = true;
					} else if (bestGame > gggCommonRepository.getTotalEarnChips())
					{
						updateBestGame = false;
					} else if (bestGame == gggCommonRepository.getTotalEarnChips())
					{
						updateBestGame = true;
					}

				} while (c.moveToNext());
			}
		}

		if (updateBestGame)
		{
			// The value written is recomputed from playerAscore and scoreOfOpponent with the same
			// formulas as onCreate; on the won-flag path the -10000 sentinel selects the win
			// formula, e.g. table 10, bet 5, score 40 stores 68.
			if (playerAscore > scoreOfOpponent)
			{
				ContentValues values = new ContentValues();
				values.put(bestGame, ((gggCommonRepository.getTableAvlChips() * 2)
						+ 3 + gggCommonRepository.getMyOpponentBettingChips() + playerAscore));

				db_Stat.update(statsTable, values, p_Name + "= ?", new String[] { userName });
			} else if (playerAscore < scoreOfOpponent)
			{

				ContentValues values = new ContentValues();
				values.put(bestGame, playerAscore);

				db_Stat.update(statsTable, values, p_Name + "= ?", new String[] { userName });
			} else if (playerAscore == scoreOfOpponent)
			{
				ContentValues values = new ContentValues();
				values.put(bestGame, playerAscore + gggCommonRepository.getTableAvlChips());

				db_Stat.update(statsTable, values, p_Name + "= ?", new String[] { userName });
			}
		}

		c.close();
	}

	/*
	 * This method updates current streak of each player both if game is lost or
	 * won.
	 */
	public void updateCurrentWinningStreakOfPlayer()
	{
		Log.d("inside updateCurrentWinningStreakOfPlayer() method","inside updateCurrentWinningStreakOfPlayer() method");

		// A negative score on either side is counted as a win and ends the method early; this
		// reads the repository's opponent score directly, not the scoreOfOpponent field.
		if (gggCommonRepository.getOpp_gameScore() < 0 || gggCommonRepository.getPlayerAscore() < 0)
		{
			String updateQuery = "UPDATE " + statsTable+ " SET " + "CURRENT_WINNING_STREAK" + " = "+ "CURRENT_WINNING_STREAK" + " + " + 1 + " WHERE "+ "NAME" + " = " + "?";

			db_Stat.execSQL(updateQuery, new Object[] { userName });
			return;
		}

		// Otherwise a higher player score adds one to the streak and a lower one resets it to 0;
		// equal scores leave it unchanged.
		if (gggCommonRepository.getOpp_gameScore() < gggCommonRepository.getPlayerAscore())
		{
			String updateQuery = "UPDATE " + statsTable+ " SET " + "CURRENT_WINNING_STREAK" + " = "+ "CURRENT_WINNING_STREAK" + " + " + 1 + " WHERE "+ "NAME" + " = " + "?";

			db_Stat.execSQL(updateQuery, new Object[] { userName });
		} else if (gggCommonRepository.getOpp_gameScore() > gggCommonRepository.getPlayerAscore())
		{
			String updateQuery = "UPDATE " + statsTable + " SET "+ "CURRENT_WINNING_STREAK" + " = "+ 0 + " WHERE " + "NAME" + " = " + "?";
			db_Stat.execSQL(updateQuery, new Object[] { userName });
		}

	}

	/*
	 * This method updates Biggest winning streak of each player every time game
	 * is won.
	 */

	public void updateBiggestWinningStreakOfPlayer()
	{
		Log.d(
				"inside updateBiggestWinningStreakOfPlayer() method",
				"inside updateBiggestWinningStreakOfPlayer() method");
		
		// Both stay 0 when no row matches, so the comparison below is false and nothing is
		// written.
		int biggest_WS = 0, current_WS = 0;

		String queryToUpdateBWS = "SELECT BIGGEST_WINNING_STREAK,"
				+ "CURRENT_WINNING_STREAK" + " FROM " + statsTable + " WHERE "
				+ "NAME" + " = ?";
		
		Log.d("query", "query : " + queryToUpdateBWS);

		Cursor c = db_Stat.rawQuery(queryToUpdateBWS, new String[] { String.valueOf(userName) });

		if (c != null)
		{
			if (c.moveToFirst())
			{
				do
				{
					biggest_WS = c.getInt(0);
					current_WS = c.getInt(1);
				} while (c.moveToNext());
			}
		}

		// The copy is done in SQL from the column itself, not from the value just read; with
		// current 4 and biggest 3, biggest becomes 4.
		if (current_WS > biggest_WS)
		{
			String updateQuery = "UPDATE PLAYER_STAT SET BIGGEST_WINNING_STREAK = CURRENT_WINNING_STREAK WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] { userName });
		}

		c.close();
	}

	/*
	 * This method updates total game played of each player each time game is
	 * won / or lost
	 */

	public void updateTotalGamePlayedOfPlayer()
	{
		Log.d("inside updateTotalGamePlayedOfPlayer() method",
				"inside updateTotalGamePlayedOfPlayer() method");
		
		// Adds one in place; if the player has no row, nothing changes.
		String updateQuery = "UPDATE PLAYER_STAT SET TOTAL_GAME_PLAYED = TOTAL_GAME_PLAYED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { userName });
	}

	/*
	 * This method updates game won of each player each time game is won.
	 */

	public void updateGameWonOfPlayer()
	{
		Log.d("inside updateGameWonOfPlayer() method",
				"inside updateGameWonOfPlayer() method");
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_WON = GAME_WON + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { userName });
	}

	/*
	 * This method updates game lost of each player each time game is lost.
	 */
	public void updateGameLostOfPlayer()
	{
		Log.d("inside updateGameLostOfPlayer() method",
				"inside updateGameLostOfPlayer() method");
		
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_LOST = GAME_LOST + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { userName });
	}

	/*
	 * This method updates current winning streak of each player each time game
	 * is lost.
	 */
	public void updateCurrentWinningStreakOfPlayerWhenLost()
	{
		Log.d(
				"inside updateCurrentWinningStreakOfPlayerWhenLost() method",
				"inside updateCurrentWinningStreakOfPlayerWhenLost() method");

		// Sets the streak straight to 0 whatever it held before.
		String updateQuery = "UPDATE " + statsTable + " SET "+ "CURRENT_WINNING_STREAK" + " = "+ 0 + " WHERE "+ "NAME" + " = " + "?";
		
		db_Stat.execSQL(updateQuery, new Object[] { userName });

	}

	/*
	 * This method updates game tied of each player each time game is tied.
	 */

	public void updateGameTiedOfPlayer()
	{
		Log.d("inside updateGameTiedOfPlayer() method",
				"inside updateGameTiedOfPlayer() method");
		
		String updateQuery = "UPDATE PLAYER_STAT SET GAME_TIED = GAME_TIED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { userName });
	}
	
	
	/**
	 * Keeps up to five recent opponents in a table whose name comes from the repository, with
	 * PRIORITY 1 the most recent and higher numbers older. A known opponent moves to 1 and the
	 * rows that were ahead of it move back one place; a new opponent is added at 1, or once five
	 * rows exist it overwrites the row at priority 5. When the table holds more than five rows,
	 * nothing changes.
	 */
	public void recentPlayerUpdate()
	{
		String priority = "PRIORITY", PlayerName = "PLAYER_NAME";
		String recenttableName=gggCommonRepository.getRecentLoginPlayerName();
		Log.d("recenttableName", "recenttableName : "+recenttableName);
		
		String nameOfOpponent =gggCommonRepository.getAcceptedOpponentName();
		
		recentPlayerDatabase=new RecentPlayerDatabase(this);
		
		try
		{
			recentPlayerDatabase.createDataBase();
			Log.d("inside try block********","myDbHelper.createDataBase()*******");
		}catch(IOException e){
			throw new Error("Unable to create database********");
		}
		/** 
		 * openDatabase
		 * throws SQLException 
		 * */
		try 
		{
			recentPlayerDatabase.openDataBase();
			Log.d("inside try block*********","myDbHelper.openDataBase()******");
			recent_DB=recentPlayerDatabase.getWritableDatabase();
			Log.d("recent_DB=myDbHelper.getWritableDatabase()******","recent_DB=myDbHelper.getWritableDatabase()*******"+recent_DB.toString());
		}			 
		catch(SQLException sqle)
		{
			throw sqle;
		}
		
		/** 
		 * To know how many rows exist currently in table.
		 * */
	    String sql="SELECT COUNT(*) FROM "+recenttableName;
	    SQLiteStatement statement=recent_DB.compileStatement(sql);
	    // Returns the single COUNT(*) value, cast to int for the branch tests below.
	    int count = (int) statement.simpleQueryForLong();
	    Log.d("no of row in table", "no of row in table : " + count);
		
		if(count < 5 && count >= 0)
		{
			Log.d("inside if(count < 5 && count >= 0)", "inside if(count < 5 && count >= 0)");
			
			if(count == 0)
			{
				Log.d("inside recent player if(count == 0)", "inside recent player if(count == 0)");
				/** 
				 * updating values in database
				 * */
				
				ContentValues values=new ContentValues();
                values.put(PlayerName, nameOfOpponent);
                values.put(priority, 0);
                
                // Inserted at 0 and then shifted, together with every other row, by the unfiltered
                // +1 below, so it ends at priority 1.
                recent_DB.insert(recenttableName, null, values);
                
                String updateQuery = "UPDATE "+recenttableName+" SET "+priority +" = "+priority + " + 1" ;
                recent_DB.execSQL(updateQuery);
			}
			else if (count > 0)
			{
				boolean oppoExist = false;
				
				Log.d("inside recent player else if(count > 0)", "inside recent player else if(count > 0)");
				
				// Names are trimmed on both sides before comparing, so stored names that differ
				// only in surrounding spaces still count as the same opponent.
				String query="SELECT "+PlayerName+" FROM "+recenttableName;
				
				Cursor c=recent_DB.rawQuery(query, null);
				
				if(c != null)
				{
					if(c.moveToFirst())
					{
						do 
						{
							String oppoName = c.getString(0).trim();
							if (oppoName.equals(nameOfOpponent.trim()))
							{
								oppoExist = true;
								break;
							} else
							{
								oppoExist = false;
							}

						} 
						while (c.moveToNext());
					}
				}
				c.close();
				
				if (oppoExist == true)
				{
					// If the exact-match lookup below returns no row, prio stays -123 and the
					// shift further down matches no rows.
					int prio = -123;
					Log.d("inside if(oppoExist == true)", "inside if(oppoExist == true)");
					
					String queryForOppExist = "SELECT " + priority + " FROM "+ recenttableName + " WHERE " + PlayerName + " = ?";
					Cursor c1 = recent_DB.rawQuery(queryForOppExist, new String[] { nameOfOpponent.trim() });
					if (c1 != null)
					{

						if (c1.moveToFirst())
						{

							do
							{
								prio = c1.getInt(0);
							} while (c1.moveToNext());
						}
					}
					c1.close();

					// Setting the opponent to 0 and then adding one to every row below its old
					// priority moves it to 1 and shifts only the rows ahead of it; from A1, B2, C3
					// with opponent C: C becomes 0, then A 2, B 3, C 1.
					String updateQuery = "UPDATE " + recenttableName+ " SET " + priority + " = 0" + " WHERE "+ PlayerName + " = ?";
					recent_DB.execSQL(updateQuery, new Object[] { nameOfOpponent });

					String updateQuery1 = "UPDATE " + recenttableName+ " SET " + priority + " = " + priority + " + 1"+ " WHERE " + priority + " < " + prio;
					recent_DB.execSQL(updateQuery1);
				} else if (oppoExist == false)
				{
					// A new opponent is inserted at 0 and every row is shifted by one, so it
					// becomes 1 and the older rows each move back one place.
					ContentValues values = new ContentValues();
					values.put(PlayerName, nameOfOpponent);
					values.put(priority, 0);

					recent_DB.insert(recenttableName, null, values);

					String updateQuery = "UPDATE " + recenttableName+ " SET " + priority + " = " + priority + " + 1";
					recent_DB.execSQL(updateQuery);
				}
			}
		}
		else if(count == 5)
		{
			// With a full table, a known opponent is moved to the front, and a new one replaces
			// whichever row has priority 5.
			int priorityExisOpponent = 0;
			
			String query = "SELECT " + priority +" FROM "+recenttableName+" WHERE "+PlayerName+" = ?";
			
			Cursor c = recent_DB.rawQuery(query, new String[] { nameOfOpponent.trim() });
			
			if(c != null)
			{
				Log.d("if (c != null)", "if (c != null) ");
				
				if(c.moveToFirst())
				{
					do
					{
						priorityExisOpponent = c.getInt(0);
						Log.d("priorityExisOpponent : ", "priorityExisOpponent : "+priorityExisOpponent);
					} while (c.moveToNext());
					c.close();

					// Only rows ahead of the opponent shift back; its own row is not below its own
					// priority and is then set to 1. From A1, B2, C3, D4, E5 with opponent D the
					// result is D1, A2, B3, C4, E5.
					String updateQuery = "UPDATE " + recenttableName+ " SET " + priority + " = " + priority + " + 1"+ " WHERE " + priority + " < ?";
					recent_DB.execSQL(updateQuery, new Object[] { priorityExisOpponent });
					
					ContentValues values=new ContentValues();
	                values.put(priority, 1);
	                
	                recent_DB.update(recenttableName, values, PlayerName+" = ?", new String[] { nameOfOpponent.trim() });
				}
				else
				{
					// Picks the oldest entry; if none has priority 5, playerToUpdateID stays 0 and
					// the table is left unchanged.
					String query1 = "SELECT ID FROM "+recenttableName+" WHERE "+priority+" = 5";
					
					Cursor c1 = recent_DB.rawQuery(query1 , null);
					
					int playerToUpdateID = 0;
					
					if(c1 != null)
					{
						if(c1.moveToFirst())
						{
							playerToUpdateID = c1.getInt(0);
						}
					}
					
					if(playerToUpdateID == 0)
					{
						//Do nothing
					}
					else
					{
						// Priorities 1 to 4 move to 2 to 5, and the old priority-5 row is then
						// reused for the new opponent at 1: A1 to E5 with newcomer F becomes F1,
						// A2, B3, C4, D5.
						String updateQuery = "UPDATE " + recenttableName+ " SET " + priority + " = " + priority + " + 1"+ " WHERE " + priority + " < " + 5;
						recent_DB.execSQL(updateQuery);
						
						ContentValues values=new ContentValues();
		                values.put(PlayerName, nameOfOpponent);
		                values.put(priority, 1);
		                
		                recent_DB.update(recenttableName, values, "ID = " + playerToUpdateID, null);
					}
				}
			}
		}
		// Closed on every path, including when count is above five and nothing was done.
		recent_DB.close();
		recentPlayerDatabase.close();
	}
		
	/**
	 * Returns true as soon as any network that getAllNetworkInfo reports is CONNECTED; a null
	 * manager, a null array or no connected entry all give false.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conManager != null)
		{
			NetworkInfo[] networkInfo = conManager.getAllNetworkInfo();
			if (networkInfo != null)
			{
				for (int i = 0; i < networkInfo.length; i++)
				{
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
				return false;
			} else
			{
				return false;
			}
		} else
		{
			return false;
		}
	}
	
	/**
	 * Back is swallowed so the screen is left only through Done, which for opponent games first
	 * syncs chips with the server.
	 */
	@Override
	public void onBackPressed()
	{
		// Do Nothing When Back Button Pressed.
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		if (scoreSound != null)
		{
			// Releasing frees the player's resources, and nulling the field lets the null check in
			// onPause skip it afterwards.
			scoreSound.release();
			scoreSound = null;
		}
		
		Log.d("inside Score onDestroy", "*************inside Score onDestroy");
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();

		if (scoreSound != null)
		{
			// Paused only while playing; onResume restarts it from the same position.
			if (scoreSound.isPlaying())
			{
				scoreSound.pause();
			}
		}
		Log.d("inside Score onPause()", "*************inside Score onPause()");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Also runs right after onCreate, after the start call there.
		scoreSound.start();
		Log.d("inside Score onResume()", "*************inside Score onResume()");
	}
	
	/**
	 * Sends the Done request through the restTemplate and requestHeaders of RestTemplateSupport;
	 * doInBackground returns either the response body or a TransitionStatus, and onPostExecute
	 * branches on which one it got.
	 */
	private class ScoreRoomRestClient extends RestTemplateSupport
    {
		@Override
    	protected Object doInBackground(String... urlSuffix)
		{			
			String urlappendable=urlSuffix[0];
			URI url=null;
			HttpEntity<?> requestEntity=null;
			HttpMethod httpMethod=null;
			Class<?> returnClassType=null;
			
			// For any other suffix, url, method and body stay null.
			if(urlappendable.equals("/playerGameCredit/setGet"))
			{
				 try
				 {
					 // A URISyntaxException is only printed, which leaves url null for the
					 // exchange below.
					 url = new URI(AppConstant.BASE_URL+urlappendable);
				 } 
				 catch (URISyntaxException e) {
					 e.printStackTrace();
				 }
				
				UserChipRequestContext userChipRequestContext=new UserChipRequestContext();
				userChipRequestContext.setUserName(userName);
				// Sends the user name and the repository's ads-earned chip count, which onCreate
				// reset to 0 and which the ad screen may have raised since.
				userChipRequestContext.setExtraChipsToUpdate(gggCommonRepository.getChipsEarnedThroughAds());
				requestEntity=new HttpEntity<Object>(userChipRequestContext, requestHeaders);
				
				httpMethod=HttpMethod.PUT;
				// The body is expected to be a PlayerRemedyChipsDetailsContext; onPostExecute only
				// acts on that type or a TransitionStatus.
				returnClassType=PlayerRemedyChipsDetailsContext.class;
			}
			
			Object resultObj = null;
			
			try 
			{
				ResponseEntity<?> responseEntity=restTemplate.exchange(url, httpMethod, requestEntity, returnClassType);
				
				responseEntity.hasBody();
				
				Log.d("befor getBody method", "before getBody method : "); 
				
			    resultObj=responseEntity.getBody();
			    
			    HttpStatus httpStatusCode=responseEntity.getStatusCode();
			    
			    // Both status branches are empty, so for any status that does not throw, the body
			    // is returned as the result.
			    if(httpStatusCode==HttpStatus.UNAUTHORIZED)
			    {
			    }
			    else if(httpStatusCode==HttpStatus.EXPECTATION_FAILED)
			    {
			    }
			}
			catch(HttpClientErrorException httpClientErrorException)
			{
				Log.d("inside catch unautorized", "inside catch unautorized");
				
				// Client errors 401 and 417 map to TRANSIT_TO_LOGIN_PAGE; every other client error
				// maps to TRANSITIONABLE_EXCEPTION.
				HttpStatus httpStatusCode=httpClientErrorException.getStatusCode();
				
				if(httpStatusCode==HttpStatus.UNAUTHORIZED || httpStatusCode==HttpStatus.EXPECTATION_FAILED)
				{
					Log.d("inside if HttpClientErrorException ", "inside if HttpClientErrorException : "+httpStatusCode);
					resultObj=TransitionStatus.TRANSIT_TO_LOGIN_PAGE;
				}
				else
				{
					resultObj=TransitionStatus.TRANSITIONABLE_EXCEPTION;
				}
			}
			catch(NullPointerException npException)
			{
				Log.d("inside logout client nullpointer exception", "inside logout client nullpointer exception");
				// Null pointers and any other exception are reported the same way as a general
				// connection failure.
				resultObj=TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}
			catch(Exception e)
			{
				Log.d("catch(Exception e)", "catch(Exception e) : "+e.getMessage());
				resultObj=TransitionStatus.TRANSITIONABLE_EXCEPTION;
			}
			return resultObj;
		}
		
		@Override
		protected void onPostExecute(Object result)
		{
			Log.d("result ******", "result : "+result);
			
			if(result instanceof PlayerRemedyChipsDetailsContext)
			{
				PlayerRemedyChipsDetailsContext playerRemedyChipsDetailsContext = (PlayerRemedyChipsDetailsContext) result;

				// On success the server's chip and remedy counts overwrite what onCreate saved
				// locally, both in the PLAYER row and in the repository, and the ads counter is
				// reset because the server has counted those chips.
				if (playerRemedyChipsDetailsContext.getCommonStatus() == CommonStatus.SUCCESS)
				{
					gggCommonRepository.setChipsEarnedThroughAds(0);
					try
					{
						// The remedy database was closed in onCreate, so it is created and opened
						// again here before the write, with the same failure handling.
						remedyDataBase.createDataBase();
					} catch (IOException e)
					{
						throw new Error("Unable to create database");
					}

					try
					{
						remedyDataBase.openDataBase();
						Log.d("inside try block", "myDbHelper.openDataBase()");
						db = remedyDataBase.getWritableDatabase();

					} catch (SQLException sqle)
					{
						throw sqle;
					}

					PlayerRemedyChipsDetails playerRemedyChipsDetails = playerRemedyChipsDetailsContext.getPlayerRemedyChipsDetails();

					ContentValues values = new ContentValues();
					// Chips, the three remedies and the remedy count are written in a single
					// update of the row keyed by userName.
					values.put(chips, playerRemedyChipsDetails.getChips());
					
					Log.d("total number of chips on DONE click","total number of chips on DONE click : " + playerRemedyChipsDetails.getChips());
					
					values.put(remedy1, playerRemedyChipsDetails.getRemedy_1());
					values.put(remedy2, playerRemedyChipsDetails.getRemedy_2());
					values.put(remedy3, playerRemedyChipsDetails.getRemedy_3());
					values.put(remedycount, playerRemedyChipsDetails.getRemedyCount());

					Log.d("playerRemedyChipsDetails.getRemedy_1()", "playerRemedyChipsDetails.getRemedy_1() : "+ playerRemedyChipsDetails.getRemedy_1());
					Log.d("playerRemedyChipsDetails.getRemedy_2()", "playerRemedyChipsDetails.getRemedy_2() : "+ playerRemedyChipsDetails.getRemedy_2());
					Log.d("playerRemedyChipsDetails.getRemedy_3()", "playerRemedyChipsDetails.getRemedy_3() : "+ playerRemedyChipsDetails.getRemedy_3());
					
					db.update(tableName, values, "" + name + "= ?", new String[] { userName });
					db.close(); // Closing database connection
					
					// The repository is updated after the local write, so later screens see the
					// same values the database holds.
					gggCommonRepository.setTotalChipsInGame(playerRemedyChipsDetails.getChips());
					Log.d("total number of chips on DONE click","total number of chips on DONE click : "+ gggCommonRepository.getTotalChipsInGame());
					gggCommonRepository.setR1(playerRemedyChipsDetails.getRemedy_1());
					gggCommonRepository.setR2(playerRemedyChipsDetails .getRemedy_2());
					gggCommonRepository.setR3(playerRemedyChipsDetails.getRemedy_3());
					gggCommonRepository.setRemedyCount(playerRemedyChipsDetails.getRemedyCount());

					// The activity finishes before the spinner is dismissed; the dismiss still
					// runs because the activity is not yet destroyed at this point.
					finish();
					if (p!=null && p.isShowing())
					{
						p.dismiss();
					}
				}
				else if (playerRemedyChipsDetailsContext.getCommonStatus() == CommonStatus.FAILURE)
		         {
					// A FAILURE status from the server gets the same connection message as a
					// network error; its OK button closes the dialog and the score screen.
					if (p!=null && p.isShowing())
					{
						p.dismiss();
					}
		        	dialog1 = new Dialog(context);
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog1.setContentView(R.layout.addasaplayer);
					
					btn=(Button)dialog1.findViewById(R.id.addCancel);
					t1=(TextView)dialog1.findViewById(R.id.t1);
					t2=(TextView)dialog1.findViewById(R.id.t2);
					t3=(TextView)dialog1.findViewById(R.id.t3);
					t4=(TextView)dialog1.findViewById(R.id.t4);
					
					t1.setText("Oops, somethings happened with");
					t2.setText("your connection. Please check");
					t3.setText("your network connection");
					t4.setText("to play again.");
					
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
				else
				{
					// Any other status is handled exactly like FAILURE.
					if (p!=null && p.isShowing())
					{
						p.dismiss();
					}
		        	dialog1 = new Dialog(context);
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog1.setContentView(R.layout.addasaplayer);
					
					btn=(Button)dialog1.findViewById(R.id.addCancel);
					t1=(TextView)dialog1.findViewById(R.id.t1);
					t2=(TextView)dialog1.findViewById(R.id.t2);
					t3=(TextView)dialog1.findViewById(R.id.t3);
					t4=(TextView)dialog1.findViewById(R.id.t4);
					
					t1.setText("Oops, somethings happened with");
					t2.setText("your connection. Please check");
					t3.setText("your network connection");
					t4.setText("to play again.");
					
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
				// Closed after every status branch, including the ones that never reopened it.
				remedyDataBase.close();
			}
			else if(result instanceof TransitionStatus)
			{
				TransitionStatus transitionStatus=(TransitionStatus)result;
				
				// This result only shows the connection message; its OK button finishes this
				// activity and does not navigate anywhere else.
				if(transitionStatus==TransitionStatus.TRANSIT_TO_LOGIN_PAGE)
				{
					if (p!=null  && p.isShowing())
					{
						p.dismiss();
					}
					
					dialog1 = new Dialog(context);
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog1.setContentView(R.layout.addasaplayer);
					
					btn=(Button)dialog1.findViewById(R.id.addCancel);
					t1=(TextView)dialog1.findViewById(R.id.t1);
					t2=(TextView)dialog1.findViewById(R.id.t2);
					t3=(TextView)dialog1.findViewById(R.id.t3);
					t4=(TextView)dialog1.findViewById(R.id.t4);
					
					t1.setText("Oops, somethings happened with");
					t2.setText("your connection. Please check");
					t3.setText("your network connection");
					t4.setText("to play again.");
					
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
				else if(transitionStatus==TransitionStatus.TRANSITIONABLE_EXCEPTION)
				{
					// General failures show the same dialog and end the screen the same way.
					if (p!=null  && p.isShowing())
					{
						p.dismiss();
					}
					
					dialog1 = new Dialog(context);
					dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog1.setContentView(R.layout.addasaplayer);
					
					btn=(Button)dialog1.findViewById(R.id.addCancel);
					t1=(TextView)dialog1.findViewById(R.id.t1);
					t2=(TextView)dialog1.findViewById(R.id.t2);
					t3=(TextView)dialog1.findViewById(R.id.t3);
					t4=(TextView)dialog1.findViewById(R.id.t4);
					
					t1.setText("Oops, somethings happened with");
					t2.setText("your connection. Please check");
					t3.setText("your network connection");
					t4.setText("to play again.");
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
		}
    }
}
