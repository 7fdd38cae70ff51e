/*
 * Immutable snapshot of the calculator screen: display, history list and four mode flags. New
 * states are made with the static copy, whose bit mask chooses which fields keep their old values.
 * equals and hashCode compare all six fields, so two states with the same contents count as equal,
 * for example in CalcEventSender's compareAndSet loop.
 */
package app.calculator;

import calc2.DisplayState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Calculator UI state: display, history list and mode flags. */
public final class CalcUiState {
    public final DisplayState display;
    public final List history;
    public final boolean historyOpen;
    public final boolean scientific;
    public final boolean inverse;
    public final boolean degrees;

    /**
     * history must be non-null or checkNotNullParameter throws at construction; the flags take any
     * value.
     */
    public CalcUiState(DisplayState display, List history, boolean historyOpen, boolean scientific, boolean inverse, boolean degrees) {
        Intrinsics.checkNotNullParameter(history, "history");
        this.display = display;
        this.history = history;
        this.historyOpen = historyOpen;
        this.scientific = scientific;
        this.inverse = inverse;
        this.degrees = degrees;
    }

    /** Copies {@code state}; each set bit of {@code mask} keeps the current value of the matching field. */
    public static CalcUiState copy(CalcUiState state, DisplayState display, List history, boolean historyOpen,
            boolean scientific, boolean inverse, boolean degrees, int mask) {
        // Bit values are 1 display, 2 history, 4 historyOpen, 8 scientific, 16 inverse and 32
        // degrees. For example, mask 0 uses every passed value, 63 gives a copy equal to state,
        // and 59 replaces only historyOpen.
        DisplayState newDisplay = (mask & 1) != 0 ? state.display : display;
        List newHistory = (mask & 2) != 0 ? state.history : history;
        boolean newHistoryOpen = (mask & 4) != 0 ? state.historyOpen : historyOpen;
        boolean newScientific = (mask & 8) != 0 ? state.scientific : scientific;
        boolean newInverse = (mask & 0x10) != 0 ? state.inverse : inverse;
        boolean newDegrees = (mask & 0x20) != 0 ? state.degrees : degrees;
        // The check runs on the chosen list, so a null history argument is allowed whenever bit 2
        // keeps the old list.
        Intrinsics.checkNotNullParameter(newHistory, "history");
        return new CalcUiState(newDisplay, newHistory, newHistoryOpen, newScientific, newInverse, newDegrees);
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * difference; Intrinsics.areEqual also accepts null references.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalcUiState)) {
            return false;
        }
        CalcUiState state = (CalcUiState) other;
        if (!Intrinsics.areEqual(this.display, state.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, state.history)) {
            return false;
        }
        if (this.historyOpen != state.historyOpen) {
            return false;
        }
        if (this.scientific != state.scientific) {
            return false;
        }
        if (this.inverse != state.inverse) {
            return false;
        }
        return this.degrees == state.degrees;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so states that are equal under
        // equals produce the same hash.
        int displayHash = this.display.hashCode() * 31;
        int hash = ((((this.history.hashCode() + displayHash) * 31 + Boolean.hashCode(this.historyOpen)) * 31 + Boolean.hashCode(this.scientific)) * 31 + Boolean.hashCode(this.inverse)) * 31;
        return Boolean.hashCode(this.degrees) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, which helps when checking state changes in logs.
        return "CalcUiState(display=" + this.display + ", history=" + this.history + ", historyOpen=" + this.historyOpen
                + ", scientific=" + this.scientific + ", inverse=" + this.inverse + ", degrees=" + this.degrees + ")";
    }

}
