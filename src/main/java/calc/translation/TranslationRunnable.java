/*
 * Runnable with two jobs chosen by kind: 0 applies translation responses to a HistoryLoad, and any
 * other value builds an e_2 from a MainActivity and a w_2 and passes it to mainActivity.d.a.
 * target and argument are cast to the types the chosen kind expects.
 */
package calc.translation;

import ai.kbird.calculatorvault.MainActivity;

import android.util.LongSparseArray;

import g.e_2;
import g.i_2;
import g.w_2;

public final class TranslationRunnable implements Runnable {

    public final int kind;

    public final Object target;
    public final Object argument;

    public TranslationRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                TranslationHelper.applyTranslations((HistoryLoad) target, (LongSparseArray) argument);
                return;
            default:
                // A target or argument of the wrong type for the kind fails here with
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) target;
                w_2 value = (w_2) argument;
                // Static read kept so that i_2 is initialized before the task is queued.
                int flag = i_2.v;
                e_2 task = new e_2(value, mainActivity);
                mainActivity.d.a(task);
                return;
        }
    }
}
