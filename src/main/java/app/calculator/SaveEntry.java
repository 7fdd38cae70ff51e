package app.calculator;

import N1.w_2;

import android.content.ContentValues;

import app.vault.VaultStore;

import g.t_2;

/** Stores one sealed entry under its id, replacing an existing row with the same id. */
public final class SaveEntry extends x1.i_2 implements D1.e_2 {
    public final CalculatorViewModel viewModel;
    public final String id;
    public final byte[] sealedData;

    public SaveEntry(CalculatorViewModel calculatorViewModel, String id, byte[] sealedData, v1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.id = id;
        this.sealedData = sealedData;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        SaveEntry saveEntry = (SaveEntry) j((w_2) scope, (v1.d_2) continuation);
        r1.m_2 unit = r1.m_2.a;
        saveEntry.l(unit);
        return unit;
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new SaveEntry(this.viewModel, this.id, this.sealedData, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        VaultStore store = this.viewModel.store;
        String entryId = this.id;
        byte[] sealed = this.sealedData;
        // Fails early with a NullPointerException if the view model has no store.
        store.getClass();
        E1.j_2.e(entryId, "id");
        E1.j_2.e(sealed, "sealed");
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", entryId);
        contentValues.put("d", sealed);
        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE. Saving an id that already exists
        // replaces its row instead of adding a second one.
        store.dbHelper.getWritableDatabase().insertWithOnConflict("b", null, contentValues, 5);
        return r1.m_2.a;
    }
}
