/*
 * Orders SavedItem objects newest first by comparing their updatedAt values with the two arguments
 * swapped.
 */
package app.calculator;

import app.vault.storage.SavedItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Sorts vault entries by descending sort key. */
public final class EntryComparator implements Comparator {
    public final int caseId;

    public EntryComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses compareValues' ascending order; equal timestamps
        // compare as 0.
        return ComparisonsKt.compareValues(((SavedItem) second).updatedAt, ((SavedItem) first).updatedAt);
    }
}
