/*
 * NamedValue subclass that only forwards a name and order to its parent.
 */
package app.graphics;

import app.values.NamedValue;

public final class CarouselLambda extends NamedValue {
    public CarouselLambda(String name, int order) {
        super(name, order);
    }
}
