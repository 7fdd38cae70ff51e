/*
 * A one-argument callback with three behaviours chosen by mode. Mode 0 applies and saves a theme,
 * then lowers a flag. Mode 1 turns a pad key into calculator events or direct view-model updates.
 * Any other mode fills a LazyColumn with vault entries. The receiver and dataHolder fields are
 * cast per mode. For eq, mode 1 evaluates the formula in place on the shared editor, refreshes
 * history, and may launch an unlock coroutine; the view model's loading flag keeps attempts from
 * overlapping.
 */
package app.vault.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import app.calculator.CalcEventSender;
import app.calculator.CalcUiState;
import app.calculator.CalculatorViewModel;
import app.calculator.UnlockAttemptCoroutine;
import app.calculator.VaultUiState;
import calc2.CalcEditor;
import calc2.ClearKey;
import calc2.DotKey;
import calc2.DigitKey;
import calc2.EditMode;
import calc2.ErrorResult;
import calc2.EulerKey;
import calc2.CalcResult;
import calc2.Evaluator;
import calc2.ExpKey;
import calc2.FactorialKey;
import calc2.FunctionKey;
import calc2.HistoryEntry;
import calc2.SquareKey;
import calc2.EmptyResult;
import calc2.OperatorKey;
import calc2.ParensKey;
import calc2.PercentKey;
import calc2.PiKey;
import calc2.PowerOfTenKey;
import calc2.DeleteKey;
import calc2.ResultFormatter;
import calc2.SqrtKey;
import calc2.ValueResult;
import app.theme.ThemeMode;
import app.vault.storage.AttemptLimiter;
import app.vault.storage.AttemptState;
import support.KeySelector;
import support.IndexedContentTypeLambda;
import support.IndexedKeyLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calculator.VaultViewModel;
import kotlin.jvm.functions.Function4;

public final class KeyPressHandler implements Function1 {
    public final int mode;
    /**
     * Holds the CalcEventSender in modes 0 and 1, and the VaultUiState in list mode.
     */
    public final Object receiver;
    /**
     * Holds a Boolean MutableState in mode 0, a CalcUiState snapshot in mode 1, and the
     * VaultViewModel in list mode.
     */
    public final Object dataHolder;

    public KeyPressHandler(int mode, Object receiver, Object dataHolder) {
        this.mode = mode;
        this.receiver = receiver;
        this.dataHolder = dataHolder;
    }

