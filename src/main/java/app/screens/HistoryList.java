/*
 * Declares the history panel's rows inside a LazyColumn. Given the LazyListScope receiver, it adds
 * entries.size() items without keys, with a content type from IndexedContentTypeLambda(20,
 * entries). Each row is a composable built by EntryListItem from the same list, sender, width,
 * colors and density.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;

import app.calculator.CalcEventSender;
import app.theme.CalcColors;
import app.vault.ui.EntryListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import support.IndexedContentTypeLambda;

/** Builds the history panel's list: one {@link EntryListItem} row per entry. */
public final class HistoryList implements Function1 {
    public final List entries;
    public final CalcEventSender sender;
    public final float width;
    public final CalcColors colors;
    public final Density density;

    public HistoryList(List entries, CalcEventSender sender, float width, CalcColors colors, Density density) {
        this.entries = entries;
        this.sender = sender;
        this.width = width;
        this.colors = colors;
        this.density = density;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        // A null receiver throws here, before any item is declared.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Rows index into the same list that gave the item count, so an empty list declares no
        // rows.
        EntryListItem item = new EntryListItem(entries, sender, width, colors, density);
        scope.items(entries.size(), null, new IndexedContentTypeLambda(20, entries), (Function4) new ComposableLambdaImpl(-1839215411, true, item));
        return Unit.INSTANCE;
    }
}
