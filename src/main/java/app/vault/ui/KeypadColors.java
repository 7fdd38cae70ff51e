package app.vault.ui;

/**
 * Holds the ten keypad colours as container/content pairs for the digit, operator, function, clear
 * and equals keys.
 */
public final class KeypadColors {

    public final long digitContainer;
    public final long digitContent;
    public final long operatorContainer;
    public final long operatorContent;
    public final long functionContainer;
    public final long functionContent;
    public final long clearContainer;
    public final long clearContent;
    public final long equalsContainer;
    public final long equalsContent;

    public KeypadColors(long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11) {
        this.digitContainer = j2;
        this.digitContent = j3;
        this.operatorContainer = j4;
        this.operatorContent = j5;
        this.functionContainer = j6;
        this.functionContent = j7;
        this.clearContainer = j8;
        this.clearContent = j9;
        this.equalsContainer = j10;
        this.equalsContent = j11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeypadColors)) {
            return false;
        }
        KeypadColors keypadColors = (KeypadColors) obj;
        // Colours are compared through h0.s_2.c rather than ==. Keep equals, hashCode and toString
        // covering the same ten fields.
        if (!h0.s_2.c(this.digitContainer, keypadColors.digitContainer) || !h0.s_2.c(this.digitContent, keypadColors.digitContent) || !h0.s_2.c(this.operatorContainer, keypadColors.operatorContainer) || !h0.s_2.c(this.operatorContent, keypadColors.operatorContent) || !h0.s_2.c(this.functionContainer, keypadColors.functionContainer) || !h0.s_2.c(this.functionContent, keypadColors.functionContent) || !h0.s_2.c(this.clearContainer, keypadColors.clearContainer) || !h0.s_2.c(this.clearContent, keypadColors.clearContent) || !h0.s_2.c(this.equalsContainer, keypadColors.equalsContainer) || !h0.s_2.c(this.equalsContent, keypadColors.equalsContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorInit = h0.s_2.h;
        // Folds the fields with multiplier 31, starting from digitContainer. equalsContent is
        // added last, with no further multiply.
        return Long.hashCode(this.equalsContent) + B.b0_2.d(this.equalsContainer, B.b0_2.d(this.clearContent, B.b0_2.d(this.clearContainer, B.b0_2.d(this.functionContent, B.b0_2.d(this.functionContainer, B.b0_2.d(this.operatorContent, B.b0_2.d(this.operatorContainer, B.b0_2.d(this.digitContent, Long.hashCode(this.digitContainer) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints under the name KbirdPadColors, which differs from the class name.
        return "KbirdPadColors(digitContainer=" + h0.s_2.i(this.digitContainer) + ", digitContent=" + h0.s_2.i(this.digitContent) + ", operatorContainer=" + h0.s_2.i(this.operatorContainer) + ", operatorContent=" + h0.s_2.i(this.operatorContent) + ", functionContainer=" + h0.s_2.i(this.functionContainer) + ", functionContent=" + h0.s_2.i(this.functionContent) + ", clearContainer=" + h0.s_2.i(this.clearContainer) + ", clearContent=" + h0.s_2.i(this.clearContent) + ", equalsContainer=" + h0.s_2.i(this.equalsContainer) + ", equalsContent=" + h0.s_2.i(this.equalsContent) + ")";
    }
}
