/*
 * The roles a keypad key can take; PadKey falls back to Digit.
 */
package app.vault.ui;

public enum PadKeyRole {
    Digit,
    Operator,
    Function,
    Clear,
    Equals;

    PadKeyRole() {}
}
