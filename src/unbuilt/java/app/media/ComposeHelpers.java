/*
 * Composable helpers and two drawing utilities. drawDirectionalContent picks a start or end
 * placement from the alignment mode and text direction, builds a modifier and a content lambda,
 * and hands both to drawContent, which lays them out in a subcompose layout. paddedSurface wraps
 * content in a padded box. Each composable records per-argument change bits in $dirty, may skip
 * its body when nothing changed, and registers a restart lambda that replays the call.
 * createBlurShadow redraws a statically cached bitmap, and parseFontMetadata walks a big-endian
 * table directory to reach a little-endian metadata block.
 */
package app.media;

import androidx.compose.ui.graphics.Shape;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.brush.TextDirection;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import app.delegates.CompositionLocals;
import app.delegates.ViewConfiguration;
import app.draw.canvas.CacheResult;
import app.draw.canvas.CanvasState;
import app.graphics.ColorAlpha;
import app.shapes.ColorInterpolator;
import app.draw.canvas.DrawCanvas;
import app.draw.context.CanvasContext;
import app.draw.context.DrawParams;
import app.draw.context.DrawScope;
import app.draw.scope.DrawCacheScope;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierComposer;
import app.graphics.Placement;
import app.graphics.PlacementSpec;
import app.log.Logger2;
import app.text.font.FontMetadata;
import app.tasks.CommentCallbackLambda;
import app.tasks.ContentLambda;
import app.tasks.CursorHandleSemantics;
import app.tasks.DirectionalContentLambda;
import app.tasks.FlagLambda;
import app.tasks.PackedValueProvider;
import app.tasks.PaddedSurfaceLambda;
import app.tasks.PaddingValues;
import app.tournament.ui.DispatchingComposable;
import app.ui.focus.ModifierUtils;
import app.layout.LayoutModifiers;
import app.ui.subcompose.CompositionMode;
import app.ui.subcompose.LayoutOptions;
import app.ui.subcompose.SubcomposeLayouts;
import app.ui.unit.DensityScope;
import app.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    /**
     * Lays content out through a subcompose layout whose policy is a ContentLambda remembered over
     * placementSpec and points.
     */
    public static final void drawContent(PackedValueProvider points, PlacementSpec placementSpec, ComposableLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(-1090171650);
        int $dirty;
        // Each argument owns a 3-bit slot in $changed: points uses 0xE, placementSpec 0x70 and
        // content 0x380. When the caller left a slot empty, the value is compared here and the
        // slot gets 4, 32 or 256 if it changed, or 2, 16 or 128 if not. Bit 8 switches points to
        // changedInstance.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(points) : composer.changedInstance(points)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(placementSpec) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int i = 1;
        // Mask 147 keeps bit 0 and the three "unchanged" markers. The result equals 146 only when
        // all three arguments reported 2, 16 and 128 and bit 0 is clear, and only then is
        // shouldExecute told the body may be skipped.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // invalid is 1 when placementSpec's slot says changed (32), when points' slot says
            // changed (4), or when an instance-compared points is reported changed. Any of these
            // forces a fresh ContentLambda.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 14) != 4 && (($dirty & 8) == 0 || !composer.changed(points)) ? 0 : i);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so the first composition always builds
            // the lambda.
            if (invalid != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new ContentLambda(placementSpec, points);
                composer.updateRememberedValue(rememberedValue);
            }
            // Shifting left by 3 and masking with 7168 moves content's bits 7-9 to bits 10-12, so
            // 256 becomes 2048. 384 is ORed in as fixed flags.
            SubcomposeLayouts.subcomposeLayout((ContentLambda) rememberedValue, null, new LayoutOptions(false, CompositionMode.Inherit, false), content, composer, $dirty << 3 & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the CommentCallbackLambda registered on it replays this call
        // with the original $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CommentCallbackLambda(points, placementSpec, content, $changed, 0));
        }
    }

    /**
     * Chooses END or START placement from the alignment mode and from whether direction agrees
     * with ltr, then delegates to drawContent.
     */
    public static final void drawDirectionalContent(PackedValueProvider points, boolean absoluteAlignment, TextDirection direction, boolean ltr, long ellipsisOffsetEnd, float maxLines, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-466280168);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(points) : composer.changedInstance(points)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(absoluteAlignment) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(ltr) ? 2048 : 1024;
        }
        // The ellipsisOffsetEnd slot is set to 8192 without comparing the value. maxLines takes no
        // part in the change check and only reaches the restart lambda.
        if (($changed & 0x6000) == 0) {
            $dirty |= 8192;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long resolvedOffsetEnd;
        // 0x82493 covers bit 0 and the "unchanged" markers of points, absoluteAlignment,
        // direction, ltr, ellipsisOffsetEnd and modifier. The result equals 533650 only when all
        // six report unchanged.
        if (composer.shouldExecute((0x82493 & $dirty) != 533650, $dirty & 1)) {
            composer.startDefaults();
            int $dirtyDefaults;
            // Bit 0 set with valid defaults keeps the passed ellipsisOffsetEnd; otherwise it is
            // replaced by the fixed default constant. Either way its slot bits are cleared from
            // the flags used below.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirtyDefaults = $dirty & ~0xe000;
            } else {
                $dirtyDefaults = $dirty & ~0xe000;
                ellipsisOffsetEnd = 9205357640488583168L;
            }
            composer.endDefaults();
            boolean isEnd;
            // isEnd is true when direction and ltr disagree under absolute alignment, and when
            // they agree otherwise. For example, Ltr with ltr true gives START in absolute mode
            // and END in relative mode.
            if (absoluteAlignment) {
                float horizontalPadding = PaddingValues.HORIZONTAL_PADDING;
                isEnd = direction == TextDirection.Ltr && !ltr || direction == TextDirection.Rtl && ltr;
            } else {
                float horizontalPadding = PaddingValues.HORIZONTAL_PADDING;
                isEnd = !(direction == TextDirection.Ltr && !ltr || direction == TextDirection.Rtl && ltr);
            }
            Placement placementSpec = isEnd ? ModifierComposer.END : ModifierComposer.START;
            int pointsDirty = $dirtyDefaults & 0xe;
            // The DirectionalContentLambda is rebuilt when points or absoluteAlignment changed or
            // when isEnd differs from the last composition. direction and ltr reach it only
            // through isEnd.
            boolean changed = (pointsDirty == 4 || ($dirtyDefaults & 8) != 0 && composer.changedInstance(points)) | ($dirtyDefaults & 0x70) == 32 | composer.changed(isEnd);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new DirectionalContentLambda(points, absoluteAlignment, isEnd);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered lambda becomes a composed modifier over the caller's modifier.
            // FlagLambda receives that modifier together with the local ViewConfiguration.
            Modifier handleModifier = ModifierUtils.composed(modifier, false, (Function1) rememberedValue);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            // Only the points slot is forwarded. placementSpec's slot is left at 0 so drawContent
            // compares it itself. 384 fills content's slot, so drawContent neither compares the
            // lambda nor counts it as changed.
            drawContent(points, placementSpec, ComposableLambdas.rememberLambda(1365123137, new FlagLambda(viewConfiguration, resolvedOffsetEnd = ellipsisOffsetEnd, isEnd, handleModifier, points), composer), composer, pointsDirty | 384);
        } else {
            composer.skipToGroupEnd();
            // On skip, the passed offset is replayed as is; when the body ran, resolvedOffsetEnd
            // already holds the value after defaulting.
            resolvedOffsetEnd = ellipsisOffsetEnd;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PaddedSurfaceLambda(points, absoluteAlignment, direction, ltr, resolvedOffsetEnd, maxLines, modifier, $changed));
        }
    }

    /**
     * Puts content in a box whose modifier is the caller's modifier passed through b.p with both
     * padding constants, then composed with a DispatchingComposable over content and enabled.
     */
    public static final void paddedSurface(int $changed, Modifier modifier, Function0 content, Composer composer, boolean enabled) {
        composer.startRestartGroup(2111672474);
        // Only modifier honours a caller-supplied slot. content and enabled are compared on every
        // call and get 32 or 16 and 256 or 128.
        int $dirty = (($changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed) | (composer.changedInstance(content) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            LayoutModifiers.box(ModifierComposer.compose(androidx.compose.foundation.layout.b.p(modifier, PaddingValues.HORIZONTAL_PADDING, PaddingValues.VERTICAL_PADDING), new DispatchingComposable(content, enabled, 3)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CursorHandleSemantics($changed, modifier, content, enabled));
        }
    }


    /**
     * Draws into a bitmap shared through ChartLabelFormatter's static fields and returns that same
     * CacheResult, so each call overwrites what earlier callers received.
     */
    public static final CacheResult createBlurShadow(DrawCacheScope drawScope, float shadowRadius) {
        // The cast applies before the multiply: a radius of 3.2 rounds up to 4 and asks for an 8
        // by 8 bitmap.
        int intRadius = (int) (float) Math.ceil(shadowRadius) * 2;
        CacheResult cacheResult = ChartLabelFormatter.cacheResult;
        DrawCanvas drawCanvas = ChartLabelFormatter.drawCanvas;
        CanvasContext canvasContext = ChartLabelFormatter.canvasContext;

        // Reuse the cached bitmap only while it is large enough
        if (cacheResult == null || drawCanvas == null || intRadius > cacheResult.bitmap.getWidth() || intRadius > cacheResult.bitmap.getHeight()) {
            // A cached bitmap larger than intRadius is kept. The canvas size below comes from the
            // bitmap, so the draws span its full size.
            cacheResult = ColorInterpolator.createBitmap(intRadius, intRadius, 1);
            ChartLabelFormatter.cacheResult = cacheResult;
            drawCanvas = ColorInterpolator.canvasFor(cacheResult);
            ChartLabelFormatter.drawCanvas = drawCanvas;
        }

        if (canvasContext == null) {
            canvasContext = new CanvasContext();
            ChartLabelFormatter.canvasContext = canvasContext;
        }

        DrawParams drawParams = canvasContext.params;
        LayoutDirection layoutDirection = drawScope.drawContext.getLayoutDirection();
        float width = cacheResult.bitmap.getWidth();
        float height = cacheResult.bitmap.getHeight();
        // Packs the raw float bits of width into the high 32 bits and height into the low 32 bits;
        // an 8 by 8 bitmap gives 0x4100000041000000.
        long canvasSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

        // The context's density, direction, canvas and size are saved, pointed at the bitmap for
        // the draws, then restored, so the cached context is left as it was found.
        DensityScope previousDensity = drawParams.density;
        LayoutDirection previousLayout = drawParams.layoutDirection;
        CanvasState previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;

        drawParams.density = drawScope;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = drawCanvas;
        drawParams.size = canvasSize;
        // begin and end bracket three draws. The first rect covers the whole canvas in
        // ColorAlpha.DEFAULT. Then a shadowRadius by shadowRadius rect at the origin and a circle
        // of radius shadowRadius at the packed point (shadowRadius, shadowRadius) follow, both in
        // one fixed color.
        drawCanvas.begin();
        DrawScope.drawRect(canvasContext, ColorAlpha.DEFAULT, 0L, canvasContext.size(), 0.0f, 58);
        DrawScope.drawRect(canvasContext, ColorInterpolator.ofColor(4278190080L), 0L,
                (long) Float.floatToRawIntBits(shadowRadius) << 32 | Float.floatToRawIntBits(shadowRadius) & 0xffffffffL, 0.0f, 120);
        DrawScope.drawCircle(canvasContext, ColorInterpolator.ofColor(4278190080L), shadowRadius,
                (long) Float.floatToRawIntBits(shadowRadius) << 32 | Float.floatToRawIntBits(shadowRadius) & 0xffffffffL, 0, 120);
        drawCanvas.end();

        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayout;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;

        return cacheResult;
    }

    /**
     * Works on a duplicate, so the caller's position and byte order stay untouched. It finds one
     * table by tag, then one entry inside it, and returns a FontMetadata pointing into the data
     * there.
     */
    public static FontMetadata parseFontMetadata(MappedByteBuffer byteBuffer) {
        ByteBuffer buffer = byteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + (Integer.SIZE / Byte.SIZE));
        // After skipping a 4-byte field, the table count is read as unsigned; more than 100 tables
        // is rejected with a log and null.
        int tableCount = 65535 & buffer.getShort();
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 3 * (Short.SIZE / Byte.SIZE));
            // -1 means not found. Each 16-byte record holds a tag, 4 skipped bytes, an unsigned
            // offset and 4 more skipped bytes. The scan stops at the first tag equal to the fixed
            // constant.
            long metaTableOffset = -1;
            for (int i = 0; i < tableCount; i++) {
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + (Integer.SIZE / Byte.SIZE));
                long offset = 4294967295L & (long) buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + (Integer.SIZE / Byte.SIZE));

                if (1835365473 == tag) {
                    metaTableOffset = offset;
                    break;
                }
            }

            // Seeking by the difference lands exactly on metaTableOffset, cast to int. The next 12
            // bytes are skipped before the unsigned entry count is read.
            if (metaTableOffset != -1L) {
                ((Buffer) buffer).position(buffer.position() + ((int) (metaTableOffset - buffer.position())));
                ((Buffer) buffer).position(buffer.position() + 3 * (Integer.SIZE / Byte.SIZE));

                long mappingCount = 4294967295L & (long) buffer.getInt();
                // Entries are 12 bytes: a tag, an unsigned offset relative to the table, and an
                // ignored int. The first entry with either accepted tag wins.
                for (int i2 = 0; i2 < mappingCount; i2++) {
                    int tag = buffer.getInt();
                    long dataOffset = 4294967295L & (long) buffer.getInt();
                    buffer.getInt();

                    if (1164798569 != tag && 1701669481 != tag) {
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaTableOffset));
                    FontMetadata fontMetadata = new FontMetadata();
                    // The order stays little-endian on the returned buffer. If position 1000 holds
                    // 12, start is 1012; if 1012 holds 8, offset is 1004 and count is the short
                    // read there.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int start = buffer.position() + rootOffset;
                    fontMetadata.data = buffer;
                    fontMetadata.start = start;
                    int offset = fontMetadata.offset = start - buffer.getInt(start);
                    fontMetadata.count = ((ByteBuffer) fontMetadata.data).getShort(offset);
                    return fontMetadata;
                }
            }
            // Reached when no entry matches. Truncated input instead throws from the ByteBuffer
            // reads.
            Logger2.log("Cannot read metadata.");
            return null;
        }
        Logger2.log("Cannot read metadata.");
        return null;
    }


}
