/*
 * A one-argument callback with five behaviours chosen by mode. Mode 0 intercepts the eq and del
 * pad keys and returns a Boolean saying whether it consumed them; eq can start vault setup. Mode 1
 * sets an accessibility description. Mode 2 reduces input to at most 12 digits before passing it
 * on. Modes 3 and above format collection elements and map entries for toString output without
 * recursing into themselves. Every throwable is rethrown unchanged through rethrowUnchecked.
 */
package app.vault.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.calculator.CalcEventSender;
import app.calculator.CalculatorViewModel;
import app.calculator.ScreenMode;
import app.calculator.VaultUiState;
import calc2.ClearKey;
import calc2.EditMode;
import calc2.DisplayState;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeyActionHandler implements Function1 {
    public final int mode;
    public final Object target;

    public KeyActionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.INSTANCE;
            // Returned as a Boolean only by mode 0. It is cleared for any key that is not consumed
            // here.
            boolean handled = true;
            Object targetValue = target;
            switch (mode) {
                case 0:
                    {
                        PadKey key = (PadKey) arg;
                        Intrinsics.checkNotNullParameter(key, "key");
                        String id = key.id;
                        boolean isEquals = Intrinsics.areEqual(id, "eq");
                        CalcEventSender sender = (CalcEventSender) targetValue;
                        if (isEquals) {
                            sender.getClass();
                            CalculatorViewModel vm = sender.activity.getViewModel();
                            DisplayState editorState = vm.editor.toDisplayState();
                            // Setup starts only when all three conditions hold: the editor is in
                            // EDIT mode, its formula is empty, and preference key "v" is absent.
                            // For example, eq on a blank display with "v" missing opens
                            // VAULT_SETUP; the same press with "v" present is reported as
                            // unhandled.
                            if (editorState.mode == EditMode.EDIT && editorState.formula.length() <= 0 && !vm.storage.prefs.contains("v")) {
                                VaultUiState freshState = new VaultUiState();
                                MutableStateFlow vaultFlow = vm.vaultFlow;
                                vaultFlow.getClass();
                                // The vault state is replaced with a new VaultUiState before the
                                // mode switches, so the setup screen starts from fresh state.
                                vaultFlow.setValue(freshState);
                                MutableStateFlow modeFlow = vm.modeFlow;
                                modeFlow.getClass();
                                modeFlow.setValue(ScreenMode.VAULT_SETUP);
                            } else {
                                // Any eq press that fails the setup conditions is returned as
                                // unhandled.
                                handled = false;
                            }
                        } else if (Intrinsics.areEqual(id, "del")) {
                            // A del key dispatches ClearKey and counts as handled.
                            sender.dispatchEvent(ClearKey.INSTANCE);
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                case 1:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        // Sets the semantics content description from the captured PadKey, so
                        // accessibility services read that text for the key.
                        SemanticsPropertiesKt.setContentDescription(receiver, ((PadKey) targetValue).contentDescription);
                        return unit;
                    }
                case 2:
                    {
                        String input = (String) arg;
                        Intrinsics.checkNotNullParameter(input, "v");
                        StringBuilder builder = new StringBuilder();
                        // Keeps only characters that pass Character.isDigit, then cuts the result
                        // to the first 12. For example, "12-34 ab5" becomes "12345", and a
                        // 15-digit input keeps its first 12 digits. Empty input passes an empty
                        // string on.
                        int length = input.length();
                        for (int i = 0; i < length; i++) {
                            char c = input.charAt(i);
                            if (Character.isDigit(c)) {
                                builder.append(c);
                            }
                        }
                        String digits = builder.toString();
                        Intrinsics.checkNotNullParameter(digits, "<this>");
                        int digitCount = digits.length();
                        String limited = digits.substring(0, 12 <= digitCount ? 12 : digitCount);
                        Intrinsics.checkNotNullExpressionValue(limited, "substring(...)");
                        ((Function1) targetValue).invoke(limited);
                        return unit;
                    }
                case 3:
                    // Uses reference equality: an element that is the collection itself prints as
                    // "(this Collection)" instead of calling the collection's toString again.
                    return arg == (AbstractCollection) targetValue ? "(this Collection)" : String.valueOf(arg);
                default:
                    {
                        // Builds "key=value" and replaces a key or value that is the map itself
                        // with "(this Map)". For example, an entry a→1 gives "a=1".
                        Map.Entry entry = (Map.Entry) arg;
                        Intrinsics.checkNotNullParameter(entry, "it");
                        AbstractMap map = (AbstractMap) targetValue;
                        StringBuilder builder = new StringBuilder();
                        Object entryKey = entry.getKey();
                        StringBuilder keyPart = builder.append(entryKey == map ? "(this Map)" : String.valueOf(entryKey)).append('=');
                        Object value = entry.getValue();
                        return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped, although invoke declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without being declared. The method
     * never returns normally; its return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
