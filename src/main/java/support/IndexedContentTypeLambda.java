package support;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of the list item at an index: none, as items() gives by default. */
public final class IndexedContentTypeLambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexedContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Every index gets null, so the list treats all items as one content type when reusing them.
     */
    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
