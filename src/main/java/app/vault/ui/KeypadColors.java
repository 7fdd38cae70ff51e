/*
 * Value type for the keypad colour scheme, with a container colour and a content colour for each
 * of five key groups: digits, operators, functions, clear and equals. Equality, hashing and text
 * output are each built field by field in declaration order.
 */
package app.vault.ui;

import support.ColorHelpers;
import support.Hashes;

public final class KeypadColors {

    /**
     * Colours are held as long values and are read here only through ColorHelpers or Hashes.
     */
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

    public KeypadColors(long digitContainer, long digitContent, long operatorContainer, long operatorContent, long functionContainer, long functionContent, long clearContainer, long clearContent, long equalsContainer, long equalsContent) {
        this.digitContainer = digitContainer;
        this.digitContent = digitContent;
        this.operatorContainer = operatorContainer;
        this.operatorContent = operatorContent;
        this.functionContainer = functionContainer;
        this.functionContent = functionContent;
        this.clearContainer = clearContainer;
        this.clearContent = clearContent;
        this.equalsContainer = equalsContainer;
        this.equalsContent = equalsContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type, and because the class is final no subclass can take
        // part.
        if (!(obj instanceof KeypadColors)) {
            return false;
        }
        KeypadColors keypadColors = (KeypadColors) obj;
        // Colours are compared through ColorHelpers.equal rather than ==. Keep equals, hashCode and toString
        // covering the same ten fields.
        if (!ColorHelpers.equal(this.digitContainer, keypadColors.digitContainer) || !ColorHelpers.equal(this.digitContent, keypadColors.digitContent) || !ColorHelpers.equal(this.operatorContainer, keypadColors.operatorContainer) || !ColorHelpers.equal(this.operatorContent, keypadColors.operatorContent) || !ColorHelpers.equal(this.functionContainer, keypadColors.functionContainer) || !ColorHelpers.equal(this.functionContent, keypadColors.functionContent) || !ColorHelpers.equal(this.clearContainer, keypadColors.clearContainer) || !ColorHelpers.equal(this.clearContent, keypadColors.clearContent) || !ColorHelpers.equal(this.equalsContainer, keypadColors.equalsContainer) || !ColorHelpers.equal(this.equalsContent, keypadColors.equalsContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(digitContainer) * 31, passes each following field through
        // Hashes.fold with 31 in declaration order, and adds Long.hashCode(equalsContent) at the
        // end. Changing the nesting changes every hash value. Equal objects must keep equal
        // hashes, so what each field contributes has to agree with how ColorHelpers.equal compares
        // it.
        return Long.hashCode(this.equalsContent) + Hashes.fold(this.equalsContainer, Hashes.fold(this.clearContent, Hashes.fold(this.clearContainer, Hashes.fold(this.functionContent, Hashes.fold(this.functionContainer, Hashes.fold(this.operatorContent, Hashes.fold(this.operatorContainer, Hashes.fold(this.digitContent, Long.hashCode(this.digitContainer) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order through ColorHelpers.string, after a fixed
        // label.
        return "KbirdPadColors(digitContainer=" + ColorHelpers.string(this.digitContainer) + ", digitContent=" + ColorHelpers.string(this.digitContent) + ", operatorContainer=" + ColorHelpers.string(this.operatorContainer) + ", operatorContent=" + ColorHelpers.string(this.operatorContent) + ", functionContainer=" + ColorHelpers.string(this.functionContainer) + ", functionContent=" + ColorHelpers.string(this.functionContent) + ", clearContainer=" + ColorHelpers.string(this.clearContainer) + ", clearContent=" + ColorHelpers.string(this.clearContent) + ", equalsContainer=" + ColorHelpers.string(this.equalsContainer) + ", equalsContent=" + ColorHelpers.string(this.equalsContent) + ")";
    }
}
