package calc2;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayState {
    /** The entered formula, or the result text in RESULT mode. */
    public final String formula;
    /** Preview of the formula's value; empty when there is none. */
    public final String preview;
    public final EditMode mode;
    /** Error message in ERROR mode. */
    public final String errorMessage;
    /** Bits of `defaults` select default values: 1 formula (""), 2 preview (""),
     * 4 mode (EDIT), 8 errorMessage (null). */
    public DisplayState(String formula, String preview, EditMode mode, String errorMessage, int defaults) {
        // The default is applied before the field is set, so the passed formula is ignored when
        // bit 1 is set.
        if ((defaults & 1) != 0) {
            formula = "";
        }
        EditMode actualMode = (defaults & 4) != 0 ? EditMode.EDIT : mode;
        String actualPreview = (defaults & 2) != 0 ? "" : preview;
        String actualError = (defaults & 8) != 0 ? null : errorMessage;
        this.formula = formula; this.preview = actualPreview; this.mode = actualMode;
        this.errorMessage = actualError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayState)) return false;
        DisplayState other = (DisplayState) o;
        if (!Intrinsics.areEqual(formula, other.formula)) return false;
        if (!Intrinsics.areEqual(preview, other.preview)) return false;
        if (mode != other.mode) return false;
        return Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // preview must not be null here, or hashCode throws.
        int h = formula.hashCode() * 31;
        h = (preview.hashCode() + h) * 31;
        h = (mode.hashCode() + h) * 31;
        return h + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "DisplayState(formula=" + formula + ", preview=" + preview + ", mode=" + mode + ", errorMessage=" + errorMessage + ")";
    }
}
