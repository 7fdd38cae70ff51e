package app.calculator;

import N1.w_2;

import g.t_2;

/** Deletes the stored entry with the given id. */
public final class DeleteEntry extends x1.i_2 implements D1.e_2 {
    public final CalculatorViewModel viewModel;
    public final String id;

    public DeleteEntry(CalculatorViewModel calculatorViewModel, String id, v1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.id = id;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        DeleteEntry deleteEntry = (DeleteEntry) j((w_2) scope, (v1.d_2) continuation);
        r1.m_2 unit = r1.m_2.a;
        deleteEntry.l(unit);
        return unit;
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new DeleteEntry(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        // The id is bound as a selection argument, not spliced into the SQL. An id with no
        // matching row deletes nothing and raises no error.
        String[] whereArgs = new String[1];
        whereArgs[0] = this.id;
        E1.j_2.e(this.id, "id");
        this.viewModel.store.dbHelper.getWritableDatabase().delete("b", "id = ?", whereArgs);
        return r1.m_2.a;
    }
}
