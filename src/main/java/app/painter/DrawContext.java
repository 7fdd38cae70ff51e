/*
 * Supplies density, layout direction and packed size to drawing code.
 */
package app.painter;

import S0.k_2;

public interface DrawContext {
    S0.b_2 getDensity();

    k_2 getLayoutDirection();

    long getSize();
}
