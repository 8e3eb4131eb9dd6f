/*
 * Robolectric tests that fill in the Registration screen and press its buttons. They check the
 * alert text, the next screen and the player's row in the local PLAYER table. Each test gets a
 * fresh Registration and a new name from a counter (reg0, reg1, ...), so no two tests in one run
 * register the same player. press and player wrap the two checks most tests make: the alert raised
 * by a button, and the columns of this test's row.
 */
package co.brivatro.getgotgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registering and logging in, each from the Registration screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	/**
	 * Static, so it keeps counting across the separate instance JUnit creates for each test.
	 */
	private static int players;

	private Registration registration;
	private String name;

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		registration = Host.openRegistration();
		name = "reg" + players++;
	}

	private void type(String user, String email) {
		((EditText) registration.findViewById(R.id.edTxtUser)).setText(user);
		((EditText) registration.findViewById(R.id.edTxtEmail)).setText(email);
	}

	private String press(int button) throws Exception {
		// Dialogs are cleared first, so the wait ends only on the alert raised by this click and
		// not on one left from an earlier step.
		ShadowDialog.reset();
		registration.findViewById(button).performClick();
		// dialogText answers null while no such alert is showing; the server's reply gets up to 10
		// s.
		Host.waitFor(() -> Host.dialogText(R.id.txt_Alert) != null, 10000);
		return Host.dialogText(R.id.txt_Alert);
	}

	private Cursor player(String columns) {
		Cursor c = new RemedyDataBase(registration).getReadableDatabase()
				.rawQuery("SELECT " + columns + " FROM PLAYER WHERE NAME = ?", new String[] { name });
		// Leaves the cursor on the test's row, with the columns in the order listed; in the first
		// test, index 0 is CHIPS and 2 to 4 are the remedies.
		assertTrue(c.moveToFirst());
		return c;
	}

	/** Registers this test's player and logs in, returning MainRoom, the screen it reaches. */
	private Activity registerAndLogIn() throws Exception {
		type(name, name + "@mail.com");
		assertEquals("You are successfully registered,", press(R.id.btnAddP));
		// Done logs in; Information comes first, and its own Done leads to the screen that is
		// answered.
		registration.findViewById(R.id.btnDone).performClick();
		Activity information = Host.follow(registration, 10000);
		assertEquals(Information.class, information.getClass());
		information.findViewById(R.id.btn_InfoDone).performClick();
		return Host.follow(information, 1000);
	}

	@Test
	public void registersANewPlayerWithChipsAndRemedies() throws Exception {
		type(name, name + "@mail.com");
		assertEquals("You are successfully registered,", press(R.id.btnAddP));
		Cursor c = player("CHIPS, REMEDY_COUNT, REMEDY_1, REMEDY_2, REMEDY_3");
		// A new player gets 999 chips and a remedy count of 3; each of the three remedy columns
		// holds a value from 1 to 4.
		assertEquals(999, c.getInt(0));
		assertEquals(3, c.getInt(1));
		for (int i = 2; i <= 4; i++) {
			assertTrue(c.getInt(i) >= 1 && c.getInt(i) <= 4);
		}
	}

	@Test
	public void refusesANameThatAnotherDeviceRegistered() throws Exception {
		// The same name is registered first under another device id, so the app's attempt is
		// refused and no local row is written.
		Host.call("POST", "/playerReg/register",
				"{\"userName\":\"" + name + "\",\"emailAddress\":\"x@other.com\",\"deviceUniqueID\":\"other\"}");
		type(name, name + "@mail.com");
		assertEquals("User name has been taken", press(R.id.btnAddP));
		assertFalse(new RemedyDataBase(registration).getReadableDatabase()
				.rawQuery("SELECT NAME FROM PLAYER WHERE NAME = ?", new String[] { name }).moveToFirst());
	}

	@Test
	public void refusesAnEmptyName() throws Exception {
		type("", name + "@mail.com");
		assertEquals("Insert User Name", press(R.id.btnAddP));
	}

	@Test
	public void logsInAndOpensMainRoomForThePlayer() throws Exception {
		Activity mainRoom = registerAndLogIn();
		assertEquals(MainRoom.class, mainRoom.getClass());
		assertEquals(name, mainRoom.getIntent().getStringExtra("name"));
		Cursor c = player("LASTLOGIN, COOKIES");
		// After login LASTLOGIN is 1, and the stored cookie is the same one the repository holds.
		assertEquals(1, c.getInt(0));
		assertNotNull(c.getString(1));
		assertEquals(c.getString(1), GGGCommonRepository.getInstance().getCOOKIE());
	}

	@Test
	public void logsOutAPlayerLoggedInElsewhereThenLogsIn() throws Exception {
		type(name, name + "@mail.com");
		press(R.id.btnAddP);
		// The server now has this player logged in on a device called elsewhere; Done must still
		// reach Information.
		Host.call("PUT", "/playerLogin/login", "{\"player\":{\"userName\":\"" + name
				+ "\",\"deviceID\":\"elsewhere\"},\"playerToClean\":{\"userName\":\"\"}}");
		registration.findViewById(R.id.btnDone).performClick();
		Intent next = Host.nextScreen(registration, 10000);
		assertEquals(Information.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void startingAgainCleansTheStaleSessionAtTheNextLogin() throws Exception {
		// After a full login, opening Registration again marks the name to clean, clears the local
		// cookie and fills in the name; Done then logs in again.
		registerAndLogIn();
		Registration again = Host.openRegistration();
		assertEquals(name, GGGCommonRepository.getInstance().getNameToClean());
		// player() reads through the registration field, so the field is pointed at the new screen
		// first.
		registration = again;
		assertEquals(null, player("COOKIES").getString(0));
		assertEquals(name, ((EditText) again.findViewById(R.id.edTxtUser)).getText().toString());
		again.findViewById(R.id.btnDone).performClick();
		Intent next = Host.nextScreen(again, 10000);
		assertEquals(Information.class.getName(), next.getComponent().getClassName());
	}
}
