/*
 * Supplies a set of small Compose content blocks through one function object whose kind, fixed at
 * construction, picks the block that runs on each invoke call. Most kinds read the three arguments
 * as a scope, a Composer and a boxed changed-flags int. They ask the composer whether to execute,
 * then emit text, icons, spacers or a column or row node, or skip to the end of the group. Kinds
 * 12 and 13 instead measure one child and return a layout result. Colors come from static
 * AppColors fields, and the newspaper icon is cached in a static NewsIcons field that every
 * instance shares.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.Shape;
import java.lang.Object;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.layout.SizeKt;

import app.graphics.AlignmentCompanion;
import app.graphics.ModifierComposer;
import app.graphics.ModifierCompanion;
import app.callbacks.BackgroundKt;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.chat.BookmarksScreenKt;
import app.chat.SearchScreensKt;
import app.lambdas.PaddingValues;
import app.lambdas.PlaceLambda;
import app.media.NewsIcons;
import app.media.TextUnitKt;
import app.poker.ui.IconKt;
import app.poker.ui.TextKt;
import app.tournament.ui.TournamentScreens;
import app.ui.EmptyIcons;
import app.ui.ImageResourceLoader;
import app.ui.StringResources;
import app.viewmodel.ItemState;
import app.viewmodel.MeasureScope;
import app.viewmodel.LayoutScope;
import app.unit.MeasureConstraints;
import app.unit.MeasureConstraintsCompanion;
import app.theme.AppColors;

import com.zalnemex.pokerx.R;

import d0.StringUtils;

import app.color.BrushValue;
import app.graphics.ColorAlpha;
import app.shapes.ColorInterpolator;
import app.graphics.SolidColor;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxKt2;
import app.layout.BoxLayout;
import app.layout.FillWidthModifier;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;

import io.sentry.PathBuilder;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import app.fonts.FontWeight;

import androidx.compose.runtime.CompositionLocalMap;

import app.functions.ComposableFunction3;

import androidx.compose.foundation.layout.ColumnScope;

import app.node.ComposeNodeFactory;
import app.node.ComposeUiNode;
import app.node.ComposeUiNode2;

/**
 * Every composable kind returns Unit.INSTANCE, while kinds 12 and 13 return whatever
 * LayoutScope.layout builds, so a caller must read the return value according to the kind it
 * constructed.
 */
public final class ContentLambda implements ComposableFunction3 {
    /**
     * Read once at the start of each invoke call. Values 0 through 28 have their own branches, and
     * any other value, negatives included, runs the default no-results body. Because the field is
     * final, an instance renders the same block on every call.
     */
    public final int kind;

