/*
 * Composable body that lays out a card picker as one column holding three parts: a top row of
 * slots, one row of 13 rank faces for each of the four suits, and a row with two round buttons.
 * Card faces are drawable resources looked up by name from each card code, and each lookup is
 * cached in the composer so it runs again only when the code changes. The click handlers are also
 * cached and rebuilt only when the inputs they depend on change. The $changed bits, replace groups
 * and node start/end calls must stay balanced, because the Compose runtime replays them to skip or
 * restart this function.
 */
package app.ui.profile;

import platform.LayoutLocals;

import android.content.Context;
import android.content.res.Resources;

import app.locals.AndroidCompositionLocals_androidKt;

import app.main.InvokeThenUnit;
import app.media.ChangeCounter;
import app.media.PreflopChartColors;
import app.theme.AppColors;
import app.ui.lambdas.ActionCallback;
import app.viewmodel.ActionDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Holds only static members and is never instantiated; ranks and suits together set the 13 x 4
 * grid of faces.
 */
public abstract class CardPicker {

    /**
     * Thirteen ranks in ascending order; its size is used as the column count in the card width
     * formula, so adding a rank narrows every face.
     */
    public static final List ranks = java.util.Arrays.asList(new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "T", "J",
            "Q", "K", "A"});
    /**
     * One face row is emitted per entry, in this order.
     */
    public static final List suits = java.util.Arrays.asList(new String[]{"s", "h", "d", "c"});

    /**
     * Card picker: a row of slots with the chosen cards, one row of card faces per suit, and cancel/confirm buttons.
     *
     * @param visibleSeats    keys of the slots shown in the top row
     * @param display         slot key -> chosen card code
     * @param onSelect        handed to the click handler of each card face
     * @param canConfirm      enables the confirm button and sets its colour
     * @param isCardTaken     true for cards that are shown faded and are not clickable
     * @param onConfirm       invoked by the confirm button
     * @param onCancel        invoked by the cancel button
     */
    public static final void PickerContent(
            final List visibleSeats,
            final Map display,
            final Function1 onSelect,
            final boolean canConfirm,
            final Function1 isCardTaken,
            final Function0 onConfirm,
            final Function0 onCancel,
            final androidx.compose.ui.Modifier modifier,
            Composer $composer,
            final int $changed
    ) {
        // Alignments fetched once and reused by every row and column below.
        androidx.compose.ui.Alignment.Horizontal alignmentHorizontalE = a3.d_2.n0;
        androidx.compose.ui.Alignment.Horizontal alignmentHorizontalC = a3.d_2.m0;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = a3.d_2.j0;
        // The key 1462545700 identifies this restartable group, and endRestartGroup closes it at
        // the end of both branches.
        $composer.startRestartGroup(1462545700);
        // Each parameter gets its own 3-bit slot of $changed: a changed instance sets the upper
        // bit (4, 32, ...) and an unchanged one the lower bit (2, 16, ...). For example
        // visibleSeats uses bits 1 to 3, so 4 means changed and 2 means same.
        int changedArgs = $changed | ($composer.changedInstance(visibleSeats) ? 4 : 2) | ($composer.changedInstance(display) ? 32 : 16);
        // The modifier slot is always forced to 0xc00000 rather than compared, so the remaining
        // checks below depend only on the seven other arguments.
        int iChangedInstr = changedArgs | ($composer.changedInstance(onSelect) ? 256 : 128) | ($composer.changed(canConfirm) ? 2048 : 1024)
                | ($composer.changedInstance(isCardTaken) ? 16384 : 8192) | ($composer.changedInstance(onConfirm) ? 131072 : 65536)
                | ($composer.changedInstance(onCancel) ? 1048576 : 524288) | 0xc00000;
        androidx.compose.ui.Modifier modifierActual;
        // The body is skipped only when the masked bits equal 0x492492, that is when every
        // argument slot carries its unchanged bit and bit 0 is clear. Otherwise everything is
        // emitted again.
        if ($composer.shouldExecute((iChangedInstr & 0x492493) != 4793490, iChangedInstr & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            $composer.startReplaceGroup(1052123937);
            // The available width is the upper 32 bits of the packed LayoutLocals.constraints
            // value, converted to dp with the current density. It is read inside its own replace
            // group.
            float size = LayoutLocals.toDp($composer.consume(CompositionLocalsKt.getLocalDensity()), (int) (LayoutLocals.packed($composer.consume(LayoutLocals.constraints)) >> 32));
            $composer.endReplaceGroup();
            float gap = 2;
            float spacing = 8;
            // card width so that all ranks fit into one row
            float cardWidth = (size - spacing * gap - (ranks.size() - 1) * gap) / ranks.size();

            // Faces keep a 1 : 1.3 ratio, so 24.6 dp wide gives about 32 dp tall.
            float cardHeight = cardWidth * 1.3F;

            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier mFillMaxWidthActual = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            long backgroundColor = AppColors.m;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier row1Mod = c1.s_2.g(mFillMaxWidthActual, backgroundColor, rectangleShape);

            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, alignmentHorizontalC, $composer, 0);
            // The composite key, local map and materialized modifier are all captured before the
            // node starts, then written into it.
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(row1Mod, $composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing one is reused and its properties are updated. Every startReusableNode needs
            // a matching endNode, or the slot table goes out of sync.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory);
            } else {
                $composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, $composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, $composer);
            Integer compositeKeyBoxed = compositeKey;
            z3.e_2 setCompositeKey = z3.g_2.g;
            m2.k_2.u($composer, compositeKeyBoxed, setCompositeKey);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z($composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, $composer);

            //  row 1: chosen cards
            androidx.compose.ui.Modifier mRow1Top = i1.d_2.D(c1.s_2.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), AppColors.l,
                    rectangleShape), 0.0F, 12, 1);

            // The slot row uses the same 8 dp spacing that the card width formula subtracts.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.i(spacing, alignmentHorizontalE), verticalAlignment, $composer, 6);
            int compositeKey2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = a3.a_2.c(mRow1Top, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory);
            } else {
                $composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, $composer);
            m2.k_2.D(localMap2, setLocalMap, $composer);
            d0.w1_2.t(compositeKey2, $composer, setCompositeKey, $composer, applyDefaults);

            Iterator it = h9.k0_2.q($composer, materialized2, setModifier, 2121026025, visibleSeats);
            androidx.compose.ui.layout.ContentScale contentScale;
            Object emptyMarker;
            // The loop exits at the check rather than in the while condition, so contentScale and
            // emptyMarker are assigned even when visibleSeats is empty, because later code reads
            // them.
            while (true) {
                boolean hasNext = it.hasNext();
                contentScale = x3.h_2.b;
                emptyMarker = m2.p_2.a;
                if (!hasNext) {
                    break;
                }
                Object seat = it.next();
                // Slots have a fixed size of 35 x 45.5 dp, unlike the grid faces, which scale with
                // the screen width.
                float slotWidth = 35;
                float slotHeight = slotWidth * 1.3F;
                // A seat that has no entry in display, or whose entry is null, takes the else
                // branch and is drawn as an empty slot.
                String code = (String) display.get(seat);
                if (code != null) {
                    // Separate group keys for the filled and empty branches let the runtime tell
                    // them apart when a seat switches between them.
                    $composer.startReplaceGroup(-1721484264);
                    boolean codeChanged = $composer.changed(code);
                    Object cachedId = $composer.rememberedValue();
                    // The lookup is redone when the code differs from the last composition or
                    // nothing is stored yet. For example, code "Ah" is lowercased and resolved as
                    // drawable "card_ah".
                    if (codeChanged || cachedId == emptyMarker) {
                        Resources resources = context.getResources();
                        String lowerCase = code.toLowerCase(Locale.ROOT);
                        cachedId = Integer.valueOf(resources.getIdentifier("card_".concat(lowerCase), "drawable", context.getPackageName()));
                        $composer.updateRememberedValue(cachedId);
                    }
                    int drawableId = ((Number) cachedId).intValue();
                    // getIdentifier returns 0 when no drawable has that name. In that case only an
                    // empty group is emitted, so a filled slot with an unknown code shows nothing.
                    if (drawableId != 0) {
                        $composer.startReplaceGroup(-1721258026);
                        c1.s_2.c(PainterResources_androidKt.painterResource(drawableId, $composer, 0), code,
                                e3.f_2.b(androidx.compose.foundation.layout.b.p(modifierCompanion, slotWidth, slotHeight), q1.f_2.b(4)),
                                null, contentScale, 0.0F, $composer, 24584, 104);
                    } else {
                        $composer.startReplaceGroup(-1725308889);
                    }
                    $composer.endReplaceGroup();
                    // Closes the outer group opened for the filled branch, after the inner group
                    // for whichever image branch ran.
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1720761344);
                    androidx.compose.ui.Modifier slotModifier = androidx.compose.foundation.layout.b.p(modifierCompanion, slotWidth, slotHeight);
                    Object drawEmptySlot = $composer.rememberedValue();
                    // This callback has no key, so it is built once on first composition and the
                    // same instance is reused for every empty slot position.
                    if (drawEmptySlot == emptyMarker) {
                        drawEmptySlot = new ActionCallback(8);
                        $composer.updateRememberedValue(drawEmptySlot);
                    }
                    i1.q_2.a(e3.f_2.d(slotModifier, (Function1) drawEmptySlot), $composer, 0);
                    $composer.endReplaceGroup();
                }
            }

            $composer.endReplaceGroup();
            $composer.endNode();

            //  row 2: one row of cards per suit
            androidx.compose.ui.Modifier mRow1Bot = c1.s_2.t(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), c1.s_2.s($composer), true);

            float paddingRow = 15;
            // paddingRow (15) is also reused for the button row's padding and spacing, so changing
            // it moves both.
            androidx.compose.ui.Modifier mRow2Mid = i1.d_2.F(mRow1Bot, 0.0F, paddingRow, 0.0F, 5, 5);

            androidx.compose.ui.layout.MeasurePolicy columnPolicy3 = i1.x_2.a(i1.j_2.h(10), alignmentHorizontalC, $composer, 6);
            int compositeKey3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mRow4Rows = a3.a_2.c(mRow2Mid, $composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory3 = z3.g_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory3);
            } else {
                $composer.useNode();
            }
            m2.k_2.D(columnPolicy3, z3.g_2.f, $composer);
            m2.k_2.D(localMap3, z3.g_2.e, $composer);
            m2.k_2.u($composer, compositeKey3, z3.g_2.g);
            m2.k_2.z($composer, z3.g_2.h);
            m2.k_2.D(mRow4Rows, z3.g_2.d, $composer);
            $composer.startReplaceGroup(540499885);

            // Four suits times 13 ranks gives 52 face positions. Each suit gets its own row node,
            // which is closed before the next suit starts.
            for (String suit : (List<String>) suits) {
                androidx.compose.ui.Modifier mRowSplit1 = i1.d_2.D(modifierCompanion, spacing, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = i1.e2.a(i1.j_2.h(gap), verticalAlignment, $composer, 6);
                int compositeKey4 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mRowSplit2 = a3.a_2.c(mRowSplit1, $composer);
                z3.h_2.h0.getClass();
                z3.f_2 composeNodeFactory4 = z3.g_2.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(composeNodeFactory4);
                } else {
                    $composer.useNode();
                }
                m2.k_2.D(rowPolicy2, z3.g_2.f, $composer);
                m2.k_2.D(localMap4, z3.g_2.e, $composer);
                m2.k_2.u($composer, compositeKey4, z3.g_2.g);
                m2.k_2.z($composer, z3.g_2.h);
                Iterator iterator2 = h9.k0_2.q($composer, mRowSplit2, z3.g_2.d, 787920388, ranks);

                while (iterator2.hasNext()) {
                    // The card code built here is used for three things: the drawable lookup, the
                    // isCardTaken query and the check for a match against display values.
                    String cardSymb = nc.a_2.m((String) iterator2.next(), suit);
                    boolean cardChanged = $composer.changed(cardSymb);
                    Object cachedId = $composer.rememberedValue();
                    // This is the same cached lookup as for the slots, keyed on the card code, so
                    // each face resolves its resource once until its code changes.
                    if (cardChanged || cachedId == emptyMarker) {
                        Resources resources2 = context.getResources();
                        String lowerCase2 = cardSymb.toLowerCase(Locale.ROOT);
                        cachedId = Integer.valueOf(resources2.getIdentifier("card_".concat(lowerCase2), "drawable", context.getPackageName()));
                        $composer.updateRememberedValue(cachedId);
                    }
                    int drawableId = ((Number) cachedId).intValue();
                    if (drawableId != 0) {
                        $composer.startReplaceGroup(515580703);
                        // isCardTaken is called on every composition of each resolvable face; it
                        // is not cached.
                        boolean taken = ((Boolean) isCardTaken.invoke(cardSymb)).booleanValue();
                        // This scans all values of display, so a card already placed in any slot
                        // gets the AppColors.a border, even if isCardTaken also marks it.
                        boolean zContains = display.values().contains(cardSymb);
                        androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(drawableId, $composer, 0);
                        androidx.compose.ui.Modifier mBgMode = e3.f_2.a(androidx.compose.foundation.layout.b.p(modifierCompanion, cardWidth, cardHeight),
                                taken ? 0.15F : 1.0F);
                        float borderWidth = 3;
                        androidx.compose.ui.Modifier mBorder = c1.s_2.i(mBgMode, borderWidth, zContains ? AppColors.a : h3.s_2.g, rectangleShape);
                        boolean argsChanged = $composer.changedInstance(display) | $composer.changedInstance(visibleSeats);
                        boolean enabled = !taken;
                        // The click object is rebuilt if the onSelect slot bits (mask 0x380) equal
                        // 256, which means changed. It is also rebuilt if the display or
                        // visibleSeats instance changed, or if the card code changed. Otherwise
                        // the cached ActionDispatcher keeps referring to the earlier map and list.
                        boolean clickChanged = (iChangedInstr & 0x380) == 256 | argsChanged | $composer.changed(cardSymb);
                        Object onClick = $composer.rememberedValue();
                        if (clickChanged || onClick == emptyMarker) {
                            // The dispatcher captures the card, display, visibleSeats and
                            // onSelect, so the click carries everything it needs without reading
                            // composition state.
                            ActionDispatcher dispatcher = new ActionDispatcher(cardSymb, display, visibleSeats, onSelect, 4);
                            $composer.updateRememberedValue(dispatcher);
                            onClick = dispatcher;
                        }
                        c1.s_2.c(painter, cardSymb, c1.s_2.m(mBorder, enabled, null, (Function0) onClick, 14), null, contentScale,
                                0.0F, $composer, 24584, 104);
                    } else {
                        $composer.startReplaceGroup(509314518);
                    }
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
                $composer.endNode();
            }
            // Closes the group around the suit loop, then the grid column node.
            $composer.endReplaceGroup();
            $composer.endNode();

            //  row 3: buttons
            androidx.compose.ui.Modifier mRowDivFour = i1.d_2.D(i1.d_2.v(
                    c1.s_2.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), AppColors.m, rectangleShape)),
                    0.0F, paddingRow, 1);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangementA2 = i1.j_2.a;
            // The button row is spaced by paddingRow, using the same end alignment as the slot
            // row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy3 = i1.e2.a(i1.j_2.i(paddingRow, alignmentHorizontalE), verticalAlignment, $composer, 6);
            int compositeKey5 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mRow3Bot = a3.a_2.c(mRowDivFour, $composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory5 = z3.g_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory5);
            } else {
                $composer.useNode();
            }
            z3.e_2 setMeasurePolicy5 = z3.g_2.f;
            m2.k_2.D(rowPolicy3, setMeasurePolicy5, $composer);
            z3.e_2 setLocalMap5 = z3.g_2.e;
            m2.k_2.D(localMap5, setLocalMap5, $composer);
            Integer compositeKey5Boxed = compositeKey5;
            z3.e_2 setCompositeKey5 = z3.g_2.g;
            m2.k_2.u($composer, compositeKey5Boxed, setCompositeKey5);
            z3.d_2 applyDefaults5 = z3.g_2.h;
            m2.k_2.z($composer, applyDefaults5);
            z3.e_2 setModifier5 = z3.g_2.d;
            m2.k_2.D(mRow3Bot, setModifier5, $composer);

            // cancel
            float btnWidth = 100;
            float btnHeight = 44;
            androidx.compose.ui.Modifier mCancelBtn = androidx.compose.foundation.layout.b.p(modifierCompanion, btnWidth, btnHeight);

            // cornerRadius is exactly half of btnHeight (22 of 44).
            float cornerRadius = 22;
            androidx.compose.ui.Modifier mClickable2 = c1.s_2.g(e3.f_2.b(mCancelBtn, q1.f_2.b(cornerRadius)), AppColors.l, rectangleShape);

            // The cancel wrapper is rebuilt only when the onCancel slot bits (mask 0x380000) equal
            // 1048576, meaning changed. An unchanged slot keeps the cached InvokeThenUnit.
            int cancelChanged = (iChangedInstr & 0x380000) == 1048576 ? 1 : 0;
            Object onCancelClick = $composer.rememberedValue();
            if (cancelChanged != 0 || onCancelClick == emptyMarker) {
                onCancelClick = new InvokeThenUnit(6, onCancel);
                $composer.updateRememberedValue(onCancelClick);
            }
            androidx.compose.ui.Modifier mHostClickable = c1.s_2.m(mClickable2, false, null, (Function0) onCancelClick, 15);

            androidx.compose.ui.Alignment topStart = a3.d_2.w;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(topStart, false);
            int compositeKey6 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mCancelDone = a3.a_2.c(mHostClickable, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory5);
            } else {
                $composer.useNode();
            }
            // Each button is a box node that reuses the node factory and property setters fetched
            // for the button row.
            m2.k_2.D(boxPolicy, setMeasurePolicy5, $composer);
            m2.k_2.D(localMap6, setLocalMap5, $composer);
            d0.w1_2.t(compositeKey6, $composer, setCompositeKey5, $composer, applyDefaults5);
            m2.k_2.D(mCancelDone, setModifier5, $composer);

            androidx.compose.ui.graphics.vector.ImageVector closeChart = ChangeCounter.a();
            long contentColorL = AppColors.d;

            float iconSizeUndo = 16;
            // From here on, modifierActual holds the companion; that value is used for both icons
            // and is also what the restart lambda receives.
            modifierActual = modifierCompanion;
            // Both icons are 16 dp and use AppColors.d, with no content description.
            i2.b4.b(closeChart, null, androidx.compose.foundation.layout.b.o(modifierActual, iconSizeUndo), contentColorL, $composer, 3504, 0);

            $composer.endNode();

            // save
            androidx.compose.ui.Modifier mConfButton = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.p(modifierActual, btnWidth, btnHeight),
                    q1.f_2.b(cornerRadius)), canConfirm ? AppColors.a : AppColors.k, rectangleShape);

            // This is the same caching rule as cancel, applied to the onConfirm slot: bits 0x70000
            // equal to 131072 mean changed.
            int confirmChanged = (iChangedInstr & 0x70000) == 131072 ? 1 : 0;
            Object onConfirmClick = $composer.rememberedValue();
            if (confirmChanged != 0 || onConfirmClick == emptyMarker) {
                onConfirmClick = new InvokeThenUnit(7, onConfirm);
                $composer.updateRememberedValue(onConfirmClick);
            }
            // canConfirm is passed here together with the cached click, while the cancel button is
            // passed false at the same position.
            androidx.compose.ui.Modifier mConfClickStst = c1.s_2.m(mConfButton, canConfirm, null, (Function0) onConfirmClick, 14);

            androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = i1.q_2.d(topStart, false);
            int compositeKey7 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier mConfDone = a3.a_2.c(mConfClickStst, $composer);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeNodeFactory5);
            } else {
                $composer.useNode();
            }
            m2.k_2.D(boxPolicy2, setMeasurePolicy5, $composer);
            m2.k_2.D(localMap7, setLocalMap5, $composer);
            d0.w1_2.t(compositeKey7, $composer, setCompositeKey5, $composer, applyDefaults5);
            m2.k_2.D(mConfDone, setModifier5, $composer);

            androidx.compose.ui.graphics.vector.ImageVector thumbUp = PreflopChartColors.a();
            long contentColorL2 = AppColors.d;

            float iconSizeConf = 16;
            i2.b4.b(thumbUp, null, androidx.compose.foundation.layout.b.o(modifierActual, iconSizeConf), contentColorL2, $composer, 3504, 0);

            h9.k0_2.B($composer, true, true, true);
        } else {
            // In the skipped path nothing is emitted, and the caller's modifier is kept so that a
            // later restart receives it unchanged.
            $composer.skipToGroupEnd();
            modifierActual = modifier;
        }

        // endRestartGroup returns a scope only when this composition needs to be restartable. The
        // registered lambda then calls the function again with the same arguments and the original
        // $changed.
        ScopeUpdateScope scopeUpdateScopeV = $composer.endRestartGroup();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.updateScope(new i2.x1_2(visibleSeats, display, onSelect, canConfirm, isCardTaken, onConfirm, onCancel,
                    modifierActual, $changed));
        }
    }

}
