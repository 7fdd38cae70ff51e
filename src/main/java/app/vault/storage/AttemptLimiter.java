/*
 * Keeps lockout and history state in the private SharedPreferences file "calc_state" and also
 * creates a VaultDatabaseHelper for "calc.db". Attempt state is stored under two separate keys and
 * read back as an AttemptState. saveHistory replaces the stored history with a JSON array built
 * from HistoryEntry objects. Every write uses apply, which updates the in-memory preferences at
 * once and writes to disk in the background, so a load straight after a save already sees the new
 * values.
 */
package app.vault.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import calc2.HistoryEntry;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AttemptLimiter {
    /**
     * Describes a PIN of 4 to 12 digits: "1234" fits and "123" does not.
     */
    public static final Regex PIN_PATTERN = new Regex("\\d{4,12}");
    public final VaultDatabaseHelper database;
    public final SharedPreferences prefs;

    public AttemptLimiter(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        // The database is opened at version 1.
        this.prefs = application.getSharedPreferences("calc_state", Context.MODE_PRIVATE);
        // Constructing the helper does not open the file; SQLiteOpenHelper creates the database
        // and runs onCreate on first access.
        this.database = new VaultDatabaseHelper(application, "calc.db", null, 1);
    }

    // "f" holds the failure count, "u" the locked-until time
    public final AttemptState loadAttemptState() {
        // Missing keys default to 0, so a fresh install reads as no failures and no lock. The
        // AttemptState constructor takes lockedUntil first and the failure count second.
        return new AttemptState(this.prefs.getLong("u", 0), this.prefs.getInt("f", 0));
    }

    public final void saveAttemptState(int consecutiveFailures, long lockedUntil) {
        this.prefs.edit().putInt("f", consecutiveFailures).putLong("u", lockedUntil).apply();
    }

    public final void resetAttemptState() {
        // Writes zeros instead of removing the keys, which loadAttemptState reads the same way as
        // absent keys.
        saveAttemptState(0, 0L);
    }

    // "h" holds the history as a JSON array of {"f": formula, "r": result}
    public final void saveHistory(List history) {
        Intrinsics.checkNotNullParameter(history, "history");
        JSONArray array = new JSONArray();
        // Each element is cast to HistoryEntry, so any other element throws ClassCastException
        // inside the loop and nothing is written. An empty list stores "[]".
        for (Object item : history) {
            HistoryEntry entry = (HistoryEntry) item;
            HashMap fields = new HashMap();
            fields.put("f", entry.formula);
            fields.put("r", entry.result);
            array.put(new JSONObject(fields));
        }
        this.prefs.edit().putString("h", array.toString()).apply();
    }
}
