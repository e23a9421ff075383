/*
 * Stores favourite skins as keys in the private "favorites" shared preferences file: a name is a
 * favourite when its key exists, whatever its value.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.TreeSet;

public class FavoritesStore {
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public static ArrayList getFavorites(Context context) {
        // The keys go through a TreeSet, so the list comes back sorted by name and without
        // duplicates, e.g. red_hero.png and blue_hero.png return blue first.
        return new ArrayList<>(new TreeSet<>(preferences(context).getAll().keySet()));
    }

    public static boolean isFavorite(Context context, String name) {
        return preferences(context).contains(name);
    }

    public static void setFavorite(Context context, String name, boolean favorite) {
        // apply writes asynchronously; marking a name twice keeps one key, and unmarking an absent
        // name changes nothing.
        SharedPreferences.Editor editor = preferences(context).edit();
        (favorite ? editor.putBoolean(name, true) : editor.remove(name)).apply();
    }
}
