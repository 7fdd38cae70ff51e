package support;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of the list item at an index, taken from the item by {@code selector}. */
public final class IndexedKeyLambda implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public IndexedKeyLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed; one outside the list throws from List.get. The selector must
        // give each item a distinct key, as lazy lists reject duplicate keys.
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
