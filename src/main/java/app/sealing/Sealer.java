package app.sealing;

import app.vault.storage.SavedItem;
import app.vault.storage.Secrets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A stored row is the note's [title, body, updatedAt] as JSON, sealed with the vault key and the
 * note's id as aad, so a row cannot be moved to another id.
 */
public final class Sealer {
    public static byte[] seal(byte[] key, SavedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The array order title, body, updatedAt must match the indexes 0, 1 and 2 that unseal
        // reads. If only one side changes, stored rows are misread or fail as JSON.
        byte[] plaintext = new JSONArray().put(item.title).put(item.body).put(item.updatedAt).toString().getBytes(Charsets.UTF_8);
        // The UTF-8 bytes of the id are the associated data, so the same id must be given to
        // decrypt.
        return Secrets.encrypt(key, plaintext, item.id.getBytes(Charsets.UTF_8));
    }

    /** Returns null when the row does not open with this key and id. */
    public static SavedItem unseal(byte[] key, String id, byte[] blob) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A null result covers a wrong key, a wrong id, or an altered blob.
        byte[] plaintext = Secrets.decrypt(key, blob, id.getBytes(Charsets.UTF_8));
        if (plaintext == null) {
            return null;
        }
        try {
            JSONArray fields = new JSONArray(new String(plaintext, Charsets.UTF_8));
            return new SavedItem(id, fields.getString(0), fields.getString(1), fields.getLong(2));
        } catch (JSONException unused) {
            return null;
        }
    }
}
