/*
 * Robolectric tests that play a solo round by touch, from a fresh login through WagerRoomSolo,
 * GameRoom, Score and the screens after it. Right after GameRoom opens, its tilesBank is swapped
 * for a Deal so the rack's letters are known; effect is set the same way where a test needs one.
 * Chips and tiles are moved with real touch gestures, and the main looper's clock is advanced to
 * run the round out. Each image is read back as the name of the drawable resource it shows, and
 * chips and remedies are read from the local PLAYER table.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;
import co.brivatro.getgotgo.tiles.TilesBank;
import co.brivatro.getgotgo.tiles.TilesEffect;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The solo game from the start, on the launcher's screen (Robolectric's default, 320x470): the
 * wager, a round played by touch, its score and what follows it. Only the tile bank and the tile
 * effects, which are random, are handed to GameRoom.
 */
@RunWith(RobolectricTestRunner.class)
public class SoloGameTest {

	/**
	 * Set by openWager; chips and remedies use it as their context, and the last test returns to
	 * it after Done.
	 */
	private MainRoom main;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	@Test
	public void soloRoundScoresTheWordNotTheNonWordAndPaysTheBets() throws Exception {
		WagerRoomSolo wager = openWager("soloRound");
		// Four chips: one on Box, one on 9 Words and two on 9-Letter Words, taken from slots 8
		// down to 5 of the top row.
		bet(wager, 8, R.id.S_box, 0);
		bet(wager, 7, R.id.S_nineWords, 4);
		bet(wager, 6, R.id.S_nineLetterWords, 4);
		bet(wager, 5, R.id.S_nineLetterWords, 5);
		assertTrue(wager.findViewById(R.id.accept_bet).isEnabled());
		wager.findViewById(R.id.accept_bet).performClick();
		// Nine faces fill the rack, and x and q wait in the draw for later Gets. The grid ends up
		// with breakfast across row 2, columns 1 to 9, and b, x, q down column 1.
		GameRoom game = startRound(wager, "b", "r", "e", "a", "k", "f", "a", "s", "t", "x", "q");

		get(game);
		for (int slot : new int[] { 8, 7, 0, 1, 2, 3, 4, 5, 6 }) {
			place(game, slot, 2, 1 + slot);
		}
		get(game);
		place(game, 0, 3, 1);
		get(game);
		place(game, 0, 4, 1);
		assertEquals("b", face(cell(game, 2, 1)));
		assertEquals("t", face(cell(game, 2, 9)));
		assertEquals("q", face(cell(game, 4, 1)));

		// Idling the main looper 181 s past the start ends the round, and GameRoom moves on to
		// Score.
		ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
		Activity score = Host.follow(game, 5000);
		assertEquals(Score.class, score.getClass());
		// "breakfast" is one 9-letter word: 9 chips; the down non-word "bxq" adds none.
		assertEquals(" 9", text(score, R.id.playerA_Score));
		// 999 less the 4 chips bet, plus the score and the 9-letter-word bet paid three times.
		assertEquals(999 - 4 + 9 + 2 * 3, chips("soloRound"));
	}

	@Test
	public void getRefillsTheSlotATileWasTakenFrom() throws Exception {
		// Ten faces: nine fill the rack and m stays in the draw for the refill.
		GameRoom game = startRound(openWager("soloGet"), "c", "a", "t", "s", "d", "o", "g", "e", "n", "m");
		get(game);
		place(game, 4, 2, 2);
		// The slot a tile was taken from shows letterback until Get. Get then fills that slot with
		// the next face, m, and leaves the other slots as they were, with c in slot 0 and n in
		// slot 8.
		assertEquals("letterback", face(slot(game, 4)));
		get(game);
		assertEquals("m", face(slot(game, 4)));
		assertEquals("c", face(slot(game, 0)));
		assertEquals("n", face(slot(game, 8)));
	}

