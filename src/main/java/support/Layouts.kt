/*
 * Lets Java code build Compose modifiers, arrangements and size conversions without touching the
 * value classes directly: each Dp argument arrives as a float and is turned into Dp with `.dp`
 * just before the Compose extension is called. The masked overloads pick, argument by argument,
 * between the passed value and the Compose default, so a Java caller can leave an argument out by
 * setting its bit. Roles travel as Any? and are cast back to Role only where a modifier uses them.
 * The constraint and density helpers read a BoxWithConstraints scope's constraints and convert
 * between dp, px and sp through a given Density.
 */
package support

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of layout calls whose JVM names carry a value class (Dp, Color, Constraints,
 * Role), with the argument lists the call sites pass. Dp arguments arrive as plain floats.
 */
object Layouts {
    /**
     * One value for all four sides: 8f gives 8.dp of padding on each side.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Bit 1 of [mask] leaves the horizontal padding at its default (0), bit 2 the vertical one. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Starts from a fresh Modifier rather than chaining onto one, so the result carries only this
     * width and the caller has to combine it with any other modifiers.
     */
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * The shape bounds the filled area, so a rounded shape gives a background with rounded
     * corners.
     */
    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Bits 1, 2 and 4 of [mask] leave enabled, label and role at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else label,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = onClick,
        )

    /**
     * With indication null a press draws no ripple or highlight, but press interactions still go
     * to the given source, so the caller can react to them itself. A null onLongClick leaves long
     * presses unhandled.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
        modifier.combinedClickable(interactionSource = interactionSource, indication = null, onLongClick = onLongClick, onClick = onClick)

    /**
     * The role has to be a Role or null. A null role gives the node no role, and any other type
     * fails at the cast with a ClassCastException.
     */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: Any?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, role = role as Role?, onClick = onClick)

    /** The semantics role with the given value (3 is RadioButton), boxed. */
    @JvmStatic
    fun role(value: Int): Any =
        listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]

    /**
     * Puts a fixed gap of space dp between neighbouring children; the result works as either a
     * horizontal or a vertical arrangement.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic @JvmName("constraints")
    fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

    /**
     * Pixels, not dp. When the width is unbounded this is Constraints.Infinity, so check
     * hasBoundedWidth before using it as a size.
     */
    @JvmStatic @JvmName("maxWidth")
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

    /**
     * Same rule as maxWidth: pixels, and Constraints.Infinity when the height is unbounded.
     */
    @JvmStatic @JvmName("maxHeight")
    fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

    @JvmStatic @JvmName("hasBoundedWidth")
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic @JvmName("hasBoundedHeight")
    fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    /**
     * Scales by the density and rounds to the nearest pixel: at density 2.0, 10.4f dp is 20.8 px,
     * which rounds to 21.
     */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /**
     * The reverse of roundToPx but with no rounding: 21 px at density 2.0 gives 10.5.dp.
     */
    @JvmStatic @JvmName("toDp")
    fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }

    /**
     * Converts through the density's font scaling, so the resulting sp renders at this dp size
     * whatever font scale the user has set.
     */
    @JvmStatic @JvmName("toSp")
    fun toSp(density: Density, dp: Float): TextUnit = with(density) { dp.dp.toSp() }
}
