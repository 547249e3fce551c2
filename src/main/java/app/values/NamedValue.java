/*
 * Base class for values that carry a name and an order, both set once by a subclass through the
 * protected constructor and final after that.
 */
package app.values;

/**
 * A value with a name and an order, in no file: app.graphics.CarouselLambda ("a named value carrying its
 * name and order") hands both to this constructor.
 */
public abstract class NamedValue {
    public final String name;
    public final int order;

    protected NamedValue(String name, int order) {
        this.name = name;
        this.order = order;
    }
}
