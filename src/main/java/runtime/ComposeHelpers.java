package runtime;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Java-callable forms of Compose runtime calls, with the argument lists the call sites pass. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set: applies the value to the node when it is new or changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        // While inserting, the slot holds no earlier value, so the setter always runs. After that
        // it runs only when the value differs by equals, so recomposition does not reapply an
        // unchanged value to the node.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A tracked composable lambda remembered under {@code key}, as the function type the caller needs. */
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        // The true makes the lambda tracked. The cast is unchecked, so a wrong type fails only
        // where the result is used.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // Changing key cancels the running block and starts it again; with the same key it keeps
        // running across recompositions.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        // Mask 1 leaves the coroutine context at its default, so the null here is not used.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Mask 1 leaves the initial position at its default, which is also 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
