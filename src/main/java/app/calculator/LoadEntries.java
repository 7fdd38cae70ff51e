/*
 * Coroutine body that loads every row of table "b", unseals each stored blob with the vault key
 * and the row's id, and returns the entries sorted newest first. Rows for which Sealer.unseal
 * returns null are left out, so an empty table, or one with no rows that unseal, gives an empty
 * list. Unlike DeleteEntry and SaveEntry, invoke returns the result of invokeSuspend, which is the
 * sorted list.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import app.sealing.Sealer;
import app.vault.storage.SavedItem;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Reads every stored entry, unseals it with the key, keeps the readable ones and sorts them. */
public final class LoadEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final byte[] key;

    public LoadEntries(CalculatorViewModel calculatorViewModel, byte[] key, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEntries) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadEntries(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        byte[] vaultKey = this.key;
        // A null key throws here, before the database is opened.
        Intrinsics.checkNotNullParameter(vaultKey, "key");
        ArrayList list = new ArrayList<>();
        Cursor cursor = this.viewModel.storage.database.getReadableDatabase()
                .query("b", new String[]{"id", "d"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection above: 0 is id and 1 is d.
                String id = cursor.getString(0);
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                byte[] blob = cursor.getBlob(1);
                Intrinsics.checkNotNullExpressionValue(blob, "getBlob(...)");
                // The row's id is passed to unseal together with the blob, so a blob is unsealed
                // under the id of the row it came from.
                SavedItem entry = Sealer.unseal(vaultKey, id, blob);
                if (entry != null) {
                    list.add(entry);
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }
        cursor.close();
        // Sorts by descending updatedAt and returns the sorted result.
        return CollectionsKt.sortedWith(list, new EntryComparator(1));
    }
}
