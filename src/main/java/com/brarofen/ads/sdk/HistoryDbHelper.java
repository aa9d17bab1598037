/*
 * Keeps a per-bid show history in SQLite for interstitial frequency capping. recordShow counts a
 * bid's shows inside a time window, and canShow refuses the bid once that count reaches the cap
 * before the window expires. The window length and the cap both come from SharedData.adConfig,
 * which must be loaded before either call.
 */
package com.brarofen.ads.sdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Locale;

public class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context, String name, int version) {
        // Cursors for this database come from SqliteCursorFactory.
        super(context, name, new SqliteCursorFactory(), version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * Any version change throws away the recorded history, because the table is dropped and
     * created again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTable(db);
        createTable(db);
    }

    private void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE history;");
    }

    private void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (" +
            "bidId INTEGER PRIMARY KEY, " +
            "count INTEGER NOT NULL DEFAULT (0), " +
            "expire LONG NOT NULL);");
    }

    /**
     * If bidId has an unexpired row, its count goes up by one and its expire time stays the same.
     * Otherwise the row is replaced with count 1 and expire set to now plus expiredTime. Example:
     * with expiredTime 60000, a show at t=1000 gives expire 61000, and a second show at t=2000
     * gives count 2 with expire still 61000.
     */
    public void recordShow(Integer bidId) {
        if (bidId == null) return;
        long now = System.currentTimeMillis();
        long expire = now + SharedData.adConfig.frequencyCaps.interstitial.expiredTime;
        // Only %d-formatted numbers, in Locale.US's ASCII digits, are placed into the SQL text.
        String sql = String.format(Locale.US, "INSERT OR REPLACE INTO history (bidId, count, expire)\n" +
                "VALUES (\n" +
                " %1$d,\n" +
                " (CASE (SELECT COUNT() FROM history WHERE bidId = %1$d AND expire > %2$d)\n" +
                "   WHEN 1 THEN (SELECT count + 1 FROM history WHERE bidId = %1$d)\n" +
                "   ELSE 1 END),\n" +
                " (CASE (SELECT COUNT() FROM history WHERE bidId = %1$d AND expire > %2$d)\n" +
                "   WHEN 1 THEN (SELECT expire FROM history WHERE bidId = %1$d)\n" +
                "   ELSE %3$d END)\n" +
                ");\n", bidId, now, expire);

        Log.d("database", "recordShow: " + sql);
        getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns false only when an unexpired row has a count at or above the cap. A null bidId, a
     * missing row or an expired row all allow the show. Example: with cap 3, a row with count 3
     * that has not expired gives false.
     */
    public boolean canShow(Integer bidId) {
        if (bidId == null) return true;
        long now = System.currentTimeMillis();
        String sql = "SELECT COUNT() FROM history WHERE bidId=? AND count>=? AND expire>?";
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{
            Integer.toString(bidId),
            Integer.toString(SharedData.adConfig.frequencyCaps.interstitial.cap),
            Long.toString(now)
        });
        try {
            return !(c.moveToFirst() && c.getInt(0) != 0);
        } finally {
            c.close();
        }
    }
}