    /**
     * Fixes mode 1, storing the state snapshot as dataHolder and the sender as receiver.
     */
    public KeyPressHandler(CalcUiState state, CalcEventSender sender) {
        mode = 1;
        dataHolder = state;
        receiver = sender;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object holder = dataHolder;
        Object receiverValue = receiver;
        switch (mode) {
            case 0:
                {
                    ThemeMode theme = (ThemeMode) arg;
                    Intrinsics.checkNotNullParameter(theme, "it");
                    CalcEventSender sender = (CalcEventSender) receiverValue;
                    sender.getClass();
                    CalculatorViewModel vm = sender.activity.getViewModel();
                    MutableStateFlow themeFlow = vm.themeFlow;
                    themeFlow.getClass();
                    // Publishes the theme to the flow, then persists its enum name under key
                    // "theme". The flag in dataHolder is lowered only after both steps.
                    themeFlow.setValue(theme);
                    vm.settings.edit().putString("theme", theme.name()).apply();
                    ((MutableState) holder).setValue(Boolean.FALSE);
                    return unit;
                }
            case 1:
                {
                    PadKey key = (PadKey) arg;
                    Intrinsics.checkNotNullParameter(key, "key");
                    String id = key.id;
                    Intrinsics.checkNotNullParameter(id, "<this>");
                    // Ids that begin with digit_ carry their value after the six-character prefix,
                    // so digit_7 dispatches DigitKey(7). Integer.parseInt throws
                    // NumberFormatException if the suffix is not an integer.
                    boolean isDigit = id.startsWith("digit_");
                    CalcEventSender sender = (CalcEventSender) receiverValue;
                    if (isDigit) {
                        if (id.startsWith("digit_")) {
                            id = id.substring(6);
                            Intrinsics.checkNotNullExpressionValue(id, "substring(...)");
                        }
                        int digit = Integer.parseInt(id);
                        sender.dispatchEvent(new DigitKey(digit));
                    } else {
                        // inverse comes from the snapshot taken at construction, not from the live
                        // flow. It picks the alternate keys: square instead of sqrt, exp instead
                        // of ln, a power of ten instead of log, and the inverse trig names.
                        boolean inverse = ((CalcUiState) holder).inverse;
                        switch (id) {
                            case "op_fact":
                                sender.dispatchEvent(FactorialKey.INSTANCE);
                                break;
                            case "op_sqrt":
                                sender.dispatchEvent(inverse ? SquareKey.INSTANCE : SqrtKey.INSTANCE);
                                break;
                            case "fun_ln":
                                sender.dispatchEvent(inverse ? ExpKey.INSTANCE : new FunctionKey("ln"));
                                break;
                            case "op_add":
                                sender.dispatchEvent(new OperatorKey('+'));
                                break;
                            case "op_div":
                                // Division, multiplication and subtraction are sent as Unicode
                                // signs, while + and ^ stay ASCII. The editor receives exactly
                                // these characters.
                                sender.dispatchEvent(new OperatorKey('\u00f7'));
                                break;
                            case "op_mul":
                                sender.dispatchEvent(new OperatorKey('\u00d7'));
                                break;
                            case "op_pct":
                                sender.dispatchEvent(PercentKey.INSTANCE);
                                break;
                            case "op_pow":
                                sender.dispatchEvent(new OperatorKey('^'));
                                break;
                            case "op_sub":
                                sender.dispatchEvent(new OperatorKey('\u2212'));
                                break;
                            case "parens":
                                sender.dispatchEvent(ParensKey.INSTANCE);
                                break;
                            case "toggle_inv":
                                {
                                    sender.getClass();
                                    CalculatorViewModel vm = sender.activity.getViewModel();
                                    MutableStateFlow calcFlow;
                                    Object current;
                                    CalcUiState uiState;
                                    // Compare-and-set loop: it rereads the flow and retries until
                                    // no other writer replaced the state between the read and the
                                    // write, so a concurrent update is never overwritten by a
                                    // stale copy with inverse flipped.
                                    do {
                                        calcFlow = vm.calcFlow;
                                        current = calcFlow.getValue();
                                        uiState = (CalcUiState) current;
                                    } while (!calcFlow.compareAndSet(current, CalcUiState.copy(uiState, null, null, false, false, !uiState.inverse, false, 47)));
                                    break;
                                }
                            case "toggle_mode":
                                {
                                    sender.getClass();
                                    CalculatorViewModel vm = sender.activity.getViewModel();
                                    // Toggles the degree flag (DEG/RAD) in place; the history is
                                    // refreshed so the UI shows the new mode.
                                    vm.editor.degrees ^= true;
                                    vm.refreshHistory();
                                    break;
                                }
                            case "const_pi":
                                sender.dispatchEvent(PiKey.INSTANCE);
                                break;
                            case "fun_cos":
                                {
                                    // With inverse on, the function name gets a superscript minus
                                    // one appended, for example sin becomes sin⁻¹. The same rule
                                    // applies to cos and tan below.
                                    String name = inverse ? "cos\u207b\u00b9" : "cos";
                                    sender.dispatchEvent(new FunctionKey(name));
                                    break;
                                }
                            case "fun_log":
                                sender.dispatchEvent(inverse ? PowerOfTenKey.INSTANCE : new FunctionKey("log"));
                                break;
                            case "fun_sin":
                                {
                                    String name = inverse ? "sin\u207b\u00b9" : "sin";
                                    sender.dispatchEvent(new FunctionKey(name));
                                    break;
                                }
                            case "fun_tan":
                                {
                                    String name = inverse ? "tan\u207b\u00b9" : "tan";
                                    sender.dispatchEvent(new FunctionKey(name));
                                    break;
                                }
                            case "eq":
                                {
                                    sender.getClass();
                                    CalculatorViewModel vm = sender.activity.getViewModel();
                                    CalcEditor editor = vm.editor;
                                    String text;
                                    // Outside EDIT mode the text is empty and nothing is
                                    // evaluated; history is still refreshed.
                                    if (editor.mode != EditMode.EDIT) {
                                        text = "";
                                    } else {
                                        text = editor.formulaText();
                                        // An empty token list, or text that matches
                                        // PARTIAL_NUMBER_PATTERN, skips evaluation. text still
                                        // holds the raw formula, and the PIN check below uses it.
                                        if (!editor.tokens.isEmpty()) {
                                            Intrinsics.checkNotNullParameter(text, "text");
                                            Regex skipPattern = CalcEditor.PARTIAL_NUMBER_PATTERN;
                                            skipPattern.getClass();
                                            if (!skipPattern.matches(text)) {
                                                // Evaluates with the editor's current degrees flag.
                                                // A value is formatted, stored as result and added
                                                // to history, then the mode becomes RESULT. An error
                                                // stores its message and sets ERROR. EmptyResult
                                                // leaves the editor unchanged.
                                                CalcResult result = new Evaluator(editor.degrees).evaluate(text);
                                                if (result instanceof ValueResult) {
                                                    String formatted = editor.result = ResultFormatter.format(((ValueResult) result).value);
                                                    ArrayList history = editor.history;
                                                    history.add(new HistoryEntry(text, formatted));
                                                    // Caps history at 100 entries by dropping the
                                                    // oldest. For example, adding a 101st entry removes
                                                    // index 0.
                                                    if (history.size() > 100) {
                                                        history.remove(0);
                                                    }
                                                    editor.mode = EditMode.RESULT;
                                                } else if (result instanceof ErrorResult) {
                                                    editor.errorMessage = ((ErrorResult) result).kind.message;
                                                    editor.mode = EditMode.ERROR;
                                                } else if (!result.equals(EmptyResult.INSTANCE)) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                            }
                                        }
                                    }
                                    // Runs on every eq press, whether or not evaluation happened,
                                    // so the displayed history follows the editor.
                                    vm.refreshHistory();
                                    // While loading is true no new unlock attempt starts. It is
                                    // set before launch, so a second press handled afterwards on
                                    // this thread is ignored.
                                    if (!vm.loading) {
                                        AttemptLimiter limiter = vm.storage;
                                        // An unlock is considered only when preference key "v"
                                        // exists and the raw formula text matches PIN_PATTERN.
                                        // break leaves the key switch and skips the rest.
                                        if (limiter.prefs.contains("v")) {
                                            Regex pinPattern = AttemptLimiter.PIN_PATTERN;
                                            pinPattern.getClass();
                                            Intrinsics.checkNotNullParameter(text, "input");
                                            if (!pinPattern.matches(text)) {
                                                break;
                                            }
                                            AttemptState attempt = limiter.loadAttemptState();
                                            long now = System.currentTimeMillis();
                                            // Enforces the stored lockout: if lockedUntil is still
                                            // in the future, the press does nothing and loading
                                            // stays unchanged.
                                            if (now >= attempt.lockedUntil) {
                                                vm.loading = true;
                                                // The coroutine gets the view model's current
                                                // generation and the entered text. It runs in the
                                                // view-model scope, so it is cancelled when that
                                                // view model is cleared.
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockAttemptCoroutine(vm, vm.generation, text, null));
                                            }
                                        }
                                    }
                                    break;
                                }
                            case "clr":
                                sender.dispatchEvent(ClearKey.INSTANCE);
                                break;
                            case "del":
                                sender.dispatchEvent(DeleteKey.INSTANCE);
                                break;
                            case "dec_point":
                                sender.dispatchEvent(DotKey.INSTANCE);
                                break;
                            case "const_e":
                                sender.dispatchEvent(EulerKey.INSTANCE);
                                break;
                            // Unknown key ids are ignored.
                            default:
                                break;
                        }
                    }
                    return unit;
                }
            default:
                {
                    LazyListScope scope = (LazyListScope) arg;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    List notes = ((VaultUiState) receiverValue).entries;
                    KeySelector keySelector = new KeySelector(3);
                    // The item count and the renderer read the same notes list, so every index
                    // passed to NoteItemRenderer falls inside it. Keys and content types come from
                    // helper lambdas over that same list.
                    int size = notes.size();
                    IndexedKeyLambda keyLambda = new IndexedKeyLambda(21, keySelector, notes);
                    IndexedContentTypeLambda contentType = new IndexedContentTypeLambda(20, notes);
                    VaultViewModel vm = (VaultViewModel) holder;
                    NoteItemRenderer renderer = new NoteItemRenderer(notes, vm);
                    // Each row is drawn by a NoteItemRenderer that holds the list and view model,
                    // wrapped in a ComposableLambdaImpl for the lazy list.
                    scope.items(size, keyLambda, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, renderer));
                    return unit;
                }
        }
    }
}
