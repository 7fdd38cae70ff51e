package app.vault.ui;

import calc2.EditMode;

public abstract class SizeSwitchMap {

    public static final int[] $SwitchMap$calc2$EditMode;

    static {
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3. Any further constant stays 0 and matches no
        // case.
        int[] map = new int[EditMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$calc2$EditMode = map;
    }
}
