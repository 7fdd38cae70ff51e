/*
 * Saves the value it is resumed with, sets the top bit of resultLabel, and hands itself to
 * outer.e, whose return value it returns.
 */
package calc.translation;

public final class TranslationContinuation extends x1.c_2 {
    public final HistoryLoad outer;
    public P1.a_2 scope;
    public HistoryLoad outerState;
    public Object result;
    public int resultLabel;

    public TranslationContinuation(HistoryLoad outer, x1.c_2 x1_c_2) {
        super(x1_c_2);
        this.outer = outer;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.outer.e(this);
    }
}