    /**
     * Stores kind with no range check. A value outside 0 to 28 is not rejected here and only shows
     * its effect at invoke time, where it reaches the default branch.
     */
    public ContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Emits a full-width, horizontally centered column holding a 30-size empty-state icon and the
     * no-search-history message, both in the secondary text color. It takes the same arguments as
     * the inline column kinds: a ColumnScope, a Composer and a boxed changed int.
     */
    private final Object drawEmptySearchHistory(Object first, Object second, Object third) {
        ColumnScope columnScope = (ColumnScope) first;
        Composer composer = (Composer) second;
        // Unboxing throws NullPointerException when third is null, and the cast throws
        // ClassCastException when it is not an Integer.
        int changed = (Integer) third;
        // The scope is never used for layout here; calling getClass dereferences it, so a null
        // scope fails at once with NullPointerException.
        columnScope.getClass();
        // The first argument is false only when masking with 0x11 leaves exactly 16. For example,
        // changed 16 gives 16 & 17 = 16 (false, so a skip is possible), while changed 17 gives 17
        // (true, so the body must run). The low bit is passed on separately as changed & 1.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier base = ModifierCompanion.Default;
            // The width is filled at fraction 1.0 first, then 50 is passed in the second padding
            // slot with the other slots at 0. This modifier becomes the column node's modifier
            // below.
            Modifier padded = LayoutModifiers.paddingWithMask(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 50, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
            // Top arrangement with horizontal centering. The policy is created before the node
            // starts so SetMeasurePolicy can install it.
            MeasurePolicy columnPolicy = BoxKt2.Column(Arrangement.Top, centerHorizontally, composer, 48);
            // Long.hashCode XORs the high and low 32 bits of the composite key, giving an int that
            // SetCompositeKeyHash can store on the node.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            // The modifier chain is materialized against this composer before the node is started,
            // so the resolved modifier is ready to set on it.
            Modifier materialized = ModifierComposer.materialize(padded, composer);
            ComposeUiNode2.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
            // Node emission must keep this order: start the reusable node, create or reuse it,
            // apply the setters, emit the children, then endNode. Leaving out endNode would leave
            // the node group open in the composer.
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node from the
            // factory. On recomposition, useNode reuses the node already recorded at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters write onto the current node in a fixed sequence (measure policy,
            // composition locals, key hash, node update, modifier), and all of them run before any
            // child is emitted.
            ComposeUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUpdater.set(compositionContext, ComposeUiNode.SetCompositionLocals, composer);
            ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeUiNode.SetCompositeKeyHash);
            ComposeUpdater.updateNode(composer, ComposeUiNode.SetNodeUpdate);
            ComposeUpdater.set(materialized, ComposeUiNode.SetModifier, composer);
            // Whatever is emitted between startReusableNode and endNode becomes a child of this
            // column, so the icon comes first and the text second.
            ImageVector emptyIcon = EmptyIcons.emptyStateIcon();
            long textSecondary = AppColors.textSecondary;
            // No content description is given. The icon is sized 30 and tinted with the same
            // secondary color the text uses, and the trailing ints are passed through as given.
            IconKt.Icon(emptyIcon, null, SizeKt.size(base, 30), textSecondary, composer, 3504, 0);
            String text = StringResources.stringResource(R.string.Search_DescriptionNoSearchHistory, composer);
            long fontSize = TextUnitKt.sp(16);
            // The text gets 15 in the second padding slot and 16 sp size. The remaining style
            // parameters are passed as null, zero or false.
            TextKt.Text(text, LayoutModifiers.padding(base, 0.0F, 15, 1), textSecondary, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008,
                    0, 262120);
            composer.endNode();
        } else {
            // On the skip path no node is started or ended; the composer moves past this group and
            // keeps what it emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every branch casts the untyped arguments itself, so arguments whose types do not match the
     * stored kind throw ClassCastException at the first cast in that branch.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // Shared brush passed to both background calls in this method, in kind 0 and kind 20.
        BrushValue brush = ColorInterpolator.brush;
        // The bit merged into changed in kind 0 when the composer reports the effect as unchanged;
        // 4 is merged instead when it changed.
        int stableBits = 2;
        // Empty modifier that every branch starts its size, padding and background chains from.
        Modifier base = ModifierCompanion.Default;
        // Never reassigned and always false, so each condition written as x ? true : fallback has
        // the same value as x alone.
        boolean fallback = false;
        // Each kind selects one composable body or measure block.
        switch (kind) {
            // Kind 0 is the only branch whose skip decision also depends on its first argument,
            // not just on the caller's bits.
            case 0: {
                ActivityEffectLambda effect = (ActivityEffectLambda) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // The composer is queried only when the caller set neither bit of 6. Starting from
                // changed 0, the value becomes 4 if effect changed and 2 if it did not; bits the
                // caller already supplied are kept as they are.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(effect) ? 4 : stableBits;
                }
                // The body runs unless masking with 0x13 gives exactly 18. Example: the caller
                // passes 16 and effect is unchanged, so changed is 18 and 18 & 19 = 18, which
                // permits a skip. If effect changed, changed is 20 and 20 & 19 = 16, which forces
                // execution.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // A childless box of height Dimens.k across the full width, padded by Dimens.l
                    // and filled with effect.color through the shared brush.
                    BoxKt.Box(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(LayoutModifiers.padding(base,
                            0.0F, Dimens.l, 1), 1.0F), Dimens.k), effect.color, brush), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 emits its pieces straight into the caller's scope without its own node, so
            // the enclosing layout decides how they are arranged.
            case 1: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Any non-null scope is accepted, because kinds typed as Object only null-check
                // it.
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A 20-size image from a drawable resource with no content description,
                    // followed by an 8-wide spacer that separates it from the label.
                    BackgroundKt.Image(ImageResourceLoader.imageResource(R.drawable.ic_google, composer, 0), null, SizeKt.size(base, 20),
                            null, null, 0.0F, composer, 440, 120);
                    LayoutModifiers.Spacer(SizeKt.width(base, 8), composer);
                    String text = StringResources.stringResource(R.string.Auth_ButtonGoogleSignIn, composer);
                    long fontSize = TextUnitKt.sp(16);
                    androidx.compose.ui.text.font.FontWeight w = FontWeight.Bold;
                    // Bold 16 sp sign-in label in the tertiary text color.
                    TextKt.Text(text, null, AppColors.textTertiary, fontSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Confirm label for the account-required dialog, with no modifier and 0L passed for
            // both color and font size.
            case 2: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Auth_DialogGoogleAccountRequiredConfirm, composer), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Dismiss label for the same dialog, with exactly the same parameters as kind 2 apart
            // from the string.
            case 3: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Auth_DialogGoogleAccountRequiredDismiss, composer), null, 0L, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Bold 16 sp reset-password button label in the primary text color.
            case 4: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    String text = StringResources.stringResource(R.string.ForgotPassword_ButtonResetPassword, composer);
                    long fontSize = TextUnitKt.sp(16);
                    androidx.compose.ui.text.font.FontWeight w = FontWeight.Bold;
                    TextKt.Text(text, null, AppColors.textPrimary, fontSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same style as kind 4 except that the font size is 17 sp.
            case 5: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    String text = StringResources.stringResource(R.string.SignupForm_ButtonDone, composer);
                    long fontSize = TextUnitKt.sp(17);
                    androidx.compose.ui.text.font.FontWeight w = FontWeight.Bold;
                    TextKt.Text(text, null, AppColors.textPrimary, fontSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same style as kind 4, with the continue label at 16 sp.
            case 6: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    String text = StringResources.stringResource(R.string.SignupOTP_ButtonContinue, composer);
                    long fontSize = TextUnitKt.sp(16);
                    androidx.compose.ui.text.font.FontWeight w = FontWeight.Bold;
                    TextKt.Text(text, null, AppColors.textPrimary, fontSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                            262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A single spacer of height 15. Kind 10 emits the identical spacer, so the two kinds
            // produce the same output.
            case 7: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    LayoutModifiers.Spacer(SizeKt.height(base, 15), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A full-width row with TournamentScreens.innerPadding holding an icon and a label,
            // spaced 6 apart and vertically centered.
            case 8: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                // This condition has no fallback ternary, but since fallback is false it behaves
                // the same as the other branches.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier padded = LayoutModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), TournamentScreens.innerPadding, 0.0F, 2);
                    MeasurePolicy rowPolicy = BoxLayout.Row(Arrangement.spacedBy(6), AlignmentCompanion.CenterVertically, composer, 54);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode2.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext, ComposeUiNode.SetCompositionLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeUiNode.SetCompositeKeyHash);
                    ComposeUpdater.updateNode(composer, ComposeUiNode.SetNodeUpdate);
                    ComposeUpdater.set(materialized, ComposeUiNode.SetModifier, composer);
                    // Newspaper icon is built once and cached.
                    ImageVector icon = NewsIcons.newspaper;
                    // The cache is a static field, so the first composition that finds it null
                    // builds the vector, and every later composition of any instance reuses it.
                    if (icon == null) {
                        // Declares a 24 by 24 viewport. The path below is drawn in that coordinate
                        // space and filled with a solid black brush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList defaultPaths = ImageVectorDefaults.DefaultPaths;
                        SolidColor solid = new SolidColor(ColorAlpha.Black);
                        // The commands below are fixed geometry. Relative commands are measured
                        // from the current point, so reordering or removing one shifts every point
                        // after it.
                        PathBuilder path = StringUtils.createPathBuilder(22.0F, 3.0F, -1.67F, 1.67F);
                        path.lineTo(18.67F, 3.0F);
                        path.lineTo(17.0F, 4.67F);
                        path.lineTo(15.33F, 3.0F);
                        path.relativeLineTo(-1.66F, 1.67F);
                        path.lineTo(12.0F, 3.0F);
                        path.relativeLineTo(-1.67F, 1.67F);
                        path.lineTo(8.67F, 3.0F);
                        path.lineTo(7.0F, 4.67F);
                        path.lineTo(5.33F, 3.0F);
                        path.lineTo(3.67F, 4.67F);
                        path.lineTo(2.0F, 3.0F);
                        path.horizontalLineTo(16.0F);
                        path.arcTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.relativeLineTo(16.0F, 0.0F);
                        path.arcTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(3.0F);
                        // close ends the current subpath, and each following moveTo starts another
                        // subpath that gets the same fill.
                        path.close();
                        path.moveTo(11.0F, 19.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.horizontalLineTo(-6.0F);
                        path.relativeVerticalLineTo(7.0F);
                        path.verticalLineTo(19.0F);
                        path.close();
                        StringUtils.quadTo(path, 20.0F, 19.0F, -7.0F, -2.0F);
                        path.relativeVerticalLineTo(7.0F);
                        path.verticalLineTo(19.0F);
                        path.close();
                        path.moveTo(20.0F, 15.0F);
                        path.relativeVerticalLineTo(-7.0F);
                        path.horizontalLineTo(-2.0F);
                        path.relativeVerticalLineTo(7.0F);
                        path.verticalLineTo(15.0F);
                        path.close();
                        path.moveTo(20.0F, 11.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.verticalLineTo(8.0F);
                        path.relativeVerticalLineTo(16.0F);
                        path.verticalLineTo(11.0F);
                        path.close();
                        // Every subpath goes in as one path node list with the single solid fill
                        // before build is called.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, solid);
                        icon = builder.build();
                        // Stores the result so the null check above fails on every later
                        // composition and the builder is not run again.
                        NewsIcons.newspaper = icon;
                    }
                    long textPrimary = AppColors.textPrimary;
                    // Icon and label share textPrimary so they match. The icon is size 15 and the
                    // label is bold 18 sp.
                    IconKt.Icon(icon, null, SizeKt.size(base, 15), textPrimary, composer, 3504, 0);
                    TextKt.Text(StringResources.stringResource(R.string.Games_LabelNewsHighlights, composer), null, textPrimary, TextUnitKt.sp(18), null, FontWeight.Bold, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes the row node opened above after both children have been emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    // The full-width column gets the inner padding first and then 30 in the second
                    // slot, and it centers its children horizontally.
                    Modifier padded = LayoutModifiers.paddingWithMask(LayoutModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), TournamentScreens.innerPadding, 0.0F, 2),
                            0.0F, 30, 0.0F, 0.0F, 13);
                    Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
                    MeasurePolicy columnPolicy = BoxKt2.Column(Arrangement.Top, centerHorizontally, composer, 48);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode2.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext, ComposeUiNode.SetCompositionLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeUiNode.SetCompositeKeyHash);
                    ComposeUpdater.updateNode(composer, ComposeUiNode.SetNodeUpdate);
                    ComposeUpdater.set(materialized, ComposeUiNode.SetModifier, composer);
                    ImageVector emptyIcon = EmptyIcons.emptyStateIcon();
                    long textSecondary = AppColors.textSecondary;
                    // The empty-state icon here is 40 in size, larger than the 30 used by the
                    // search-history variant.
                    IconKt.Icon(emptyIcon, null, SizeKt.size(base, 40), textSecondary, composer, 3504, 0);
                    String text = StringResources.stringResource(R.string.Games_DescriptionNoNews, composer);
                    long fontSize = TextUnitKt.sp(16);
                    // The no-news message is padded by 20 in the second slot, compared with 15 in
                    // the other empty states.
                    TextKt.Text(text, LayoutModifiers.padding(base, 0.0F, 20, 1), textSecondary, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same spacer as kind 7, height 15.
            case 10: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    LayoutModifiers.Spacer(SizeKt.height(base, 15), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    // Gets 60 in the second padding slot, the largest of the empty-state columns.
                    Modifier padded = LayoutModifiers.paddingWithMask(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 60, 0.0F, 0.0F, 13);
                    Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
                    // spacedBy(12) puts 12 between the icon and the text, alongside the text's own
                    // padding of 15. The other empty-state columns use Top or Center arrangement
                    // instead.
                    MeasurePolicy columnPolicy = BoxKt2.Column(Arrangement.spacedBy(12), centerHorizontally, composer, 54);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode2.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext, ComposeUiNode.SetCompositionLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeUiNode.SetCompositeKeyHash);
                    ComposeUpdater.updateNode(composer, ComposeUiNode.SetNodeUpdate);
                    ComposeUpdater.set(materialized, ComposeUiNode.SetModifier, composer);
                    ImageVector emptyIcon = EmptyIcons.emptyStateIcon();
                    long textSecondary = AppColors.textSecondary;
                    IconKt.Icon(emptyIcon, null, SizeKt.size(base, 40), textSecondary, composer, 3504, 0);
                    String text = StringResources.stringResource(R.string.Tournaments_DescriptionNoItems, composer);
                    long fontSize = TextUnitKt.sp(16);
                    TextKt.Text(text, LayoutModifiers.padding(base, 0.0F, 15, 1), textSecondary, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Measures the child with horizontal padding removed on both sides.
                LayoutScope layoutScope = (LayoutScope) first;
                MeasureScope measureScope = (MeasureScope) second;
                MeasureConstraints constraints = (MeasureConstraints) third;
                // The start padding is converted to whole pixels through the layout scope. With
                // paddingPx 16, for example, totalPadding is 32.
                int paddingPx = layoutScope.toPx(PaddingValues.start);
                long value = constraints.value;
                int totalPadding = paddingPx * 2;
                // totalPadding goes in the first slot of createConstraints and 0 in the second,
                // the reverse of kind 13; value carries the incoming constraints.
                ItemState item = measureScope.measure(MeasureConstraintsCompanion.createConstraints(totalPadding, 0, value));
                int height = item.height;
                // The reported width is the child's width minus both paddings, and the height is
                // unchanged: a 300-wide child with paddingPx 16 gives a 268-wide layout.
                // PlaceLambda receives the one-side padding, the flag 1 and the measured item.
                return LayoutScope.layout(layoutScope, item.width - totalPadding, height, new PlaceLambda(paddingPx, 1, item));
            }
            case 13: {
                // Measures the child with vertical padding removed on both sides.
                LayoutScope layoutScope = (LayoutScope) first;
                MeasureScope measureScope = (MeasureScope) second;
                MeasureConstraints constraints = (MeasureConstraints) third;
                // The vertical amount here comes from PaddingValues.end.
                int paddingPx = layoutScope.toPx(PaddingValues.end);
                long value = constraints.value;
                int totalPadding = paddingPx * 2;
                // Here totalPadding goes in the second slot, so the adjustment applies on the
                // other axis from kind 12.
                ItemState item = measureScope.measure(MeasureConstraintsCompanion.createConstraints(0, totalPadding, value));
                // The height shrinks by both paddings while the width is kept: a 100-high child
                // with paddingPx 8 reports a height of 84.
                int height = item.height - totalPadding;
                // PlaceLambda gets flag 0 here and 1 in kind 12, along with the one-side padding
                // and the measured item.
                return LayoutScope.layout(layoutScope, item.width, height, new PlaceLambda(paddingPx, 0, item));
            }
            // Dismiss label for the app-update dialog, with 0L for color and size.
            case 14: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.AppUpdate_DialogDismiss, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Leave label for the publish-post alert, drawn in AppColors.error with no size
            // override.
            case 15: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.PublishPost_AlertLeave, composer), null, AppColors.error, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel label for the same alert, in the secondary text color.
            case 16: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.PublishPost_AlertCancel, composer), null, AppColors.textSecondary, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // View-more link text for the session tracker in the accent color at 15 sp, placed in
            // a ColumnScope.
            case 17: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.PublishPost_SessionTrackerViewMore, composer), null, AppColors.accent, TextUnitKt.sp(15),
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mark-all button label for the activities alert, with default parameters.
            case 18: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Activities_AlertButtonMarkAll, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel button label for the same alert, with default parameters.
            case 19: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Activities_AlertButtonCancel, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Bookmark visibility note in the accent color at 16 sp.
            case 20: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    String text = StringResources.stringResource(R.string.MyBookmarks_DescriptionVisibility, composer);
                    long accent = AppColors.accent;
                    long fontSize = TextUnitKt.sp(16);
                    // The text sits on a full-width AppColors.surface background drawn with the
                    // shared brush, padded by BookmarksScreenKt.contentPadding through
                    // paddingValue.
                    TextKt.Text(text,
                            LayoutModifiers.paddingValue(BackgroundKt.background(SizeKt.fillMaxWidth(base, 1.0F), AppColors.surface, brush),
                            BookmarksScreenKt.contentPadding, 15), accent, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                            0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    // Gets 50 in the second padding slot, the same value as the search-history
                    // column.
                    Modifier padded = LayoutModifiers.paddingWithMask(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 50, 0.0F, 0.0F, 13);
                    Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
                    // Center arrangement, unlike the Top arrangement of the other two-child empty
                    // states, with horizontal centering.
                    MeasurePolicy columnPolicy = BoxKt2.Column(Arrangement.Center, centerHorizontally, composer, 54);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(padded, composer);
                    ComposeUiNode2.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer);
                    ComposeUpdater.set(compositionContext, ComposeUiNode.SetCompositionLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeUiNode.SetCompositeKeyHash);
                    ComposeUpdater.updateNode(composer, ComposeUiNode.SetNodeUpdate);
                    ComposeUpdater.set(materialized, ComposeUiNode.SetModifier, composer);
                    ImageVector emptyIcon = EmptyIcons.emptyStateIcon();
                    long textSecondary = AppColors.textSecondary;
                    // The no-bookmarks column shows the 40-size icon and then the message padded
                    // by 15.
                    IconKt.Icon(emptyIcon, null, SizeKt.size(base, 40), textSecondary, composer, 3504, 0);
                    String text = StringResources.stringResource(R.string.MyBookmarks_DescriptionNoBookmarks, composer);
                    long fontSize = TextUnitKt.sp(16);
                    TextKt.Text(text, LayoutModifiers.padding(base, 0.0F, 15, 1), textSecondary, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // OK label for the discover-friends alert, with default parameters.
            case 22: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.DiscoverFriends_AlertButtonOK, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Manage label for the already-subscribed dialog, in AppColors.error.
            case 23: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Paywall_AlreadySubscribedManage, composer), null, AppColors.error, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cancel label for the same dialog, with default parameters.
            case 24: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Paywall_AlreadySubscribedCancel, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Clear-search-history label, colored by ColorAlpha.error rather than the
            // AppColors.error that kinds 15 and 23 use.
            case 25: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(R.string.Search_ButtonClearSearchHistory, composer), null, ColorAlpha.error, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Uses the platform's android.R.string.cancel resource instead of an app string.
            case 26: {
                Object scope = (Object) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    TextKt.Text(StringResources.stringResource(android.R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only kind whose body lives in a separate method; the arguments are passed
            // through unchanged.
            case 27:
                return drawEmptySearchHistory(first, second, third);
            // Trending-users heading, bold 18 sp in the primary text color.
            case 28: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
                    String text = StringResources.stringResource(R.string.Search_LabelTrendingUsers, composer);
                    long textPrimary = AppColors.textPrimary;
                    long fontSize = TextUnitKt.sp(18);
                    androidx.compose.ui.text.font.FontWeight w = FontWeight.Bold;
                    // The heading is padded by SearchScreensKt.searchPadding first and then by 30
                    // in the second slot.
                    TextKt.Text(text, LayoutModifiers.paddingWithMask(LayoutModifiers.padding(base, SearchScreensKt.searchPadding, 0.0F, 2), 0.0F, 30, 0.0F, 0.0F, 13),
                            textPrimary, fontSize, null, w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and above and for any negative kind.
            default: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only 0 and the composer are passed; the caller's changed bits are not
                    // forwarded to showNoResults.
                    SearchScreensKt.showNoResults(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
