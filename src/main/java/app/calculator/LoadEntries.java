package app.calculator;

import N1.w_2;

import android.database.Cursor;

import app.sealing.Sealer;
import app.vault.VaultEntry;

import g.t_2;

import java.util.ArrayList;

/** Reads every stored entry, unseals it with the key, keeps the readable ones and sorts them. */
public final class LoadEntries extends x1.i_2 implements D1.e_2 {
    public final CalculatorViewModel viewModel;
    public final byte[] key;

    public LoadEntries(CalculatorViewModel calculatorViewModel, byte[] key, v1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.key = key;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((LoadEntries) j((w_2) scope, (v1.d_2) continuation)).l(r1.m_2.a);
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new LoadEntries(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        byte[] vaultKey = this.key;
        E1.j_2.e(vaultKey, "key");
        ArrayList list = new ArrayList<>();
        Cursor cursor = this.viewModel.store.dbHelper.getReadableDatabase()
                .query("b", new String[]{"id", "d"}, null, null, null, null, null);
        try {
            // Rows are read in whatever order the query returns. Sorting happens afterwards.
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                E1.j_2.d(string, "getString(...)");
                byte[] blob = cursor.getBlob(1);
                E1.j_2.d(blob, "getBlob(...)");
                // Rows that do not unseal with this key come back null and are skipped without an
                // error.
                VaultEntry entry = Sealer.unseal(vaultKey, string, blob);
                if (entry != null) {
                    list.add(entry);
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                G1.a_2.o(cursor, error);
            }
        }
        cursor.close();
        // Sorts by descending sortKey and returns the sorted result.
        return s1.k_2.Q(list, new EntryComparator(1));
    }
}
