/*
 * Keeps the app's statistics in an SQLite file named by DB_NAME, managed by SQLiteOpenHelper at
 * schema version 2. createDataBase first probes for the file by opening it read-write. If that
 * fails, getReadableDatabase makes the helper create the file, which runs onCreate and the
 * PLAYER_STAT table statement. openDataBase then opens the same file directly into statsDatabase,
 * and close shuts both that handle and the helper's own. DB_PATH is a static field that each probe
 * or open rewrites from the context.
 */
package co.brivatro.getgotgo;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

public class StatsDatabase extends SQLiteOpenHelper {
	
		//The Android's default system path of our application database.
        private static String DB_PATH = "/data/data/co.brivatro.getgotgo/databases/";
 
        private static String DB_NAME = "stats_db.sqlite";

        private SQLiteDatabase statsDatabase; 
 
        private final Context myContext;

        public StatsDatabase(Context context) {
        	// Version 2 is handed to the helper; an existing file with a lower version makes the
        	// helper call onUpgrade, which here changes nothing.
        	super(context, DB_NAME, null, 2);
            this.myContext = context;
            
            Log.d("inside DataBaseHelper(Context context)", "DataBaseHelper(Context context)");
        }

        public void createDataBase() throws IOException{
        
        	Log.d("inside createDataBase()", "createDataBase()");
        	boolean dbExist = checkDataBase();
        	   			 
    		if(dbExist){
    			Log.d("inside if(dbExist)","database already exist");
    		}else{
    			Log.d("inside else (dbExist)","inside else(dbExist)");
    			 // The returned handle is not kept; the call is made for its side effect of
    			 // creating the file and running onCreate.
    			 this.getReadableDatabase();
    			 Log.d("after this.getReadableDatabase()","after this.getReadableDatabase()");
    		}
      }
		
        /**
         * Check if the database already exists.
         * @return true if it exists, false if it doesn't
         */
        private boolean checkDataBase(){

        	SQLiteDatabase checkDB = null;
        	
        	try{
        		// getDatabasePath gives the app's own database directory, so the hard-coded
        		// default on DB_PATH is replaced before any path is built.
        		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
        		String myPath = DB_PATH + DB_NAME;
        		
        		// OPEN_READWRITE without the create flag makes a missing file throw
        		// SQLiteException instead of creating an empty one; the catch turns that into a
        		// false result.
        		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        		}
        	catch(SQLiteException e){
        		//database does't exist yet.
        	}

        	// The probe handle is closed at once so it does not stay open beside the helper's
        	// handle.
        	if(checkDB != null){	
        		checkDB.close();	
        	}
        	return checkDB != null ? true : false;
          }

        public void openDataBase() throws SQLException{
        
        	DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
        	String myPath = DB_PATH + DB_NAME;
        	Log.d("myPath", "myPath : "+myPath);
      		// Throws if the file does not exist yet, so createDataBase has to run before this.
      		statsDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
      }

        @Override
	public synchronized void close() {
		// statsDatabase stays null when openDataBase was never called.
		if (statsDatabase != null)
			statsDatabase.close();
		super.close();
	}
 
	/**
	 * IF NOT EXISTS lets the statement run against an existing table without error; NAME is
	 * UNIQUE, so a second row with the same name is rejected, and every counter starts at 0.
	 */
	static final String DATABASE_CREATE = "CREATE TABLE " +
				"IF NOT EXISTS " + "PLAYER_STAT" + " (" + 
				"ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, " +
				"NAME VARCHAR NOT NULL  UNIQUE, " +
				"BEST_GAME INTEGER NOT NULL  DEFAULT 0," +
				"CURRENT_WINNING_STREAK INTEGER NOT NULL  DEFAULT 0, " +
				"BIGGEST_WINNING_STREAK INTEGER NOT NULL  DEFAULT 0, " +
				"TOTAL_GAME_PLAYED INTEGER NOT NULL  DEFAULT 0, " +
				"GAME_WON INTEGER NOT NULL  DEFAULT 0," +
				"GAME_LOST INTEGER NOT NULL  DEFAULT 0," +
				"GAME_TIED INTEGER NOT NULL  DEFAULT 0)";	

	// called once, when database created
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("statsDatabase onCreate method", "statsDatabase onCreate method");
		db.execSQL(DATABASE_CREATE);

	}

	@Override
	// called when database upgrade occurs
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
