/*
 * Loads the favourite movies' titles from the movies table of DatabaseHelper's database into a new
 * list. If the table is empty, the list comes back empty.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMoviesRepository {

    // Reads the favourite movies stored through DatabaseHelper, in the order they were added.
    public static List<Movie> getFavouriteMovies(Context context) {
        List<Movie> movies = new ArrayList<>();
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        // Only the title column is read, so index 0 below is the title. Sorting by rowid gives
        // insertion order, and try-with-resources closes the cursor even if a read fails.
        try (Cursor cursor = db.query("movies", new String[]{"title"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                movies.add(new Movie(cursor.getString(0)));
            }
        }
        return movies;
    }
}
