/*
 * Holds many small UI blocks in one ComposableFunction3, with the branch fixed by the index given
 * at construction. Each invocation runs only the switch branch for that index. Most branches take
 * a visibility or row scope, a Composer and a changed bit mask, and either emit their content or
 * let the composer skip it: empty and error views, a centered progress box, spacers, dividers,
 * profile descriptions and dialog button labels. Branch 22 instead receives a Modifier and returns
 * one that paints the current content color behind the element. Branch 23 traces a shape outline
 * into a PathHolder. Any index outside 0 to 28 falls through to the default cancel label.
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.graphics.Path;
import android.graphics.RectF;

import app.layout.SizeKt;

import com.zalnemex.pokerx.R;

import animation.VisibilityScope;

import colors.ContentColor;
import colors.ContentColors;

import common.Strings;

import composition.LocalMap;

import app.draw.DrawModifiers;

import functions.ComposableFunction3;

import geometry.PackedSize;

import graphics.PathHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.layout.BoxLayouts;
import app.layout.Layouts;

import material.ProgressIndicators;
import material.TextViews;


import app.node.NodeFactory;
import node.NodeUpdates;
import app.node.UiNode;

import profile.ProfileViews;

import runtime.ColorDrawLambda;
import runtime.ComposeHelpers;
import runtime.Composers;
import androidx.compose.runtime.Composer;

import app.theme.AppColors;

import app.graphics.Alignments;
import app.graphics.ModifierCompanion;
import ui.Modifiers;

import unit.Direction;

/** Composable content blocks, picked by {@link #index}. */
public final class DialogContentLambda implements ComposableFunction3 {
    /**
     * Selects the branch. It is final and set only in the constructor, so a given instance renders
     * the same block on every call.
     */
    public final int index;

    public DialogContentLambda(int index) {
        this.index = index;
    }

