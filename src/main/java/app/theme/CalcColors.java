/*
 * Holds one calculator palette as nineteen packed colour longs, with value equality, hashing and a
 * readable dump over all of them. ThemeSelector picks darkColors or lightColors and publishes the
 * chosen one through a composition local. Every field is final and set once in the constructor, so
 * a palette never changes after creation. A new slot must be added in matching order to the
 * constructor, equals, hashCode, toString and both palette constants.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import support.ColorHelpers;
import support.Hashes;

public final class CalcColors {
    /**
     * ThemeSelector also places this slot into the Material colour scheme it builds.
     */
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
     * Arguments follow field declaration order exactly. Both palette constants rely on that order,
     * so reordering parameters silently moves colours into other slots.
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

    /**
     * The same reference returns true at once, and null or any other type fails the instanceof
     * check and returns false. Otherwise every slot is compared with ColorHelpers.equal, stopping
     * at the first slot that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CalcColors)) {
                return false;
            }
            CalcColors calcColors = (CalcColors) obj;
            return ColorHelpers.equal(this.background, calcColors.background) && ColorHelpers.equal(this.digitKey, calcColors.digitKey) && ColorHelpers.equal(this.digitText, calcColors.digitText) && ColorHelpers.equal(this.opKey, calcColors.opKey) && ColorHelpers.equal(this.opText, calcColors.opText) && ColorHelpers.equal(this.clearKey, calcColors.clearKey) && ColorHelpers.equal(this.clearText, calcColors.clearText) && ColorHelpers.equal(this.equalsKey, calcColors.equalsKey) && ColorHelpers.equal(this.equalsText, calcColors.equalsText) && ColorHelpers.equal(this.formula, calcColors.formula) && ColorHelpers.equal(this.result, calcColors.result) && ColorHelpers.equal(this.error, calcColors.error) && ColorHelpers.equal(this.cursor, calcColors.cursor) && ColorHelpers.equal(this.icon, calcColors.icon) && ColorHelpers.equal(this.iconActiveBg, calcColors.iconActiveBg) && ColorHelpers.equal(this.historyPanel, calcColors.historyPanel) && ColorHelpers.equal(this.historyFormula, calcColors.historyFormula) && ColorHelpers.equal(this.historyResult, calcColors.historyResult) && ColorHelpers.equal(this.handle, calcColors.handle);
        }
        return true;
    }

    /**
     * Starts from background's hash times 31, then threads the running value through Hashes.fold
     * once per slot from digitKey to historyResult, seventeen calls each given 31. Handle's hash
     * is added last. Because each slot enters at its own position, swapping two colours between
     * slots generally changes the result.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.handle) + Hashes.fold(this.historyResult, Hashes.fold(this.historyFormula, Hashes.fold(this.historyPanel, Hashes.fold(this.iconActiveBg, Hashes.fold(this.icon, Hashes.fold(this.cursor, Hashes.fold(this.error, Hashes.fold(this.result, Hashes.fold(this.formula, Hashes.fold(this.equalsText, Hashes.fold(this.equalsKey, Hashes.fold(this.clearText, Hashes.fold(this.clearKey, Hashes.fold(this.opText, Hashes.fold(this.opKey, Hashes.fold(this.digitText, Hashes.fold(this.digitKey, Long.hashCode(this.background) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists all nineteen slots in declaration order, each rendered through ColorHelpers.string
     * rather than as a raw long.
     */
    @Override
    public final String toString() {
        return "CalcColors(background=" + ColorHelpers.string(this.background) + ", digitKey=" + ColorHelpers.string(this.digitKey) + ", digitText="
                + ColorHelpers.string(this.digitText) + ", opKey=" + ColorHelpers.string(this.opKey) + ", opText=" + ColorHelpers.string(this.opText)
                + ", clearKey=" + ColorHelpers.string(this.clearKey) + ", clearText=" + ColorHelpers.string(this.clearText) + ", equalsKey="
                + ColorHelpers.string(this.equalsKey) + ", equalsText=" + ColorHelpers.string(this.equalsText) + ", formula=" + ColorHelpers.string(this.formula)
                + ", result=" + ColorHelpers.string(this.result) + ", error=" + ColorHelpers.string(this.error) + ", cursor=" + ColorHelpers.string(this.cursor)
                + ", icon=" + ColorHelpers.string(this.icon) + ", iconActiveBg=" + ColorHelpers.string(this.iconActiveBg) + ", historyPanel="
                + ColorHelpers.string(this.historyPanel) + ", historyFormula=" + ColorHelpers.string(this.historyFormula) + ", historyResult="
                + ColorHelpers.string(this.historyResult) + ", handle=" + ColorHelpers.string(this.handle) + ")";
    }

    /**
     * Dark palette, with each literal passed through ColorKt.Color in constructor order.
     * historyFormula and handle receive the same literal as separate arguments, so editing one
     * leaves the other unchanged.
     */
    public static final CalcColors darkColors = new CalcColors(ColorKt.Color(4279176980L), ColorKt.Color(4280558894L), ColorKt.Color(4293124842L), ColorKt.Color(4281941073L), ColorKt.Color(4291217636L), ColorKt.Color(4283125624L), ColorKt.Color(4292862207L), ColorKt.Color(4294434552L), ColorKt.Color(4285224048L), ColorKt.Color(4293124588L), ColorKt.Color(4294105844L), ColorKt.Color(4293950091L), ColorKt.Color(4289244888L), ColorKt.Color(4291216848L), ColorKt.Color(4281282881L), ColorKt.Color(4279966755L), ColorKt.Color(4287598745L), ColorKt.Color(4291282895L), ColorKt.Color(4287598745L));
    /**
     * Light palette in the same order. Several slots repeat a literal: digitText with formula,
     * equalsKey with result, icon with historyResult, and historyFormula with handle. Each is its
     * own argument, so paired slots must be edited together to stay matched.
     */
    public static final CalcColors lightColors = new CalcColors(ColorKt.Color(4294703359L), ColorKt.Color(4293716980L), ColorKt.Color(4279966497L), ColorKt.Color(4292731385L), ColorKt.Color(4282138712L), ColorKt.Color(4291086574L), ColorKt.Color(4279573052L), ColorKt.Color(4285419378L), ColorKt.Color(4294967295L), ColorKt.Color(4279966497L), ColorKt.Color(4285419378L), ColorKt.Color(4290386458L), ColorKt.Color(4284112778L), ColorKt.Color(4282730063L), ColorKt.Color(4293059052L), ColorKt.Color(4293979895L), ColorKt.Color(4285493369L), ColorKt.Color(4282730063L), ColorKt.Color(4285493369L));
}
