/*
 * Stores tracked positions in a local SQLite database managed through the SQLiteOpenHelper
 * lifecycle. The constructor fixes the file name and schema version. onCreate builds the Locations
 * and cases tables the first time the file is opened, and onUpgrade discards both tables and
 * rebuilds them. insertLocation writes one LocationPoint as one row per call and reports success
 * as a boolean.
 */
package eth.covid19.tracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Gasha.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // time is an INTEGER column, so the long from LocationPoint.getTime is stored without
        // loss; _id is assigned by SQLite on each insert.
        String CREATE_LOCATIONS_TABLE = "CREATE TABLE Locations (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    latitude REAL NOT NULL,\n    longitude REAL NOT NULL,\n    time INTEGER NOT NULL\n);";
        sqLiteDatabase.execSQL(CREATE_LOCATIONS_TABLE);

        // date_created is UNIQUE, so the constraint rejects a second row with the same text.
        String CREATE_CASES_TABLE = "CREATE TABLE cases (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    tested INTEGER NOT NULL,\n    total INTEGER NOT NULL,\n    confirmed INTEGER NOT NULL,\n    recovered INTEGER NOT NULL,\n    deceased INTEGER NOT NULL,\n    critical INTEGER NOT NULL,\n    stable INTEGER NOT NULL,\n    date_created TEXT NOT NULL UNIQUE\n);";
        sqLiteDatabase.execSQL(CREATE_CASES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        String DROP_LOCATIONS_TABLE = "DROP TABLE IF EXISTS Locations;";
        sqLiteDatabase.execSQL(DROP_LOCATIONS_TABLE);
        String DROP_CASES_TABLE = "DROP TABLE IF EXISTS cases;";
        sqLiteDatabase.execSQL(DROP_CASES_TABLE);
        this.onCreate(sqLiteDatabase);
    }

    /**
     * Opens the writable database on each call. Callers get false when insert returns -1, which
     * happens when the database rejects the row.
     */
    public boolean insertLocation(LocationPoint locationPoint) {
        // create content value object
        ContentValues values = new ContentValues();
        // put values
        values.put("latitude", locationPoint.getLatitude());
        values.put("longitude", locationPoint.getLongitude());
        values.put("time", locationPoint.getTime());
        // get write-able database instance
        SQLiteDatabase db = this.getWritableDatabase();
        // insert the values into the locations table
        long newRowId = db.insert("Locations", null, values);
        // returns true if location is inserted else false
        return newRowId != -1;

    }
}
