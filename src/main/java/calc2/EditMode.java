package calc2;

/**
 * Display mode of the editor; it decides how the next key is handled.
 */
public enum EditMode {
    /** Entering a formula; a preview of its value is shown. */
    EDIT,
    /** Showing the result of a calculation. */
    RESULT,
    /** Showing an error message. */
    ERROR,
}
