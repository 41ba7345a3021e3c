package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The packages the user keeps from being killed, kept in the app database's packages_table.
 * BatteryApplication loads them at start; the optimizers read the list.
 */
public class AppWhitelistProvider {
    private static AppWhitelistProvider instance;

    // Copy-on-write: it is loaded on the application's worker thread while screens read it.
    private final List<String> whitelist = new CopyOnWriteArrayList<>();

    private AppWhitelistProvider(Context context) {
        ModeDatabaseHelper.init(context.getApplicationContext());
    }

    public static synchronized AppWhitelistProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppWhitelistProvider(context);
        }
        return instance;
    }

    public void load() {
        List<String> stored = new ArrayList<>();
        Cursor cursor = ModeDatabaseHelper.getInstance().getReadableDatabase()
                .query("packages_table", new String[]{"package"}, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                stored.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        whitelist.clear();
        whitelist.addAll(stored);
    }

    // The live list: callers see later additions and removals.
    public List<String> getWhitelist() {
        return whitelist;
    }

    // For the whitelist screen: stored at once, so the choice survives a restart.
    public void add(String pkg) {
        if (!whitelist.contains(pkg)) {
            ContentValues values = new ContentValues();
            values.put("package", pkg);
            ModeDatabaseHelper.getInstance().getWritableDatabase().insert("packages_table", null, values);
            whitelist.add(pkg);
        }
    }

    public void remove(String pkg) {
        SQLiteDatabase db = ModeDatabaseHelper.getInstance().getWritableDatabase();
        db.delete("packages_table", "package = ?", new String[]{pkg});
        whitelist.remove(pkg);
    }
}
