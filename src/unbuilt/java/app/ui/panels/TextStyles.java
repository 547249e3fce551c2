package app.ui.panels;

import app.actions.DynamicLocal;
import app.actions.StaticLocal;
import app.viewmodel.CheckoutViewModel;

/**
 * Each style is a shared static local whose default is a CheckoutViewModel built from its own
 * integer. Some entries are DynamicLocal and others StaticLocal, so switching an entry's holder
 * type changes how it is provided. Changing an integer changes what that style gets by default.
 */
public abstract class TextStyles {
    public static final DynamicLocal bodyLarge = new DynamicLocal(new CheckoutViewModel(23));
    public static final DynamicLocal bodyMedium = new DynamicLocal(new CheckoutViewModel(24));
    public static final StaticLocal button = new StaticLocal(new CheckoutViewModel(15));
    public static final StaticLocal caption = new StaticLocal(new CheckoutViewModel(22));
    public static final StaticLocal headline = new StaticLocal(new CheckoutViewModel(14));
    public static final StaticLocal label = new StaticLocal(new CheckoutViewModel(25));
    public static final DynamicLocal overline = new DynamicLocal(new CheckoutViewModel(26));
    public static final StaticLocal subtitle = new StaticLocal(new CheckoutViewModel(21));
    public static final DynamicLocal displaySmall = new DynamicLocal(new CheckoutViewModel(20));
    public static final DynamicLocal titleLarge = new DynamicLocal(new CheckoutViewModel(19));
    public static final DynamicLocal titleMedium = new DynamicLocal(new CheckoutViewModel(18));
    public static final DynamicLocal titleSmall = new DynamicLocal(new CheckoutViewModel(17));
    public static final StaticLocal tooltip = new StaticLocal(new CheckoutViewModel(16));
}
