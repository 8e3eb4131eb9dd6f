package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Games against an opponent on another device, from the Play hotspot of MainRoom on: the wager,
 * the game with its effects and switch, the score exchange, Score and what Done settles.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerGameTest {

	private static int players;

	private final GGGCommonRepository repository = GGGCommonRepository.getInstance();
	private MainRoom main;
	private Opponent opponent;
	private String gameID;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		int n = players++;
		main = Host.logIn("mg" + n);
		opponent = new Opponent("mo" + n);
	}

	/** The app challenges the opponent by name; the opponent accepts: answers WagerRoom. */
	private WagerRoom challenge(PlayRoom play) throws Exception {
		opponent.send("POST", "/player/opponentRoom/available", opponent.player());
		play.findViewById(R.id.btn_Opponent).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Search).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnSearch).performClick();
		Dialog search = ShadowDialog.getLatestDialog();
		((EditText) search.findViewById(R.id.edtxtSearch)).setText(opponent.name);
		search.findViewById(R.id.opp_Search).performClick();
		return accept(play);
	}

	/** The opponent accepts the challenge it was sent (S401B); both get P401: answers WagerRoom. */
	private WagerRoom accept(PlayRoom play) throws Exception {
		Map<String, String> p405 = opponent.awaitPush("P405", 10000);
		assertEquals(main.name, p405.get("msgData"));
		opponent.send("PUT", "/player/opponentRoom/challenge/signal",
				"{\"challengedSessionID\":\"" + p405.get("gameID") + "\",\"signalType\":\"S401B\"}");
		gameID = opponent.awaitPush("P401", 10000).get("gameID");
		return (WagerRoom) Host.follow(play, 30000);
	}

	/** Drags chips from the top row onto the betting table, as a finger would. */
	private void bet(WagerRoom wager, int chips) {
		View decor = wager.getWindow().getDecorView();
		for (int i = 0; i < chips; i++) {
			int[] from = centre(wager.chipsInfo_Arr.get(i).getChipsImgView());
			int[] to = centre(wager.tableChipsInfo_Arr.get(i).getTableChipsImgView());
			touch(decor, MotionEvent.ACTION_DOWN, from);
			touch(decor, MotionEvent.ACTION_MOVE, to);
			touch(decor, MotionEvent.ACTION_UP, to);
		}
	}

	private static int[] centre(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return new int[] { at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2 };
	}

	private static void touch(View decor, int action, int[] at) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
		decor.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A request body of the opponent's app in this game: the game id, its player stub with the fields given, more. */
	private String game(String playerFields, String more) {
		String player = opponent.player();
		if (playerFields != null) {
			player = player.substring(0, player.length() - 1) + "," + playerFields + "}";
		}
		return "{\"gameSessionID\":\"" + gameID + "\",\"player\":" + player + (more == null ? "" : "," + more) + "}";
	}

	/** Runs the looper clock forward a second at a time, letting the app's threads and pushes in. */
	private static void clock(int seconds) throws InterruptedException {
		for (int i = 0; i < seconds; i++) {
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			Thread.sleep(5);
		}
	}

	/** The app bets and starts first (S502); the opponent answers with S502+S505: the app's GameRoom, its clock running. */
	private GameRoom startGame(int bet, int opponentBet) throws Exception {
		WagerRoom wager = challenge(Host.openPlayRoom(main));
		bet(wager, bet);
		wager.findViewById(R.id.startGame).performClick();
		GameRoom game = (GameRoom) Host.follow(wager, 10000);
		assertNotNull(opponent.awaitPush("P501", 10000));
		String started = opponent.send("POST", "/gameSignal/concurrentSignal/send",
				game("\"opponetGameBetChips\":" + opponentBet + ",\"chips\":999,\"remedy_1\":1,\"remedy_2\":2,\"remedy_3\":3,\"remedyCount\":3",
						"\"signalContext\":{\"firstSignal\":\"S502\",\"secondSignal\":\"S505\"}"));
		assertTrue(started, started.contains("\"data\":" + bet));
		Host.waitFor(() -> game.startRR.getVisibility() != View.VISIBLE, 30000);
		return game;
	}

	/** The opponent's score set (#22) with the given game score and board. */
	private void setOpponentScore(int score, String board) throws Exception {
		String answer = opponent.send("PUT", "/scoreAnalysis/set/score", game(null, "\"scoreDetails\":{\"gameScore\":" + score
				+ ",\"betOpponent\":1,\"showOnGoData\":" + board + ",\"validBlockCellPosition\":[]}"));
		assertTrue(answer, answer.contains("\"SUCCESS\""));
	}

	/** The round runs out and the app sets its score: answers Advertisement. */
	private Advertisement endRound(GameRoom game) throws Exception {
		clock(181);
		return (Advertisement) Host.follow(game, 10000);
	}

	/** The opponent set its score first; the app's setGet follows the P701 it gets: answers Score. */
	private Score toScore(GameRoom game) throws Exception {
		return (Score) Host.follow(endRound(game), 30000);
	}

	/** Done on a multiplayer Score: the app syncs its chips with the server and leaves Score. */
	private void done(Score score) throws Exception {
		score.findViewById(R.id.btn_D).performClick();
		Host.waitFor(score::isFinishing, 20000);
		assertTrue(score.isFinishing());
	}

	private String server(String name) throws Exception {
		return Host.call("PUT", "/playerGameCredit/setGet", "{\"userName\":\"" + name + "\",\"extraChipsToUpdate\":0}");
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int localChips(Activity activity) {
		RemedyDataBase db = new RemedyDataBase(activity);
		Cursor c = db.getReadableDatabase().rawQuery("SELECT CHIPS FROM PLAYER WHERE NAME = ?", new String[] { main.name });
		assertTrue(c.moveToFirst());
		int chips = c.getInt(0);
		c.close();
		db.close();
		return chips;
	}

	/** The opponent goes first (S502, P501 to the app); the app's Start then sends S502+S505 at once. */
	@Test
	public void wagerStartsTheGameWithOneSignalWhenTheOpponentWentFirst() throws Exception {
		WagerRoom wager = challenge(Host.openPlayRoom(main));
		assertEquals(WagerRoom.class, wager.getClass());
		bet(wager, 3);
		assertEquals(3, repository.getTableAvlChips());
		opponent.send("POST", "/gameSignal/signal/send", game("\"opponetGameBetChips\":2", "\"signalType\":\"S502\""));
		Host.waitFor(() -> repository.isPushP501StartGameRecievedOnWagerRoom(), 20000);
		wager.findViewById(R.id.startGame).performClick();
		Activity game = Host.follow(wager, 10000);
		assertEquals(GameRoom.class, game.getClass());
		assertEquals(2, repository.getMyOpponentBettingChips());
		assertEquals(999 - 3, localChips(game));
		String started = opponent.send("POST", "/gameSignal/signal/opponent/startGamePushConfirmation",
				game("\"opponetGameBetChips\":2,\"chips\":999", "\"signalType\":\"S505\""));
		assertTrue(started, started.contains("\"data\":3"));
	}

	/** Chicken Out › Yes sends S503: the app is back in MainRoom and the opponent gets P507. */
	@Test
	public void chickenOutLeavesTheWagerAndTellsTheOpponent() throws Exception {
		WagerRoom wager = challenge(Host.openPlayRoom(main));
		wager.findViewById(R.id.chikenOut).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();
		Host.waitFor(wager::isFinishing, 10000);
		assertTrue(wager.isFinishing());
		assertEquals(null, Host.nextScreen(wager, 100));
		Map<String, String> p507 = opponent.awaitPush("P507", 10000);
		assertNotNull(p507);
		assertEquals(main.name, p507.get("msgData"));
	}

	/**
	 * A whole game: the opponent takes a chip and confuses the app, then switches boards; it sets
	 * its score first (P701 to the app, setGet); Score shows the loss, opens ScoreAnalysis and
	 * OppShowOnGo, and Done settles the chips as the server did, counts the game and lists the
	 * opponent among the recent players.
	 */
	@Test
	public void gameAgainstTheOpponentEndsOnScoreAndDoneSettlesChips() throws Exception {
		GameRoom game = startGame(2, 1);
		assertEquals(1, repository.getMyOpponentBettingChips());
		assertEquals(997, localChips(game));

		opponent.send("PUT", "/player/gameRoom/common/effect", game(null, "\"gameEffectType\":7"));
		Host.waitFor(() -> localChips(game) == 996, 30000);
		assertEquals(opponent.name + " took a chip from you", game.animatedButton.getText().toString());
		assertEquals(996, localChips(game));

		ShadowDialog.reset();
		opponent.send("PUT", "/player/gameRoom/common/effect", game(null, "\"gameEffectType\":8"));
		Host.waitFor(() -> game.animatedButton.getText().toString().contains("confusion"), 30000);
		assertEquals(opponent.name + " just gave you a confusion tile", game.animatedButton.getText().toString());
		if (ShadowDialog.getLatestDialog() != null) {
			// a confusion remedy is held (remedies are drawn at registration): decline it
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_No).performClick();
		}

		String board = "[{\"cellPos\":400,\"cellFaceValue\":\"C\"},{\"cellPos\":401,\"cellFaceValue\":\"A\"},{\"cellPos\":402,\"cellFaceValue\":\"T\"}]";
		opponent.send("PUT", "/player/gameRoom/switch/effect/set", game(null, "\"switchGameContext\":{\"goAreaData\":" + board
				+ ",\"gotAreaData\":[],\"tileBank\":[\"E\",\"S\"]}"));
		Host.waitFor(() -> game.animatedButton.getText().toString().startsWith("You just switched"), 30000);
		assertEquals("You just switched places with " + opponent.name, game.animatedButton.getText().toString());
		assertEquals("c", game.cellInfo_Arr.get(400).getFaceValue());
		assertNotNull(opponent.awaitPush("P613", 10000));
		String got = opponent.send("PUT", "/player/gameRoom/switch/effect/get", game(null, null));
		assertTrue(got, got.contains("\"goAreaData\":[]"));

		setOpponentScore(50, board);
		Score score = toScore(game);
		// the app's own rules on the board it switched to: "cat" is one short word (1), and every tile is used (3)
		int mine = 4;
		assertEquals(mine, repository.getPlayerAscore());
		assertEquals(" " + mine, text(score, R.id.playerA_Score));
		assertEquals("50", text(score, R.id.playerB_Score));
		assertTrue(text(score, R.id.txt_M), text(score, R.id.txt_M).startsWith("Good try but " + opponent.name + " won"));
		assertEquals(996 + mine, localChips(score));

		score.findViewById(R.id.btn_SA).performClick();
		Activity analysis = Host.follow(score, 1000);
		assertEquals(ScoreAnalysis.class, analysis.getClass());
		analysis.findViewById(R.id.showNgo_B).performClick();
		OppShowOnGo shown = (OppShowOnGo) Host.follow(analysis, 1000);
		assertEquals("t", shown.cellInfo_Arr.get(402).getFaceValue());

		done(score);
		assertTrue(server(main.name), server(main.name).contains("\"chips\":" + (996 + mine)));
		assertEquals(996 + mine, localChips(main));
		Cursor stat = new StatsDatabase(main).getReadableDatabase()
				.rawQuery("SELECT TOTAL_GAME_PLAYED, GAME_LOST FROM PLAYER_STAT WHERE NAME = ?", new String[] { main.name });
		assertTrue(stat.moveToFirst());
		assertEquals(1, stat.getInt(0));
		assertEquals(1, stat.getInt(1));
		stat.close();
		Cursor recent = new RecentPlayerDatabase(main).getReadableDatabase()
				.rawQuery("SELECT PLAYER_NAME FROM \"" + main.name + "\"", null);
		assertTrue(recent.moveToFirst());
		assertEquals(opponent.name, recent.getString(0));
		recent.close();
	}

	/**
	 * After a finished game (a tie: the app set its score first, the opponent's setGet sent it
	 * P702) the opponent is listed in Recent and is challenged again from there.
	 */
	@Test
	public void recentListsTheLastOpponentForANewChallenge() throws Exception {
		GameRoom game = startGame(1, 1);
		Advertisement ad = endRound(game);
		String set = opponent.send("PUT", "/scoreAnalysis/set/score", game(null, "\"scoreDetails\":{\"gameScore\":0,\"betOpponent\":1}"));
		assertTrue(set, set.contains("OPPONENT_ALREADY_SET_SCORE_DATA_WAIT_FOR_SET_GET_PUSH"));
		assertNotNull(opponent.awaitPush("P701", 10000));
		String setGet = opponent.send("PUT", "/scoreAnalysis/setGet/score/1", game(null, "\"scoreDetails\":{\"gameScore\":0,\"betOpponent\":1}"));
		assertTrue(setGet, setGet.contains("\"gameScore\":0"));
		Score score = (Score) Host.follow(ad, 30000);
		assertTrue(text(score, R.id.txt_M), text(score, R.id.txt_M).startsWith("Game tied."));
		done(score);
		assertTrue(server(main.name), server(main.name).contains("\"chips\":" + (999 - 1 + 1)));

		PlayRoom play = Host.openPlayRoom(main);
		opponent.send("POST", "/player/opponentRoom/available", opponent.player());
		play.findViewById(R.id.btn_Opponent).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Recent).performClick();
		Dialog recent = ShadowDialog.getLatestDialog();
		TableLayout table = (TableLayout) recent.findViewById(R.id.table);
		assertEquals(1, table.getChildCount());
		Button listed = (Button) ((TableRow) table.getChildAt(0)).getChildAt(0);
		assertEquals(opponent.name, listed.getText().toString());
		listed.performClick();
		recent.findViewById(R.id.accept).performClick();
		assertEquals(WagerRoom.class, accept(play).getClass());
	}

	/** The opponent logs out mid-game: the app wins by forfeit, and Advertisement opens Score once. */
	@Test
	public void forfeitWinOpensScoreOnce() throws Exception {
		GameRoom game = startGame(1, 1);
		opponent.send("PUT", "/playerLogout/logout", opponent.player());
		clock(181);
		Host.waitFor(() -> Host.dialogText(R.id.tw1) != null, 10000);
		assertEquals("Looks like your opponent might", Host.dialogText(R.id.tw1));
		ShadowDialog.getLatestDialog().findViewById(R.id.bw).performClick();
		Activity ad = Host.follow(game, 1000);
		assertEquals(Advertisement.class, ad.getClass());
		assertEquals(Score.class.getName(), Host.nextScreen(ad, 1500).getComponent().getClassName());
		assertEquals(null, Host.nextScreen(ad, 3000));
	}

	/** The device turns while Advertisement counts down: only the new screen goes on to Score. */
	@Test
	public void advertisementTurnedGoesOnOnlyOnce() throws Exception {
		GameRoom game = startGame(1, 1);
		Advertisement ad = endRound(game);
		Activity turned = Host.rotate(ad);
		opponent.send("PUT", "/scoreAnalysis/set/score", game(null, "\"scoreDetails\":{\"gameScore\":0,\"betOpponent\":1}"));
		assertNotNull(opponent.awaitPush("P701", 10000));
		opponent.send("PUT", "/scoreAnalysis/setGet/score/1", game(null, "\"scoreDetails\":{\"gameScore\":0,\"betOpponent\":1}"));
		assertEquals(Score.class, Host.follow(turned, 30000).getClass());
		assertEquals(null, Host.nextScreen(ad, 25000));
	}

	/** The network fails as the round ends: the score can't be set, and the app says so instead of waiting. */
	@Test
	public void networkFailureAtTheEndOfTheRoundIsShown() throws Exception {
		GameRoom game = startGame(1, 1);
		clock(179);
		Host.networkDown();
		clock(2);
		Host.waitFor(() -> Host.dialogText(R.id.t1) != null, 10000);
		assertEquals("Oops, somethings happened with", Host.dialogText(R.id.t1));
		assertFalse(game.p.isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.addCancel).performClick();
		assertTrue(game.isFinishing());
	}

	/** The network fails while Advertisement waits to exchange scores: the app says so instead of waiting. */
	@Test
	public void networkFailureOnTheScoreExchangeIsShown() throws Exception {
		GameRoom game = startGame(1, 1);
		setOpponentScore(5, "[]");
		clock(181);
		Intent next = Host.nextScreen(game, 10000);
		Host.networkDown();
		Activity ad = Host.open(game, next);
		assertEquals(Advertisement.class, ad.getClass());
		Host.waitFor(() -> Host.dialogText(R.id.t1) != null, 25000);
		assertEquals("Oops, somethings happened", Host.dialogText(R.id.t1));
		ShadowDialog.getLatestDialog().findViewById(R.id.addCancel).performClick();
		assertTrue(ad.isFinishing());
	}

	/**
	 * Score › Earn More Chips › Yes opens AddForEarnChips; its ad earns a chip, which Done sends as
	 * extraChipsToUpdate: the server's chips and then PLAYER's CHIPS hold the win and the chip.
	 */
	@Test
	public void chipEarnedByAnAdReachesTheServerOnDone() throws Exception {
		GameRoom game = startGame(2, 1);
		setOpponentScore(-1, "[]");
		Score score = toScore(game);
		assertTrue(text(score, R.id.txt_M), text(score, R.id.txt_M).startsWith("YOU WON!"));
		int won = 999 - 2 + 2 * 2 + 3 + 1;
		assertEquals(won, localChips(score));

		score.findViewById(R.id.btn_EMC).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();
		Activity ad = Host.follow(score, 1000);
		assertEquals(AddForEarnChips.class, ad.getClass());
		Host.waitFor(ad::isFinishing, 1000);
		assertTrue(ad.isFinishing());
		assertEquals(1, repository.getChipsEarnedThroughAds());

		done(score);
		assertTrue(server(main.name), server(main.name).contains("\"chips\":" + (won + 1)));
		assertEquals(won + 1, localChips(main));
	}
}
