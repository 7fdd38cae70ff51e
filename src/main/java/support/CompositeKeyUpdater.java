package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The body of Updater.set for the node's composite key hash. */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    /**
     * No comparison is made first: the value is stored and the setter runs on every call.
     */
    public static void update(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