	@Test
	public void wildTileOnTheGridTakesTheLetterChosen() throws Exception {
		GameRoom game = startRound(openWager("soloWild"), "c", "a", "t", "s", "d", "o", "g", "e", "n", "wild");
		// Set before the first Get, so the wild tile's effect is code 5 whenever it is asked for.
		game.effect = effect("5");
		get(game);
		place(game, 2, 2, 2);
		// A wild tile stays in the rack, its effect firing, only from 30 s in to the last 30 s.
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		get(game);
		// The wild tile came into slot 2, the slot that placing the t had emptied.
		assertEquals("wild_tile", face(slot(game, 2)));
		// The clock moves on 4 s before the wild tile is placed. Dropping it on the grid opens the
		// letter chooser, whose mm button closes the chooser and puts m in the cell.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		ShadowDialog.reset();
		place(game, 2, 5, 5);
		Dialog chooser = ShadowDialog.getLatestDialog();
		assertTrue(chooser.isShowing());
		chooser.findViewById(R.id.mm).performClick();
		assertFalse(chooser.isShowing());
		assertEquals("m", face(cell(game, 5, 5)));
	}

	@Test
	public void remedyHeldCancelsTheEffectThatWouldHit() throws Exception {
		GameRoom game = startRound(openWager("soloRem"), "c", "a", "t", "s", "d", "o", "g", "e", "n");
		// Read before play, in the order REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT.
		int[] remedies = remedies("soloRem");
		// The kind held first: 1 wipeout comes as a tile; 2 confusion, 3 motion sickness and 4 bump
		// come as the effect of a wild tile.
		int kind = remedies[0];
		get(game);
		for (int slot = 0; slot < 8; slot++) {
			// Puts c a t s d o g e across row 0, columns 0 to 7, and leaves n alone in slot 8, so
			// any tile that moved or was cleared would show.
			place(game, slot, 0, slot);
		}
		// After 31 s the draw is empty, because all nine faces are in play. The face added next is
		// therefore the one the next Get draws, and the effect code is set equal to the held kind.
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		((Deal) game.tilesBank).faces.add(kind == 1 ? "wipeout" : "wild");
		game.effect = effect("" + kind);
		ShadowDialog.reset();
		get(game);
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		// The remedy offer dialog appears with tV3 ending in " remedy"; Yes uses the remedy.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(Host.dialogText(R.id.tV3).endsWith(" remedy"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Yes).performClick();
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);

