/*
 * Opens the app's SQLite database at schema version 30, with its file name taken from
 * StringLookup. When the database is first created, onCreate runs two SQL statements from
 * StringLookup in order. onUpgrade is empty, so raising the version leaves existing tables as they
 * are.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the stored version: a higher value calls onUpgrade, and
     * a lower one calls onDowngrade, which throws by default.
     */
    private static final int DATABASE_VERSION = 30;

    static {
        StringLookup.lookup(-207730656283361L);
        StringLookup.lookup(-207335519292129L);
        StringLookup.lookup(-207322634390241L);
        StringLookup.lookup(-207417123670753L);
        StringLookup.lookup(-207395648834273L);
        StringLookup.lookup(-207434303539937L);
        StringLookup.lookup(-208203102685921L);
        StringLookup.lookup(-208082843601633L);
        StringLookup.lookup(-208138678176481L);
    }

    public DatabaseHelper(Context context) {
        super(context, StringLookup.lookup(-180272930360033L), null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String createMoviesTable = StringLookup.lookup(-180290110229217L);
        String createDeletedItemsTable = StringLookup.lookup(-207146540731105L);
        db.execSQL(createMoviesTable);
        db.execSQL(createDeletedItemsTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
