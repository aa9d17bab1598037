/*
 * Cursor factory for HistoryDbHelper that builds plain SQLiteCursor objects and chooses the
 * constructor by API level.
 */
package com.brarofen.ads.sdk;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Build;

class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // From Honeycomb on, the three-argument constructor is used; earlier releases only offer
        // the one that also takes the database.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? new SQLiteCursor(driver, editTable, query) :new SQLiteCursor(db, driver, editTable, query);
    }
}
