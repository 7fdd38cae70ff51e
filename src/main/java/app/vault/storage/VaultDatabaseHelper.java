/*
 * SQLiteOpenHelper for the vault database. Every connection turns on secure_delete during
 * configuration, and the first creation makes a single table b with a text primary key id and a
 * required blob column d. onUpgrade does nothing, so a version change leaves the schema as it is.
 */
package app.vault.storage;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class VaultDatabaseHelper extends SQLiteOpenHelper {
    @Override
    public final void onConfigure(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Cursor cursor = db.rawQuery("PRAGMA secure_delete = ON", null);
        try {
            cursor.moveToFirst();
        } catch (Throwable error) {
            CloseableKt.closeFinally(cursor, error);
            throw error;
        }
        CloseableKt.closeFinally(cursor, null);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE b (id TEXT PRIMARY KEY, d BLOB NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public VaultDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
