/*
 * Draws one lazy-list carousel item by index from the stored list: a clickable box filling its
 * slot, holding a cropped async image, an optional centered play icon for videos and a bottom-end
 * label with a video's duration or a GIF tag. A successful load reports the image's proportions
 * through ImageSizeUpdater into the shared size map, and a click calls onItemClick with the index.
 * Both callbacks are remembered and rebuilt only when their inputs change.
 */
package app.ui.profile;

import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import asyncimage.AsyncImageDefaults;
import asyncimage.ImageModel;

import callbacks.StateListener;

import coil3.compose.AsyncImagePainter;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.MediaItemResult;

import compare.EqualityDelegate;

import app.modifiers.ModifierExtensions;

import functions.Lambda4;

import androidx.compose.ui.graphics.Shape;
import app.shapes.Shapes;

import image.ImageLoader;
import image.ImageLoaders;

import imaging.ImageLocals;
import imaging.ImageSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.layout.BoxMeasurePolicies;
import layout.BoxScopeImpl;
import app.layout.Padding;

import lazy.ItemScope;

import locals.LocalMap;

import app.poker.ui.IconKt;
import material.IndexedClickAction;
import app.poker.ui.TextKt;

import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;

import model.MediaType;

import app.node.NodeFactory;
import app.node.UiNode;
import app.node.UiNodeSetters;

import resources.PlayIcon;
import resources.Strings;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import snapshots.StateMap;

import app.fonts.FontWeight;

import app.theme.AppColors;

import androidx.compose.ui.Alignment;
import app.graphics.Alignments;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierMaterializer;

import androidx.compose.ui.graphics.vector.ImageVector;

import widgets.ImageComposables;
import app.media.TextUnitKt;

// Renders one carousel entry: the clickable image plus a play icon and a duration or GIF label.
public final class MediaCarouselItem implements Lambda4 {
    /**
     * Indexed by the second invoke argument; an index outside the list makes get throw.
     */
    public final List items;
    public final Function1 onItemClick;
    public final float itemSize;
    public final StateMap sizeMap;
    public final float maxSize;

