/*
 * Draws one of two pieces of content as a three-argument function of a scope, a Composer and
 * changed flags, with the variant and isLastPage fixed at construction. Variant 0 builds a header
 * column by hand: it creates or reuses a layout node and sets its measure policy, composition
 * locals, key hash and modifier. It then nests a row holding an event icon and the events title,
 * and adds a progress indicator below the row when isLastPage is true. Any other variant emits one
 * button label whose text and colour depend on isLastPage.
 */
package app.tournament.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.Object;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import com.zalnemex.pokerx.R;
import app.callbacks.BackgroundKt;
import functions.ComposableFunction3;
import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;
import kotlin.Unit;
import app.layout.Arrangement;
import app.layout.BoxKt2;
import app.layout.BoxLayout;
import app.layout.FillWidthModifier;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import app.poker.ui.IconKt;
import app.poker.ui.ProgressIndicatorKt;
import app.poker.ui.TextKt;
import app.media.TextUnitKt;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.shapes.ColorInterpolator;
import app.ui.StringResources;
import androidx.compose.foundation.layout.ColumnScope;
import app.fonts.FontWeight;
import app.theme.AppColors;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenContentLambda implements ComposableFunction3 {

    // 0 renders the events header, anything else the onboarding button label
    public final int variant;

    /**
     * In variant 0 this decides whether a progress indicator follows the title row; in other
     * variants it picks the get-started text and highlight colour over the next text and primary
     * colour.
     */
    public final boolean $isLastPage;

    public ScreenContentLambda(int variant, boolean isLastPage) {
        this.variant = variant;
        this.$isLastPage = isLastPage;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object o, Object o2, Object o3) {
        int variant = this.variant;
        boolean isLastPage = this.$isLastPage;
        switch (variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int changed = (Integer) o3;
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd moves
                // the composer past this group instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier background = BackgroundKt.background(androidx.compose.foundation.layout.b.e(companion, 1.0F), AppColors.headerBackground, ColorInterpolator.defaultShape);
                    // Used both in the column's padding and in the progress indicator's padding
                    // further down, so changing it moves both.
                    float padding = 10;
                    Modifier columnModifier = LayoutModifiers.paddingSides(LayoutModifiers.padding(background, padding, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13);
                    Alignment.Horizontal start = AlignmentCompanion.start;
                    MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(Arrangement.top, start, composer, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // startReusableNode, then written onto the node once it has been created or
                    // reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(columnModifier, composer);
                    ComposeNodeFactory factory = ComposeUiNode.constructor;
                    // Opens the column node; only the final endNode closes it, so the row and the
                    // optional indicator emitted in between become its children.
                    composer.startReusableNode();
                    // On first composition the node is built from ComposeUiNode.constructor; on
                    // recomposition the existing node is reused and the setters below are applied
                    // to it again.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setter references are kept in locals because the row node below uses the
                    // same factory and the same measure policy, locals, key hash and modifier
                    // setters.
                    ComposeNodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
                    ComposeNodeSetter setCompositionLocals = ComposeUiNode.setCompositionLocals;
                    ComposeUpdater.set(compositionLocals, setCompositionLocals, composer);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    ComposeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
                    ComposeNodeDefaultSetter applyDeferred = ComposeUiNode.applyDeferred;
                    ComposeUpdater.applyDefault(composer, applyDeferred);
                    ComposeNodeSetter setModifier = ComposeUiNode.setModifier;
                    ComposeUpdater.set(materialized, setModifier, composer);

                    // icon and title row
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(5);
                    Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                    Modifier rowModifier = LayoutModifiers.padding(companion, 0.0F, 6, 1);
                    MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierComposer.materialize(rowModifier, composer);
                    // The row follows the same create-or-reuse pattern as the column; the column
                    // node is still open at this point, so the row becomes its first child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                    ComposeUpdater.set(rowLocals, setCompositionLocals, composer);
                    // The column wrote the key hash and applied deferred updates in two calls; the
                    // row hands both setters to a single StringUtils.applyKeyHash call.
                    StringUtils.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
                    ComposeUpdater.set(rowMaterialized, setModifier, composer);
                    ImageVector icon = EventKt.getEvent(Icons.Filled.INSTANCE);
                    long highlight = AppColors.highlight;
                    IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.o(companion, 17), highlight, composer, 3504, 0);
                    TextKt.Text(StringResources.stringResource(R.string.TournamentDetails_LabelEvents, composer), null, highlight, TextUnitKt.intSp(18), null, FontWeight.titleWeight,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes only the row; the column stays open so the indicator can sit beneath
                    // the row inside it.
                    composer.endNode();
                    // The two branches start replace groups with different keys, so toggling
                    // isLastPage replaces this group's content rather than reusing the indicator
                    // slot.
                    if (isLastPage) {
                        composer.startReplaceGroup(-1942044982);
                        long primary = AppColors.primary;
                        ProgressIndicatorKt.ProgressIndicator(LayoutModifiers.paddingSides(androidx.compose.foundation.layout.b.o(companion, 28), 0.0F, padding, 0.0F, 0.0F, 13),
                                primary, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                    } else {
                        composer.startReplaceGroup(-1971177604);
                    }
                    // Closes whichever replace group was started, so both branches leave the group
                    // stack balanced before the column is closed.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o2;
                int changed = (Integer) o3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // True gives the get-started string drawn in the highlight colour, false the
                    // next string in the primary colour; both use 17.5 sp and the button weight.
                    String label = StringResources.stringResource(isLastPage ? R.string.Onboarding_ButtonGetStarted : R.string.Onboarding_ButtonNext,
                            composer);
                    long fontSize = TextUnitKt.doubleSp(17.5);
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.buttonWeight;
                    TextKt.Text(label, null, isLastPage ? AppColors.highlight : AppColors.primary, fontSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
