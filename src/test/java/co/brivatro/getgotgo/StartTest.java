/*
 * A Robolectric test that starts the splash screen through Host and checks four things: the splash
 * music plays, a GCM registration id appears, the next screen is Registration with its input
 * fields and buttons visible, and the id is stored in GcmIdDatabase with its flag set to 1.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gcm.GCMRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		Host.setUp();
	}

	@Test
	public void splashPlaysSettlesGcmIdAndOpensRegistration() throws Exception {
		SplashMainActivity splash = Host.start(SplashMainActivity.class, null);
		assertTrue(shadowOf(splash.ourSong).isReallyPlaying());
		// Polls up to 100 times at 50 ms, about five seconds in all, because the GCMRegistrar stub
		// writes the id on a background thread. If no id arrives, the loop just ends and the id
		// check below fails.
		for (int i = 0; i < 100 && GCMRegistrar.getRegistrationId(splash).isEmpty(); i++) {
			Thread.sleep(50);
		}
		// No screen may have opened at 2900, but following for 200 more must open Registration, so
		// the hand-off falls between those two marks.
		assertEquals(null, Host.nextScreen(splash, 2900));
		Activity registration = Host.follow(splash, 200);
		assertEquals(Registration.class, registration.getClass());
		assertTrue(splash.isFinishing());
		for (int id : new int[] { R.id.edTxtUser, R.id.edTxtEmail, R.id.btnAddP, R.id.btnDone }) {
			assertEquals(View.VISIBLE, registration.findViewById(id).getVisibility());
		}
		SQLiteDatabase db = new GcmIdDatabase(registration).getReadableDatabase();
		// Only the first row is read, and its id must equal the one the registrar holds.
		Cursor c = db.rawQuery("SELECT GCM_REGID, GCM_REGISTRATION_FLAG FROM GCM_ID", null);
		assertTrue(c.moveToFirst());
		assertEquals(GCMRegistrar.getRegistrationId(splash), c.getString(0));
		assertEquals(1, c.getInt(1));
		c.close();
	}
}
