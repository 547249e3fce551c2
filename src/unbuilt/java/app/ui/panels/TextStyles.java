/*
 * Thirteen composition locals hold text-style defaults, each seeded with a CheckoutViewModel built
 * from a distinct integer from 14 to 26. The class only holds static fields, so each local is
 * created once when the class loads. A composable reading a local gets this default unless an
 * ancestor provides another value.
 */
package app.ui.panels;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.viewmodel.CheckoutViewModel;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each style is a shared static local whose default is a CheckoutViewModel built from its own
 * integer. Some entries are DynamicLocal and others StaticLocal, so switching an entry's holder
 * type changes how it is provided. Changing an integer changes what that style gets by default.
 */
public abstract class TextStyles {
    /**
     * Locals made with compositionLocalOf and structural equality track their readers. When a
     * provider supplies a value that is not equal to the previous one, only the composables
     * reading this local recompose.
     */
    public static final ProvidableCompositionLocal bodyLarge = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(23));
    public static final ProvidableCompositionLocal bodyMedium = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(24));
    /**
     * Static locals do not track readers, so providing a new value recomposes all content under
     * the provider.
     */
    public static final StaticProvidableCompositionLocal button = new StaticProvidableCompositionLocal(new CheckoutViewModel(15));
    public static final StaticProvidableCompositionLocal caption = new StaticProvidableCompositionLocal(new CheckoutViewModel(22));
    public static final StaticProvidableCompositionLocal headline = new StaticProvidableCompositionLocal(new CheckoutViewModel(14));
    public static final StaticProvidableCompositionLocal label = new StaticProvidableCompositionLocal(new CheckoutViewModel(25));
    public static final ProvidableCompositionLocal overline = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(26));
    public static final StaticProvidableCompositionLocal subtitle = new StaticProvidableCompositionLocal(new CheckoutViewModel(21));
    public static final ProvidableCompositionLocal displaySmall = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(20));
    public static final ProvidableCompositionLocal titleLarge = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(19));
    public static final ProvidableCompositionLocal titleMedium = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(18));
    public static final ProvidableCompositionLocal titleSmall = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CheckoutViewModel(17));
    /**
     * A new style needs its own integer, since reusing one gives two styles identically built
     * defaults.
     */
    public static final StaticProvidableCompositionLocal tooltip = new StaticProvidableCompositionLocal(new CheckoutViewModel(16));
}
