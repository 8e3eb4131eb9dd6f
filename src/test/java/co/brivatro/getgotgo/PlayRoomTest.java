/*
 * Robolectric tests that start from a login and drive PlayRoom and the screens it opens with
 * clicks and touch events. Opponent plays the other device's side of a challenge, through pushes
 * and signals. Results are checked in three places: the chip totals in GGGCommonRepository, the
 * dialogs PlayRoom shows, and the player's row in the local PLAYER table. Each test uses player
 * names of its own, and the Facebook test sets system properties only inside its try block.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.utility.RawRect;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs behind PlayRoom, from the start: the solo wager and the challenges. */
@RunWith(RobolectricTestRunner.class)
public class PlayRoomTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	/**
	 * Drags with one finger between the centres of two of WagerRoomSolo's hit areas (its own rects, in
	 * screen coordinates), as the screen gets it: the chip row takes the whole gesture.
	 */
	private static void drag(WagerRoomSolo wager, Rect from, Rect to) throws Exception {
		// The gesture is a DOWN at the first centre, one MOVE straight to the second centre and an
		// UP there, 50 ms apart. All three go to the window's decor view, so the screen's own
		// touch routing picks which view receives them.
		int[] a = { from.centerX(), from.centerY() }, b = { to.centerX(), to.centerY() };
		long t = SystemClock.uptimeMillis();
		View screen = wager.getWindow().getDecorView();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, b[0], b[1], 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, b[0], b[1], 0));
		// The condition is never true, so waitFor simply lets 200 ms pass, giving the drop time to
		// be handled before the next drag begins.
		Host.waitFor(() -> false, 200);
	}

	/** Opens WagerRoomSolo by PlayRoom's Solo and places one chip each on Box, 9 Words and 9-Letter Words. */
	private static WagerRoomSolo betSolo(PlayRoom room) throws Exception {
		room.findViewById(R.id.btn_Solo).performClick();
		WagerRoomSolo wager = (WagerRoomSolo) Host.follow(room, 10000);
		// Waits until the 9-Letter Words row holds its 9 rects before any rect is read for a drag.
		Host.waitFor(() -> wager.nineletterwordChipsrect_ArrS.size() == 9, 2000);
		// Accept is off while no chip is bet; after the three drags, one for each bet row, it must
		// be on.
		assertFalse(wager.accept_bet.isEnabled());
		drag(wager, wager.chipsrect_ArrS.get(0), wager.boxChipsrect_ArrS.get(0));
		drag(wager, wager.chipsrect_ArrS.get(1), wager.ninewordChipsrect_ArrS.get(0));
		drag(wager, wager.chipsrect_ArrS.get(2), wager.nineletterwordChipsrect_ArrS.get(0));
		assertTrue(wager.accept_bet.isEnabled());
		return wager;
	}

	/** A column of the player's row in the local PLAYER table. */
	private static String player(Activity activity, String name, String column) {
		RemedyDataBase players = new RemedyDataBase(activity);
		// The name is passed as a bound argument; the column is part of the query text.
		Cursor c = players.getReadableDatabase().rawQuery("SELECT " + column + " FROM PLAYER WHERE NAME = ?", new String[] { name });
		// The test fails if the player has no local row; the value comes back as text, so CHIPS
		// reads as "999".
		assertTrue(c.moveToFirst());
		String value = c.getString(0);
		c.close();
		players.close();
		return value;
	}

	/** PlayRoom › Back › Yes: the player leaves the pool, so later random pairings don't find it. */
	private static void leave(PlayRoom room) throws Exception {
		room.findViewById(R.id.btn_Back).performClick();
		// dialog2 is the confirmation that Back opens; Yes on it finishes PlayRoom, which the wait
		// then checks.
		room.dialog2.findViewById(R.id.btn_Yes).performClick();
		Host.waitFor(room::isFinishing, 5000);
	}

	@Test
	public void soloWagerTakesTheBetsOnAcceptChickenOutPutsThemBackAndStartWritesChips() throws Exception {
		GGGCommonRepository repository = GGGCommonRepository.getInstance();
		MainRoom main = Host.logIn("solo1");
		WagerRoomSolo wager = betSolo(Host.openPlayRoom(main));
		wager.accept_bet.performClick();
		// Accept takes all three one-chip bets from the in-game total at once: 999 - 3 = 996.
		// Accept then turns off.
		assertEquals(996, repository.getTotalChipsInGame());
		assertFalse(wager.accept_bet.isEnabled());
		wager.chikenOut_S.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();
		// Chicken Out › Yes puts the bets back and closes the wager; the local row still holds
		// 999.
		assertEquals(999, repository.getTotalChipsInGame());
		assertTrue(wager.isFinishing());
		assertEquals("999", player(wager, "solo1", "CHIPS"));

		wager = betSolo(Host.openPlayRoom(main));
		// The three placed chips are dragged away again, two back to the chip row and one to
		// RawRect.RECT_LEFT_TOP_CORNER_S. Accept stays on and takes 999 - 1 = 998, so one chip is
		// still bet after these drags.
		drag(wager, wager.boxChipsrect_ArrS.get(0), wager.chipsrect_ArrS.get(0));
		drag(wager, wager.ninewordChipsrect_ArrS.get(0), wager.chipsrect_ArrS.get(1));
		drag(wager, wager.nineletterwordChipsrect_ArrS.get(0), RawRect.RECT_LEFT_TOP_CORNER_S);
		assertTrue(wager.accept_bet.isEnabled());
		wager.accept_bet.performClick();
		assertEquals(998, repository.getTotalChipsInGame());
		wager.chikenOut_S.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();

		// Third round: after Accept, Start writes the 996 to the local row before GameRoom opens.
		wager = betSolo(Host.openPlayRoom(main));
		wager.accept_bet.performClick();
		assertEquals(996, repository.getTotalChipsInGame());
		wager.startGame_S.performClick();
		assertEquals("996", player(wager, "solo1", "CHIPS"));
		assertEquals(GameRoom.class, Host.follow(wager, 1000).getClass());
	}

	/** The opponent's app: it idles in the available pool. */
	private static Opponent idleOpponent(String name) throws Exception {
		Opponent opponent = new Opponent(name);
		// The stub is posted to the available pool, which searches by name and random pairings
		// look in.
		opponent.send("POST", "/player/opponentRoom/available", opponent.player());
		return opponent;
	}

	/** The opponent answers the challenge its P405 (or P404) push brought; answers the server's status. */
	private static String answer(Opponent opponent, String push, String signal) throws Exception {
		// Waits up to 5 s for the push; its gameID is the challenge session that the signal names.
		// In these tests S401B gets CHALLENGE_ACCEPTED and S403 gets CHALLENGE_REJECTED.
		Map<String, String> challenge = opponent.awaitPush(push, 5000);
		return opponent.send("PUT", "/player/opponentRoom/challenge/signal",
				"{\"challengedSessionID\":\"" + challenge.get("gameID") + "\",\"signalType\":\"" + signal + "\"}");
	}

	/** PlayRoom › Opponent › Search › Search: the search-by-name dialog. */
	private static void openSearch(PlayRoom room) {
		room.findViewById(R.id.btn_Opponent).performClick();
		room.dialog_opponent.findViewById(R.id.btn_Search).performClick();
		room.dialog_search.findViewById(R.id.btnSearch).performClick();
	}

	/** Types a name in the search-by-name dialog and searches; answers what the dialog then says. */
	private static String search(PlayRoom room, String name) throws Exception {
		room.ed_Opponent.setText(name);
		room.btn_S_Oppo.performClick();
		// p is the progress dialog shown while the search runs. Once it closes, tv3, tv1 and tv2
		// are joined with | so that one string compares all three; an unknown name gives "|nobody1
		// not found...| ".
		Host.waitFor(() -> !room.p.isShowing(), 5000);
		return room.tv3.getText() + "|" + room.tv1.getText() + "|" + room.tv2.getText();
	}

	@Test
	public void challengeByNameFindsAnIdlePlayerWhoAcceptsAndOpensWagerRoom() throws Exception {
		Opponent opponent = idleOpponent("named1");
		PlayRoom room = Host.openPlayRoom(Host.logIn("namer1"));
		openSearch(room);
		assertEquals("|nobody1 not found...| ", search(room, "nobody1"));
		assertEquals("named1| Found...|Waiting for response.", search(room, "named1"));
		// While the challenge is waiting for an answer, the recall button stays off.
		assertFalse(room.btn_R_Oppo.isEnabled());

		// After the opponent accepts through the push, PlayRoom opens WagerRoom, stores the
		// accepted name and is destroyed.
		assertEquals("\"CHALLENGE_ACCEPTED\"", answer(opponent, "P405", "S401B"));
		Activity wager = Host.follow(room, 10000);
		assertEquals(WagerRoom.class, wager.getClass());
		assertEquals("named1", GGGCommonRepository.getInstance().getAcceptedOpponentName());
		assertTrue(room.isDestroyed());
	}

	@Test
	public void rejectedChallengeShowsThePopupAndARecallAfter30sExpiresTheChallenge() throws Exception {
		Opponent opponent = idleOpponent("named2");
		PlayRoom room = Host.openPlayRoom(Host.logIn("namer2"));
		openSearch(room);
		search(room, "named2");
		assertEquals("\"CHALLENGE_REJECTED\"", answer(opponent, "P405", "S403"));
		// The reject popup shows the rejecting player's name in oppoName; clicking the popup
		// closes it.
		Host.waitFor(() -> "named2".equals(Host.dialogText(R.id.oppoName)), 5000);
		assertEquals("named2", Host.dialogText(R.id.oppoName));
		ShadowDialog.getLatestDialog().findViewById(R.id.opponentRejectpopup).performClick();

		openSearch(room);
		search(room, "named2");
		// The second challenge is never answered: the opponent only reads the push, to keep its
		// gameID.
		Map<String, String> challenge = opponent.awaitPush("P405", 5000);
		// The recall button is off for about 30 s. A 28 s wait ends with it still off, because
		// waitFor's result is not used and the assert after it does the check. The button then
		// comes on within the next 2 s.
		Host.waitFor(() -> room.btn_R_Oppo.isEnabled(), 28000);
		assertFalse(room.btn_R_Oppo.isEnabled());
		Host.waitFor(() -> room.btn_R_Oppo.isEnabled(), 2000);
		room.btn_R_Oppo.performClick();
		Host.waitFor(() -> !room.p.isShowing(), 5000);
		// Recalling ended the challenge, so an accept that arrives late gets
		// CHALLENGE_SESSION_EXPIRED.
		assertEquals("\"CHALLENGE_SESSION_EXPIRED\"", opponent.send("PUT", "/player/opponentRoom/challenge/signal",
				"{\"challengedSessionID\":\"" + challenge.get("gameID") + "\",\"signalType\":\"S401B\"}"));
		// Both players are taken out of the available pool before the test ends.
		leave(room);
		opponent.send("PUT", "/player/opponentRoom/available/remove", opponent.player());
	}

	@Test
	public void anIncomingChallengeShowsTheAlertRejectTellsTheChallengerAndAcceptOpensWagerRoom() throws Exception {
		// Here the opponent is the challenger; it is registered and logged in but never added to
		// the pool.
		Opponent opponent = new Opponent("chall3");
		PlayRoom room = Host.openPlayRoom(Host.logIn("chald3"));
		Host.leaveAndReturn(room);
		opponent.send("PUT", "/player/opponentRoom/opponent/search",
				"{\"challenger\":" + opponent.player() + ",\"challenged\":{\"userName\":\"chald3\"}}");
		// A challenge by name brings up dialog_opponent_challenge. assertFalse on the 10 s wait
		// shows that the dialog stays up rather than closing by itself.
		Host.waitFor(() -> room.dialog_opponent_challenge != null && room.dialog_opponent_challenge.isShowing(), 5000);
		Dialog byName = room.dialog_opponent_challenge;
		assertFalse(Host.waitFor(() -> !byName.isShowing(), 10000));
		assertEquals("chall3", ((TextView) byName.findViewById(R.id.opponentName)).getText().toString());
		// Reject sends the challenger a P407 push whose msgData is the name of the player who was
		// challenged.
		byName.findViewById(R.id.opponentReject).performClick();
		assertEquals("chald3", opponent.awaitPush("P407", 5000).get("msgData"));

		// Next the opponent asks for a random pairing: it gets a P402 naming the same player, and
		// PlayRoom shows a new challenge dialog object, not the first one.
		opponent.send("POST", "/player/opponentRoom/randomService", opponent.player());
		assertEquals("chald3", opponent.awaitPush("P402", 5000).get("msgData"));
		Host.waitFor(() -> room.dialog_opponent_challenge != byName && room.dialog_opponent_challenge.isShowing(), 5000);
		assertEquals("chall3", ((TextView) room.dialog_opponent_challenge.findViewById(R.id.opponentName)).getText().toString());
		room.dialog_opponent_challenge.findViewById(R.id.opponentAccept).performClick();
		// Accept opens WagerRoom, and the game session id held by the repository equals the gameID
		// of the P401 push the opponent receives.
		assertEquals(WagerRoom.class, Host.follow(room, 10000).getClass());
		assertEquals(opponent.awaitPush("P401", 5000).get("gameID"), GGGCommonRepository.getInstance().getMyGameSessionId());
	}

	/** PlayRoom › Opponent › Search › Facebook: signs in to Facebook as the setting facebook.user says. */
	private static void openFacebook(PlayRoom room) {
		room.findViewById(R.id.btn_Opponent).performClick();
		room.dialog_opponent.findViewById(R.id.btn_Search).performClick();
		room.dialog_search.findViewById(R.id.txtV_facebook).performClick();
	}

	/** The row of the friends list that shows that name. */
	private static View friend(FacebookFriends friends, String name) {
		// Compares each row's second child, the name text, against the name; null means no row
		// shows that name.
		for (int i = 0; i < friends.fb_listTable.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) friends.fb_listTable.getChildAt(i);
			if (((TextView) row.getChildAt(1)).getText().toString().equals(name)) {
				return row;
			}
		}
		return null;
	}

	@Test
	public void facebookFriendsInTheGameCanBeChallengedAndAFacebookIdHeldByAnotherLocalPlayerIsRefused() throws Exception {
		// Each entry is an id before the colon and a display name after it, and the signed-in
		// user's id ends up in FACEBOOKID. The finally block clears both properties whatever the
		// outcome.
		System.setProperty("facebook.user", "fb-app7:Fay");
		System.setProperty("facebook.friends", "fb-none7:Nina,fb-opp7:Otto");
		try {
			Opponent opponent = new Opponent("fbopp7");
			// Only the second friend's id belongs to a game player, because the opponent is given
			// that id and put in the pool.
			opponent.send("PUT", "/socialNetwork/update/facebookID", "{\"player\":" + opponent.player() + ",\"facebookID\":\"fb-opp7\"}");
			opponent.send("POST", "/player/opponentRoom/available", opponent.player());
			PlayRoom room = Host.openPlayRoom(Host.logIn("fbapp7"));
			openFacebook(room);
			FacebookFriends friends = (FacebookFriends) Host.follow(room, 10000);
			// Both friends are listed, whether they play the game or not.
			assertEquals(2, friends.fb_listTable.getChildCount());

			friend(friends, "Nina").performClick();
			Host.waitFor(() -> !friends.p.isShowing(), 5000);
			// A friend whose id no player holds gets the not-found alert; GcmOk closes it.
			assertEquals("Player not found", Host.dialogText(R.id.txt_Alert111));
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_GcmOk).performClick();

			friend(friends, "Otto").performClick();
			Host.waitFor(() -> !friends.p.isShowing(), 5000);
			assertEquals("Otto found...", Host.dialogText(R.id.txt_Alert11));
			assertEquals("\"CHALLENGE_ACCEPTED\"", answer(opponent, "P405", "S401B"));
			assertEquals(WagerRoom.class, Host.follow(friends, 10000).getClass());
			// Accepting moves on to WagerRoom, finishes PlayRoom and saves the signed-in id on
			// this player's local row.
			assertTrue(room.isFinishing());
			assertEquals("fb-app7", player(room, "fbapp7", "FACEBOOKID"));

			// A second local player signs in with the same id: the refusal text shows, no next
			// screen opens within 1 s and no id is saved for that player.
			room = Host.openPlayRoom(Host.logIn("fbapp7b"));
			// Clearing the dialogs left from the first half means dialogText reads only what this
			// attempt shows.
			ShadowDialog.reset();
			openFacebook(room);
			Host.waitFor(() -> Host.dialogText(R.id.t1) != null, 5000);
			assertEquals("This Facebook ID has already", Host.dialogText(R.id.t1));
			assertEquals(null, Host.nextScreen(room, 1000));
			assertEquals(null, player(room, "fbapp7b", "FACEBOOKID"));
			leave(room);
		} finally {
			System.clearProperty("facebook.user");
			System.clearProperty("facebook.friends");
		}
	}
}
