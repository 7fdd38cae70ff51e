package app.theme;

/**
 * Theme choices; SYSTEM defers to the configuration's night-mode bits.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    ThemeMode() {
    }
}
