package co.brivatro.getgotgo;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a prebuilt SQLite dictionary from assets into the app's database folder on first use. The
 * schema callbacks are empty, so tables come only from that file.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * The path contains the app package, so it must match the installed package. Otherwise the
	 * copy and the open miss the file.
	 */
	private static String DB_PATH = "/data/data/co.brivatro.getgotgo/databases/";

	private static String DB_NAME = "ggg_dictionary_db.sqlite";

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context) {

		// Version 2. Since onUpgrade is empty, raising the version never replaces the copied file.
		super(context, DB_NAME, null, 2);
		this.myContext = context;
		Log.d("inside DataBaseHelper(Context context)",
				"DataBaseHelper(Context context)");
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {
		Log.d("inside createDataBase()",
				"createDataBase()");
		boolean dbExist = checkDataBase();

		if (dbExist) {
			Log.d("inside if(dbExist)",
					"database already exist");
			// do nothing - database already exist
		} else {
			// getReadableDatabase first creates the databases folder and an empty file, which
			// copyDataBase then overwrites.
			Log.d("inside else (dbExist)",
					"inside else(dbExist)");
			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase().close();
			Log.d("after this.getReadableDatabase()",
					"after this.getReadableDatabase()");
			try {
				Log.d("before copyDataBase()",
						"before copyDataBase()");
				copyDataBase();
				Log.d("after copyDataBase()",
						"after copyDataBase()");
			} catch (IOException e) {
				Log.d("Error copying database",
						"Error copying database");
				// Any IOException, including a missing asset, turns into an unchecked Error, so
				// this call never throws IOException.
				myContext.deleteDatabase(DB_NAME);
				throw new Error("Error copying database");
			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		// Any SQLiteException, whether the file is missing or unreadable, counts as absent and
		// leads to a new copy.
		SQLiteDatabase checkDB = null;

		try {
			DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering byteistream.
	 * */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream. With 1024-byte passes, a 5000-byte file needs five
		// writes, the last of 904 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Keeps the read-write handle in myDataBase until close(). This fails if the copy never
	 * happened.
	 */
	public boolean openDataBase() throws SQLException {

		// Open the database
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
		Log.d("inside openDataBase()", "inside openDataBase()");
		return true;

	}

	/**
	 * Releases the handle from openDataBase before the helper's own connection.
	 */
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
