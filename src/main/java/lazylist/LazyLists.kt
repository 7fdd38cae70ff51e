/*
 * Bridges a Java call site to the LazyColumn composable. The caller passes every argument plus a
 * bit mask, and column rebuilds a named-argument call in which each argument whose bit is set is
 * swapped for the value LazyColumn would pick itself. The whole call runs through composeIn on the
 * caller's Composer, so the list joins the caller's composition rather than starting its own.
 */
package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.composeIn

object LazyLists {
    /**
     * LazyColumn with the argument order the call sites pass; a set bit of [default] leaves the
     * argument at that position of the full call (modifier 0, state 1, contentPadding 2, reverseLayout 3,
     * verticalArrangement 4, horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7) at its default.
     */
    @JvmStatic
    fun column(
        changed: Int, default: Int, content: LazyListScope.() -> Unit, composer: Composer, state: LazyListState?,
        modifier: Modifier?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
        userScrollEnabled: Boolean,
    ) = composeIn(composer) {
        // True when the bit is clear, meaning the caller's argument is used. With default = 2 (bit
        // 1 only) just state is replaced, and any cleared bit paired with a null object argument
        // throws NullPointerException at its !!.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // rememberLazyListState is called only while bit 1 is set, so the scroll position it holds
        // is remembered across recompositions of the caller.
        LazyColumn(
            modifier = if (given(0)) modifier!! else Modifier,
            state = if (given(1)) state!! else rememberLazyListState(),
            contentPadding = if (given(2)) contentPadding!! else PaddingValues(0.dp),
            reverseLayout = if (given(3)) reverseLayout else false,
            verticalArrangement = if (given(4)) verticalArrangement!! else Arrangement.Top,
            horizontalAlignment = if (given(5)) horizontalAlignment!! else Alignment.Start,
            flingBehavior = if (given(6)) flingBehavior!! else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (given(7)) userScrollEnabled else true,
            content = content,
        )
    }
}
