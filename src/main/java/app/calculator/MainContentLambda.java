/*
 * Composable bodies for the main activity, with caseId choosing which one runs and payload holding
 * the captured value. Case 0 collects four view-model flows as state, remembers a
 * SecureWindowSetter effect, launches it with the current screen mode, and shows CalcScreenContent
 * inside the selected theme. Case 1 shows a text button that calls payload, case 2 a text button
 * whose click is a remembered FlagSetter over payload, and any other case shows payload as text.
 * payload's runtime type must match the case, or the cast throws ClassCastException.
 */
package app.calculator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Buttons;
import material.MaterialText;
import runtime.ComposeHelpers;

import ai.kbird.calculatorvault.MainActivity;

import app.theme.ThemeSelector;
import app.theme.ThemeMode;
import app.vault.ui.ButtonComposables;
import app.vault.ui.ComposableLambdas;
import app.vault.ui.FlagSetter;

/** Composable content lambdas of the main activity, selected by {@code caseId}. */
public final class MainContentLambda implements Function2 {

    public final int caseId;
    /** The captured value; the {@code MainActivity} for case 0. */
    public final Object payload;

    public MainContentLambda(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        Composer composer = (Composer) composerArg;
        // With the low two bits of changed equal to 2 and the composer skipping, the previous
        // output is kept and no flow is collected again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (caseId) {
                case 0:
                    MainActivity mainActivity = (MainActivity) payload;
                    // Each collectAsState subscribes to one view-model flow, and reading a
                    // resulting State's value during composition makes later changes recompose
                    // this body.
                    State screenModeState = ComposeHelpers.collectAsState(mainActivity.getViewModel().modeState, composer);
                    State themeState = ComposeHelpers.collectAsState(mainActivity.getViewModel().themeState, composer);
                    State calcState = ComposeHelpers.collectAsState(mainActivity.getViewModel().calcState, composer);
                    State vaultState = ComposeHelpers.collectAsState(mainActivity.getViewModel().vaultState, composer);

                    ScreenMode screenMode = (ScreenMode) screenModeState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | runs both changed checks so each records its slot. A
                    // new SecureWindowSetter is remembered on first composition or when the
                    // activity instance or the screen-mode State object changes.
                    boolean inputsChanged = composer.changedInstance(mainActivity) | composer.changed(screenModeState);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        rememberedValue = new SecureWindowSetter(mainActivity, screenModeState, null);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Function2 secureWindowEffect = (Function2) rememberedValue;
                    composer.endReplaceGroup();
                    // The effect gets the mode read above, but SecureWindowSetter reads
                    // screenModeState again when it runs, so it acts on the value current at that
                    // time.
                    ComposeHelpers.launchedEffect(secureWindowEffect, composer, screenMode);

                    // CalcScreenContent receives all four State objects rather than their values,
                    // so it reads them during its own composition.
                    ThemeSelector.applyTheme((ThemeMode) themeState.getValue(), ComposeHelpers.rememberLambda(1581826346, new CalcScreenContent(mainActivity, screenModeState, calcState, themeState, vaultState), composer), composer, 48);
                    break;
                case 1:
                    // Case 1 payload must be a Function0; it runs when the button is clicked.
                    Buttons.textButton((Function0) payload, null, false, null, null, null, ComposableLambdas.cancelContent, composer, 805306368);
                    break;
                case 2:
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // With no inputs compared, the FlagSetter built on first composition is reused
                    // even if a later payload is a different MutableState.
                    if (remembered == empty) {
                        remembered = new FlagSetter((MutableState) payload, 5);
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Buttons.textButton(onClick, null, false, null, null,
                            null,
                            ButtonComposables.deleteCancelContent, composer, 805306374);
                    break;
                default:
                    // Default case payload must be a String; the remaining arguments are defaults
                    // selected by the trailing mask.
                    MaterialText.text((String) payload, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 131070);
            }
        }

        return Unit.INSTANCE;
    }
}
