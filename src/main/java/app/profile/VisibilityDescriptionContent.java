/*
 * Column content for a profile description area, invoked with a ColumnScope, a Composer and change
 * flags. It emits a start-aligned column node. Only when visibility is false and showVisibility is
 * true does it add a padded text on the card background. Variant 0 shows the likes-visibility
 * string; every other variant shows the comments-visibility string under its own group keys. Both
 * flags are fixed at construction, so reflecting new values needs a new instance.
 */
package app.profile;

import androidx.compose.ui.graphics.Shape;
import app.layout.SizeKt;

import com.zalnemex.pokerx.R;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.functions.ComposableFunction3;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.layout.Arrangement;
import app.layout.BoxKt2;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.TextUnitKt;
import app.modifiers.ModifierExtensions;
import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import app.poker.ui.TextKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.shapes.ColorInterpolator;
import app.theme.AppColors;
import app.ui.StringResources;

import kotlin.Unit;

public final class VisibilityDescriptionContent implements ComposableFunction3 {
    /**
     * Selects the string: 0 for likes, any other value for comments.
     */
    public final int variant;
    /**
     * The text appears only for visibility false with showVisibility true; the other three
     * combinations leave the column empty.
     */
    public final boolean visibility;
    public final boolean showVisibility;

    public VisibilityDescriptionContent(int variant, boolean visibility, boolean showVisibility) {
        this.variant = variant;
        this.visibility = visibility;
        this.showVisibility = showVisibility;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        // Read once and shared by both branches: the plain Modifier is both the column's modifier
        // and the base of the text's modifier.
        Shape backgroundBrush = ColorInterpolator.defaultBrush;
        Modifier modifier$iv = ModifierCompanion.companion;
        boolean showVisibility = this.showVisibility;
        boolean visibility = this.visibility;
        switch (variant) {
            case 0:
                {
                    ColumnScope $this$Column = (ColumnScope) obj;
                    Composer $composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    // The scope is only null-checked; nothing else uses it.
                    $this$Column.getClass();
                    // 0x11 keeps bit 0 and bit 4, and only exactly 16 (bit 4 set, bit 0 clear)
                    // allows skipping. For example, $changed 16 may skip, while 17 or 0 run the
                    // body.
                    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                        MeasurePolicy measurePolicy$iv = BoxKt2.columnMeasurePolicy(Arrangement.c, AlignmentCompanion.start, $composer, 0);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv$iv = ModifierComposer.materialize(modifier$iv, $composer);
                        ComposeUiNode.h0.getClass();
                        ComposeNodeFactory factory$iv$iv = ComposeUiNodeSetters.factory;
                        // Creates the column node on first insert and reuses it afterwards. The
                        // endNode below closes it after the optional text.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposeUpdater.set(measurePolicy$iv, ComposeUiNodeSetters.setMeasurePolicy, $composer);
                        ComposeUpdater.set(currentCompositionLocalMap$iv, ComposeUiNodeSetters.setLocalMap, $composer);
                        ComposeUpdater.setCompositeKeyHash($composer, keyHash, ComposeUiNodeSetters.setKeyHash);
                        ComposeUpdater.init($composer, ComposeUiNodeSetters.nodeInitializer);
                        ComposeUpdater.set(modifier$iv$iv$iv, ComposeUiNodeSetters.setModifier, $composer);
                        // Each side opens a replace group with its own key, so switching between
                        // showing the text and showing nothing swaps the group's contents instead
                        // of matching slots across sides. The single endReplaceGroup then closes
                        // whichever group was opened.
                        if (!visibility && showVisibility) {
                            $composer.startReplaceGroup(-339808485);
                            String myLikesVisibility = StringResources.get(R.string.Profile_DescriptionShowLikesVisibility, $composer);
                            long textColor = AppColors.descriptionText;
                            long fontSize = TextUnitKt.e(16);
                            // After SizeKt.e with 1.0, the text gets the card background and
                            // padding 15 on all sides, with descriptionText color and a size built
                            // from 16.
                            TextKt.b(myLikesVisibility,
                                    LayoutModifiers.paddingAll(ModifierExtensions.background(SizeKt.e(modifier$iv, 1.0F), AppColors.cardBackground, backgroundBrush),
                                    15), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0,
                                    262120);
                        } else {
                            // An empty group, opened only so the endReplaceGroup below has a group
                            // to close.
                            $composer.startReplaceGroup(-388326802);
                        }
                        $composer.endReplaceGroup();
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same layout as case 0, but with the comments-visibility string and its own
            // replace-group keys.
            default:
                {
                    ColumnScope $this$Column = (ColumnScope) obj;
                    Composer $composer = (Composer) obj2;
                    int $changed = (Integer) obj3;
                    $this$Column.getClass();
                    // Same skip rule as case 0: only $changed & 0x11 equal to 16 may skip.
                    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                        MeasurePolicy measurePolicy$iv = BoxKt2.columnMeasurePolicy(Arrangement.c, AlignmentCompanion.start, $composer, 0);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv$iv = ModifierComposer.materialize(modifier$iv, $composer);
                        ComposeUiNode.h0.getClass();
                        ComposeNodeFactory factory$iv$iv = ComposeUiNodeSetters.factory;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        ComposeUpdater.set(measurePolicy$iv, ComposeUiNodeSetters.setMeasurePolicy, $composer);
                        ComposeUpdater.set(currentCompositionLocalMap$iv, ComposeUiNodeSetters.setLocalMap, $composer);
                        ComposeUpdater.setCompositeKeyHash($composer, keyHash, ComposeUiNodeSetters.setKeyHash);
                        ComposeUpdater.init($composer, ComposeUiNodeSetters.nodeInitializer);
                        ComposeUpdater.set(modifier$iv$iv$iv, ComposeUiNodeSetters.setModifier, $composer);
                        // Text appears only when visibility is false and showVisibility is true;
                        // the other side opens an empty group with a different key.
                        if (!visibility && showVisibility) {
                            $composer.startReplaceGroup(794540438);
                            String myCommentsVisibility = StringResources.get(R.string.Profile_DescriptionShowCommentsVisibility, $composer);
                            long textColor = AppColors.descriptionText;
                            long fontSize = TextUnitKt.e(16);
                            TextKt.b(myCommentsVisibility,
                                    LayoutModifiers.paddingAll(ModifierExtensions.background(SizeKt.e(modifier$iv, 1.0F), AppColors.cardBackground, backgroundBrush),
                                    15), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0,
                                    262120);
                        } else {
                            $composer.startReplaceGroup(743356524);
                        }
                        $composer.endReplaceGroup();
                        // Closes the column node opened above, after the replace group has ended.
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