    public MediaCarouselItem(List list, Function1 function1, float itemSize, StateMap sizeMap, float maxSize) {
        this.items = list;
        this.onItemClick = function1;
        this.itemSize = itemSize;
        this.sizeMap = sizeMap;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        // Position of this item in items; also the value given to the click action and the key in
        // the size map.
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        Alignment labelAlignment = Alignments.BOTTOM_END;
        scope.getClass();
        MediaItemResult mediaItemResult = (MediaItemResult) this.items.get(intValue);
        MediaType type = mediaItemResult.type;
        Integer duration = mediaItemResult.duration;
        // Photos load their own url; videos, GIFs and any other type load thumbUrl instead.
        String url = type == MediaType.PHOTO ? mediaItemResult.url : mediaItemResult.thumbUrl;
        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
        Function1 function1 = this.onItemClick;
        boolean g = composer.changed(function1);
        // & binds tighter than ^, so this is (intValue2 & 0x70) ^ 0x30.
        int indexFlags = intValue2 & 0x70 ^ 0x30;
        // The index counts as changed when indexFlags exceeds 32 and composer.changed(intValue)
        // reports it, or directly when bits 0x30 equal 32: intValue2 0 gives 48 and asks the
        // composer, 0x20 gives true without asking, 0x10 gives false.
        boolean z = g | (indexFlags > 32 && composer.changed(intValue) || (intValue2 & 0x30) == 32);
        Object onClick = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (z || onClick == empty) {
            // A new click action is made only when onItemClick or the index changed or nothing was
            // remembered; it gets the callback, the index and code 1.
            onClick = new IndexedClickAction(function1, intValue, 1);
            composer.updateRememberedValue(onClick);
        }
        Modifier clickableModifier = ModifierExtensions.clickable(fillMaxSize, false, null, (Function0) onClick, 15);
        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, false);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        LocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(clickableModifier, composer);
        UiNode.Companion.getClass();
        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
        // Opens the box's layout node, created when the composer is inserting and reused
        // otherwise; everything emitted until endNode at the end becomes its content.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The node receives its measure policy, composition locals, key hash and materialized
        // clickable modifier before any child is emitted.
        ComposeRuntime.set(measurePolicy, UiNodeSetters.SET_MEASURE_POLICY, composer);
        ComposeRuntime.set(localMap, UiNodeSetters.SET_LOCALS, composer);
        ComposeRuntime.setCompositeKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
        ComposeRuntime.initNode(composer, UiNodeSetters.UPDATE_NODE);
        ComposeRuntime.set(materialized, UiNodeSetters.SET_MODIFIER, composer);
        float itemSize = this.itemSize;
        boolean sizeChanged = composer.changed(itemSize);
        // Same index test as for the click action, combined with whether itemSize changed; only
        // these two inputs rebuild the size callback, so sizeMap and maxSize come from whichever
        // invocation built it.
        boolean z1 = (indexFlags > 32 && composer.changed(intValue) || (intValue2 & 0x30) == 32) | sizeChanged;
        Object onSuccess = composer.rememberedValue();
        if (z1 || onSuccess == empty) {
            onSuccess = new ImageSizeUpdater(itemSize, this.sizeMap, intValue, this.maxSize);
            composer.updateRememberedValue(onSuccess);
        }
        Function1 function = (Function1) onSuccess;
        Alignment center = Alignments.CENTER;
        ImageLoader imageLoader = ImageLoaders.get((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        EqualityDelegate equalityDelegate = AsyncImageDefaults.DEFAULT_DELEGATE;
        ImageModel imageModel = new ImageModel(url, (ImageSettings) composer.consume(ImageLocals.SETTINGS), imageLoader);
        // Wraps the remembered size callback as the image's state listener, with code 8.
        StateListener listener = function == null ? null : new StateListener(8, function);
        // Loads url through the image loader of the current Android context, cropping it to fill
        // the box and centering it.
        ImageComposables.asyncImage(imageModel, fillMaxSize, AsyncImagePainter.u0, listener, center, ContentScales.CROP, composer, 1573296, 0);
        MediaType video = MediaType.VIDEO;
        androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        if (type == video) {
            // Each branch opens its own replace group so Compose can tell the icon from its
            // absence; the empty branches share one key.
            composer.startReplaceGroup(1170046089);
            ImageVector playIcon = PlayIcon.get();
            long tint = AppColors.OVERLAY_CONTENT;
            IconKt.Icon(playIcon, null, androidx.compose.foundation.layout.b.o(boxScope.align(modifierCompanion, center), 45), tint, composer, 3120, 0);
        } else {
            composer.startReplaceGroup(1166344627);
        }
        composer.endReplaceGroup();
        Shape labelShape = Shapes.DEFAULT_SHAPE;
        // A video without a duration gets no label at all, since the GIF check below only matches
        // GIF items.
        if (type == video && duration != null) {
            composer.startReplaceGroup(1170514809);
            Object[] args = new Object[2];
            // Whole minutes and leftover seconds: 125 gives 2 and 5, shown as 2:05; minutes are
            // not split into hours, so 3605 shows 60:05. Locale.US fixes the digits.
            int minutes = duration.intValue() / 60;
            int seconds = duration.intValue() % 60;
            Locale locale = Locale.US;
            args[0] = minutes;
            args[1] = seconds;
            String format = String.format(locale, "%d:%02d", Arrays.copyOf(args, 2));
            long color = AppColors.OVERLAY_CONTENT;
            long fontSize = TextUnitKt.sp(10);
            TextKt.Text(format, Padding.padding(ModifierExtensions.background(boxScope.align(modifierCompanion, labelAlignment), AppColors.OVERLAY_BACKGROUND, labelShape), 4, 3), color, fontSize, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 24960, 0, 262120);
            composer.endReplaceGroup();
        } else {
            if (type == MediaType.GIF) {
                composer.startReplaceGroup(1171192035);
                String label = Strings.stringResource(R.string.PostMediaCarousel_LabelGIF, composer);
                long color = AppColors.OVERLAY_CONTENT;
                long fontSize = TextUnitKt.sp(10);
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.LABEL_WEIGHT;
                // The GIF tag gets wider horizontal padding, 6 against 4, and the label font
                // weight.
                TextKt.Text(label, Padding.padding(ModifierExtensions.background(boxScope.align(modifierCompanion, labelAlignment), AppColors.OVERLAY_BACKGROUND, labelShape), 6, 3), color, fontSize, null, fontWeight, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1597824, 0, 262056);
            } else {
                composer.startReplaceGroup(1166344627);
            }
            composer.endReplaceGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
