/*
 * Draws a column section's content by driving the Compose runtime directly, with two layouts
 * chosen by kind. In both, hasHeader starts a side effect keyed on the item count and showIcon
 * adds a progress indicator. For kind 0 the owner is a TournamentShareActions, and both parts are
 * emitted inside a centered column node with a background and padding. For any other kind the
 * owner is a ProfileFollowViewModel, and only the indicator sits inside a padded box node. Each
 * replaceable group is closed before the next one opens, which keeps the composer's group stack
 * balanced.
 */
package app.tournament.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.callbacks.BackgroundKt;
import app.compose.CompositionContext;
import app.effects.EffectLambda;
import app.functions.ComposableFunction3;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnKt;
import app.layout.Padding;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.poker.ui.ProgressIndicatorKt;
import app.profile.ProfileFollowViewModel;
import app.shapes.Shapes;
import app.theme.AppColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements ComposableFunction3 {
    /**
     * Zero selects the column layout with a TournamentShareActions owner; any other value selects
     * the box layout with a ProfileFollowViewModel owner.
     */
    public final int kind;
    public final boolean hasHeader;
    public final List items;
    /**
     * Typed as Object because its concrete type depends on kind; a mismatched owner throws
     * ClassCastException at the cast in invoke.
     */
    public final Object owner;
    public final boolean showIcon;

    public ListSectionContent(boolean hasHeader, List items, Object owner, boolean showIcon, int kind) {
        this.kind = kind;
        this.hasHeader = hasHeader;
        this.items = items;
        this.owner = owner;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            ProfileFollowViewModel viewModel = (ProfileFollowViewModel) this.owner;
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            columnScope.getClass();
            // The first argument is false only when changed masked with 0x11 equals 16: changed 16
            // gives 16, while 17 gives 17 and 0 gives 0. When shouldExecute returns false, the
            // composer skips to the group end and leaves earlier content in place.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                if (this.hasHeader) {
                    // Each branch opens a replaceable group with its own key, and the empty branch
                    // uses a shared key, so the slot table can tell the two paths apart;
                    // endReplaceGroup below closes whichever one was opened.
                    composer.startReplaceableGroup(1763884844);
                    Integer count = this.items.size();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object effect = composer.rememberedValue();
                    // The effect lambda is rebuilt and stored only on first composition, when
                    // nothing is remembered yet, or when the view model instance has changed;
                    // otherwise the remembered lambda is reused.
                    if (viewModelChanged || effect == ComposerCompanion.Empty) {
                        effect = new EffectLambda(viewModel, null, 13);
                        composer.updateRememberedValue(effect);
                    }
                    // The item count is passed as the effect's key, together with the remembered
                    // lambda.
                    ComposeUpdater.launchedEffect(count, (Function2) effect, composer);
                } else {
                    composer.startReplaceableGroup(1757867031);
                }
                composer.endReplaceGroup();
                if (this.showIcon) {
                    composer.startReplaceableGroup(1764093443);
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier iconModifier = Padding.padding(androidx.compose.foundation.layout.b.e(companion, 1.0F), 30);
                    MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionContext context = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(iconModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory factory = ComposeUiNodeCompanion.Constructor;
                    composer.startNode();
                    // On first insertion a new UI node is created from the factory, and on
                    // recomposition the existing node is reused. Either way, the setters below
                    // then update its measure policy, composition locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(policy, ComposeUiNodeCompanion.SetMeasurePolicy, composer);
                    ComposeUpdater.set(context, ComposeUiNodeCompanion.SetCompositionLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
                    ComposeUpdater.reconcileNode(composer, ComposeUiNodeCompanion.ApplyNode);
                    ComposeUpdater.set(materialized, ComposeUiNodeCompanion.SetModifier, composer);
                    long color = AppColors.progress;
                    ProgressIndicatorKt.ProgressIndicator(androidx.compose.foundation.layout.b.o(companion, 24), color, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                    // endNode pairs with the startNode above; the indicator is the box's only
                    // child.
                    composer.endNode();
                } else {
                    composer.startReplaceableGroup(1757867031);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        TournamentShareActions viewModel2 = (TournamentShareActions) this.owner;
        ColumnScope columnScope2 = (ColumnScope) scope;
        Composer composer2 = (Composer) composerArg;
        int changed2 = (Integer) changedArg;
        columnScope2.getClass();
        if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
            androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
            Modifier box = Padding.paddingDefault(BackgroundKt.background(androidx.compose.foundation.layout.b.e(companion, 1.0F), AppColors.background,
                    Shapes.defaultShape), 0.0F, 0.0F, 0.0F, 12, 7);
            androidx.compose.ui.Alignment.Horizontal horizontal = Alignment.CenterHorizontally;
            // The column centers its children along the main axis and horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, horizontal, composer2, 48);
            int currentCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionContext currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierComposer.materialize(box, composer2);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeUiNodeCompanion.Constructor;
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer2);
            ComposeUpdater.set(currentCompositionLocalMap, ComposeUiNodeCompanion.SetCompositionLocals, composer2);
            ComposeUpdater.setCompositeKeyHash(composer2, currentCompositeKeyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUpdater.reconcileNode(composer2, ComposeUiNodeCompanion.ApplyNode);
            ComposeUpdater.set(modifierMaterialize, ComposeUiNodeCompanion.SetModifier, composer2);
            if (this.hasHeader) {
                composer2.startReplaceableGroup(-626017743);
                Integer count = this.items.size();
                // Unlike the other layout, this branch checks the owner with changed rather than
                // changedInstance.
                boolean viewModelChanged = composer2.changed(viewModel2);
                Object effect = composer2.rememberedValue();
                if (viewModelChanged || effect == ComposerCompanion.Empty) {
                    effect = new EffectLambda(viewModel2, null, 4);
                    composer2.updateRememberedValue(effect);
                }
                ComposeUpdater.launchedEffect(count, (Function2) effect, composer2);
            } else {
                composer2.startReplaceableGroup(-660947675);
            }
            composer2.endReplaceGroup();
            // Here the indicator is a direct child of the column node and gets no extra box.
            if (this.showIcon) {
                composer2.startReplaceableGroup(-625891635);
                long color = AppColors.progress;
                ProgressIndicatorKt.ProgressIndicator(androidx.compose.foundation.layout.b.o(companion, 24), color, 0.0F, 0L, 0, 0.0F, composer2, 54, 60);
            } else {
                composer2.startReplaceableGroup(-660947675);
            }
            composer2.endReplaceGroup();
            // The column node is closed only after both optional groups, so the header effect and
            // the indicator both live inside it.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
