/*
 * Tests the calculator view model together with its real preferences and SQLite storage under
 * Robolectric. Each test creates MainActivity, takes its view model, and drives setup, unlock,
 * note editing and history the way the screens do, either by launching coroutine bodies on the
 * view model's scope or by calling the activity's vault actions. Because key derivation and
 * database writes happen in the background, await keeps pumping the main looper until the view
 * model's flows or the table row count reach the expected state. A second activity created in the
 * same test shares that storage, which is how persistence across view models is checked.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import ai.kbird.calculatorvault.MainActivity;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.util.Base64;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import app.sealing.Sealer;
import app.theme.ThemeMode;
import app.vault.storage.SavedItem;
import app.vault.storage.Secrets;
import calc2.HistoryEntry;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The view model, storage and background work as the activity builds them and the UI drives them. */
@RunWith(RobolectricTestRunner.class)
public class VaultModelTest {
    private static MainActivity start() {
        // Only create() runs, which is enough to build the view model and its storage; the
        // activity is never started or resumed.
        return Robolectric.buildActivity(MainActivity.class).create().get();
    }

    /** The default view model factory keeps the first Application it saw; each test has a new one. */
    @Before public void forgetTheApplicationOfTheLastTest() throws ReflectiveOperationException {
        // Clears the static cached factory by reflection. Without this, later tests would get view
        // models bound to an earlier test's Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until done holds; background work (key derivation, SQLite) runs meanwhile. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            // 3000 rounds that each sleep at least 10 ms give a limit of at least 30 seconds.
            if (i == 3000) throw new AssertionError("timed out");
            // Runs the tasks posted to the main thread, so results that background work posts back
            // are applied before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private static void launch(CalculatorViewModel vm, Function2 block) {
        // The block runs as a suspend function of two arguments, the coroutine scope and its
        // continuation. Because it is launched on the view model's own scope, clearing the view
        // model would cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Setup as the setup screen submits it; waits until the vault is open or the setup failed. */
    private static void setUpVault(CalculatorViewModel vm, String pin) {
        // Passes the view model's current generation and a null continuation, matching what the
        // setup screen submits.
        launch(vm, new SetupCoroutine(vm, vm.generation, pin, null));
        // A failed setup leaves the mode unchanged, so waiting for VAULT alone would run into the
        // timeout. The error message therefore counts as an end state as well.
        await(() -> !vm.vaultFlow.getValue().loading && (vm.modeFlow.getValue() == ScreenMode.VAULT || vm.vaultFlow.getValue().errorMessage != null));
    }

    /** An unlock attempt as "=" starts it; waits until it and any loading of notes has finished. */
    private static void unlock(CalculatorViewModel vm, String pin) {
        // Set before the launch, the way "=" does it. Otherwise the wait below could find loading
        // already false and return before the attempt had even begun.
        vm.loading = true;
        launch(vm, new UnlockAttemptCoroutine(vm, vm.generation, pin, null));
        await(() -> !vm.loading && !vm.vaultFlow.getValue().loading);
    }

    private static long rows(CalculatorViewModel vm) {
        // Each stored note is one row in table "b". The count is read straight from the database,
        // so it only changes once a background write has finished.
        return DatabaseUtils.queryNumEntries(vm.storage.database.getReadableDatabase(), "b");
    }

    private static List<String> ids(CalculatorViewModel vm) {
        List<String> ids = new ArrayList<>();
        for (SavedItem item : vm.vaultFlow.getValue().entries) ids.add(item.id);
        return ids;
    }

    @Test public void creatingAVaultStoresSaltCountAndVerifierAndASecondSetupIsRefused() {
        CalculatorViewModel vm = start().getViewModel();
        setUpVault(vm, "1234");
        assertEquals(ScreenMode.VAULT, vm.modeFlow.getValue());
        SharedPreferences prefs = vm.storage.prefs;
        // Key "s" must decode to 16 bytes and "i" must hold 600000; the value of "v" is kept so it
        // can be compared after the second setup.
        assertEquals(16, Base64.decode(prefs.getString("s", null), Base64.NO_WRAP).length);
        assertEquals(600000, prefs.getInt("i", 0));
        String verifier = prefs.getString("v", null);
        assertNotNull(verifier);

        // A second setup on a vault that already exists must fail and leave "v" exactly as it was,
        // so the first vault's PIN still holds.
        vm.clearSecure();
        setUpVault(vm, "5678");
        assertEquals("Setup failed. Please try again.", vm.vaultFlow.getValue().errorMessage);
        assertEquals(verifier, prefs.getString("v", null));
    }

    @Test public void theRightPinLoadsTheStoredNotesSkippingForeignRowsAndAWrongPinCountsAFailure() {
        MainActivity activity = start();
        CalculatorViewModel vm = activity.getViewModel();
        setUpVault(vm, "1234");
        activity.vaultActions.newNote();
        List<SavedItem> notes = vm.vaultFlow.getValue().entries;
        byte[] otherKey = new byte[32];
        Secrets.random.nextBytes(otherKey);
        // Stores a row sealed under a random key that does not belong to the vault; the vault's
        // own note plus this row make 2 rows.
        launch(vm, new SaveEntry(vm, "foreign", Sealer.seal(otherKey, new SavedItem("foreign", "t", "b", 1L)), null));
        await(() -> rows(vm) == 2);
        activity.vaultActions.lock();
        assertEquals(ScreenMode.CALCULATOR, vm.modeFlow.getValue());

        unlock(vm, "4321");
        assertEquals(ScreenMode.CALCULATOR, vm.modeFlow.getValue());
        assertEquals(0, vm.vaultFlow.getValue().entries.size());
        assertEquals(1, vm.storage.loadAttemptState().consecutiveFailures);

        // Only the vault's own note comes back, because the row sealed under the other key cannot
        // be opened and is skipped. A correct PIN also resets the failure count from 1 to 0.
        unlock(vm, "1234");
        assertEquals(ScreenMode.VAULT, vm.modeFlow.getValue());
        assertEquals(notes, vm.vaultFlow.getValue().entries);
        assertEquals(0, vm.storage.loadAttemptState().consecutiveFailures);
    }

    @Test public void fromTheFifthFailureTheLockoutStartsAt30sDoublesAndStopsAtADay() {
        CalculatorViewModel vm = start().getViewModel();
        // No vault is set up here, so every PIN fails at once, without a key derivation.
        vm.storage.saveAttemptState(3, 0L);
        // Starting from 3 failures, each attempt adds one. The 4th failure leaves no lockout, the
        // 5th sets 30 s, the 6th 60 s and the 7th 120 s.
        for (long lockout : new long[] {0L, 30_000L, 60_000L, 120_000L}) {
            unlock(vm, "1234");
            assertLockout(lockout, vm);
        }
        // The 41st failure would double far past a day, so the lockout must stop at 86,400,000 ms.
        vm.storage.saveAttemptState(40, 0L);
        unlock(vm, "1234");
        assertLockout(24L * 60 * 60 * 1000, vm);
    }

    private static void assertLockout(long expected, CalculatorViewModel vm) {
        long lockedUntil = vm.storage.loadAttemptState().lockedUntil;
        // lockedUntil is an absolute time, so the remaining time is compared with a 2-second
        // tolerance for the time that passed since it was written.
        if (expected == 0L) assertEquals(0L, lockedUntil);
        else assertEquals(expected, lockedUntil - System.currentTimeMillis(), 2000);
    }

    @Test public void aNoteIsAddedEditedReloadedInANewViewModelAndDeleted() throws InterruptedException {
        MainActivity activity = start();
        CalculatorViewModel vm = activity.getViewModel();
        setUpVault(vm, "1234");
        VaultViewModel actions = activity.vaultActions;
        actions.newNote();
        String first = vm.vaultFlow.getValue().openEntry;
        assertEquals(Arrays.asList(first), ids(vm));
        actions.updateNote(first, "Groceries", "milk");
        actions.closeEditor();
        Thread.sleep(5); // a later note
        actions.newNote();
        String second = vm.vaultFlow.getValue().openEntry;
        // The list is newest first, so the second note comes ahead of the first.
        assertEquals(Arrays.asList(second, first), ids(vm));
        assertEquals("Groceries", vm.vaultFlow.getValue().entries.get(1).title);
        // One writer in launch order: once the second note is stored, so is the edit of the first.
        await(() -> rows(vm) == 2);

        // The new activity gets a new view model on the same storage; after unlocking, its notes
        // must equal the first view model's, edit included.
        CalculatorViewModel again = start().getViewModel();
        assertNotSame(vm, again);
        unlock(again, "1234");
        assertEquals(vm.vaultFlow.getValue().entries, again.vaultFlow.getValue().entries);

        // A note without an id, which the constructor allows, hashes like its equal.
        assertEquals(new SavedItem(null, "t", "b", 1L).hashCode(), new SavedItem(null, "t", "b", 1L).hashCode());
        // The list drops the note at once, while removing its row happens in the background and is
        // awaited.
        again.deleteEntry(first);
        assertEquals(Arrays.asList(second), ids(again));
        await(() -> rows(again) == 1);
    }

    @Test public void historyAndThemeAreKeptAcrossANewViewModel() {
        CalculatorViewModel vm = start().getViewModel();
        // The entry is added straight to the editor's history, and refreshHistory publishes it.
        // The new view model then has to show the same history and the stored DARK theme.
        vm.editor.history.add(new HistoryEntry("1+2", "3"));
        vm.refreshHistory();
        // The theme as the theme menu stores it.
        vm.settings.edit().putString("theme", ThemeMode.DARK.name()).apply();

        CalculatorViewModel again = start().getViewModel();
        assertEquals(Arrays.asList(new HistoryEntry("1+2", "3")), again.calcFlow.getValue().history);
        assertEquals(ThemeMode.DARK, again.themeState.getValue());
    }
}
