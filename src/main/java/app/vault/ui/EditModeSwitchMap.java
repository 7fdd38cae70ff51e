package app.vault.ui;

import calc2.EditMode;

public abstract class EditModeSwitchMap {

    public static final int[] $SwitchMap$calc2$EditMode;

    static {
        // EDIT, RESULT and ERROR map to cases 1, 2 and 3. Any further constant stays 0 and matches no
        // case.
        int[] map = new int[EditMode.values().length];
        // Each entry has its own guard. A constant missing at run time then leaves its slot at 0
        // instead of failing class initialisation.
        try {
            map[EditMode.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EditMode.RESULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EditMode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The map is published only once every entry has been tried.
        $SwitchMap$calc2$EditMode = map;
    }
}
