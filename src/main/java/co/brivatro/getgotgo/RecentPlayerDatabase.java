package co.brivatro.getgotgo;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import co.brivatro.getgotgo.common.repo.GGGCommonRepository;

import java.io.IOException;

/**
 * Keeps recent players in one table per logged-in player, all inside one database file.
 */
public class RecentPlayerDatabase extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/co.brivatro.getgotgo/databases/";

	private static String DB_NAME = "ggg_recent_player_db.sqlite";

	private SQLiteDatabase recentPlayerDatabase;

	private final Context myContext;
	
	GGGCommonRepository gggCommonRepository = GGGCommonRepository.getInstance();
	/**
	 * Read once at construction, so a later login change needs a new helper to reach the new
	 * player's table.
	 */
	private String tablename = gggCommonRepository.getRecentLoginPlayerName();

	/**
	 * Constructor. Takes and keeps a reference of the passed context.
	 * 
	 * @param context
	 */
	public RecentPlayerDatabase(Context context) {

		// Version 2 with an empty onUpgrade, so an older file keeps its tables unchanged.
		super(context, DB_NAME, null, 2);
		this.myContext = context;
		Log.d("inside RecentPlayerDatabase(Context context)",
				"RecentPlayerDatabase(Context context)");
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
			// Opening through the helper creates the file and calls onCreate for this player's
			// table.
			Log.d("inside else (dbExist)", "inside else(dbExist)");
			// By calling this method an empty database will be created into the default
			// system path of your application.
			this.getReadableDatabase();
			Log.d("after this.getReadableDatabase()","after this.getReadableDatabase()");
		}
	}

	/**
	 * Check if the database already exist; if so, make sure the player's table exists.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			// Opened directly by path rather than through the helper, so the file must stay where
			// getReadableDatabase creates it.
			DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}
		if (checkDB != null) {
			// Runs the create statement on the existing file so a player new to this device gets a
			// table. IF NOT EXISTS keeps this harmless for known players.
			onCreate(checkDB);
			checkDB.close();
		}

		return checkDB != null ? true : false;
	}

	public void openDataBase() throws SQLException {
		// Open the database
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
		String myPath = DB_PATH + DB_NAME;
		Log.d("myPath", "myPath : " + myPath);
		recentPlayerDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		if (recentPlayerDatabase != null) {
			recentPlayerDatabase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// the table name comes from the player name, so it is quoted as an identifier
		String quotedTableName = "\"" + String.valueOf(tablename).replace("\"", "\"\"") + "\"";
		// Doubling any quote keeps the name a single identifier, e.g. O"K becomes "O""K". A null
		// name yields the table "null".
		String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS "+ quotedTableName +" (ID INTEGER PRIMARY KEY AUTOINCREMENT , "
				+ "PLAYER_NAME VARCHAR NOT NULL UNIQUE , " + "PRIORITY INTEGER NOT NULL)";
		Log.d("recentPlayerDatabase onCreate method", "recentPlayerDatabase onCreate method");
		Log.d("inside oncreate ","inside oncreate query : "+DATABASE_CREATE);
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
