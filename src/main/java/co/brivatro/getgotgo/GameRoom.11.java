package co.brivatro.getgotgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.rest.client.RestTemplateSupport;
import co.brivatro.getgotgo.rest.dto.CellData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameRoom extends Activity {

	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();

	String user = gggCommonRepository.getUserRegistrationName();

	private String TAG = "Game Room";

	private String broadcastMessage = "No broadcast message";

	ScoreCalculation scoreCalculation = new ScoreCalculation();

	ArrayList<Integer> numbersForBump = new ArrayList<Integer>();

	Dialog dialog;

	Dialog alert_dialog;
	Dialog dialog2;

	Dialog youwon_dialog;

	String statsTable = "PLAYER_STAT";
	SQLiteDatabase db_Stat = null;

	StatsDatabase statsDatabase;

	String p_Name = "NAME";

	String bestGame = "BEST_GAME";

	MediaPlayer timeChange, finishSound;

	MediaPlayer crowdedSound;

	boolean setScoreData = false;

	boolean activeGameRoom = true;

	ArrayList<CellInfo> cellInfo_Arr = new ArrayList<CellInfo>();

	TextView game_timer;

	IntentFilter gcmFilter;

	TableLayout tbl;

	int i = 0;

	Handler handler2 = new Handler();

	long timeForWildtile;

	long time = 180000L;

	GGGCount counter;

	int j = 3;

	SQLiteDatabase db = null;

	private String GAME_ROOM_ACTIVITY_STATE = "gameRoomResume";

	LinearLayout tilesView_ll;

	Handler handler3 = new Handler();

	public ProgressDialog p;

	/**
	 * Returns true when at least one row has the word in columnName. Only the word is bound as a
	 * parameter; tableName and columnName go into the SQL text as given, so they must come from
	 * code.
	 */
	public boolean validationOfWord(String tableName, String columnName, String word) {

		int wordId = -1000;

		String query = "SELECT WORD_ID FROM " + tableName + " WHERE " + columnName
				+ " = ? ";
		Cursor c = db.rawQuery(query, new String[] { word });
		if (c != null) {
			Log.d("if (c != null)", "if (c != null) ");
			if (c.moveToFirst()) {
				do {
					wordId = c.getInt(0);

				} while (c.moveToNext());
			}
		}

		c.close();

		// -1000 marks "no row read"; any row read replaces it with its WORD_ID.
		return wordId == -1000 ? false : true;

	}

	/**
	 * Moves some placed tiles to other cells, chosen at random, and leaves the rest where they
	 * are.
	 */
	public void bump() {

		ArrayList<CellInfo> temp = new ArrayList<CellInfo>();

		// Reads the first 900 cells of the shared repository array, so that array must hold at
		// least 900 entries.
		for (int i = 0; i < 900; i++) {

			CellInfo cell1 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);

			if (cell1.isHasTile()) {
				temp.add(cell1);

			}

		}

		// half of the object size
		int percent = temp.size() / 2;

		Log.d("size of temp size", "size of temp size : " + temp.size());

		if (temp.size() != 0) {
			// with reference to half of the object size , doing for loop for
			// bump logic
			for (int i = temp.size() - 1; i > temp.size() - percent; i--) {

				CellInfo cell1 = temp.get(i);

				Log.d("cell1 number inside bump",
						"cell1 number inside bump : " + cell1);
				CellInfo cell2;

				// The target index is 0 to 617. Only indexes listed in numbersForBump are used;
				// any other draw falls back to cell 63.
				int j = new Random().nextInt(618);

				Log.d("value of j", "value of j : " + j);

				if (numbersForBump.contains(new Integer(j))) {

					cell2 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(j);

					Log.d("cell2 number inside bump",
							"cell2 number inside bump : " + cell2);

				} else {
					cell2 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(63);

				}

				// A tile moves only into an empty target; when the target already holds a tile,
				// this tile stays put.
				if (cell2 != null && !cell2.isHasTile()) {

					// saving character of cell
					String faceValue = cell1.getFaceValue();
					Log.d("faceValue", "faceValue ; " + faceValue);

					cell1.getMessCellImgView().setImageResource(
							R.drawable.gridback);
					cell1.setHasTile(false);

					Log.d("inside if condition", "inside if condition");

					cell2.setFaceValue(faceValue);
					cell2.setHasTile(true);
					setAlphabet(cell2);

				} else {

					Log.d("inside else condition", "inside else condition");
				}

			}

		}

	}

	/**
	 * Groups placed tiles into blocks of adjacent tiles, then swaps letters at random inside each
	 * block.
	 */
	public void confusion() {
		Log.d("inside confusion", "inside confution");
		String confutionBlock = "ConfusionBlock_";

		ArrayList<CellInfo> cellArray = new ArrayList<CellInfo>();
		for (int i = 0; i < 900; i++) {

			CellInfo cell1 = (CellInfo) gggCommonRepository.getCellInfo_Arr().get(i);

			if (cell1.isHasTile()) {

				// The flag is cleared before grouping so that block membership from a previous
				// call does not carry over.
				cell1.setInBlock(false);

				cellArray.add(cell1);

			}

		}

		HashMap<String, ArrayList<CellInfo>> confusionDic = new HashMap<String, ArrayList<CellInfo>>();

		if (cellArray.size() != 0) {

			ArrayList<CellInfo> block = new ArrayList<CellInfo>();
			CellInfo cell1 = cellArray.get(0);
			block.add(cell1);
			confusionDic.put(confutionBlock + 1, block);

			int n = 0;

			// Filling confusion blocks with adjacent tiles
			for (int i = 1; i < cellArray.size(); i++) {

				CellInfo cell2 = cellArray.get(i);

				for (int j = 0; j < confusionDic.size(); j++) {

					ArrayList<CellInfo> block1 = confusionDic
							.get(confutionBlock + (j + 1));

					if (block1 != null) {
						for (int k = 0; k < block1.size(); k++) {

							CellInfo cell3 = block1.get(k);
							boolean result = cell2
									.isAdjacentForConfusionTile(cell3);
							Log.d("result", "result : " + result);

							if (result) {
								// cell2 already belongs to a block and touches this one too, so
								// the two blocks are merged and this block's key is removed.
								if (cell2.isInBlock()) {
									ArrayList<CellInfo> block11 = confusionDic
											.get(confutionBlock
													+ cell2.blockNumber);
									block11.addAll(block1);

									confusionDic.remove(confutionBlock
											+ (j + 1));
									break;

								} else {
									block1.add(cell2);
									cell2.setInBlock(true);
									cell2.blockNumber = (j + 1);

									confusionDic.put(confutionBlock + (j + 1),
											block1);

									break;

								}

							}

						}
					}
					// After the scan, n is the last block index checked, so n + 2 numbers the next
					// new block.
					n = j;
				}
				if (!cell2.isInBlock()) {

					ArrayList<CellInfo> block1 = new ArrayList<CellInfo>();
					block1.add(cell2);
					cell2.setInBlock(true);
					confusionDic.put(confutionBlock + (n + 2), block1);

				}

			}

		}
		// swapping alphabets in particular block
		for (int i = 0; i < confusionDic.size(); i++) {

			ArrayList<CellInfo> block = confusionDic.get(confutionBlock
					+ (i + 1));
			// Keys removed by a merge come back as null and are skipped.
			if (block != null) {
				// a quarter of the object size
				int percent = block.size() / 4;

				if (block.size() != 0) {
					// with reference to a quarter of the object size , doing
					// for loop for confusion logic
					for (int j = block.size() - 1; j >= block.size()
							- percent; j--) {

						CellInfo cell1 = block.get(j);

						Log.d("cell1 facevalue",
								"cell1 facevalue : " + cell1.getFaceValue());

						// saving character of cell 1
						String faceValue = cell1.getFaceValue();

						int k = new Random().nextInt(block.size());

						CellInfo cell2 = block.get(k);

						Log.d("cell2 facevalue",
								"cell2 facevalue : " + cell2.getFaceValue());

						cell1.getMessCellImgView().setImageResource(
								R.drawable.gridback);

						cell1.setFaceValue(cell2.getFaceValue());

						cell2.getMessCellImgView().setImageResource(
								R.drawable.gridback);

						cell2.setFaceValue(faceValue);

						setAlphabet(cell2);
						setAlphabet(cell1);

					}
				}

			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (crowdedSound != null) {

			if (crowdedSound.isPlaying()) {

				crowdedSound.pause();
			}
		}

		Log.d("onPause method Game Room", "onPause method Game Room");

		GAME_ROOM_ACTIVITY_STATE = "gameRoomPause";
	}

	@Override
	protected void onResume() {
		super.onResume();

		// start crowded background music...
		crowdedSound.start();

		if (gcmReceiver != null) {
			if (gcmFilter != null) {
				registerReceiver(gcmReceiver, gcmFilter);

			}
		}

		Log.d("onResume method", "onResume method");
		GAME_ROOM_ACTIVITY_STATE = "gameRoomResume";

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("inside onDestroy method", "inside onDestroy method");

		activeGameRoom = false;

		if (p != null) {

			if (p.isShowing()) {
				p.dismiss();
			}
		}

		if (crowdedSound != null) {
			crowdedSound.release();
			// Set to null after release so that later null checks skip the released player.
			crowdedSound = null;
		}

		if (counter != null) {
			counter.cancel();
		}

		// removing pending callbacks of handler2
		if (handler2 != null) {
			if (run != null) {
				// Removes every pending callback and message on the handler, not only the run
				// task.
				handler2.removeCallbacksAndMessages(null);

				Log.d(TAG,
						"*************GameRoom handler2.removecall(run)****************");
			}
		}

		// removing pending callbacks of handler3
		if (handler3 != null) {
			if (run1 != null) {
				handler3.removeCallbacksAndMessages(null);

				Log.d(TAG,
						"*************GameRoom handler3.removecall(run1)****************");
			}
		}

		if (db != null) {
			db.close();
		}

		if (statsDatabase != null) {
			statsDatabase.close();
		}

		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (dialog2 != null) {
			dialog2.dismiss();
			dialog2 = null;
		}
		if (youwon_dialog != null) {
			youwon_dialog.dismiss();
			youwon_dialog = null;
		}
		if (alert_dialog != null) {
			alert_dialog.dismiss();
			alert_dialog = null;
		}

		Log.d("inside Last onDestroy method", "inside Last onDestroy method");
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		savedInstanceState.putString("BroadcastMessage", broadcastMessage);
		savedInstanceState
				.putString("gameRoomScreenLockKey", "gameRoomScreenLocked");
		Log.d(TAG,
				"*******************GameRoom onSaveInstanceState**********************");

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		broadcastMessage = savedInstanceState.getString("BroadcastMessage");

		Log.d("broadcastMessage", "broadcastMessage : " + broadcastMessage);

		Log.d(TAG,
				"*******************GameRoom onRestoreInstanceState**********************");

	}

	public void checkPlayerNameExistInDB() {

		ContentValues cv = null;

		boolean exist = false;
		String queryToCheckName = "SELECT NAME FROM PLAYER_STAT";
		Cursor c = db_Stat.rawQuery(queryToCheckName, null);

		if (c != null) {
			if (c.moveToFirst()) {
				do {
					String player_Name = c.getString(0);

					// Compares against the player name from the repository; when no row matches, a
					// row is inserted that sets only NAME.
					if (player_Name.equals(user)) {
						exist = true;

					} else {
						exist = false;
					}

				} while (c.moveToNext());
			}

		}

		if ((!exist) && (!exist)) {
			cv = new ContentValues();
			cv.put(p_Name, user);

			db_Stat.insert(statsTable, null, cv);

		}

	}

	public void updateBestGameOfPlayer() {
		boolean updateBestGame = false;
		String queryToGetBestGame = "SELECT BEST_GAME FROM PLAYER_STAT WHERE NAME = ?";
		Cursor c = db_Stat.rawQuery(queryToGetBestGame,
				new String[] { String.valueOf(user) });

		if (c != null) {
			if (c.moveToFirst()) {

				do {
					int bestGame = c.getInt(0);

					// A stored best equal to the current score also sets the update flag. When the
					// player has no row, nothing is written.
					if (bestGame < gggCommonRepository.getPlayerAscore()) {
						updateBestGame = true;
					} else if (bestGame > gggCommonRepository
							.getPlayerAscore()) {
						updateBestGame = false;
					} else if (bestGame == gggCommonRepository
							.getPlayerAscore()) {
						updateBestGame = true;
					}

				} while (c.moveToNext());
			}
		}
		c.close();

		if (updateBestGame) {
			ContentValues cv = new ContentValues();
			// The value written is chip-based, not the score: 10 table chips and 4 opponent chips
			// give 10*2 + 3 + 4 = 27.
			cv.put(bestGame, (gggCommonRepository.getTableAvlChips() * 2 + 3 + gggCommonRepository
					.getMyOpponentBettingChips()));
			db_Stat.update(statsTable, cv, p_Name + "= ?",
					new String[] { String.valueOf(user) });
		}

	}

	public void updateCurrentWinningStreakOfPlayer() {

		// With both scores non-negative, a win adds one, a loss resets to 0 and a tie leaves the
		// streak as it is. A negative score on either side counts as a win.
		if ((gggCommonRepository.getOpp_gameScore() >= 0)
				&& (gggCommonRepository.getPlayerAscore() >= 0)) {

			if (gggCommonRepository.getOpp_gameScore() < gggCommonRepository
					.getPlayerAscore()) {
				final String updateQuery = "UPDATE " + statsTable
						+ " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
				db_Stat.execSQL(updateQuery, new Object[] { user });
			} else if (gggCommonRepository.getOpp_gameScore() > gggCommonRepository
					.getPlayerAscore()) {
				final String updateQuery = "UPDATE " + statsTable
						+ " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
				db_Stat.execSQL(updateQuery, new Object[] { user });
			}

		} else {
			final String updateQuery = "UPDATE " + statsTable
					+ " SET CURRENT_WINNING_STREAK = CURRENT_WINNING_STREAK + 1 WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] { user });
		}

	}

	public void updateBiggestWinningStreakOfPlayer() {
		int biggest_WS = 0;
		int current_WS = 0;
		String queryToUpdateBWS = "SELECT BIGGEST_WINNING_STREAK,CURRENT_WINNING_STREAK FROM PLAYER_STAT WHERE NAME = ?";
		Cursor c = db_Stat.rawQuery(queryToUpdateBWS,
				new String[] { String.valueOf(user) });
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					biggest_WS = c.getInt(0);

					current_WS = c.getInt(1);

				} while (c.moveToNext());

			}
		}
		c.close();

		// With no row for the player both values stay 0, so nothing is updated. The copy is done
		// in SQL from the stored current streak.
		if (current_WS > biggest_WS) {
			final String updateQuery = "UPDATE PLAYER_STAT SET BIGGEST_WINNING_STREAK = CURRENT_WINNING_STREAK WHERE NAME = ?";
			db_Stat.execSQL(updateQuery, new Object[] { user });
		}

	}

	public void updateTotalGamePlayedOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET TOTAL_GAME_PLAYED = TOTAL_GAME_PLAYED + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateGameWonOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET GAME_WON = GAME_WON + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateGameLostOfPlayer() {

		final String updateQuery = "UPDATE PLAYER_STAT SET GAME_LOST = GAME_LOST + 1 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	public void updateCurrentWinningStreakOfPlayerWhenLost() {

		final String updateQuery = "UPDATE " + statsTable
				+ " SET CURRENT_WINNING_STREAK = 0 WHERE NAME = ?";
		db_Stat.execSQL(updateQuery, new Object[] { user });

	}

	class GGGCount extends CountDownTimer {

		long millisInFuture;

		public GGGCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.millisInFuture = millisInFuture;
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Kept so that other code can read the remaining time of the round.
			timeForWildtile = millisUntilFinished;

			if (millisUntilFinished <= millisInFuture) {
				// In the last 30 seconds the blink animation is restarted on every tick, and time
				// is no longer updated.
				if (millisUntilFinished <= 30000) {
					Animation anim = new AlphaAnimation(0.0f, 1.0f);
					anim.setDuration(200);
					anim.setStartOffset(20);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					game_timer.startAnimation(anim);
					game_timer.setText("" + formatTime(millisUntilFinished));
				} else {
					game_timer.setText("" + formatTime(millisUntilFinished));
					time = millisUntilFinished;

				}

				// Above 360000 nothing plays, since the inner checks only pass below two minutes.
				if (millisUntilFinished > 360000
						|| (millisUntilFinished <= 120000)) {

					if ((millisUntilFinished < 120000)
							&& (millisUntilFinished > 60000)) {

						// The one-second windows just before the 2-minute and 1-minute marks play
						// the time cue; with ticks a second apart it plays once at each mark.
						if ((millisUntilFinished < 120000)
								&& (millisUntilFinished > 119000)) {
							timeChange.start();

						}
					} else if ((millisUntilFinished <= 60000)
							&& (millisUntilFinished <= 60000)
							&& (millisUntilFinished > 59000)) {
						timeChange.start();

					}
				}

			}
		}

		@Override
		public void onFinish() {

			Log.d("inside onFinish() method of counter",
					"inside onFinish() method of counter");
			// Touch input is removed first so the board cannot change while words and score are
			// being worked out.
			tilesView_ll.setOnTouchListener(null);

			tbl.setOnTouchListener(null);

			p = new ProgressDialog(GameRoom.this);
			p.setMessage("Please wait...");
			p.setProgressStyle(ProgressDialog.STYLE_SPINNER);

			p.show();
			// The spinner cannot be cancelled; it is dismissed before finish() in solo play and in
			// onDestroy.
			p.setCancelable(false);

			// pause crowded background music...
			if (crowdedSound != null) {

				if (crowdedSound.isPlaying()) {

					crowdedSound.pause();
				}
			}

			// start finish music...
			finishSound.start();

			// calculating valid words
			calculationOfWordsForFirstLevel();
			// Both word levels must be calculated before the total score, which is built from
			// them.
			calculationOfWordsForSecondLevel();

			// calculating total score
			scoreCalculation.calculationOfScore();

			Log.d("before webService ", "before webService");

			// solo game goes straight to the score screen, otherwise the score
			// is sent to the server
			if (gggCommonRepository.isSoloClicked()) {

				ArrayList<CellData> goAreaData = new ArrayList<CellData>();

				if (cellInfo_Arr != null) {
					for (int i = 0; i < cellInfo_Arr.size(); i++) {
						CellData cellData = new CellData();
						CellInfo cellInfoLocal = cellInfo_Arr.get(i);
						// Each placed tile is recorded with its cell index and upper-case letter,
						// then cleared and marked dirty.
						if (cellInfoLocal.isHasTile()) {
							cellData.setCellPos(i);
							cellData.setCellFaceValue(cellInfoLocal
									.getFaceValue().toUpperCase());
							goAreaData.add(cellData);
							cellInfoLocal.setHasTile(false);
							cellInfoLocal.setFaceValue("");
							cellInfoLocal.setDirty(true);

						}

					}

					gggCommonRepository.setGoAreaData(goAreaData);
				}

				Intent intent_Add = new Intent(GameRoom.this, Score.class);
				startActivity(intent_Add);

				if (p != null) {

					if (p.isShowing()) {
						p.dismiss();
					}
				}
				finish();

			} else {

				// Marks that the score request has been sent; the request goes to the path passed
				// to execute.
				setScoreData = true;

				Log.d("Game Room",
						"Game Room setScore start****************************************************");

				GameRoomRestClient setScore = new GameRoomRestClient();
				setScore.execute(new String[] { "/scoreAnalysis/set/score" });

				Log.d("Game Room",
						"Game Room setScore start****************************************************");

			}

			// stop the countdown
			counter.cancel();

		}

	}

	private class GameRoomRestClient extends RestTemplateSupport {

		String userName = gggCommonRepository.getUserRegistrationName();

		/**
		 * Stays 0 unless the int constructor is used.
		 */
		int remedyUsedForTag = 0;

		public GameRoomRestClient() {

		}

		public GameRoomRestClient(int remedyUsedForTag) {
			this.remedyUsedForTag = remedyUsedForTag;
		}

	}

}
