/*
 * Two composable entry points fill in default colors, state holders and content slots, one for a
 * cursor handle and one for text selection handles. Each hands everything to SelectionLayout and
 * registers a restart callback that carries the resolved values. The other methods compute handle
 * anchors. resolveOffset snaps a start or end offset to one half of a packed range chosen by
 * handle kind, and createTextSelectionLayout builds both anchors with one crossed flag.
 * resolveCrossedOffset uses the previous offset, its line and the anchor's word to choose between
 * the raw offset and an adjusted anchor.
 */
package app.media;

import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import u2.ComposableLambdas;
import app.dispatch2.TextUtils2;
import app.functional.ComposableFunction3;
import app.functional.ComposableSlot5;
import app.handles.CursorHandleArgs;
import app.handles.HandleContentLambda;
import app.handles.SelectionDefaults;
import app.handles.SelectionHandlesArgs;
import app.lazy.Lazy;
import app.lazy.LazyKt;
import app.lazy.LazyMode;
import app.markdown.ParserState;
import app.selection.ActionSlot;
import app.selection.Dimensions;
import app.selection.DragState;
import app.selection.FocusState;
import app.selection.InteractionState;
import app.selection.ItemSlot;
import app.selection.ListState;
import app.selection.ScoreColors;
import app.selection.ScoreSource;
import app.selection.ScrollState;
import app.selection.SelectionColors;
import app.tasks.AnchorInfo;
import app.tasks.CrossState;
import app.tasks.HandleKind;
import app.tasks.HandlePair;
import app.tasks.OffsetEnd;
import app.tasks.OffsetStart;
import app.text.TextLayoutState;
import app.ui.ContentColors;
import app.ui.SelectionLayout;
import app.ui.lambdas.Callback;
import app.ui.lambdas.PackedRange;
import app.ui.lambdas.TextConstants;
import com.google.android.gms.internal.measurement.h4_2;
import markdown.MarkdownComponents;

