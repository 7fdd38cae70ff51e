/*
 * Drives MainActivity's calculator screen through its keys, found by content description, and
 * checks what the display, history panel, menu and theme dialog show. The rule chain resets the
 * default view model factory before the compose rule launches the activity, so each test starts
 * with a fresh view model. Display text is matched in the unmerged tree and only outside nodes
 * whose parent has a content description, so key labels are never taken for display text.
 */
package app.screens

import ai.kbird.calculatorvault.MainActivity
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.theme.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The calculator screen as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalculatorScreenTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /** The default view model factory keeps the first Application it saw; each test has a new one. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }
    }).around(rule)

    /** Taps the keys with these content descriptions. */
    private fun keys(vararg descriptions: String) = descriptions.forEach { rule.onNodeWithContentDescription(it).performClick() }

    /** Asserts that the screen shows this text, outside the keys. */
    private fun shows(text: String) = rule.onNode(onScreen(text), useUnmergedTree = true).assertExists()

    private fun showsNot(text: String) = rule.onNode(onScreen(text), useUnmergedTree = true).assertDoesNotExist()

    /**
     * Keys carry content descriptions, so any text whose parent has one belongs to a key.
     * Excluding it leaves only the display, history and dialog text.
     */
    private fun onScreen(text: String) = hasText(text) and !hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription))

    @Test fun typingShowsTheFormulaAndItsPreview() {
        keys("7", "multiply", "6")
        shows("7×6")
        // The preview shows the result while the formula is still being typed, before equals is
        // pressed.
        shows("42")
    }

    @Test fun equalsShowsTheResultAndAddsItToTheHistory() {
        keys("7", "multiply", "6", "equals")
        shows("42")
        // After equals the formula leaves the display and shows up again only in the history.
        showsNot("7×6")
        keys("History")
        shows("7×6")
    }

    @Test fun anErrorShowsItsMessage() {
        keys("1", "divide", "0", "equals")
        shows("Can't divide by 0")
    }

    @Test fun deleteRemovesAKeyClearAndLongPressOnDeleteClearAll() {
        keys("1", "2", "3", "delete")
        shows("12")
        keys("clear")
        showsNot("12")
        keys("4", "5")
        rule.onNodeWithContentDescription("delete").performTouchInput { longClick() }
        // A long press on delete clears everything typed, not just the last key.
        showsNot("45")
    }

    @Test fun inverseSwitchesRootLogarithmsAndTrigToTheirInverses() {
        keys("inverse")
        // With inverse on, the function keys show their inverse labels, and the root key squares:
        // 3 squared gives 9.
        listOf("x²", "eˣ", "10ˣ", "sin⁻¹", "cos⁻¹", "tan⁻¹").forEach { rule.onNodeWithText(it).assertExists() }
        keys("3", "square", "equals")
        shows("9")
    }

    @Test fun degreesAndRadiansChangeTrigResults() {
        keys("sine", "3", "0", "equals")
        // The screen starts in degrees, so sin(30) is 0.5. After the toggle the key reads RAD, and
        // sin(30 radians) gives −0.988… with a minus sign character rather than a hyphen.
        shows("0.5")
        keys("degrees")
        rule.onNodeWithText("RAD").assertExists()
        keys("sine", "3", "0", "equals")
        shows("−0.988031624092862")
    }

    @Test fun theDisplayShrinksALongFormulaToFit() {
        fun fontSize(text: String): Float {
            val layouts = mutableListOf<TextLayoutResult>()
            // The GetTextLayoutResult action fills the list with the text's current layout, whose
            // style holds the font size actually used.
            rule.onNode(onScreen(text), useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            return layouts[0].layoutInput.style.fontSize.value
        }
        keys("1", "plus")
        val short = fontSize("1+")
        repeat(12) { keys("2", "3") }
        // After 1+ come 24 more digits. The display must choose a smaller font than the one it
        // used for "1+".
        assertTrue(fontSize("1+" + "23".repeat(12)) < short)
    }

    @Test fun theHistoryOpensClosesLoadsAnEntryBackAndTheMenuClearsIt() {
        keys("sine", "3", "0", "equals", "History")
        shows("sin(30")
        keys("History")
        showsNot("sin(30")
        keys("History")
        // Tapping a history entry loads its formula back into the display, and the keypad stays on
        // screen.
        rule.onNodeWithText("sin(30").performClick()
        shows("sin(30")
        rule.onNodeWithContentDescription("equals").assertExists()
        // The loaded formula edits as typed: "sin(" goes with one delete.
        keys("delete", "delete", "delete")
        showsNot("sin")
        keys("More options")
        rule.onNodeWithText("Clear history").performClick()
        keys("History")
        showsNot("sin(30")
    }

    @Test fun theThemeDialogSetsTheThemeAndItStaysAfterARestart() {
        keys("More options")
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").performClick()
        rule.onNodeWithText("Dark").assertDoesNotExist()
        assertEquals(ThemeMode.DARK, rule.activity.viewModel.themeState.value)
        // A second launch builds another view model, which must read DARK from what the first one
        // stored.
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            assertEquals(ThemeMode.DARK, ViewModelProvider(it)[app.calculator.CalculatorViewModel::class.java].themeState.value)
        }
    }

    @Test fun aKeyPressAsksForHapticFeedback() {
        // Only a touch-down with no release: the haptic feedback must be requested as soon as the
        // key is pressed.
        rule.onNodeWithContentDescription("5").performTouchInput { down(center) }
        rule.waitForIdle()
        // The view two levels below android.R.id.content is the one the test expects to receive
        // the haptic request.
        val composeView = (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(composeView).lastHapticFeedbackPerformed())
    }

    @Test fun theWindowIsNotSecureOnTheCalculator() {
        rule.waitForIdle()
        // The FLAG_SECURE bit must be clear, so the calculator can be captured in screenshots.
        assertEquals(0, rule.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
