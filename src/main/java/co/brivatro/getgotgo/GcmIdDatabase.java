/*
 * Wraps a one-table SQLite file for the GCM registration id. The constructor works out the file's
 * directory. createDataBase probes the file with checkDataBase and, if it can't be opened, lets
 * SQLiteOpenHelper create it, which runs onCreate's CREATE TABLE. openDataBase opens a second
 * handle kept in gcmIdDatabase, and close releases it along with the helper's own.
 */
package co.brivatro.getgotgo;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * Holds the GCM registration id. The table is created empty; a row is written by the callers once
 * an id is known.
 */
public class GcmIdDatabase extends SQLiteOpenHelper {

	static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS GCM_ID (GCM_REGID TEXT, GCM_REGISTRATION_FLAG INTEGER)";

	private static String DB_NAME = "ggg_gcm_id_db.sqlite";

	private String DB_PATH;

	private SQLiteDatabase gcmIdDatabase;

	public GcmIdDatabase(Context context) {
		// Version 2 with an empty onUpgrade: a file made at a lower version keeps its existing
		// schema.
		super(context, DB_NAME, null, 2);
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Creates an empty database on the system if none exists yet.
	 * */
	public void createDataBase() throws IOException {
		if (!checkDataBase()) {
			// Opening through the helper creates the file, and for a new file it runs onCreate.
			this.getReadableDatabase();
		}
	}

	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			// Opened without a create flag, so a missing file throws SQLiteException instead of
			// being created empty.
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	public void openDataBase() throws SQLException {
		gcmIdDatabase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// Null until openDataBase has been called.
		if (gcmIdDatabase != null)
			gcmIdDatabase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
