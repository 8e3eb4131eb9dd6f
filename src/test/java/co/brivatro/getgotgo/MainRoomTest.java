/*
 * Checks what MainRoom itself shows and opens, each test logging in its own fixed-name player
 * through Host. Drawables and views are found by resource name with getIdentifier. They are
 * compared through the resource id that Robolectric records for a drawable, and the PLAYER row is
 * read back through player. Time-driven parts run on the main looper's clock, advanced with
 * ShadowLooper. Later screens come from Host.follow and are left again with Host.returnTo.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** MainRoom's own jobs, each from the start: the name and chips shown, info, tweet, promotion. */
@RunWith(RobolectricTestRunner.class)
public class MainRoomTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	private static int drawable(Activity activity, String name) {
		// getIdentifier answers 0 when no drawable has that name, so a missing picture fails the
		// comparison.
		return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
	}

	private static int shownFrom(View view) {
		// An ImageView's picture is its drawable and any other view's is its background; the
		// shadow tells which resource id either was built from.
		return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
				.getCreatedFromResId();
	}

	/** How many chips of the colour's stack are shown. */
	private static int stack(Activity mainRoom, String colour) {
		int shown = 0;
		// Looks up colour_1 to colour_9 by name, e.g. yellow_1, and counts the visible ones, so
		// nine per colour is the most it reports.
		for (int i = 1; i <= 9; i++) {
			int id = mainRoom.getResources().getIdentifier(colour + "_" + i, "id", mainRoom.getPackageName());
			shown += mainRoom.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return shown;
	}

	private static Cursor player(Activity activity, String name, String columns) {
		Cursor c = new RemedyDataBase(activity).getReadableDatabase()
				.rawQuery("SELECT " + columns + " FROM PLAYER WHERE NAME = ?", new String[] { name });
		assertTrue(c.moveToFirst());
		return c;
	}

	@Test
	public void showsTheNameInLetterTilesAndTheChipsTheServerHolds() throws Exception {
		String name = "mrtiles";
		MainRoom mainRoom = Host.logIn(name);
		LinearLayout tiles = (LinearLayout) mainRoom.findViewById(R.id.linearLayout1);
		for (int i = 0; i < name.length(); i++) {
			// Child 0 of the tile row is skipped. Letter i shows at child i + 1, drawn from the
			// drawable named by the letter and 2, so mrtiles starts with m2.
			assertEquals(drawable(mainRoom, name.charAt(i) + "2"), shownFrom(tiles.getChildAt(i + 1)));
		}
		// A new player's 999 chips, with a leading space.
		assertEquals(" 999", ((TextView) mainRoom.findViewById(R.id.mainroomScore)).getText().toString());

		// The server credits the player elsewhere; the next login brings the total to this device.
		Host.call("PUT", "/playerGameCredit/setGet", "{\"userName\":\"" + name + "\",\"extraChipsToUpdate\":122457}");
		Registration again = Host.openRegistration();
		again.findViewById(R.id.btnDone).performClick();
		Activity information = Host.follow(again, 10000);
		information.findViewById(R.id.btn_InfoDone).performClick();
		mainRoom = (MainRoom) Host.follow(information, 1000);

		// 999 + 122457 = 123456 is now PLAYER's CHIPS; the score groups it as 1,23,456, with two
		// digits per group after the first thousand.
		assertEquals(123456, player(mainRoom, name, "CHIPS").getInt(0));
		assertEquals(" 1,23,456", ((TextView) mainRoom.findViewById(R.id.mainroomScore)).getText().toString());
		// The expected stacks, 1 to 6, follow the digits of 123456 from the left: yellow 1, orange
		// 2, up to white 6.
		String[] colours = { "yellow", "orange", "green", "red", "blue", "white" };
		for (int i = 0; i < colours.length; i++) {
			assertEquals(colours[i], i + 1, stack(mainRoom, colours[i]));
		}
	}

	@Test
	public void informationShowsThePageAndReturnsToMainRoom() throws Exception {
		MainRoom mainRoom = Host.logIn("mrinfo");
		mainRoom.findViewById(R.id.f_info).performClick();
		Activity information = Host.follow(mainRoom, 1000);
		assertEquals(Information.class, information.getClass());

		WebView page = (WebView) information.findViewById(R.id.webView1);
		// The page loads through WvClient from the bundled info.html; the asset is then read
		// directly to check its text.
		assertTrue(shadowOf(page).getWebViewClient() instanceof WvClient);
		assertEquals("file:///android_asset/info.html", shadowOf(page).getLastLoadedUrl());
		try (InputStream in = information.getAssets().open("info.html"); Scanner text = new Scanner(in, "UTF-8")) {
			assertTrue(text.useDelimiter("\\A").next().contains("A round lasts 3 minutes."));
		}

		// Back finishes Information without starting any other screen, and MainRoom's music plays
		// again once MainRoom is resumed.
		information.onBackPressed();
		assertTrue(information.isFinishing());
		assertNull(shadowOf(information).getNextStartedActivity());
		Host.returnTo(mainRoom);
		assertTrue(mainRoom.ourSong.isPlaying());
	}

	/** Opens the Twitter prompt and answers Yes, then the post dialog of MainActivity; answers it. */
	private void tweet(MainRoom mainRoom, int answer) throws Exception {
		mainRoom.findViewById(R.id.i_twit).performClick();
		// Reset after the prompt opens and before btn_Y, so the dialog read later is
		// MainActivity's post dialog, not the prompt.
		ShadowDialog.reset();
		mainRoom.btn_Y.performClick();
		Activity share = Host.follow(mainRoom, 1000);
		assertEquals(MainActivity.class, share.getClass());
		ShadowDialog.getLatestDialog().findViewById(answer).performClick();
		// MainActivity must finish on either answer within 10 s and start nothing, leaving
		// MainRoom to be resumed.
		assertTrue(Host.waitFor(share::isFinishing, 10000));
		assertNull(shadowOf(share).getNextStartedActivity());
		Host.returnTo(mainRoom);
	}

	@Test
	public void aTweetEarnsNineChipsOnceAndReturnsToMainRoom() throws Exception {
		String name = "mrtweet";
		System.setProperty("twitter.user", name);
		MainRoom mainRoom = Host.logIn(name);

		// Declining the post pays nothing: the chips stay at 999.
		tweet(mainRoom, R.id.Post_No);
		assertEquals(999, player(mainRoom, name, "CHIPS").getInt(0));

		tweet(mainRoom, R.id.post_Yes);
		assertEquals("Posted Successfully", ShadowToast.getTextOfLatestToast());
		// A post that succeeds sets TWITTERFLAG to 1 and pays 9 chips: 999 + 9 = 1008.
		assertTrue(Host.waitFor(() -> player(mainRoom, name, "TWITTERFLAG").getInt(0) == 1, 10000));
		assertEquals(1008, player(mainRoom, name, "CHIPS").getInt(0));

		// The same status again is refused as a duplicate, and no bounty is asked for.
		tweet(mainRoom, R.id.post_Yes);
		assertEquals("Posting Failed because of Duplicate message...", ShadowToast.getTextOfLatestToast());
		// Waits the full second so that any late credit would have landed.
		Host.waitFor(() -> false, 1000);
		assertEquals(1008, player(mainRoom, name, "CHIPS").getInt(0));
		assertTrue(Host.call("PUT", "/playerGameCredit/setGet",
				"{\"userName\":\"" + name + "\",\"extraChipsToUpdate\":0}").contains("\"chips\":1008"));
	}

	@Test
	public void ownBannerShowsFromTwentySecondsAndEachAdOpensItsStoreLink() throws Exception {
		MainRoom mainRoom = Host.logIn("mrpromo");
		View banner = mainRoom.findViewById(R.id.banner1);
		// At 19 s of looper time the banner is still hidden; one second more shows it.
		ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// The ads are expected in this order, 5 s apart; each click fires ACTION_VIEW at the store
		// page of its package.
		String[][] ads = { { "ts", "com.example.trafficescape" }, { "nof", "com.example.noiseOFreak" },
				{ "mj", "com.example.mobilejournal" }, { "cbc", "com.example.celebritybdaycalendar" } };
		for (String[] ad : ads) {
			assertEquals(drawable(mainRoom, ad[0]), shownFrom(banner));
			banner.performClick();
			Intent store = shadowOf(mainRoom).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=" + ad[1], store.getDataString());
			// Moves the banner on to the next ad.
			ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		}

		// The logo opens the studio's site with ACTION_VIEW in the same way.
		mainRoom.findViewById(R.id.nworkslogo).performClick();
		Intent site = shadowOf(mainRoom).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.studio.example", site.getDataString());
	}
}
