package app.calculator;

import app.vault.VaultEntry;

import g.t_2;

import java.util.Comparator;

/** Sorts vault entries by descending sort key. */
public final class EntryComparator implements Comparator {
    public final int caseId;

    public EntryComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, so larger sort keys come first.
        return t_2.l(((VaultEntry) second).sortKey, ((VaultEntry) first).sortKey);
    }
}