public abstract class SelectionHandles {
    /**
     * Only listState, scoreSource and modifier always reach SelectionLayout as given. Every other
     * parameter may be swapped for a default on the path below.
     */
    public static final void showCursorHandle(ListState listState, SelectionColors colors, ScoreSource scoreSource, Modifier modifier, ScoreColors scoreColors, InteractionState interactionState, ScrollState scrollState, Dimensions dimensions, DragState dragState, FocusState focusState, MarkdownComponents markdownComponents, ActionSlot actionSlot, ComposableFunction3 firstSlot, ComposableSlot5 middleSlot, ComposableFunction3 lastSlot, Composer composer, int i) {
        // Every path below reaches the matching endRestartGroup, so this group is always closed.
        composer.startRestartGroup(1386929602);
        // Change flags for the arguments; the remaining slots are marked as unchanged defaults.
        int dirty = i | (composer.changed(listState) ? 4 : 2) | 0x10 | (composer.changed(scoreSource) ? 256 : 128) | 0x12492000;
        SelectionColors colorsValue;
        ComposableFunction3 firstSlotValue;
        ComposableSlot5 middleSlotValue;
        ComposableFunction3 lastSlotValue;
        ActionSlot actionSlotValue;
        MarkdownComponents componentsValue;
        FocusState focusStateValue;
        DragState dragStateValue;
        Dimensions dimensionsValue;
        ScrollState scrollStateValue;
        InteractionState interactionStateValue;
        ScoreColors scoreColorsValue;
        // The body runs when the masked flags differ from the fixed pattern; otherwise the
        // composer decides using the low bit of dirty. When this is false, the outer else skips
        // the group and reuses the arguments.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int passedDirty;
            // Keep the supplied arguments, or create the defaults.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                scoreColorsValue = scoreColors;
                interactionStateValue = interactionState;
                scrollStateValue = scrollState;
                dimensionsValue = dimensions;
                dragStateValue = dragState;
                focusStateValue = focusState;
                componentsValue = markdownComponents;
                actionSlotValue = actionSlot;
                firstSlotValue = firstSlot;
                middleSlotValue = middleSlot;
                lastSlotValue = lastSlot;
                passedDirty = dirty & 0x80001f8f;
                colorsValue = colors;
            } else {
                // On this path every optional argument, colors included, gets a new default
                // whatever the caller passed. ChartLabelFormatter and ActionSlotFactory take the
                // composer; the other defaults are built without it.
                colorsValue = ChartLabelFormatter.create(composer);
                scoreColorsValue = ScoreColorsFactory.create();
                interactionStateValue = InteractionFactory.create();
                scrollStateValue = new ScrollState();
                dimensionsValue = DimensionsFactory.create();
                dragStateValue = new DragState();
                focusStateValue = FocusFactory.create();
                componentsValue = ContentColors.create(SelectionDefaults.cursorComponents, 1572863);
                actionSlotValue = ActionSlotFactory.create(composer);
                // The first and last slots wrap the modifier in HandleContentLambda variants 2 and
                // 3 under fixed lambda keys. The middle slot is the shared
                // SelectionDefaults.cursorContent.
                ComposableLambda first = ComposableLambdas.composableLambda(371116809, new HandleContentLambda(modifier, 2), composer);
                ComposableLambda middle = SelectionDefaults.cursorContent;
                passedDirty = dirty & 0x80001f8f;
                ComposableLambda last = ComposableLambdas.composableLambda(1592739005, new HandleContentLambda(modifier, 3), composer);
                firstSlotValue = first;
                middleSlotValue = middle;
                lastSlotValue = last;
            }
            composer.endDefaults();
            // passedDirty has its low bit cleared before it is forwarded, and a fixed second flag
            // word goes with it.
            SelectionLayout.showConfigured(listState, colorsValue, scoreSource, modifier, scoreColorsValue, interactionStateValue, scrollStateValue, dimensionsValue, dragStateValue, focusStateValue, componentsValue, actionSlotValue, firstSlotValue, middleSlotValue, lastSlotValue, composer, passedDirty & 0x7ffffffe, 28032);
        } else {
            composer.skipToGroupEnd();
            colorsValue = colors;
            scoreColorsValue = scoreColors;
            interactionStateValue = interactionState;
            scrollStateValue = scrollState;
            dimensionsValue = dimensions;
            dragStateValue = dragState;
            focusStateValue = focusState;
            componentsValue = markdownComponents;
            actionSlotValue = actionSlot;
            firstSlotValue = firstSlot;
            middleSlotValue = middleSlot;
            lastSlotValue = lastSlot;
        }
        // The scope is null when no restart is registered. Otherwise it receives an args object
        // holding the resolved values and the original flags i, which a later recomposition can
        // call with.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SelectionHandlesArgs(listState, colorsValue, scoreSource, modifier, scoreColorsValue, interactionStateValue, scrollStateValue, dimensionsValue, dragStateValue, focusStateValue, componentsValue, actionSlotValue, firstSlotValue, middleSlotValue, lastSlotValue, i));
        }
    }

    /**
     * Follows the same flow as showCursorHandle, but starts from text instead of listState and
     * adds parser state, text layout state and an item slot.
     */
    public static final void showSelectionHandles(String text, SelectionColors colors, ScoreSource scoreSource, Modifier modifier, ScoreColors scoreColors, InteractionState interactionState, ParserState parserState, TextLayoutState textLayoutState, ScrollState scrollState, Dimensions dimensions, DragState dragState, FocusState focusState, MarkdownComponents markdownComponents, ActionSlot actionSlot, ItemSlot itemSlot, ComposableFunction3 firstSlot, ComposableSlot5 middleSlot, ComposableFunction3 lastSlot, Composer composer, int i) {
        composer.startRestartGroup(442607965);
        // Change flags for the arguments; the remaining slots are marked as unchanged defaults.
        int changed = (composer.changed(text) ? 4 : 2) | i | 0x10 | (composer.changed(scoreSource) ? 256 : 128);
        // modifier is compared only when bits 0xc00 of i are clear. When the caller has set them,
        // its flags stand as given.
        int dirty = ((i & 0xc00) == 0 ? changed | (composer.changed(modifier) ? 2048 : 1024) : changed) | 0x12492000;
        SelectionColors colorsValue;
        ItemSlot itemSlotValue;
        ComposableFunction3 firstSlotValue;
        ComposableSlot5 middleSlotValue;
        ComposableFunction3 lastSlotValue;
        ActionSlot actionSlotValue;
        MarkdownComponents componentsValue;
        FocusState focusStateValue;
        DragState dragStateValue;
        Dimensions dimensionsValue;
        ScrollState scrollStateValue;
        TextLayoutState textLayoutStateValue;
        ParserState parserStateValue;
        InteractionState interactionStateValue;
        ScoreColors scoreColorsValue;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int passedDirty;
            // Keep the supplied arguments, or create the defaults.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                passedDirty = dirty & 0x80001f8f;
                colorsValue = colors;
                interactionStateValue = interactionState;
                parserStateValue = parserState;
                textLayoutStateValue = textLayoutState;
                scrollStateValue = scrollState;
                dimensionsValue = dimensions;
                dragStateValue = dragState;
                focusStateValue = focusState;
                componentsValue = markdownComponents;
                actionSlotValue = actionSlot;
                itemSlotValue = itemSlot;
                firstSlotValue = firstSlot;
                middleSlotValue = middleSlot;
                lastSlotValue = lastSlot;
                scoreColorsValue = scoreColors;
            } else {
                colorsValue = ChartLabelFormatter.create(composer);
                scoreColorsValue = ScoreColorsFactory.create();
                interactionStateValue = InteractionFactory.create();
                // The parser state is created first because the default TextLayoutState is built
                // around it. On this path the two defaults are always paired, never mixed with the
                // caller's.
                parserStateValue = new ParserState();
                textLayoutStateValue = new TextLayoutState(parserStateValue);
                scrollStateValue = new ScrollState();
                dimensionsValue = DimensionsFactory.create();
                passedDirty = dirty & 0x80001f8f;
                dragStateValue = new DragState();
                focusStateValue = FocusFactory.create();
                componentsValue = ContentColors.create(SelectionDefaults.selectionComponents, 1572863);
                actionSlotValue = ActionSlotFactory.create(composer);
                itemSlotValue = new ItemSlot();
                // The slot lambdas use HandleContentLambda variants 0 and 1 around the shared
                // SelectionDefaults.selectionContent.
                ComposableLambda first = ComposableLambdas.composableLambda(-765978570, new HandleContentLambda(modifier, 0), composer);
                ComposableLambda mainContent = SelectionDefaults.selectionContent;
                ComposableLambda openActionMenu = ComposableLambdas.composableLambda(1726333954, new HandleContentLambda(modifier, 1), composer);
                firstSlotValue = first;
                middleSlotValue = mainContent;
                lastSlotValue = openActionMenu;
            }
            composer.endDefaults();
            // The two false arguments and the trailing constants are fixed for this entry point.
            // Only the flags, with the low bit cleared, come from the caller.
            SelectionLayout.show(text, colorsValue, scoreSource, modifier, scoreColorsValue, interactionStateValue, parserStateValue, textLayoutStateValue, scrollStateValue, dimensionsValue, dragStateValue, focusStateValue, componentsValue, actionSlotValue, itemSlotValue, false, false, firstSlotValue, middleSlotValue, lastSlotValue, composer, passedDirty & 0x7ffffffe, 905969664, 6);
        } else {
            composer.skipToGroupEnd();
            colorsValue = colors;
            scoreColorsValue = scoreColors;
            interactionStateValue = interactionState;
            parserStateValue = parserState;
            textLayoutStateValue = textLayoutState;
            scrollStateValue = scrollState;
            dimensionsValue = dimensions;
            dragStateValue = dragState;
            focusStateValue = focusState;
            componentsValue = markdownComponents;
            actionSlotValue = actionSlot;
            itemSlotValue = itemSlot;
            firstSlotValue = firstSlot;
            middleSlotValue = middleSlot;
            lastSlotValue = lastSlot;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CursorHandleArgs(text, colorsValue, scoreSource, modifier, scoreColorsValue, interactionStateValue, parserStateValue, textLayoutStateValue, scrollStateValue, dimensionsValue, dragStateValue, focusStateValue, componentsValue, actionSlotValue, itemSlotValue, firstSlotValue, middleSlotValue, lastSlotValue, i));
        }
    }

    /**
     * Keeps the anchor's selectableId but replaces the offset with i. The direction is whatever
     * info.e, read as a Callback, reports at i.
     */
    public static final AnchorInfo offsetWithLayout(AnchorInfo anchorInfo, l info, int i) {
        return new AnchorInfo(((Callback) info.e).directionAt(i), i, anchorInfo.selectableId);
    }

    /**
     * layout.e picks the start offset (info.b_2) or the end offset (info.c) as the moving handle.
     * A selectableId other than 1 always takes the adjusted anchor, an offset equal to info.d
     * returns the given anchor, and a move onto another line also takes the adjusted anchor.
     */
    public static final AnchorInfo resolveCrossedOffset(h4_2 layout, l info, AnchorInfo anchorInfo) {
        int end = info.c;
        int start = info.b_2;
        boolean isStartHandle = layout.e;
        int offset;
        if (isStartHandle) {
            offset = start;
        } else {
            offset = end;
        }
        Callback textLayout = (Callback) info.e;
        int previousOffset = info.d;
        LazyMode lazyMode = LazyMode.NONE;
        // The current line and the adjusted anchor are Lazy values, read through getValue only on
        // the branches that need them. The adjusted one is built with currentLine as well.
        Lazy currentLine = LazyKt.lazy(lazyMode, new OffsetStart(info, offset));
        int otherOffset = isStartHandle ? end : start;
        Lazy adjusted = LazyKt.lazy(lazyMode, new OffsetEnd(info, offset, otherOffset, layout, currentLine));
        if (1L != anchorInfo.selectableId) {
            return (AnchorInfo) adjusted.getValue();
        }
        if (offset == previousOffset) {
            return anchorInfo;
        }
        int previousLine = textLayout.paragraphs.lineForOffset(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) adjusted.getValue();
        }
        int anchorOffset = anchorInfo.offset;
        long wordRange = textLayout.wordBoundary(anchorOffset);
        // Java groups this as ((crossState == CROSSED) ^ isStartHandle) ? offset < previousOffset
        // : offset > previousOffset, with crossState taken from start against end. For example,
        // start 5, end 10, a start handle and previous offset 7 give NOT_CROSSED, XOR true and 5 <
        // 7, so the branch is taken. A previousOffset of -1 also enters it.
        if (previousOffset == -1 || offset != previousOffset && ((start < end ? CrossState.NOT_CROSSED : start > end ? CrossState.CROSSED : CrossState.COLLAPSED)
                == CrossState.CROSSED ^ isStartHandle ? offset < previousOffset : offset > previousOffset)) {
            int emptyRange = TextConstants.empty;
            // wordRange packs the word around the anchor offset into its upper and lower 32 bits.
            // An anchor equal to neither half uses info.a(offset); one on either boundary takes
            // the adjusted anchor.
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 4294967295L)) {
                return info.a(offset);
            }
            return (AnchorInfo) adjusted.getValue();
        }
        // Reached on the same line when the move fails the direction test, so the raw offset goes
        // through info.a.
        return info.a(offset);
    }

    /**
     * The crossed flag is read once and used for both handles, so the start and end anchors are
     * resolved with the same value. Both come from layout.v.
     */
    public static final HandlePair createTextSelectionLayout(h4_2 layout, HandleKind handleKind) {
        CrossState crossState = layout.l();
        l info = (l) layout.v;
        boolean crossed;
        if (crossState == CrossState.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new HandlePair(resolveOffset(info, crossed, true, handleKind), resolveOffset(info, crossed, false, handleKind), crossed);
    }

    /**
     * Kind 0 builds a range from the TextUtils2 start and end around the offset in the plain text;
     * every other kind uses the word boundary. The answer is one half of that packed range.
     */
    public static final AnchorInfo resolveOffset(l info, boolean crossed, boolean isStart, HandleKind handleKind) {
        long range;
        int offset = isStart ? info.b_2 : info.c;
        switch (handleKind.kind) {
            case 0:
                String text = ((Callback) info.e).input.content.text;
                range = PackedRange.pack(TextUtils2.rangeStart(text, offset), TextUtils2.rangeEnd(text, offset));
                break;
            default:
                range = ((Callback) info.e).wordBoundary(offset);
                break;
        }
        int emptyRange = TextConstants.empty;
        // crossed XOR isStart picks the upper half. An uncrossed start handle or a crossed end
        // handle gets the upper half, and the other two cases get the lower half. For example,
        // with 3 packed above and 8 below, an uncrossed start handle resolves to 3.
        return info.a(crossed ^ isStart ? (int) (range >> 32) : (int) (range & 4294967295L));
    }
}
