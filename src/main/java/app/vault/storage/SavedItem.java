/*
 * Immutable record of an id, title, body and update time with field-by-field equality. Title and
 * body must be non-null, while id may be null. toString labels the record "Note".
 */
package app.vault.storage;

import kotlin.jvm.internal.Intrinsics;

public final class SavedItem {
    public final String body;
    public final String id;
    public final String title;
    public final long updatedAt;

    public SavedItem(String id, String title, String body, long updatedAt) {
        // Only title and body are checked; a null id is allowed, and equals and hashCode both
        // handle it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.title = title;
        this.body = body;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedItem)) {
            return false;
        }
        SavedItem savedItem = (SavedItem) obj;
        // Intrinsics.areEqual treats two null ids as equal, so items with null ids and identical
        // other fields compare equal.
        if (Intrinsics.areEqual(this.id, savedItem.id) && Intrinsics.areEqual(this.title, savedItem.title) && Intrinsics.areEqual(this.body, savedItem.body) && this.updatedAt == savedItem.updatedAt) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The result is ((id * 31 + title) * 31 + body) * 31 + hash(updatedAt), matching the
        // fields compared in equals; a null id hashes as 0.
        int idHash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int titleHash = (this.title.hashCode() + idHash) * 31;
        int bodyHash = (this.body.hashCode() + titleHash) * 31;
        // For example, id null, title "a" (hash 97), body "b" (hash 98) and updatedAt 0 give 0,
        // then 3007, then 96255, which is returned.
        return Long.hashCode(this.updatedAt) + bodyHash;
    }

    public final String toString() {
        return "Note(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", updatedAt=" + this.updatedAt + ")";
    }
}
