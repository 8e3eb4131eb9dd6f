package co.brivatro.getgotgo;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

public class RemedyDataBase extends SQLiteOpenHelper {

	/**
	 * Applied only when the file is first created. IF NOT EXISTS and the empty onUpgrade mean
	 * edits here never reach an existing PLAYER table. Inserts that omit CHIPS start at 999.
	 */
	static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS PLAYER (ID INTEGER PRIMARY KEY  AUTOINCREMENT , NAME VARCHAR NOT NULL UNIQUE , "
			+ "EMAIL_ID VARCHAR NOT NULL , CHIPS INTEGER NOT NULL  DEFAULT 999, "
			+ "COOKIES TEXT NULL DEFAULT NULL, "
			+ "REMEDY_1 INTEGER NOT NULL, "
			+ "REMEDY_2 INTEGER NOT NULL, "
			+ "REMEDY_3 INTEGER NOT NULL, "
			+ "REMEDY_COUNT INTEGER NOT NULL,"
			+ "FACEBOOKID VARCHAR (200) UNIQUE, "
			+ "FACEBOOKFLAG INTEGER DEFAULT 0, "
			+ "TWITTERFLAG INTEGER DEFAULT 0, "
			+ "LASTLOGIN INTEGER DEFAULT 0)";

	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/co.brivatro.getgotgo/databases/";

	private static String DB_NAME = "ggg_player_info_db.sqlite";

	private SQLiteDatabase remedyDatabase;

	private final Context myContext;

	/**
	 * Constructor. Takes and keeps a reference of the passed context.
	 * 
	 * @param context
	 */
	public RemedyDataBase(Context context) {

		// Version 2 with an empty onUpgrade, so older files are opened as they are.
		super(context, DB_NAME, null, 2);
		this.myContext = context;
		Log.d("inside DataBaseHelper(Context context)",
				"DataBaseHelper(Context context)");
	}

	/**
	 * Creates an empty database on the system if none exists yet.
	 * */
	public void createDataBase() throws IOException {
		Log.d("inside createDataBase()", "createDataBase()");
		boolean dbExist = checkDataBase();

		if (dbExist) {
			Log.d("inside if(dbExist)", "database already exist");
			// do nothing - database already exist
		} else {
			Log.d("inside else (dbExist)", "inside else(dbExist)");
			// By calling this method an empty database will be created into
			// the default system path of your application.
			this.getReadableDatabase();
			Log.d("after this.getReadableDatabase()",
					"after this.getReadableDatabase()");
		}
	}

	/**
	 * Check if the database already exist.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
			String myPath = DB_PATH + DB_NAME;
			// A missing or unopenable file throws SQLiteException, which is read as the database
			// not existing.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (checkDB != null) {

			// Unlike RecentPlayerDatabase, nothing is created here. The handle only shows that the
			// file opens.
			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	public void openDataBase() throws SQLException {

		// Open the database
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
		String myPath = DB_PATH + DB_NAME;
		Log.d("myPath", "myPath : " + myPath);
		// Kept in remedyDatabase until close(), which closes it before the helper's own
		// connection.
		remedyDatabase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	@Override
	public synchronized void close() {

		if (remedyDatabase != null)
			remedyDatabase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("remedyDatabase onCreate method",
				"remedyDatabase onCreate method");

		db.execSQL(DATABASE_CREATE);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
