package calc2;

/** Invalid formula syntax. */
public final class ParseException extends RuntimeException {}
