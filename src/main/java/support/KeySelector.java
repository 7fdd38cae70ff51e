package support;

import app.vault.storage.SavedItem;

import kotlin.jvm.functions.Function1;

/** The key of a note in the notes list: its id. */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // An item that is not a SavedItem throws a ClassCastException; the id is returned boxed as
        // the key.
        return ((SavedItem) item).id;
    }
}
