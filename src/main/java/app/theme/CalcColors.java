package app.theme;

import B.b0_2;

import h0.H;
import h0.s_2;

/**
 * Immutable set of nineteen packed colors for one theme. equals, hashCode and toString each list
 * every field, so a new field must be added to the constructor and to all three.
 */
public final class CalcColors {
    public final long background;
    public final long digitKey;
    public final long digitText;
    public final long opKey;
    public final long opText;
    public final long clearKey;
    public final long clearText;
    public final long equalsKey;
    public final long equalsText;
    public final long formula;
    public final long result;
    public final long error;
    public final long cursor;
    public final long icon;
    public final long iconActiveBg;
    public final long historyPanel;
    public final long historyFormula;
    public final long historyResult;
    public final long handle;

    /**
     * The static palettes pass arguments by position, so reordering parameters would silently swap
     * colors between roles.
     */
    public CalcColors(long background, long digitKey, long digitText, long opKey, long opText, long clearKey, long clearText, long equalsKey, long equalsText, long formula, long result, long error, long cursor, long icon, long iconActiveBg, long historyPanel, long historyFormula, long historyResult, long handle) {
        this.background = background;
        this.digitKey = digitKey;
        this.digitText = digitText;
        this.opKey = opKey;
        this.opText = opText;
        this.clearKey = clearKey;
        this.clearText = clearText;
        this.equalsKey = equalsKey;
        this.equalsText = equalsText;
        this.formula = formula;
        this.result = result;
        this.error = error;
        this.cursor = cursor;
        this.icon = icon;
        this.iconActiveBg = iconActiveBg;
        this.historyPanel = historyPanel;
        this.historyFormula = historyFormula;
        this.historyResult = historyResult;
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CalcColors)) {
                return false;
            }
            CalcColors calcColors = (CalcColors) obj;
            // Compares the fields in declaration order and stops at the first one that differs.
            return s_2.c(this.background, calcColors.background) && s_2.c(this.digitKey, calcColors.digitKey) && s_2.c(this.digitText, calcColors.digitText) && s_2.c(this.opKey, calcColors.opKey) && s_2.c(this.opText, calcColors.opText) && s_2.c(this.clearKey, calcColors.clearKey) && s_2.c(this.clearText, calcColors.clearText) && s_2.c(this.equalsKey, calcColors.equalsKey) && s_2.c(this.equalsText, calcColors.equalsText) && s_2.c(this.formula, calcColors.formula) && s_2.c(this.result, calcColors.result) && s_2.c(this.error, calcColors.error) && s_2.c(this.cursor, calcColors.cursor) && s_2.c(this.icon, calcColors.icon) && s_2.c(this.iconActiveBg, calcColors.iconActiveBg) && s_2.c(this.historyPanel, calcColors.historyPanel) && s_2.c(this.historyFormula, calcColors.historyFormula) && s_2.c(this.historyResult, calcColors.historyResult) && s_2.c(this.handle, calcColors.handle);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = s_2.h;
        // Folds the fields in declaration order, multiplying by 31 at each step, starting from
        // background. Reordering changes the hash values, but equal instances still hash equally.
        return Long.hashCode(this.handle) + b0_2.d(this.historyResult, b0_2.d(this.historyFormula, b0_2.d(this.historyPanel, b0_2.d(this.iconActiveBg, b0_2.d(this.icon, b0_2.d(this.cursor, b0_2.d(this.error, b0_2.d(this.result, b0_2.d(this.formula, b0_2.d(this.equalsText, b0_2.d(this.equalsKey, b0_2.d(this.clearText, b0_2.d(this.clearKey, b0_2.d(this.opText, b0_2.d(this.opKey, b0_2.d(this.digitText, b0_2.d(this.digitKey, Long.hashCode(this.background) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CalcColors(background=" + s_2.i(this.background) + ", digitKey=" + s_2.i(this.digitKey) + ", digitText="
                + s_2.i(this.digitText) + ", opKey=" + s_2.i(this.opKey) + ", opText=" + s_2.i(this.opText)
                + ", clearKey=" + s_2.i(this.clearKey) + ", clearText=" + s_2.i(this.clearText) + ", equalsKey="
                + s_2.i(this.equalsKey) + ", equalsText=" + s_2.i(this.equalsText) + ", formula=" + s_2.i(this.formula)
                + ", result=" + s_2.i(this.result) + ", error=" + s_2.i(this.error) + ", cursor=" + s_2.i(this.cursor)
                + ", icon=" + s_2.i(this.icon) + ", iconActiveBg=" + s_2.i(this.iconActiveBg) + ", historyPanel="
                + s_2.i(this.historyPanel) + ", historyFormula=" + s_2.i(this.historyFormula) + ", historyResult="
                + s_2.i(this.historyResult) + ", handle=" + s_2.i(this.handle) + ")";
    }

    /**
     * Arguments follow constructor order. Here historyFormula and handle take the same value, so
     * editing one does not change the other.
     */
    public static final CalcColors darkColors = new CalcColors(H.d(4279176980L), H.d(4280558894L), H.d(4293124842L), H.d(4281941073L), H.d(4291217636L), H.d(4283125624L), H.d(4292862207L), H.d(4294434552L), H.d(4285224048L), H.d(4293124588L), H.d(4294105844L), H.d(4293950091L), H.d(4289244888L), H.d(4291216848L), H.d(4281282881L), H.d(4279966755L), H.d(4287598745L), H.d(4291282895L), H.d(4287598745L));
    /**
     * Several roles share a value: digitText and formula, equalsKey and result, icon and
     * historyResult, and historyFormula and handle.
     */
    public static final CalcColors lightColors = new CalcColors(H.d(4294703359L), H.d(4293716980L), H.d(4279966497L), H.d(4292731385L), H.d(4282138712L), H.d(4291086574L), H.d(4279573052L), H.d(4285419378L), H.d(4294967295L), H.d(4279966497L), H.d(4285419378L), H.d(4290386458L), H.d(4284112778L), H.d(4282730063L), H.d(4293059052L), H.d(4293979895L), H.d(4285493369L), H.d(4282730063L), H.d(4285493369L));
}
