/*
 * Drawing hands the scope to onDraw and does nothing more.
 */
package app.painter;

import a0.o_2;

import x0.G;

public final class PainterContentModifier extends o_2 implements x0.o_2 {
    public D1.c_2 onDraw;

    @Override
    public final void c(G g) {
        this.onDraw.i(g);
    }
}