		// Nothing moved or cleared on the grid or in the rack, and no motion sickness.
		String placed = "catsdoge";
		for (int col = 0; col < 8; col++) {
			assertEquals(placed.substring(col, col + 1), face(cell(game, 0, col)));
		}
		assertEquals("n", face(slot(game, 8)));
		assertFalse(game.motionsickenessEffect);
		// Using it hides remedy1, sets the first remedy column to 0 and takes one off
		// REMEDY_COUNT, while the other two columns stay as they were.
		assertEquals(View.INVISIBLE, game.findViewById(R.id.remedy1).getVisibility());
		int[] after = remedies("soloRem");
		assertEquals(0, after[0]);
		assertEquals(remedies[1], after[1]);
		assertEquals(remedies[2], after[2]);
		assertEquals(remedies[3] - 1, after[3]);
	}

	@Test
	public void scoreAnalysisAndTotalScoreShowTheRoundAndDoneReturnsToMainRoom() throws Exception {
		GameRoom game = startRound(openWager("soloScore"), "b", "r", "e", "a", "k", "f", "a", "s", "t");
		get(game);
		// The same word as the first test, with no bets and all nine tiles placed.
		for (int slot = 0; slot < 9; slot++) {
			place(game, slot, 2, 1 + slot);
		}
		ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
		Activity score = Host.follow(game, 5000);
		// One 9-letter word, 9 chips, and every tile used, 3 more.
		assertEquals(" 12", text(score, R.id.playerA_Score));

		score.findViewById(R.id.btn_SA).performClick();
		Activity analysis = Host.follow(score, 1000);
		assertEquals(SoloScoreAnalysis.class, analysis.getClass());
		assertEquals(" 12", text(analysis, R.id.playerAscore));
		assertEquals(" 9", text(analysis, R.id.nineandmore));
		assertEquals(" 0", text(analysis, R.id.onetofivetileword));
		assertEquals(" 3", text(analysis, R.id.unusedtile));
		assertEquals(" 0", text(analysis, R.id.pnineletterword));

		analysis.findViewById(R.id.showNgo_A).performClick();
		TotalScore total = (TotalScore) Host.follow(analysis, 1000);
		assertEquals("12", text(total, R.id.playerAScore));
		// TotalScore's table uses the grid's positions, so the word sits in row 2 from child 1.
		// Each face is the letter plus 2, e.g. b2, and row 3, child 1 shows no image.
		ViewGroup board = (ViewGroup) total.findViewById(R.id.tbl);
		String word = "breakfast";
		for (int col = 0; col < 9; col++) {
			View cell = ((ViewGroup) board.getChildAt(2)).getChildAt(1 + col);
			assertEquals(word.charAt(col) + "2", face(cell));
		}
		assertEquals(null, face(((ViewGroup) board.getChildAt(3)).getChildAt(1)));

		total.findViewById(R.id.backTotalScore).performClick();
		Host.returnTo(analysis);
		analysis.findViewById(R.id.s_Back).performClick();
		Host.returnTo(score);
		// Done closes Score and returns to MainRoom, where the 12 points have been added to 999
		// chips and show as " 1,011".
		score.findViewById(R.id.btn_D).performClick();
		assertTrue(score.isFinishing());
		Host.returnTo(main);
		assertEquals(999 + 12, chips("soloScore"));
		assertEquals(" 1,011", text(main, R.id.mainroomScore));
	}

	/** From the start: logs in, takes a Play hotspot and PlayRoom's Solo, and answers WagerRoomSolo. */
	private WagerRoomSolo openWager(String name) throws Exception {
		main = Host.logIn(name);
		Activity play = Host.openPlayRoom(main);
		play.findViewById(R.id.btn_Solo).performClick();
		WagerRoomSolo wager = (WagerRoomSolo) Host.follow(play, 10000);
		// Waits until the Box row has children, that is, until the wager screen has built its bet
		// rows.
		Host.waitFor(() -> ((ViewGroup) wager.findViewById(R.id.S_box)).getChildCount() > 0, 2000);
		return wager;
	}

	/** Drags the chip shown in that slot of the top row onto the slot shown in a bet row. */
	private static void bet(WagerRoomSolo wager, int chip, int row, int slot) {
		ViewGroup chips = (ViewGroup) wager.findViewById(R.id.S_chipsView);
		// The slots of a bet row, like the chips of the top row, are the children of that row's
		// first child.
		ImageView target = (ImageView) ((ViewGroup) ((ViewGroup) wager.findViewById(row)).getChildAt(0)).getChildAt(slot);
		drag(chips, centre(((ViewGroup) chips.getChildAt(0)).getChildAt(chip)), centre(target));
		// A slot that has taken a chip shows the chip drawable.
		assertEquals("chip", face(target));
	}

	/** Starts the round from the wager, hands GameRoom its draw and waits out the 3-2-1. */
	private static GameRoom startRound(WagerRoomSolo wager, String... draw) throws Exception {
		wager.findViewById(R.id.startGame_S).performClick();
		GameRoom game = (GameRoom) Host.follow(wager, 2000);
		// Swapped in as soon as GameRoom opens, before any Get. The wait then requires startRR to
		// be hidden within 5 s.
		game.tilesBank = new Deal(draw);
		assertTrue(Host.waitFor(() -> game.findViewById(R.id.startRR).getVisibility() != View.VISIBLE, 5000));
		return game;
	}

	private static void get(GameRoom game) {
		game.findViewById(R.id.getBtn).performClick();
		// Runs the main looper's pending work, so the refill has shown before the next step.
		ShadowLooper.idleMainLooper();
	}

	/** Drags the tile in that rack slot onto the grid cell shown at that row and column. */
	private static void place(GameRoom game, int slot, int row, int col) {
		drag(game.findViewById(R.id.lltiles), centre(slot(game, slot)), centre(cell(game, row, col)));
	}

	private static View slot(GameRoom game, int slot) {
		return ((ViewGroup) ((ViewGroup) game.findViewById(R.id.lltiles)).getChildAt(0)).getChildAt(slot);
	}

	private static View cell(GameRoom game, int row, int col) {
		// Grid rows are tableLayout1's children and the cells are their children, so (2, 1) is the
		// second cell of the third row.
		return ((ViewGroup) ((ViewGroup) game.findViewById(R.id.tableLayout1)).getChildAt(row)).getChildAt(col);
	}

	/** The centre of a view on the screen; the view must lie wholly on the screen. */
	private static int[] centre(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		View screen = view.getRootView();
		// The whole view must lie inside the root view's bounds, or the test stops with "on
		// screen".
		assertTrue("on screen", new Rect(0, 0, screen.getWidth(), screen.getHeight())
				.contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())));
		// For example, a 30x30 view at (40, 100) has its centre at (55, 115).
		return new int[] { at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2 };
	}

	/** A finger put down on a view and lifted elsewhere: the touched view gets the whole gesture. */
	private static void drag(View touched, int[] from, int[] to) {
		int[] at = new int[2];
		touched.getLocationOnScreen(at);
		// The start point must fall inside the touched view, since every event goes to it alone. A
		// MOVE to the midpoint comes before the MOVE to the end.
		assertTrue(new Rect(at[0], at[1], at[0] + touched.getWidth(), at[1] + touched.getHeight()).contains(from[0], from[1]));
		long down = SystemClock.uptimeMillis();
		for (int[] event : new int[][] { { MotionEvent.ACTION_DOWN, from[0], from[1] },
				{ MotionEvent.ACTION_MOVE, (from[0] + to[0]) / 2, (from[1] + to[1]) / 2 },
				{ MotionEvent.ACTION_MOVE, to[0], to[1] }, { MotionEvent.ACTION_UP, to[0], to[1] } }) {
			// All events share the DOWN time, which makes them one gesture; each is recycled after
			// dispatch, and the looper is idled so the work it posts runs before the next event.
			MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), event[0], event[1], event[2], 0);
			touched.dispatchTouchEvent(e);
			e.recycle();
			ShadowLooper.idleMainLooper();
		}
	}

	/** The name of the drawable an image view shows, or null. */
	private static String face(View view) {
		ImageView image = (ImageView) view;
		if (image.getDrawable() == null) {
			return null;
		}
		// Robolectric's shadow keeps the resource id the drawable was created from; its entry name
		// is, e.g., letterback or chip.
		return view.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int chips(String name) {
		// Opened with main as the context; the player's row must exist.
		SQLiteDatabase db = new RemedyDataBase(main).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT CHIPS FROM PLAYER WHERE NAME = ?", new String[] { name });
		assertTrue(c.moveToFirst());
		int chips = c.getInt(0);
		c.close();
		return chips;
	}

	private int[] remedies(String name) {
		SQLiteDatabase db = new RemedyDataBase(main).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT FROM PLAYER WHERE NAME = ?",
				new String[] { name });
		assertTrue(c.moveToFirst());
		int[] remedies = { c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3) };
		c.close();
		return remedies;
	}

	/** The draw handed to GameRoom: the faces in this order; taking and returning work as in the bank. */
	static class Deal extends TilesBank {
		final LinkedList<String> faces;

		Deal(String... faces) {
			this.faces = new LinkedList<String>(Arrays.asList(faces));
		}

		@Override
		public String getTile() {
			// getTile only looks at the first face. The face leaves the draw when removeTile is
			// called, which removes its first occurrence, so with a, a the second a stays.
			return faces.isEmpty() ? "" : faces.getFirst();
		}

		@Override
		public void removeTile(String faceValue) {
			faces.remove(faceValue);
		}

		@Override
		public void returnToTileBank(String faceValue) {
			// A returned face goes to the end, behind every face still waiting.
			faces.add(faceValue);
		}
	}

	/** The tile effect handed to GameRoom. */
	private static TilesEffect effect(String code) {
		// Answers the same code every time it is asked.
		return new TilesEffect() {
			@Override
			public String getTileEffect() {
				return code;
			}
		};
	}
}
