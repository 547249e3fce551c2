/*
 * Renders the selected interests as a wrapping set of chips. Variant 0 lays out a padded,
 * full-width flow row and fills it with a variant 1 instance built from the same fields. Variant 1
 * emits one searchChip per entry in $selectedInterests, giving each chip two remembered callbacks,
 * one built around $items and one around $onClear.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.functions.ComposableFunction3;
import u2.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.LayoutModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsContent implements ComposableFunction3 {
    public final int variant;
    public final Function1 $items;
    public final Function1 $onClear;
    public final List $selectedInterests;

    /**
     * The int picks the branch run by invoke: 0 for the flow-row container, any other value for
     * the chip contents.
     */
    public ItemsContent(List list, Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.$selectedInterests = list;
        this.$items = function1;
        this.$onClear = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                itemScope.getClass();
                // Bits 16 and 1 of the flags are read together; a value of exactly 16 there (e.g.
                // intValue 16) passes false, while 17 or 0 passes true, and when shouldExecute
                // returns false the body is replaced by skipToGroupEnd.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier padding = LayoutModifiers.padding(LayoutModifiers.paddingSymmetric(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), SearchScreensKt.horizontalPadding, 0.0f, 2), 0.0f, 8, 0.0f, 0.0f, 13);
                    float f = 10;
                    // Both spacings are 10; the row's content is the chip-rendering variant 1,
                    // wrapped through rememberLambda under a fixed key.
                    LayoutModifiers.flowRow(padding, Arrangements.spacedBy(f), Arrangements.spacedBy(f), null, 0, 0, ComposableLambdas.rememberLambda(1985837613, new ItemsContent(this.$selectedInterests, this.$items, this.$onClear, 1), composer), composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                rowScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    for (String str : (List<String>) this.$selectedInterests) {
                        Function1 function1 = this.$items;
                        // The non-short-circuit | makes both changed checks run every time, so
                        // each records its value in the composer even when the first already
                        // reports a change.
                        boolean changed = composer2.changed(function1) | composer2.changed(str);
                        Object rememberedValue = composer2.rememberedValue();
                        Object empty = ComposerCompanion.empty;
                        // A fresh SubmitAction is made only on a change or on first composition,
                        // when the slot still holds the empty marker; otherwise the stored one is
                        // reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new SubmitAction(str, 2, function1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        Function1 function12 = this.$onClear;
                        boolean changed2 = composer2.changed(function12) | composer2.changed(str);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SubmitAction(str, 3, function12);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        SearchScreensKt.searchChip(str, function0, (Function0) rememberedValue2, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
