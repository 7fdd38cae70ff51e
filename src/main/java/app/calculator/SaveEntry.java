/*
 * Coroutine body that writes one sealed entry into table "b", with its id in column id and the
 * sealed bytes in column d. invoke makes a new copy bound to the continuation, runs it at once and
 * returns Unit, so no row id or status reaches the caller. The bytes are stored as given; sealing
 * happens before this object is built.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.vault.storage.AttemptLimiter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stores one sealed entry under its id, replacing an existing row with the same id. */
public final class SaveEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final String id;
    public final byte[] sealedData;

    public SaveEntry(CalculatorViewModel calculatorViewModel, String id, byte[] sealedData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.id = id;
        this.sealedData = sealedData;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveEntry saveEntry = (SaveEntry) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveEntry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the same id string and sealed array references; they are not duplicated.
        return new SaveEntry(this.viewModel, this.id, this.sealedData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before anything is written.
        ResultKt.throwOnFailure(result);
        AttemptLimiter store = this.viewModel.storage;
        String entryId = this.id;
        byte[] sealed = this.sealedData;
        // getClass() on a null storage throws NullPointerException, so a missing store fails
        // before the ContentValues are built.
        store.getClass();
        Intrinsics.checkNotNullParameter(entryId, "id");
        // Both id and sealed must be non-null; either check throws before the database is opened.
        Intrinsics.checkNotNullParameter(sealed, "sealed");
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", entryId);
        contentValues.put("d", sealed);
        // Saving an id that already exists
        // replaces its row instead of adding a second one.
        store.database.getWritableDatabase().insertWithOnConflict("b", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return Unit.INSTANCE;
    }
}
