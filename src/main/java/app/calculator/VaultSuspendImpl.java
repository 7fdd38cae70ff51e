/*
 * Holds the suspended state of CalculatorViewModel.unlock; l stores the resumed result, sets the
 * sign bit of label, and calls unlock again with a null array and this object.
 */
package app.calculator;

/** Continuation state for the view model's unlock step. */
public final class VaultSuspendImpl extends x1.c_2 {
    public byte[] buffer;
    public Object result;
    public int label;
    public final CalculatorViewModel viewModel;

    public VaultSuspendImpl(CalculatorViewModel calculatorViewModel, x1.c_2 continuation) {
        super(continuation);
        this.viewModel = calculatorViewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CalculatorViewModel.unlock(this.viewModel, (byte[]) null, this);
    }
}
