package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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

	/** MainRoom › l_play: PlayRoom, once it has joined the pool. */
	private PlayRoom playRoom() throws Exception {
		main.findViewById(R.id.l_play).performClick();
		PlayRoom play = (PlayRoom) Host.follow(main, 1000);
		Host.waitFor(() -> play.p != null && !play.p.isShowing(), 10000);
		return play;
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
		return (WagerRoom) Host.follow(play, 10000);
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

	private int localChips(Activity activity) {
		Cursor c = new RemedyDataBase(activity).getReadableDatabase()
				.rawQuery("SELECT CHIPS FROM PLAYER WHERE NAME = ?", new String[] { main.name });
		assertTrue(c.moveToFirst());
		int chips = c.getInt(0);
		c.close();
		return chips;
	}

	/** The opponent goes first (S502, P501 to the app); the app's Start then sends S502+S505 at once. */
	@Test
	public void wagerStartsTheGameWithOneSignalWhenTheOpponentWentFirst() throws Exception {
		WagerRoom wager = challenge(playRoom());
		assertEquals(WagerRoom.class, wager.getClass());
		bet(wager, 3);
		assertEquals(3, repository.getTableAvlChips());
		opponent.send("POST", "/gameSignal/signal/send", game("\"opponetGameBetChips\":2", "\"signalType\":\"S502\""));
		Host.waitFor(() -> repository.isPushP501StartGameRecievedOnWagerRoom(), 10000);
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
		WagerRoom wager = challenge(playRoom());
		wager.findViewById(R.id.chikenOut).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();
		Host.waitFor(wager::isFinishing, 10000);
		assertTrue(wager.isFinishing());
		assertEquals(null, Host.nextScreen(wager, 100));
		Map<String, String> p507 = opponent.awaitPush("P507", 10000);
		assertNotNull(p507);
		assertEquals(main.name, p507.get("msgData"));
	}
}
