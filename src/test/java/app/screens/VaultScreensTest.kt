/*
 * Exercises vault setup, unlocking from the calculator keypad, note editing, deletion and locking
 * through MainActivity's UI. It also checks the view model, preferences, SQLite rows and window
 * flags behind each step. Long-pressing equals opens setup, and a PIN typed on the keypad followed
 * by "=" unlocks. Key derivation and database writes run in the background, so waiting steps use
 * waitUntil with a 20-second limit instead of waitForIdle alone. Note fields are platform EditText
 * views and are set directly, not through Compose semantics.
 */
package app.screens

import ai.kbird.calculatorvault.MainActivity
import android.database.DatabaseUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import app.calculator.CalculatorViewModel
import app.calculator.ScreenMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vault's jobs, driven through MainActivity's keys, buttons and fields. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class VaultScreensTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    /** The default view model factory keeps the first Application it saw; each test has a new one. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }
    }).around(rule)

    /**
     * Read on each use, so it always refers to the current activity's view model.
     */
    private val vm: CalculatorViewModel get() = rule.activity.viewModel

    /** Taps the keys or buttons with these content descriptions; "=" is the equals key. */
    private fun tap(vararg descriptions: String) =
        descriptions.forEach { rule.onNodeWithContentDescription(if (it == "=") "equals" else it).performClick() }

    /**
     * Each character is tapped as its own key: "1234=" taps 1, 2, 3, 4 and then equals.
     */
    private fun press(keys: String) = keys.forEach { tap(it.toString()) }

    private fun shows(text: String) = rule.waitUntilAtLeastOneExists(hasText(text), 20_000)

    private fun await(done: () -> Boolean) = rule.waitUntil(20_000, done)

    private fun secure(): Boolean {
        rule.waitForIdle()
        // FLAG_SECURE must be set on the setup and vault screens and clear on the calculator.
        // Waiting for idle first lets a screen change update the window flags.
        return rule.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    }

    private fun openSetup() {
        rule.onNodeWithContentDescription("equals").performTouchInput { longClick() }
        shows("Set up vault")
    }

    private fun submit(pin: String, confirm: String) {
        // Replacement overwrites the field, so a second submit does not add to the PIN typed
        // before.
        rule.onNodeWithText("PIN").performTextReplacement(pin)
        rule.onNodeWithText("Confirm PIN").performTextReplacement(confirm)
        rule.onNodeWithText("Create vault").performClick()
    }

    private fun createVault() {
        openSetup()
        submit("1234", "1234")
        shows("No notes yet")
    }

    /**
     * Counts the rows of table "b", one per stored note.
     */
    private fun rows() = DatabaseUtils.queryNumEntries(vm.storage.database.readableDatabase, "b")

    /** A note field, a platform EditText, by its hint. */
    private fun field(hint: String): EditText {
        rule.waitForIdle()
        // A depth-first walk of the view tree, parents before children.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        return views(rule.activity.window.decorView).filterIsInstance<EditText>().first { it.hint == hint }
    }

    @Test fun longPressOnEqualsOpensSetupAndCancelReturns() {
        openSetup()
        assertTrue(secure())
        tap("Cancel")
        rule.onNodeWithText("Set up vault").assertDoesNotExist()
        rule.onNodeWithContentDescription("equals").assertExists()
        assertFalse(secure())
    }

    @Test fun setupRejectsBadPinsThenCreatesTheVault() {
        openSetup()
        submit("123", "123")
        shows("PIN must be 4 to 12 digits")
        // Letters are dropped and the PIN is cut at 12 digits, so the format holds and only the match fails.
        submit("1234a5678901234", "1235")
        shows("PINs don't match")
        submit("1234", "1234")
        // A progress indicator appears while the vault is being created.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertExists()
        shows("No notes yet")
        assertTrue(vm.storage.prefs.contains("v"))
    }

    @Test fun thePinOnTheCalculatorOpensTheVaultAndWrongOnesCountTowardTheLockout() {
        createVault()
        tap("Lock")
        press("9999=")
        // A wrong PIN leaves "9999" on the display as ordinary input and adds one failure.
        await { !vm.loading }
        assertEquals("9999", vm.calcState.value.display.formula)
        assertEquals(1, vm.storage.loadAttemptState().consecutiveFailures)
        tap("clear")
        press("1234=")
        shows("No notes yet")
        assertEquals(0, vm.storage.loadAttemptState().consecutiveFailures)
        tap("Lock")
        // Five more wrong PINs, each started from a cleared display, must set a lockout time.
        repeat(5) { tap("clear"); press("9999="); await { !vm.loading } }
        assertTrue(vm.storage.loadAttemptState().lockedUntil > 0)
        tap("clear")
        press("1234=")
        // During the lockout even the right PIN starts no attempt: loading stays false and the
        // screen stays on the calculator.
        assertFalse(vm.loading)
        assertEquals(ScreenMode.CALCULATOR, vm.modeState.value)
    }

    @Test fun aNewNoteIsSavedSealedAndShownAfterLockAndUnlock() {
        createVault()
        tap("New note")
        assertTrue(secure())
        field("Title").setText("Groceries")
        field("Note").setText("milk\neggs")
        tap("Close")
        shows("Groceries")
        shows("milk")
        await { rows() == 1L }
        vm.storage.database.readableDatabase.rawQuery("SELECT d FROM b", null).use {
            it.moveToFirst()
            // ISO-8859-1 maps every byte to one character, so the whole stored blob can be
            // searched. The title must not appear there as plain text.
            assertFalse(String(it.getBlob(0), Charsets.ISO_8859_1).contains("Groceries"))
        }
        tap("Lock")
        press("1234=")
        shows("Groceries")
    }

    @Test fun deleteAsksFirstThenRemovesTheNote() {
        createVault()
        tap("New note")
        field("Title").setText("Old")
        tap("Close")
        rule.onNodeWithText("Old").performClick()
        tap("Delete note")
        shows("Delete note?")
        // Cancelling the confirmation keeps the note; only "Delete" removes it.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Delete note?").assertDoesNotExist()
        tap("Close")
        shows("Old")
        await { rows() == 1L }
        rule.onNodeWithText("Old").performClick()
        tap("Delete note")
        rule.onNodeWithText("Delete").performClick()
        shows("No notes yet")
        await { rows() == 0L }
    }

    @Test fun lockWipesTheKeyAndReturnsToTheCalculatorCleared() {
        createVault()
        tap("New note")
        tap("Close")
        tap("Lock")
        press("1234=")
        shows("Untitled")
        assertTrue(secure())
        tap("Lock")
        rule.onNodeWithContentDescription("equals").assertExists()
        // After lock, the view model's keyBytes field must be null, its entries empty and the
        // display formula cleared.
        assertNull(CalculatorViewModel::class.java.getDeclaredField("keyBytes").apply { isAccessible = true }.get(vm))
        assertTrue(vm.vaultState.value.entries.isEmpty())
        assertEquals("", vm.calcState.value.display.formula)
        assertFalse(secure())
    }
}
