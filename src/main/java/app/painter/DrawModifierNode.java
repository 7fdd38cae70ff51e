/*
 * Extends n_2 with one draw callback that receives an x0.G scope.
 */
package app.painter;

import a0.n_2;

import x0.G;

public interface DrawModifierNode extends n_2 {
    void draw(G g);
}
