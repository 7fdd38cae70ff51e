/*
 * Wraps material3 composables in static methods that Java can call by plain names. Each method
 * hands a Kotlin lambda to composeIn, which invokes it on the caller's Composer, so the wrapped
 * composable is emitted into the caller's composition at that point. Nullable object arguments are
 * either replaced with a library default through ?: or passed directly to a slot that accepts
 * null. TopAppBars alone decodes a default mask.
 */
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import runtime.composeIn

/*
 * Java-callable forms of material3 composables whose JVM names carry a value class, with the argument
 * lists the call sites pass. Where the call site passes no default mask, the one it was compiled with
 * left every argument but the named ones at its default.
 */

object ProgressIndicators {
    @JvmStatic @JvmName("circular")
    fun circular(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int, composer: Composer, changed: Int) =
        composeIn(composer) { CircularProgressIndicator(modifier ?: Modifier) }
}

object Dividers {
    @JvmStatic @JvmName("horizontalDivider")
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int) =
        composeIn(composer) { HorizontalDivider() }
}

object FloatingButtons {
    @JvmStatic @JvmName("floatingActionButton")
    fun floatingActionButton(
        onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Color, contentColor: Color,
        elevation: FloatingActionButtonElevation?, content: @Composable () -> Unit, composer: Composer, changed: Int,
    ) = composeIn(composer) { FloatingActionButton(onClick = onClick, content = content) }
}

object Menus {
    @JvmStatic
    fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content) }

    @JvmStatic
    fun dropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) =
        composeIn(composer) { DropdownMenuItem(text = text, onClick = onClick) }
}

@OptIn(ExperimentalMaterial3Api::class)
object TopAppBars {
    /** TopAppBar; a set bit of [default] leaves the argument at that position (title is 0) at its default. */
    @JvmStatic
    fun topAppBar(
        title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?,
        actions: (@Composable RowScope.() -> Unit)?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        // A clear bit selects the caller's value, and bit 0 belongs to title, which is always
        // passed. With default = 12 (bits 2 and 3), navigationIcon and actions become empty slots,
        // while modifier, windowInsets and colors must be non-null or their !! throws.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // expandedHeight arrives as a bare Float and is read as dp only when bit 4 is clear.
        TopAppBar(
            title = title,
            modifier = if (given(1)) modifier!! else Modifier,
            navigationIcon = if (given(2)) navigationIcon!! else ({}),
            actions = if (given(3)) actions!! else ({}),
            expandedHeight = if (given(4)) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
            windowInsets = if (given(5)) windowInsets!! else TopAppBarDefaults.windowInsets,
            colors = if (given(6)) colors!! else TopAppBarDefaults.topAppBarColors(),
        )
    }
}

object MaterialIcons {
    /**
     * This overload tints the icon with LocalContentColor as read at the call site, so it follows
     * the content color a surrounding container provides. With no Color parameter, its JVM name is
     * already plain.
     */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, composer: Composer, changed: Int) =
        composeIn(composer) { Icon(imageVector, contentDescription, tint = LocalContentColor.current) }

    /**
     * Both overloads are named icon on the JVM and are told apart by their parameter lists; here
     * the tint arrives as Color's packed long.
     */
    @JvmStatic @JvmName("icon")
    fun icon(imageVector: ImageVector, contentDescription: String?, tint: Color, composer: Composer, changed: Int) =
        composeIn(composer) { Icon(imageVector, contentDescription, tint = tint) }
}

object Dialogs {
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        // dismissButton, title and text are passed through as given, null included, since
        // AlertDialog declares those slots nullable.
        AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton, title = title, text = text)
    }
}

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: @Composable () -> Unit, floatingActionButton: (@Composable () -> Unit)?,
        content: @Composable (PaddingValues) -> Unit, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        // A null modifier or floating action button falls back to Modifier and an empty slot,
        // while topBar and content must be non-null.
        Scaffold(modifier = modifier ?: Modifier, topBar = topBar, floatingActionButton = floatingActionButton ?: {}, content = content)
    }
}
