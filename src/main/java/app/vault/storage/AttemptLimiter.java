package app.vault.storage;

import checks.NullChecks;
import text.TextPattern;

import android.app.Application;
import android.content.SharedPreferences;

public final class AttemptLimiter {
    /**
     * A PIN is 4 to 12 decimal digits.
     */
    public static final TextPattern PIN_PATTERN = new TextPattern("\\d{4,12}");
    public final VaultDatabaseHelper database;
    public final SharedPreferences prefs;

    public AttemptLimiter(Application application) {
        NullChecks.checkParameterNotNull(application, "context");
        // Mode 0 is MODE_PRIVATE. The database is opened at version 1.
        this.prefs = application.getSharedPreferences("calc_state", 0);
        this.database = new VaultDatabaseHelper(application, "calc.db", null, 1);
    }

    // "f" holds the failure count, "u" the locked-until time
    public final AttemptState loadAttemptState() {
        // Missing keys read as 0, meaning no failures and no lock.
        return new AttemptState(this.prefs.getLong("u", 0), this.prefs.getInt("f", 0));
    }
}
