/*
 * Coroutine body that removes the row with a given id from table "b" in the view model's storage
 * database. invoke makes a new copy bound to the continuation, runs it at once and returns Unit.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Deletes the stored entry with the given id. */
public final class DeleteEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final String id;

    public DeleteEntry(CalculatorViewModel calculatorViewModel, String id, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteEntry deleteEntry = (DeleteEntry) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; callers always get Unit back.
        deleteEntry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteEntry(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // database work.
        ResultKt.throwOnFailure(result);
        String[] whereArgs = new String[1];
        whereArgs[0] = this.id;
        // A null id makes this check throw before the delete runs, even though it was already
        // copied into whereArgs.
        Intrinsics.checkNotNullParameter(this.id, "id");
        // The id is bound through the "?" placeholder, not spliced into the SQL; an id with no
        // matching row deletes nothing and raises no error.
        this.viewModel.storage.database.getWritableDatabase().delete("b", "id = ?", whereArgs);
        return Unit.INSTANCE;
    }
}
