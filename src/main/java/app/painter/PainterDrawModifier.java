/*
 * Drawing runs onDraw with the scope first, then calls a() on it.
 */
package app.painter;

import a0.o_2;

import x0.G;

public final class PainterDrawModifier extends o_2 implements x0.o_2 {
    public D1.c_2 onDraw;

    @Override
    public final void c(G g) {
        this.onDraw.i(g);
        g.a();
    }
}