    /**
     * The three arguments mean different things per branch. Composable branches get a scope, a
     * composer and changed flags. Branch 22 gets a receiver modifier, a composer and an integer it
     * only null-checks. Branch 23 gets a path holder, a packed size and a layout direction.
     * Arguments of the wrong kind for the index fail with a ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = index;
        // base is the empty companion modifier that every sized child in this class starts from.
        Modifier base = ModifierCompanion.INSTANCE;
        // fallback is never reassigned, so every test written as "!= 16 ? true : fallback" behaves
        // exactly like the bare comparison used in the other branches.
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    // Branches 0 to 13 expect a VisibilityScope. The getClass call only rejects a
                    // null scope with a NullPointerException; the scope is not otherwise used.
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    // The first argument is false only when bits 0 and 4 of changed read exactly
                    // 0x10, for example changed = 16, which is the one case where the composer may
                    // skip. Values such as 17 or 0 force the content to be emitted.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Renders the shared empty-state view with no extra flags.
                        ListStates.emptyView(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Composable branches always return Unit; branch 22 is the only one whose
                    // return value carries a result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Uses the same skip rule as branch 0 but renders the shared error view.
                        ListStates.errorView(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Renders the same empty view as branch 0, so indexes 0 and 2 produce
                        // identical output.
                        ListStates.emptyView(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Centered progress indicator in a full-width box
                        Modifier boxModifier = Layouts.symmetricPadding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 20, 1);
                        // Center alignment places the indicator in the middle of the padded,
                        // full-width area.
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                        // The key hash, the locals and the materialized modifier are gathered
                        // before the node starts so the setters below can store them on it.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(boxModifier, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeUpdates.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A new box node is created only while inserting; later passes reuse the
                        // existing node and only reapply the values.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setValue(boxPolicy, NodeUpdates.SET_MEASURE_POLICY, composer);
                        ComposeHelpers.setValue(locals, NodeUpdates.SET_LOCALS, composer);
                        ComposeHelpers.setKeyHash(composer, keyHash, NodeUpdates.SET_KEY_HASH);
                        ComposeHelpers.initNode(composer, NodeUpdates.INIT);
                        ComposeHelpers.setValue(materialized, NodeUpdates.SET_MODIFIER, composer);
                        long color = AppColors.ACCENT;
                        // The indicator is sized 24 from the plain base modifier and drawn in the
                        // accent color. It is the box's only child, emitted before endNode closes
                        // the box.
                        ProgressIndicators.circular(SizeKt.size(base, 24), color, 2, 0L, 0, 0.0F, composer, 438, 56);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // An empty box of height 10 serves as fixed vertical space.
                        BoxLayouts.box(SizeKt.height(base, 10), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // The spacer height comes from ProfileViews.SECTION_SPACING, so changing
                        // that constant changes every screen that uses this index.
                        Layouts.spacer(SizeKt.height(base, ProfileViews.SECTION_SPACING), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // A ProfileViews divider with no flags; branches 8 and 10 emit the same
                        // divider.
                        ProfileViews.divider(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // A spacer of height 6; branches 9 and 11 emit the same one.
                        Layouts.spacer(SizeKt.height(base, 6), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ProfileViews.divider(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        Layouts.spacer(SizeKt.height(base, 6), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ProfileViews.divider(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        Layouts.spacer(SizeKt.height(base, 6), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Description text for a banned user, read from its string resource.
                        ProfileViews.description(R.string.Profile_DescriptionUserBanned, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    VisibilityScope scope = (VisibilityScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Description text for a deleted user.
                        ProfileViews.description(R.string.Profile_DescriptionUserDeleted, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Branches 14 to 21, 24 to 28 and the default expect a RowScope, which is only
                    // null-checked and not otherwise used.
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Block label in the accent color. In this class, colored labels always
                        // pair with 384 and 262138, and default-colored ones with 0 and 262142.
                        TextViews.text(Strings.get(R.string.Profile_AlertButtonBlock, composer), null, AppColors.ACCENT, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Cancel label in the default color, passed as 0L.
                        TextViews.text(Strings.get(R.string.Profile_AlertButtonCancel, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Logout label in the danger color.
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonLogout, composer), null, AppColors.DANGER, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Final delete confirmation label in the danger color.
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonDeleteFinal, composer), null, AppColors.DANGER, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Account cancel label; branches 19 and 21 render the identical text.
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonCancel, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonCancel, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Delete label in the danger color.
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonDelete, composer), null, AppColors.DANGER, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        TextViews.text(Strings.get(R.string.SettingsAccount_AlertButtonCancel, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Modifier that draws the current content color behind the element
                    Modifier receiver = (Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // A replace group wraps the color read and the remembered draw block, so they
                    // keep their own slots inside the caller's composition.
                    composer.startReplaceGroup(-2126899193);
                    // The color is read from the content-color local during composition, so a
                    // different provided color recomposes this modifier.
                    long color = ((ContentColor) composer.consume(ContentColors.LOCAL)).value;
                    // The draw block is rebuilt only when the color differs from the last
                    // composition or nothing is remembered yet; otherwise the cached
                    // ColorDrawLambda is reused.
                    boolean colorChanged = composer.changed(color);
                    Object drawBlock = composer.rememberedValue();
                    if (colorChanged || drawBlock == Composers.EMPTY) {
                        drawBlock = new ColorDrawLambda(color, 1);
                        composer.updateRememberedValue(drawBlock);
                    }
                    // then appends the drawBehind element after the receiver's own elements, so
                    // their order is kept and the color is painted behind the element's content.
                    Modifier result = receiver.then(DrawModifiers.drawBehind(base, (Function1) drawBlock));
                    composer.endReplaceGroup();
                    return result;
                }
            case 23:
                {
                    // Outline with a half-circle on the left side and a straight right edge
                    PathHolder outline = (PathHolder) o;
                    PackedSize size = (PackedSize) o1;
                    Direction direction = (Direction) o2;
                    // Both getClass calls only reject nulls. The direction is not used further, so
                    // the shape is the same in either layout direction.
                    outline.getClass();
                    direction.getClass();
                    // The size packs the width in the upper 32 bits and the height in the lower 32
                    // bits, each stored as raw float bits.
                    float width = Float.intBitsToFloat((int) (size.packed >> 32));
                    float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL));
                    Path nativePath = outline.path;
                    // Example with width 100 and height 40: the path starts at (100, 0) and runs
                    // left along the top to (20, 0), where the half-circle begins.
                    outline.moveTo(width, 0.0F);
                    outline.lineTo(height / 2.0F, 0.0F);
                    // The arc rectangle is created once and kept on the holder, so later calls
                    // reuse it instead of allocating a new one.
                    if (outline.bounds == null) {
                        outline.bounds = new RectF();
                    }
                    RectF arcBounds = outline.bounds;
                    arcBounds.getClass();
                    // A height-by-height square at the left edge gives a circle of radius height /
                    // 2; for height 40 its center is (20, 20).
                    arcBounds.set(0.0F, 0.0F, height, height);
                    RectF bounds = outline.bounds;
                    bounds.getClass();
                    // Starting at -90 degrees (the top) and sweeping -180 degrees runs
                    // counterclockwise through the leftmost point (0, 20) to the bottom (20, 40).
                    // Passing false keeps the arc joined to the current point instead of starting
                    // a new contour.
                    nativePath.arcTo(bounds, -90.0F, -180.0F, false);
                    // The bottom edge runs right to (100, 40), and close adds the straight right
                    // edge back up to (100, 0).
                    outline.lineTo(width, height);
                    nativePath.close();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Discard-confirm label from the WelroBexAddHand strings, drawn in the
                        // accent color.
                        TextViews.text(Strings.get(R.string.WelroBexAddHand_AlertDiscardConfirm, composer), null, AppColors.ACCENT, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Cancel counterpart of branch 24, in the default color.
                        TextViews.text(Strings.get(R.string.WelroBexAddHand_AlertDiscardCancel, composer), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Delete label from the WelroBexHandDetails strings, drawn in the accent
                        // color rather than the danger color used by the account delete labels.
                        TextViews.text(Strings.get(R.string.WelroBexHandDetails_DeleteHandDelete, composer), null, AppColors.ACCENT, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Cancel counterpart of branch 26.
                        TextViews.text(Strings.get(R.string.WelroBexHandDetails_DeleteHandCancel, composer), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Discard-confirm label from the PokerAIAnalyzeHand strings, drawn in the
                        // accent color.
                        TextViews.text(Strings.get(R.string.PokerAIAnalyzeHand_AlertDiscardConfirm, composer), null, AppColors.ACCENT, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                        // Every index not matched above, including negative values and values over
                        // 28, renders this cancel label. An out-of-range index therefore still
                        // shows text, provided it is invoked with a RowScope.
                        TextViews.text(Strings.get(R.string.PokerAIAnalyzeHand_AlertDiscardCancel, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
