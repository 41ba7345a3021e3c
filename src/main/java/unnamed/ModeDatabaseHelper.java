/*
 * Singleton SQLite helper for the app database at schema version 1. It stores saved power modes in
 * mode_table and also creates event_time_table and packages_table. The writes addMode, updateMode
 * and deleteMode report through an optional ModeCallback instead of throwing. The reads
 * getAllModes and getModeCount log exceptions and return an empty list or zero. Booleans are
 * stored as INTEGER 1 or 0 and read back by comparing with 1.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;
import com.ixredor.powerbattery.batterysaver.R;
import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ModeDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Created once by init or getInstance; later init calls keep the first context.
     */
    private static ModeDatabaseHelper instance;
    private Context context;

    public ModeDatabaseHelper(Context context) {
        // File name and schema version 1; raising the version makes SQLiteOpenHelper call
        // onUpgrade, which drops every table.
        super(context, "batterymaster.db", null, 1);
        this.context = context;
    }

    public static ModeDatabaseHelper getInstance() {
        if (instance == null) {
            // Without an earlier init, the static BatteryApplication.instance is used as the
            // context.
            init(BatteryApplication.instance);
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            // A context passed after the first successful call is ignored.
            instance = new ModeDatabaseHelper(context);
        }
    }

    /**
     * Deletes the row whose mode_id equals modeId. The callback may be null. On error it gets a null
     * mode and an SQLException, and on success onSuccess(null). Exceptions from opening the
     * database are reported the same way rather than thrown.
     */
    public void deleteMode(int modeId, ModeCallback callback) {
        try {
            // delete returns the number of rows removed, so a modeId that matches no row returns 0
            // and still reaches onSuccess.
            if (getWritableDatabase().delete("mode_table", "mode_id = ?", new String[]{String.valueOf(modeId)}) == -1) {
                if (callback != null) {
                    callback.onError(null, new SQLException("Can not delete mode " + modeId));
                }
            } else if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (Exception e) {
            // Any exception, including one from getWritableDatabase, becomes onError with the same
            // message; the callback sees only the new SQLException.
            if (callback != null) {
                callback.onError(null, new SQLException("Can not delete mode " + modeId));
            }
        }
    }

    /**
     * Inserts a new row built from mode. mode_id is not put, so SQLite assigns the next
     * AUTOINCREMENT id and the passed mode object keeps whatever id it had. The callback gets the
     * same mode on both outcomes and may be null. A null mode throws inside the try and ends in
     * onError.
     */
    public void addMode(ModeModel mode, ModeCallback callback) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", mode.getTitle());
            contentValues.put("detail", mode.getDetail());
            contentValues.put("brightness", mode.getBrightness());
            contentValues.put("time_out", mode.getTimeout());
            // Booleans are stored as 1 or 0, and getAllModes maps only 1 back to true.
            contentValues.put("vibrate", mode.isVibrate() ? 1 : 0);
            contentValues.put("wifi", mode.isWifi() ? 1 : 0);
            contentValues.put("sync", mode.isSync() ? 1 : 0);
            if (writableDatabase.insert("mode_table", null, contentValues) == -1) {
                if (callback != null) {
                    // insert returns -1 on failure, and the message comes from the add_mode_error
                    // string resource.
                    callback.onError(mode, new SQLException(this.context.getResources().getString(R.string.add_mode_error)));
                }
            } else if (callback != null) {
                callback.onSuccess(mode);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(mode, new SQLException(this.context.getResources().getString(R.string.add_mode_error)));
            }
        }
    }

    /**
     * Reads every mode_table row in ascending mode_id order, so ids stored as 3, 1, 2 come back as
     * 1, 2, 3. Exceptions from the query or the row loop are printed, and the rows read so far are
     * returned. The cursor is closed in every case.
     */
    public List<ModeModel> getAllModes() {
        Cursor cursor = null;
        List<ModeModel> modes = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            cursor = readableDatabase.rawQuery("SELECT * FROM mode_table ORDER BY mode_id ASC", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ModeModel modeModel = new ModeModel();
                    // These column names must match the columns created in onCreate.
                    modeModel.setModeId(cursor.getInt(cursor.getColumnIndex("mode_id")));
                    modeModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    modeModel.setDetail(cursor.getString(cursor.getColumnIndex("detail")));
                    modeModel.setBrightness(cursor.getInt(cursor.getColumnIndex("brightness")));
                    modeModel.setTimeout(cursor.getInt(cursor.getColumnIndex("time_out")));
                    modeModel.setVibrate(cursor.getInt(cursor.getColumnIndex("vibrate")) == 1);
                    modeModel.setWifi(cursor.getInt(cursor.getColumnIndex("wifi")) == 1);
                    modeModel.setSync(cursor.getInt(cursor.getColumnIndex("sync")) == 1);
                    // Icons are not stored, so every loaded mode gets the same drawable.
                    modeModel.setIconRes(R.drawable.ic_mode_mymode);
                    modes.add(modeModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modes;
    }

    /**
     * Overwrites all stored columns of the row whose mode_id equals mode.getModeId(). On an exception
     * onError gets a null mode.
     */
    public void updateMode(ModeModel mode, ModeCallback callback) {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", mode.getTitle());
            contentValues.put("detail", mode.getDetail());
            contentValues.put("brightness", mode.getBrightness());
            contentValues.put("time_out", mode.getTimeout());
            contentValues.put("vibrate", mode.isVibrate() ? 1 : 0);
            contentValues.put("wifi", mode.isWifi() ? 1 : 0);
            contentValues.put("sync", mode.isSync() ? 1 : 0);
            // update returns the count of changed rows. An id with no matching row gives 0, which
            // is not -1, so onSuccess still runs. Only a -1 result skips the callback.
            if (writableDatabase.update("mode_table", contentValues, "mode_id = ?", new String[]{String.valueOf(mode.getModeId())}) != -1) {
                if (callback != null) {
                    callback.onSuccess(mode);
                }
            }
            // The database is closed after each update; SQLiteOpenHelper reopens it on the next
            // getWritableDatabase or getReadableDatabase call.
            writableDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(null, new SQLException("Can not update mode " + mode.getModeId()));
            }
        }
    }

    /**
     * Counts mode_table rows by selecting only mode_id and reading the cursor's size. Any
     * exception returns 0, so 0 can also mean the count could not be read.
     */
    public int getModeCount() {
        int count = 0;
        try {
            Cursor cursor = getReadableDatabase().rawQuery("SELECT  mode_id FROM mode_table", null);
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file is first created, and IF NOT EXISTS makes a repeated
        // call do nothing. AUTOINCREMENT ids are never reused, so deleted modes leave gaps in
        // mode_id.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS mode_table(mode_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,detail TEXT,brightness INTEGER,time_out INTEGER,vibrate INTEGER,wifi INTEGER,sync INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS event_time_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,bat_level INTEGER ,bat_tep INTEGER,bat_vol INTEGER,bat_status TEXT,bat_time LONG)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS packages_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,package TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops all three tables with their data and rebuilds an empty schema,
        // whatever oldVersion and newVersion are. For example, going from 1 to 2 loses every saved
        // mode.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS mode_table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS event_time_table");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS packages_table");
        onCreate(sqLiteDatabase);
    }
}
