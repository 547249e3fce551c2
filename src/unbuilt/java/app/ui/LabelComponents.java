/*
 * Renders markdown text as composables. MarkdownText wraps a plain string, and
 * MarkdownTextWithStyle first builds styled text from it; both pass a TextSelection to
 * MarkdownBlock, which passes it on to MarkdownImage. Each function opens a restart group and
 * merges the caller's changed flags with its own comparisons into a dirty mask. It skips its body
 * when every argument is known to be unchanged, and on exit gives the restart scope an object
 * built from its arguments.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import app.coroutine.MutableStateFunction;
import app.delegates.PlatformLocals;
import app.dispatch.LambdaDispatcher;
import app.dispatch2.InlineImageContent;
import app.graphics.ModifierCompanion;
import app.layout.ModifierBuilder;
import app.markdown.ImageSize;
import app.markdown.ImageSizeResolver;
import app.markdown.InlineContentProvider;
import app.markdown.MarkdownColor;
import app.markdown.MarkdownFonts;
import app.markdown.MarkdownImages;
import app.markdown.ModifierTransform;
import app.media.StyleResolver;
import app.media.TextUnitKt;
import app.poker.ui.SwitchedIndexFunction2;
import app.recompose.MarkdownTextRestart;
import app.resources.StringResource;
import app.streams.StreamCallbackState;
import app.style.ContentModifier;
import app.ui.composables.ThemedLambda;
import app.ui.composables.TitleRowLambda;
import app.ui.lambdas.Placeholder;
import app.ui.lambdas.TextFieldState;
import app.ui.lambdas.TextSelection;
import app.ui.lambdas.TextSelectionBuilder;
import app.ui.panels.TextStyles;
import androidx.compose.ui.unit.Density;
import app.viewmodel.ClickHandler;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LabelComponents {
    public static final void MarkdownText(String text, Modifier modifier, TextFieldState blockContext, Composer composer, int changed, int defaults) {
        text.getClass();
        composer.startRestartGroup(-708519294);
        int resolvedModifier;
        // changed packs three bits per argument after bit 0: text in bits 1-3, modifier in 4-6,
        // blockContext in 7-9. When bits 1-2 are zero the composer compares text itself and
        // records 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0) {
            resolvedModifier = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            resolvedModifier = changed;
        }
        // Bit 1 of defaults means no modifier was passed; its slot is then set to 0x30 instead of
        // being compared, and ModifierCompanion.instance is filled in below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            resolvedModifier |= 0x30;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            resolvedModifier |= composer.changed(blockContext) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and every slot's low bit (0x2, 0x10, 0x80)
        // is set. E.g. text same (0x2), modifier defaulted (0x30) and blockContext same (0x80)
        // give 0xB2, which masked with 0x93 is 0x92 = 146, so the group may be skipped.
        if (composer.shouldExecute((resolvedModifier & 0x93) != 146, resolvedModifier & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (modifierDefault != 0) {
                modifier = ModifierCompanion.instance;
            }
            composer.endDefaults();
            // The 0x3f0 mask forwards only the modifier and blockContext slots; the block slot
            // goes as zero because a new TextSelection is made on every run, so MarkdownBlock
            // compares it.
            MarkdownBlock(new TextSelection(text), modifier, blockContext, composer, resolvedModifier & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        // Holds the modifier after any default was filled in, so the restart object gets the
        // resolved value together with the original changed and defaults.
        Modifier dataChanged = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedIndexFunction2(text, dataChanged, blockContext, changed, defaults));
        }
    }

    public static final void MarkdownTextWithStyle(
            String text,
            ContentModifier style,
            TextFieldState blockContext,
            Modifier modifier,
            StringResource fontRes,
            StreamCallbackState paneState,
            Composer composer,
            int changed
    ) {
        text.getClass();
        style.getClass();
        blockContext.getClass();
        composer.startRestartGroup(150337670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(blockContext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fontRes) ? 16384 : 8192;
        }
        // paneState is never compared; with no caller bits in slot 5 it is marked 0x10000, so it
        // counts as unchanged in the skip test.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        StreamCallbackState resolvedPaneState;
        // 0x12493 selects bit 0 and the low bit of all six slots; 74898 is 0x12492, the value when
        // all six are marked unchanged and nothing is forced.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithoutPane;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutPane = dirty & ~0x70000;
                resolvedPaneState = paneState;
            } else {
                // Here a fresh pane state is created and the paneState argument is not read; the
                // passed value is used only when the defaults group is skipped.
                resolvedPaneState = PaneStateDefaults.createPaneState(composer);
                dirtyWithoutPane = dirty & ~0x70000;
            }
            composer.endDefaults();
            // Falls back to the given style when no font resource applies.
            ContentModifier resolvedStyle;
            if (fontRes == null || (resolvedStyle = StyleResolver.resolve(style, fontRes)) == null) {
                resolvedStyle = style;
            }
            TextSelectionBuilder builder = new TextSelectionBuilder();
            builder.pushStyle(blockContext.spanStyle);
            MarkdownParser.appendMarkdown(builder, text, resolvedStyle, resolvedPaneState);
            builder.pop();
            // Slots are renumbered for MarkdownBlock: blockContext stays in bits 7-9 (0x380),
            // modifier moves down six from bits 10-12 to 4-6, and block gets zero. E.g. modifier
            // different (0x800) becomes 0x20.
            MarkdownBlock(builder.build(), modifier, blockContext, composer, dirtyWithoutPane & 0x380 | dirtyWithoutPane >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
            resolvedPaneState = paneState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownTextRestart(text, style, blockContext, modifier, fontRes, resolvedPaneState, changed));
        }
    }

    public static final void MarkdownBlock(TextSelection block, Modifier modifier, TextFieldState blockContext, Composer composer, int changed) {
        composer.startRestartGroup(-2055272358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(blockContext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // There is no fourth argument, so slot 3 is just marked 0x400 and never prevents a
            // skip.
            dirty |= 0x400;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ((MarkdownFonts) composer.consume(TextStyles.LocalFonts)).getClass();
                composer.startReplaceGroup(435183007);
                composer.endReplaceGroup();
            }
            // Clearing bits 10-12 drops slot 3; only blockContext's bits reach MarkdownImage,
            // whose block and modifier slots arrive as zero and are compared there.
            int dirtyWithoutDefaults = dirty & ~0x1c00;
            composer.endDefaults();
            composer.startReplaceGroup(435420561);
            composer.endReplaceGroup();
            composer.startReplaceGroup(435590037);
            composer.endReplaceGroup();
            MarkdownImage(block, modifier, blockContext, composer, dirtyWithoutDefaults & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedLambda(block, modifier, blockContext, changed, 0));
        }
    }

    public static final void MarkdownImage(TextSelection block, Modifier modifier, TextFieldState blockContext, Composer composer, int changed) {
        composer.startRestartGroup(662911472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(blockContext) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The result for this slot is read again below: placeholderChanged is true only when
            // bits 10-12 hold 0x800.
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long color = ((MarkdownColor) composer.consume(TextStyles.LocalColor)).value;
            ModifierTransform transform = (ModifierTransform) composer.consume(TextStyles.LocalModifierTransform);
            MarkdownImages images = (MarkdownImages) composer.consume(TextStyles.LocalImages);
            InlineContentProvider inlineContent = (InlineContentProvider) composer.consume(TextStyles.LocalInlineContent);
            // Remembered values are matched by position, so these rememberedValue calls must run
            // in this order on every pass; inserting, removing or reordering one would give every
            // later call a different slot's value.
            Object rememberedLayoutState = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedLayoutState == empty) {
                rememberedLayoutState = ComposeUpdater.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLayoutState);
            }
            MutableState layoutState = (MutableState) rememberedLayoutState;
            Density density = (Density) composer.consume(PlatformLocals.LocalDensity);
            boolean densityChanged = composer.changed(density);
            Object rememberedResolver = composer.rememberedValue();
            // A new density makes a new resolver, and because the size state, layout callback and
            // content map all compare sizeResolver, they are rebuilt as well.
            if (densityChanged || rememberedResolver == empty) {
                rememberedResolver = new ImageSizeResolver(density);
                composer.updateRememberedValue(rememberedResolver);
            }
            ImageSizeResolver sizeResolver = (ImageSizeResolver) rememberedResolver;
            boolean resolverChanged = composer.changed(sizeResolver);
            Object rememberedSize = composer.rememberedValue();
            if (resolverChanged || rememberedSize == empty) {
                // This derived state is keyed only on the resolver, so a new images value by
                // itself does not rebuild it, though the content map below compares images.
                rememberedSize = ComposeUpdater.derivedStateOf(new ClickHandler(13, images, sizeResolver));
                composer.updateRememberedValue(rememberedSize);
            }
            State imageSizeState = (State) rememberedSize;
            boolean resolverInstanceChanged = composer.changedInstance(sizeResolver);
            Object rememberedLayoutCallback = composer.rememberedValue();
            if (resolverInstanceChanged || rememberedLayoutCallback == empty) {
                rememberedLayoutCallback = new LambdaDispatcher(sizeResolver, 16);
                composer.updateRememberedValue(rememberedLayoutCallback);
            }
            Modifier measuredModifier = ModifierBuilder.onLayout(modifier, (Function1) rememberedLayoutCallback);
            Modifier transformedModifier = (Modifier) transform.transform.invoke(measuredModifier);
            Map baseContent = inlineContent.content;
            ImageSize currentSize = (ImageSize) imageSizeState.getValue();
            // The non-short-circuit | runs all four changed calls on every pass, so each keeps its
            // own comparison record even after an earlier one reports a change.
            boolean contentChanged = composer.changed(baseContent) | composer.changed(currentSize) | composer.changed(images) | composer.changed(sizeResolver);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                Map contentMap = inlineContent.content;
                ImageSize size = (ImageSize) imageSizeState.getValue();
                size.getClass();
                long packedSize = size.packed;
                images.getClass();
                sizeResolver.getClass();
                // The image size is packed as two floats: width in the high bits, height in the low bits.
                long width = TextUnitKt.create(Float.intBitsToFloat((int) (packedSize >> 32)), 4294967296L);
                long height = TextUnitKt.create(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)), 4294967296L);
                // E.g. a packed size whose high 32 bits are the float bits of 120.0 and whose low
                // bits are those of 40.0 gives this placeholder width 120 and height 40.
                Placeholder placeholder = new Placeholder(3, width, height);
                TitleRowLambda imageContent = new TitleRowLambda();
                ComposableLambda composableImage = ComposableLambdaKt.composableLambdaInstance(1076257268, true, imageContent);
                InlineImageContent inlineImage = new InlineImageContent(placeholder, composableImage);
                rememberedContent = kotlin.collections.o0_2.j(contentMap, kotlin.collections.n0_2.b(new Pair<>("MARKDOWN_IMAGE_URL", inlineImage)));
                composer.updateRememberedValue(rememberedContent);
            }
            Map content = (Map) rememberedContent;
            boolean placeholderChanged = (dirty & 0x1c00) == 2048;
            // The onLayout function is rebuilt when the colour changes or slot 3 reported a
            // change, and it always wraps the same remembered layoutState.
            boolean colorChanged = composer.changed(color) | placeholderChanged;
            Object rememberedOnLayout = composer.rememberedValue();
            if (colorChanged || rememberedOnLayout == empty) {
                rememberedOnLayout = new MutableStateFunction(layoutState, color);
                composer.updateRememberedValue(rememberedOnLayout);
            }
            // The flags keep block's bits 1-3 and shift blockContext's bits 7-9 down to 4-6,
            // matching their places as the first two arguments of this call.
            io.sentry.config.a_2.b(block, blockContext, transformedModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, content, (Function1) rememberedOnLayout, composer,
                    dirty & 0xe | dirty >> 3 & 0x70, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedLambda(block, modifier, blockContext, changed, 1));
        }
    }
}
