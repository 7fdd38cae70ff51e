/*
 * Calculation error categories, each with its fixed message text.
 */
package calc2;

public enum ErrorKind {
    DIVIDE_BY_ZERO("Can't divide by 0"),
    DOMAIN("Domain error"),
    TOO_LARGE("Value too large");
    public final String message;
    private ErrorKind(String text) {
        message = text;
    }
}
