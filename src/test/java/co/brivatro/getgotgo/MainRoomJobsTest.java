/*
 * Drives MainRoom's buttons end to end against the local PLAYER and PLAYER_STAT tables and the
 * game server. Each test logs in a fresh player through Host and seeds earlier play with update.
 * It then clicks a view and takes the next screen from Host.follow, or the newest dialog from
 * ShadowDialog. Finally it checks both what is shown and what query and serverDetails read back.
 * ShadowDialog.reset comes before each click whose dialog is read, so getLatestDialog cannot
 * answer an older one. The asserts expect a new player to start with 999 chips.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main room's jobs, each from the start through the screens and choosers as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainRoomJobsTest {

	/**
	 * Static, so it keeps counting across the class's tests and each test logs in under a name no
	 * earlier test used; switchesToAnotherLocalPlayerOrAddsANewOne takes a second number for its
	 * other player.
	 */
	private static int players;

	private String name;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		// The first test gets mrj0 and the next mrj1, unless a test took an extra number in
		// between.
		name = "mrj" + players++;
	}

	/** The first row that the query answers from the PLAYER database. */
	private static Cursor query(String sql, String... args) {
		// Opens a new RemedyDataBase on the application context, so it reads what the screens
		// wrote; asserting moveToFirst makes a missing row fail here instead of at the first
		// getInt.
		Cursor c = new RemedyDataBase(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, args);
		assertTrue(c.moveToFirst());
		return c;
	}

	/** Sets up what earlier play left in the PLAYER row. */
	private static void update(String sql, Object... args) {
		// Values go in as bind arguments of execSQL, so the player name is never spliced into the
		// SQL text.
		new RemedyDataBase(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(sql, args);
	}

	/** The player's chips and remedies as the server holds them. */
	private static JSONObject serverDetails(String player) throws Exception {
		// Sends zero as extraChipsToUpdate and keeps only the playerRemedyChipsDetails object of
		// the JSON answer, where the asserts read chips, remedy_1 to remedy_3 and remedyCount.
		return new JSONObject(Host.call("PUT", "/playerGameCredit/setGet",
				"{\"userName\":\"" + player + "\",\"extraChipsToUpdate\":0}")).getJSONObject("playerRemedyChipsDetails");
	}

	/** The buttons inside a view, in the order they appear. */
	private static List<Button> buttons(View view, List<Button> out) {
		// Depth first: a Button is added when met and a ViewGroup is searched child by child, so
		// the list follows layout order; any other view adds nothing.
		if (view instanceof Button) {
			out.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	private static List<String> texts(List<Button> buttons) {
		List<String> texts = new ArrayList<>();
		for (Button b : buttons) {
			texts.add(b.getText().toString());
		}
		return texts;
	}

	/** Opens choose_player from MainRoom and answers its player rows. */
	private static List<Button> choosePlayer(MainRoom room) {
		// Cleared first so getLatestDialog answers the chooser this click opens, not a dialog from
		// earlier in the test.
		ShadowDialog.reset();
		room.findViewById(R.id.btn_SwitchPlayer).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		// The rows are the Buttons under R.id.table; the tests expect "Add New Player" first, then
		// the other players stored on the device.
		return buttons(chooser.findViewById(R.id.table), new ArrayList<Button>());
	}

	private static void accept() {
		// Acts on whichever dialog opened last, so it must follow the click that opened the
		// chooser.
		ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
	}

	/** No network connected: MainRoom asks ConnectivityManager.getAllNetworkInfo for a connected one. */
	private static void offline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow takes the default network down and clears the active NetworkInfo; the logout
		// click then asks for confirmation, as logsOutOfflineAfterConfirming expects.
		shadowOf(connectivity).setDefaultNetworkActive(false);
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	@Test
	public void switchesToAnotherLocalPlayerOrAddsANewOne() throws Exception {
		String other = "mrj" + players++;
		MainRoom room = Host.logIn(name);
		List<Button> rows = choosePlayer(room);
		// Only the logged-in player exists on the device, so the chooser offers nothing but the
		// add row.
		assertEquals(List.of("Add New Player"), texts(rows));
		rows.get(0).performClick();
		accept();
		// Choosing the add row and accepting opens Registration and finishes the MainRoom that was
		// left.
		Registration registration = (Registration) Host.follow(room, 10000);
		assertTrue(room.isFinishing());

		room = Host.logIn(registration, other);
		assertEquals(other, room.getIntent().getStringExtra("name"));

		rows = choosePlayer(room);
		// Now name is stored but no longer logged in, so it is listed after the add row; the
		// current player, other, is not listed.
		assertEquals(List.of("Add New Player", name), texts(rows));
		rows.get(1).performClick();
		accept();
		MainRoom switched = (MainRoom) Host.follow(room, 10000);
		assertEquals(name, switched.getIntent().getStringExtra("name"));
		// The switch marks name as last logged in (1) and stores the cookie the repository now
		// holds, while other drops back to 0 with a null cookie.
		Cursor c = query("SELECT LASTLOGIN, COOKIES FROM PLAYER WHERE NAME = ?", name);
		assertEquals(1, c.getInt(0));
		assertNotNull(c.getString(1));
		assertEquals(GGGCommonRepository.getInstance().getCOOKIE(), c.getString(1));
		c = query("SELECT LASTLOGIN, COOKIES FROM PLAYER WHERE NAME = ?", other);
		assertEquals(0, c.getInt(0));
		assertNull(c.getString(1));
	}

	@Test
	public void logsOutOnlineWithChipsAndRemedies() throws Exception {
		MainRoom room = Host.logIn(name);
		// Seeds the row as if a game had left 500 chips and two remedies, so the logout has to
		// carry exactly these values to the server.
		update("UPDATE PLAYER SET CHIPS = 500, REMEDY_1 = 4, REMEDY_2 = 2, REMEDY_3 = 0, REMEDY_COUNT = 2 WHERE NAME = ?", name);
		room.findViewById(R.id.btn_LogOut).performClick();
		assertEquals(Registration.class, Host.follow(room, 10000).getClass());
		JSONObject details = serverDetails(name);
		assertEquals(500, details.getInt("chips"));
		assertEquals(4, details.getInt("remedy_1"));
		assertEquals(2, details.getInt("remedy_2"));
		assertEquals(0, details.getInt("remedy_3"));
		assertEquals(2, details.getInt("remedyCount"));
		// A second logout for the same name answers ALREADY_LOGOUT, which shows the click's logout
		// reached the server.
		assertEquals("\"ALREADY_LOGOUT\"", Host.call("PUT", "/playerLogout/logout", "{\"userName\":\"" + name + "\"}"));
	}

	@Test
	public void logsOutOfflineAfterConfirming() throws Exception {
		MainRoom room = Host.logIn(name);
		offline();
		ShadowDialog.reset();
		room.findViewById(R.id.btn_LogOut).performClick();
		Dialog logout = ShadowDialog.getLatestDialog();
		// Cancel closes the confirmation and keeps the player in MainRoom: no screen follows
		// within 500 ms and the room is not finishing.
		logout.findViewById(R.id.logCancel).performClick();
		assertFalse(logout.isShowing());
		assertNull(Host.nextScreen(room, 500));
		assertFalse(room.isFinishing());

		// Reset again so the second confirmation, not the cancelled one, is the dialog clicked.
		ShadowDialog.reset();
		room.findViewById(R.id.btn_LogOut).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.logAccept).performClick();
		assertEquals(Registration.class, Host.follow(room, 1000).getClass());
		assertTrue(room.isFinishing());
	}

	@Test
	public void statsShowChipsRemediesAndGameCounters() throws Exception {
		MainRoom room = Host.logIn(name);
		update("UPDATE PLAYER SET CHIPS = 1234, REMEDY_1 = 2, REMEDY_2 = 2, REMEDY_3 = 1, REMEDY_COUNT = 3 WHERE NAME = ?", name);
		// PLAYER_STAT lives in its own StatsDatabase; CURRENT_WINNING_STREAK 1 is seeded but none
		// of the views read below shows it.
		new StatsDatabase(room).getWritableDatabase().execSQL("INSERT INTO PLAYER_STAT (NAME, BEST_GAME, "
				+ "CURRENT_WINNING_STREAK, BIGGEST_WINNING_STREAK, TOTAL_GAME_PLAYED, GAME_WON, GAME_LOST, GAME_TIED) "
				+ "VALUES (?, 57, 1, 4, 12, 7, 3, 2)", new Object[] { name });
		room.findViewById(R.id.t_stats).performClick();
		Activity stats = Host.follow(room, 1000);
		assertEquals(Stats.class, stats.getClass());
		// The order matches the expected list: chips, remedy total, the four remedy kinds, then
		// best game, biggest streak, played, won, lost, tied.
		int[] ids = { R.id.totalChips, R.id.totalRemedy, R.id.confusionRemedy, R.id.motionSickRemedy, R.id.bumpRemedy,
				R.id.wipeoutRemedy, R.id.bestGameYouWon, R.id.biggestWinning, R.id.totalGamesPlayed, R.id.gameWon,
				R.id.gameLost, R.id.gameTied };
		String[] shown = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			shown[i] = ((TextView) stats.findViewById(ids[i])).getText().toString().trim();
		}
		// With the three slots holding 2, 2 and 1, the expected kinds read confusion 2 and wipeout
		// 1, the others 0, and the total is REMEDY_COUNT 3.
		assertEquals(List.of("1234", "3", "2", "0", "0", "1", "57", "4", "12", "7", "3", "2"), List.of(shown));
	}

	@Test
	public void settingsSetTheMusicVolumeAndMuteIt() throws Exception {
		MainRoom room = Host.logIn(name);
		AudioManager audio = (AudioManager) room.getSystemService(Context.AUDIO_SERVICE);
		int level = 7;
		// Set before Settings opens, so the bar's starting position must come from the stream
		// itself.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
		room.findViewById(R.id.e_settings).performClick();
		Activity settings = Host.follow(room, 1000);
		assertEquals(Settings.class, settings.getClass());
		SeekBar bar = (SeekBar) settings.findViewById(R.id.seekBar1);
		// The bar runs up to STREAM_MUSIC's maximum, so one bar step is one volume step.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(level, bar.getProgress());

		View mute = settings.findViewById(R.id.mute_checkBox);
		// Mute sets the stream to 0 and disables the bar; the second click restores level 7 and
		// leaves the bar at 7.
		mute.performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(bar.isEnabled());
		mute.performClick();
		assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(bar.isEnabled());
		assertEquals(level, bar.getProgress());

		// Moving the bar writes straight to the stream: 7 - 1 gives volume 6.
		bar.setProgress(level - 1);
		assertEquals(level - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/** Opens the store from MainRoom after the player has used up the third remedy in a game. */
	private StoreRoom openStore() throws Exception {
		MainRoom room = Host.logIn(name);
		// REMEDY_COUNT 2 with the third slot empty leaves room for exactly one more remedy under
		// the limit of three.
		update("UPDATE PLAYER SET REMEDY_1 = 1, REMEDY_2 = 4, REMEDY_3 = 0, REMEDY_COUNT = 2 WHERE NAME = ?", name);
		room.findViewById(R.id.e_store).performClick();
		return (StoreRoom) Host.follow(room, 1000);
	}

	private static String buy(StoreRoom store) {
		// Cleared so the alert read below is the one this Buy opened.
		ShadowDialog.reset();
		store.findViewById(R.id.btn_Buy).performClick();
		Dialog alert = ShadowDialog.getLatestDialog();
		// Joins the three alert lines with spaces and trims, so a message held in one line alone
		// compares without stray blanks.
		return (((TextView) alert.findViewById(R.id.txt_Alert)).getText() + " "
				+ ((TextView) alert.findViewById(R.id.txt_Alert1)).getText() + " "
				+ ((TextView) alert.findViewById(R.id.txt_Alert2)).getText()).trim();
	}

	@Test
	public void storeSellsARemedyForChips() throws Exception {
		StoreRoom store = openStore();
		// btn_Con picks the remedy and qtb_01 its quantity; both come before Buy.
		store.findViewById(R.id.btn_Con).performClick();
		store.findViewById(R.id.qtb_01).performClick();
		assertEquals("Purchased successfully.", buy(store));
		Cursor c = query("SELECT CHIPS, REMEDY_1, REMEDY_2, REMEDY_3, REMEDY_COUNT FROM PLAYER WHERE NAME = ?", name);
		// The purchase costs 3 chips: 999 - 3 = 996. The new remedy fills the empty third slot as
		// 2, and REMEDY_COUNT goes from 2 to 3.
		assertEquals(999 - 3, c.getInt(0));
		assertEquals(List.of(1, 4, 2, 3), List.of(c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4)));
		// The store's own total is refreshed to the same 996.
		assertEquals("996", ((TextView) store.findViewById(R.id.storeTotalChips)).getText().toString().trim());
	}

	@Test
	public void storeRefusesNothingChosenAndMoreThanThreeRemedies() throws Exception {
		StoreRoom store = openStore();
		// With nothing picked, Buy only warns and changes nothing.
		assertEquals("Please select item first", buy(store));
		store.findViewById(R.id.btn_Wipe).performClick();
		// With two remedies held, qtb_32 is refused while qtb_31 just after goes through; with
		// three held, even qtb_21 is refused.
		store.findViewById(R.id.qtb_32).performClick();
		String refused = "Sorry, you cannot have more than 3 remedies at any point in time.";
		assertEquals(refused, buy(store));
		store.findViewById(R.id.btn_Wipe).performClick();
		store.findViewById(R.id.qtb_31).performClick();
		buy(store);
		store.findViewById(R.id.btn_Bump).performClick();
		store.findViewById(R.id.qtb_21).performClick();
		assertEquals(refused, buy(store));
		Cursor c = query("SELECT CHIPS, REMEDY_3, REMEDY_COUNT FROM PLAYER WHERE NAME = ?", name);
		// Only one wipeout was bought. It cost 6 chips (999 - 6 = 993), sits in the third slot as
		// 1, and the count stays at the limit of 3.
		assertEquals(List.of(999 - 6, 1, 3), List.of(c.getInt(0), c.getInt(1), c.getInt(2)));
	}

	/** Shares on Facebook from the a_facebook hotspot: the prompt, the sign-in and the post. */
	private static String shareOnFacebook(MainRoom room) throws Exception {
		ShadowDialog.reset();
		room.findViewById(R.id.a_facebook).performClick();
		Dialog prompt = ShadowDialog.getLatestDialog();
		// Read before Yes, because the offer the prompt names is what the caller checks.
		String offer = ((TextView) prompt.findViewById(R.id.tV1)).getText().toString();
		prompt.findViewById(R.id.btn_Yes).performClick();
		// Waits up to 2 s for a dialog newer than the prompt, the post dialog, before clicking
		// post_Yes.
		Host.waitFor(() -> ShadowDialog.getLatestDialog() != prompt, 2000);
		Dialog post = ShadowDialog.getLatestDialog();
		post.findViewById(R.id.post_Yes).performClick();
		// The alert line "Facebook wall." marks the post as done; the assert after the wait fails
		// the test if it never came.
		Host.waitFor(() -> "Facebook wall.".equals(Host.dialogText(R.id.txt_Alert1)), 2000);
		assertEquals("Facebook wall.", Host.dialogText(R.id.txt_Alert1));
		return offer;
	}

	@Test
	public void facebookShareEarnsNineChipsOnce() throws Exception {
		MainRoom room = Host.logIn(name);
		// On the first share the prompt offers the 9-chip bonus.
		assertEquals("Earn 9 Bonus Chips. Tell", shareOnFacebook(room));
		TextView score = (TextView) room.findViewById(R.id.mainroomScore);
		// The score shows 999 + 9 = 1008 chips with a leading space and a grouping comma;
		// FACEBOOKFLAG 1 records the bonus as paid.
		Host.waitFor(() -> score.getText().toString().equals(" 1,008"), 10000);
		assertEquals(" 1,008", score.getText().toString());
		Cursor c = query("SELECT CHIPS, FACEBOOKFLAG FROM PLAYER WHERE NAME = ?", name);
		assertEquals(List.of(999 + 9, 1), List.of(c.getInt(0), c.getInt(1)));

		// Closes the last alert so the next share starts from MainRoom.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Cancel).performClick();
		// A second share offers nothing.
		assertEquals("", shareOnFacebook(room));
		// The condition never holds, so this just waits the full second, giving any late credit
		// time to land before the chips are read.
		Host.waitFor(() -> false, 1000);
		assertEquals(999 + 9, query("SELECT CHIPS FROM PLAYER WHERE NAME = ?", name).getInt(0));
		// Device and server both still hold 1008, so the bonus was paid only once.
		assertEquals(999 + 9, serverDetails(name).getInt("chips"));
	}
}
