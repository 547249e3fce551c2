/*
 * Builds the tournament picker with Compose: TournamentPickerContent resolves a
 * SessionTrackerViewModel6, collects its flows as state, starts two effects and lays out a box
 * holding a column (header, search, add and edit dialogs, list or empty state) and an overlay.
 * EmptyState, TournamentNameDialog and SearchField are the pieces it calls. Each composable opens
 * a restart group, folds per-parameter change bits into a dirty mask, either runs its body or
 * skips to the group end, and registers a lambda that re-calls it with the same arguments.
 * Callbacks are cached with rememberedValue and rebuilt only when what they capture changes.
 */
package app.sessiontracker2;
// The waiting half of TournamentPickerScreenKt; AddTournamentButton, TournamentItem, NavButton, SectionTitle, SelectableTournamentRow, Divider and the NO_ constants stand in src/main/java/app/sessiontracker2/TournamentPickerScreenKt.java.


import androidx.compose.ui.Modifier;
import app.auth.TrackerScreenLambda;
import app.chat.SelectionRowLambda;
import app.welrobex.ui.SessionTrackerLambda;
import app.main.MainViewModel;
import app.media.AddIconProvider;
import app.media.ChipIconProvider;
import app.media.EditIconProvider;
import app.media.RemoveIconProvider;
import app.media.SaveIconProvider;
import app.media.TournamentIconProvider;
import app.odds.ui.ActionDispatcher;
import app.poker.ui.NameDialogLambda;
import app.poker.ui2.SwitchedComposableLambda;
import app.tasks.CoroutineTask;
import app.theme.AppColors;
import app.ui.IconComposable;
import app.ui.ScreenHeader;
import app.ui.SearchIconKt;
import app.ui.profile.WelroBexComposables;
import app.ui.profile.TournamentSaveCallback;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.poker.ui.r8_2;

import java.util.GregorianCalendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ff_2;
import app.media.lg_2;
import app.media.nd_2;
import app.media.zd_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/**
 * Holds only static composables and no state, so every value a screen needs travels through
 * parameters, remembered slots or the view model.
 */
public abstract class TournamentPickerScreenKt {
    /**
     * The placeholder shown when there are no tournaments. It has a title, a centred subtitle and
     * a rounded add button that calls onAddTournament.
     */
    public static final void EmptyState(Function0 onAddTournament, Composer composer, int changed) {
        // The restart group spans the whole function and is closed by endRestartGroup at the end,
        // on both the run path and the skip path.
        composer.startRestartGroup(-1168147836);
        // Bit 0 of changed forces a run. For onAddTournament, changedInstance adds 4 when the
        // instance differs and 2 when it is the same: with changed 0 and the same callback, dirty
        // is 2, so (dirty & 3) == 2 and the body may be skipped.
        int dirty = changed | (composer.changedInstance(onAddTournament) ? 4 : 2);
        // With a single parameter, the mask 3 and the value 2 mean "unchanged, not forced".
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The same base modifier starts the column, the subtitle and the icon modifiers, so
            // each builds its own chain from it.
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier topPadded = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 50, 0.0F, 0.0F,
                    13);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(10), centerHorizontally, composer, 54);
            // Key hash, composition locals and the materialized modifier are read before the node
            // starts and written into it just after, in that order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = a3.a_2.c(topPadded, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            // On the first composition a node is created from constructor; later passes reuse the
            // existing node, and the setters below run in both cases so a reused node picks up new
            // values.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are held in locals because the nested button row below reuses the
            // same setters and constructor.
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHashValue, setKeyHash);
            z3.d_2 updateModifier = z3.g_2.h;
            m2.k_2.z(composer, updateModifier);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(columnModifier, setModifier, composer);
            // Title, subtitle and button text come from string resources looked up through the
            // composer on each run.
            String title = i6_2.a(R.string.SessionTrackerTournamentPicker_EmptyTitle, composer);
            long titleSize = lg_2.e(17);
            androidx.compose.ui.text.font.FontWeight semiBold = o4.j_2.w;
            long textColor = AppColors.OnBackground;
            r8_2.b(title, null, textColor, titleSize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            String subtitle = i6_2.a(R.string.SessionTrackerTournamentPicker_EmptySubtitle, composer);
            long subtitleSize = lg_2.e(15);
            long subtitleColor = AppColors.SecondaryText;
            r8_2.b(subtitle, i1.d_2.D(modifier, 24, 0.0F, 2), subtitleColor, subtitleSize, null, null, 0L, null,
                    v4.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096);
            // buttonRadius (25) goes to both the offset call and the shape call, so changing it
            // affects both.
            float buttonRadius = 25;
            // The button is clipped to a rounded shape before the background is drawn, so the fill
            // follows the rounded corners.
            androidx.compose.ui.Modifier buttonBackground = c1.s_2.g(e3.f_2.b(i1.d_2.F(modifier, 0.0F, buttonRadius, 0.0F, 0.0F, 13),
                    q1.f_2.b(buttonRadius)), AppColors.Accent, h3.y_2.b_2);
            // 0xe isolates onAddTournament's bits. Only the value 4 marks it changed.
            int onAddChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // rememberedValue returns the slot at the current position, so the remember steps in
            // this body must keep the same order every pass; the relay is rebuilt only when
            // onAddTournament changed or the slot still holds the value the other composables name
            // empty.
            Object addAction = composer.rememberedValue();
            if (onAddChanged != 0 || addAction == m2.p_2.a) {
                addAction = new CallbackRelay(14, onAddTournament);
                composer.updateRememberedValue(addAction);
            }
            androidx.compose.ui.Modifier buttonClickable = c1.s_2.m(buttonBackground, false, null, (Function0) addAction, 15);
            // iconSize (15) is passed both to the button's i1.d_2.C call and to the icon's
            // modifier, so the two change together.
            float iconSize = 15;
            androidx.compose.ui.Modifier buttonModifier = i1.d_2.C(buttonClickable, iconSize, 12);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(6), a3.d_2.k0, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = a3.a_2.c(buttonModifier, composer);
            // The button row is a child node of the column: it is started before the column's
            // endNode and reuses the column's constructor and setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            // This updates the key hash of the inner row node, the same step done with u(...) and
            // z(...) for the outer column.
            d0.w1_2.t(rowKeyHash, composer, setKeyHash, composer, updateModifier);
            m2.k_2.D(rowModifier, setModifier, composer);
            i2.b4.b(AddIconProvider.getIcon(), null, androidx.compose.foundation.layout.b.o(modifier, iconSize),
                    textColor, composer, 3504, 0);
            r8_2.b(i6_2.a(R.string.SessionTrackerTournamentPicker_ButtonAddTournament, composer), null, textColor,
                    lg_2.e(15), null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            // The first close ends the inner button row and the second ends the outer column. They
            // must pair with the two g0() starts.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped pass leaves the existing nodes and the cached add relay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group cannot be restarted; otherwise the lambda
        // re-calls EmptyState with the original onAddTournament and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedComposableLambda(onAddTournament, changed, 16));
        }
    }

    /**
     * A name entry card with a label, an input field, and cancel and save buttons. Saving is
     * clickable only when canSave is true.
     */
    public static final void TournamentNameDialog(String name, Function1 onNameChange, String placeholder,
            boolean canSave, Function0 onCancel, Function0 onSave, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        // The dialog serves both adding and editing; the caller decides which by the name,
        // callbacks and canSave it passes.
        composer.startRestartGroup(-267185328);
        // Six parameters take bits 1-18. Placeholder sits at 256/128, canSave at 2048/1024,
        // onCancel at 16384/8192 and onSave at 131072/65536. 0x92493 with 599186 tests that all
        // six are reported unchanged.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(onNameChange) ? 32 : 16)
                | (composer.changed(placeholder) ? 256 : 128) | (composer.changed(canSave) ? 2048 : 1024)
                | (composer.changedInstance(onCancel) ? 16384 : 8192) | (composer.changedInstance(onSave) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Only the card itself builds on the caller's modifier, while the inner box and row
            // start from the base companion.
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            float cornerRadius = 12;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(fullWidth, q1.f_2.b(cornerRadius));
            long surface = AppColors.Surface;
            // The same shape value is used for the card, the input box and both button
            // backgrounds.
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier background = c1.s_2.g(clipped, surface, rectangle);
            // padding (15) is used for the card and again as an argument of the input box's
            // modifier.
            float padding = 15;
            androidx.compose.ui.Modifier padded = i1.d_2.B(background, padding);
            // The column spacing reuses cornerRadius, so the gaps between the label, field and
            // buttons equal the 12-unit corner radius.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(cornerRadius), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = a3.a_2.c(padded, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            // The column node is opened here and closed by the last endNode of the body; the input
            // box and the button row are its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHashValue, setKeyHash);
            z3.d_2 updateModifier = z3.g_2.h;
            m2.k_2.z(composer, updateModifier);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(columnModifier, setModifier, composer);
            String label = i6_2.a(R.string.SessionTrackerTournamentPicker_InputLabelTournamentName, composer);
            long labelSize = lg_2.e(13);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.v;
            r8_2.b(label, null, AppColors.SecondaryText, labelSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            androidx.compose.ui.Modifier.Companion base = a3.q_2.b;
            // The input box is full width and 44 units tall, clipped with the same corner radius
            // as the card.
            androidx.compose.ui.Modifier inputShape = e3.f_2.b(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(
                    base, 1.0F), 44), q1.f_2.b(cornerRadius));
            long inputBackground = AppColors.InputBackground;
            androidx.compose.ui.Modifier inputModifier = i1.d_2.D(c1.s_2.g(inputShape, inputBackground, rectangle), padding, 0.0F, 2);
            // The input box node is a child of the column; the InputField call inside it emits
            // into that box before its endNode.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.v, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = a3.a_2.c(inputModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            d0.w1_2.t(boxKeyHash, composer, setKeyHash, composer, updateModifier);
            m2.k_2.D(boxModifier, setModifier, composer);
            long inputSize = lg_2.e(16);
            long placeholderColor = AppColors.Placeholder;
            long textColor = AppColors.OnBackground;
            // The tournament icon and the inset of 16 are fixed here; SearchField passes its own
            // icon with the same inset.
            androidx.compose.ui.graphics.vector.ImageVector icon = TournamentIconProvider.getIcon();
            float contentInset = 16;
            // The flag word forwards name's bits (dirty & 0xe) and onNameChange's bits (dirty &
            // 0x70) to the same slots in InputField, and shifts placeholder's bits left by 3:
            // dirty's 0x380 slot becomes 0x1c00, InputField's fourth slot, where its placeholder
            // sits. A changed placeholder (256) therefore arrives as 2048.
            IconComposable.InputField(name, onNameChange, inputSize, placeholder, placeholderColor, textColor, 0, false,
                    null, icon, new w4.f_2(contentInset), 0, null, null, composer,
                    dirty & 0xe | 0x36180 | dirty & 0x70 | dirty << 3 & 0x1c00, 6, 14784);
            // This closes the input box before the button row starts, so the row becomes a sibling
            // of the box inside the column.
            composer.endNode();
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = a3.a_2.c(base, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            d0.w1_2.t(rowKeyHash, composer, setKeyHash, composer, updateModifier);
            m2.k_2.D(rowModifier, setModifier, composer);
            String cancelLabel = i6_2.a(R.string.SessionTrackerTournamentPicker_ButtonCancel, composer);
            long cancelSize = lg_2.e(15);
            // Cancel and save share buttonRadius (20), verticalPadding (10) and contentInset (16),
            // so both buttons get the same shape and spacing arguments.
            float buttonRadius = 20;
            androidx.compose.ui.Modifier cancelBackground = c1.s_2.g(e3.f_2.b(base, q1.f_2.b(buttonRadius)), inputBackground, rectangle);
            // 0xe000 isolates onCancel's bits. Only the value 16384 marks it changed.
            int onCancelChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            // Cancel and save use two successive remember slots; their order must stay fixed,
            // since each rememberedValue call reads the next slot.
            Object cancelAction = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (onCancelChanged != 0 || cancelAction == empty) {
                // The relay wraps onCancel; because onCancel's identity is part of the rebuild
                // test, a new callback from the caller replaces the cached relay on the next pass.
                cancelAction = new CallbackRelay(6, onCancel);
                composer.updateRememberedValue(cancelAction);
            }
            androidx.compose.ui.Modifier cancelClickable = c1.s_2.m(cancelBackground, false, null, (Function0) cancelAction, 15);
            float verticalPadding = 10;
            androidx.compose.ui.Modifier cancelModifier = i1.d_2.C(cancelClickable, contentInset, verticalPadding);
            r8_2.b(cancelLabel, cancelModifier, textColor, cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 262120);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes the save button to the right end of the row.
            i1.d_2.g(new i1.o1_2(1.0F, true), composer);
            String saveLabel = i6_2.a(R.string.SessionTrackerTournamentPicker_ButtonSaveTournament, composer);
            long saveSize = lg_2.e(15);
            androidx.compose.ui.text.font.FontWeight semiBold = o4.j_2.w;
            // The save button is dimmed while saving is not allowed.
            androidx.compose.ui.Modifier saveBackground = c1.s_2.g(e3.f_2.b(base, q1.f_2.b(buttonRadius)),
                    canSave ? AppColors.Accent : h3.s_2.b(0.5F, h3.s_2.c), rectangle);
            // 0x70000 isolates onSave's bits. Only the value 131072 marks it changed.
            int onSaveChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object saveAction = composer.rememberedValue();
            // Like cancel, the save relay depends only on the identity of onSave; canSave is not
            // captured, so toggling it does not rebuild the relay.
            if (onSaveChanged != 0 || saveAction == empty) {
                saveAction = new CallbackRelay(11, onSave);
                composer.updateRememberedValue(saveAction);
            }
            // canSave is passed as the clickable's enabled flag, so taps are ignored while saving
            // is not allowed, not just drawn dimmed.
            r8_2.b(saveLabel, i1.d_2.C(c1.s_2.m(saveBackground, canSave, null, (Function0) saveAction, 14),
                    contentInset, verticalPadding), textColor, saveSize, null, semiBold, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 1597824, 0, 262056);
            // The first close ends the button row and the second ends the column; the input box
            // was already closed after the field.
            composer.endNode();
            composer.endNode();
        } else {
            // On skip, the nodes from the last run stay in place and no callback or remembered
            // value is touched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's changed bits, not dirty, so a restarted call
            // works out every parameter's state again.
            scope.updateScope(new NameDialogLambda(name, onNameChange, placeholder, canSave, onCancel, onSave, modifier,
                    changed));
        }
    }

    /**
     * A rounded, 42-unit-tall search box with a search icon. The text and change callback are
     * passed to InputField.
     */
    public static final void SearchField(String text, Function1 onTextChange, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(854066789);
        // text takes 4/2 and onTextChange 32/16, the same slots the dialog uses for name and
        // onNameChange.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onTextChange) ? 32 : 16);
        // Only two parameters are tracked, but the mask 0x93 also tests bits 7-8. Those are never
        // set here, so the comparison with 146 never matches, and the body runs again on every
        // recomposition.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                    1.0F), 42);
            // inset (10) is passed to both the shape call and the following inset call.
            float inset = 10;
            androidx.compose.ui.Modifier fieldModifier = i1.d_2.D(c1.s_2.g(e3.f_2.b(sized, q1.f_2.b(inset)), AppColors.SearchBackground,
                    h3.y_2.b_2), inset, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.v, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(fieldModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // With only one node here, the setters are read straight from z3.g_2 instead of being
            // held in locals.
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // Only text's and onTextChange's bits are forwarded; the placeholder is a string
            // resource resolved here, not a parameter, so it has no dirty bits to pass on.
            IconComposable.InputField(text, onTextChange, lg_2.e(16),
                    i6_2.a(R.string.SessionTrackerTournamentPicker_PlaceholderSearch, composer),
                    AppColors.Placeholder, AppColors.OnBackground, 0, false, null, SearchIconKt.getIcon(),
                    new w4.f_2(16), 0, null, null, composer, dirty & 0xe | 0x36180 | dirty & 0x70, 6, 14784);
            // One endNode closes the single box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-calls SearchField with the same text, callback, modifier and
            // changed bits.
            scope.updateScope(new FieldRestartLambda(text, onTextChange, modifier, changed, 1));
        }
    }

    /**
     * The whole picker screen. It gets or creates the picker view model, collects its state,
     * starts the load and sync effects, and lays out the header, optional search, add and edit
     * dialogs, and the list or empty state. A message overlay sits on top.
     */
    public static final void TournamentPickerContent(MainViewModel mainViewModel,
            SessionTrackerTournamentModel selectedTournament, boolean selectionOnly, boolean editEnabled,
            Function1 onSelect, Function0 onClose, SessionTrackerViewModel6 viewModel, Composer composer, int changed,
            int defaults) {
        // These fail fast on a null for the required arguments. selectedTournament and viewModel
        // may be null.
        mainViewModel.getClass();
        onSelect.getClass();
        onClose.getClass();
        // The restart group opens after the null checks, so a null required argument throws before
        // any group is started.
        composer.startRestartGroup(-594356971);
        // mainViewModel's bits are OR'd in whatever changed says; selectedTournament, the two
        // flags and onSelect are computed only when their slot in changed is empty. changed
        // compares with equals, while the changedInstance calls used for callbacks and view models
        // compare identity.
        int dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | changed;
        // Bits are computed only for parameters the caller did not already report as static or
        // known. An entry already holding a value is left as given.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedTournament) ? 32 : 16;
        }
        int selectionOnlyDefault = defaults & 4;
        // Bit 2 of defaults means selectionOnly was omitted. 0x180 marks it static, and it becomes
        // false below.
        if (selectionOnlyDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectionOnly) ? 256 : 128;
        }
        // Bit 3 of defaults means editEnabled was omitted. 0xc00 marks it static, and it becomes
        // false below.
        int editEnabledDefault = defaults & 8;
        if (editEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(editEnabled) ? 2048 : 1024;
        }
        // onClose's bits are always computed. 0x80000 is 1 << 19, the same pattern that 2 (1 << 1)
        // gives the first slot, so viewModel's slot reads unchanged without being compared.
        int allDirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSelect) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(onClose) ? 131072 : 65536) | 0x80000;
        SessionTrackerViewModel6 pickerViewModel;
        // The mask 0x92493 keeps bit 0 and the low bit of each of the seven slots; 599186 is
        // 0x92492, every slot's low bit set and bit 0 clear. A slot's low bit is set for same
        // (001) or static (011) and clear for changed (010), so the body is skipped only when
        // every slot reports same or static and no restart is forced.
        if (composer.shouldExecute((allDirty & 0x92493) != 599186, allDirty & 1)) {
            // Default values are resolved between startDefaults and endDefaults, so the runtime
            // can tell when that resolution must be repeated on a restart.
            composer.startDefaults();
            int flags;
            // On a forced restart that is not a default-evaluating pass, the previously resolved
            // view model is kept instead of being looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // This clears the viewModel's bits (bits 19-21) so later checks do not treat it as
                // changed.
                flags = allDirty & ~0x380000;
                pickerViewModel = viewModel;
            } else {
                if (selectionOnlyDefault != 0) {
                    selectionOnly = false;
                }
                editEnabled = editEnabledDefault != 0 ? false : editEnabled;
                // Bit 6 of defaults means viewModel was omitted and is looked up; otherwise the
                // passed value is used as is and must be non-null, since its flows are read below.
                if ((defaults & 0x40) != 0) {
                composer.startReplaceableGroup(1890788296);
                // The view model comes from the nearest ViewModelStoreOwner through the Koin
                // scope. If there is no owner, the error is reported and composition stops here.
                androidx.lifecycle.b1_2 owner = x6.a_2.a(composer);
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dk.f_2 koinScope = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply creation extras pass them on. Otherwise the empty default
                // extras are used.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).d()
                        : w6.a_2.b;
                androidx.lifecycle.u0_2 created = mk.e_2.c(SessionTrackerViewModel6.class, owner, null, koinScope,
                        extras, composer);
                // The two endReplaceGroup calls close the groups started before and after the
                // owner lookup, innermost first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                pickerViewModel = (SessionTrackerViewModel6) created;
                } else {
                    pickerViewModel = viewModel;
                }
                flags = allDirty & ~0x380000;
            }
            composer.endDefaults();
            // Every flow is collected as state, so any change in the view model recomposes the
            // parts that read it.
            State tournamentsState = ff_2.a(pickerViewModel.tournaments, composer);
            // isLoaded gates only the empty state; the list branch does not read it.
            State loadedState = ff_2.a(pickerViewModel.isLoaded, composer);
            // searchText, isAddingTournament, isEditingTournament, filteredTournaments and
            // editingTournament come back as MutableState, and these state objects are handed on
            // to the toolbar actions or the list renderer, not only read here.
            MutableState searchTextState = ff_2.a(pickerViewModel.searchText, composer);
            MutableState addingState = ff_2.a(pickerViewModel.isAddingTournament, composer);
            State newNameState = ff_2.a(pickerViewModel.newTournamentName, composer);
            MutableState editingState = ff_2.a(pickerViewModel.isEditingTournament, composer);
            State editNameState = ff_2.a(pickerViewModel.editTournamentName, composer);
            State overlayVisibleState = ff_2.a(pickerViewModel.isOverlayVisible, composer);
            State overlayMessageState = ff_2.a(pickerViewModel.overlayMessage, composer);
            // filteredState decides between the empty state and the list, while tournamentsState
            // only decides whether the search field shows.
            MutableState filteredState = ff_2.a(pickerViewModel.filteredTournaments, composer);
            MutableState editingTournamentState = ff_2.a(pickerViewModel.editingTournament, composer);
            State canSaveNewState = ff_2.a(pickerViewModel.canSaveNewTournament, composer);
            State canSaveEditState = ff_2.a(pickerViewModel.canSaveEditedTournament, composer);
            Unit unit = Unit.INSTANCE;
            // Every changed and changedInstance call consumes a slot, so these checks and the
            // remember steps after them must run in the same order each pass.
            boolean viewModelChanged = composer.changedInstance(pickerViewModel);
            Object loadTask = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // Keyed on Unit, this effect runs once per entry into composition. The task is rebuilt
            // only if the view model instance changes.
            if (viewModelChanged || loadTask == empty) {
                loadTask = new CoroutineTask(pickerViewModel, null, 21);
                composer.updateRememberedValue(loadTask);
            }
            m2.k_2.g(unit, (Function2) loadTask, composer);
            // The second effect depends on both view models and is rebuilt when either one
            // changes.
            boolean invokerChanged = composer.changedInstance(pickerViewModel) | composer.changedInstance(mainViewModel);
            Object syncTask = composer.rememberedValue();
            if (invokerChanged || syncTask == empty) {
                syncTask = new MultiActionInvoker2(pickerViewModel, mainViewModel, null, 0);
                composer.updateRememberedValue(syncTask);
            }
            m2.k_2.g(unit, (Function2) syncTask, composer);
            // 0x70000 isolates onClose's bits. The value 131072 means the caller reported a
            // change, and the later remembered lambdas that capture onClose reuse this test.
            int onCloseBits = flags & 0x70000;
            int onCloseChanged = onCloseBits == 131072 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            // The back callback is cached as a relay around onClose and swapped only when onClose
            // changes.
            if (onCloseChanged != 0 || backAction == empty) {
                backAction = new CallbackRelay(13, onClose);
                composer.updateRememberedValue(backAction);
            }
            // The system back press is routed to onClose.
            nd_2.a(false, (Function0) backAction, composer, 0, 1);
            // fillMaxSize serves both the outer box and the column.
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier screenModifier = c1.s_2.g(fillMaxSize, AppColors.Background, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = a3.a_2.c(screenModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            // The outer box node holds the column and, after it, the overlay; it is closed by the
            // final endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHashValue, setKeyHash);
            z3.d_2 updateModifier = z3.g_2.h;
            m2.k_2.z(composer, updateModifier);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(boxModifier, setModifier, composer);
            // The column node is nested in the box and closed by the endNode just before the
            // overlay check.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = a3.a_2.c(fillMaxSize, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            m2.k_2.D(columnLocalMap, setLocalMap, composer);
            d0.w1_2.t(columnKeyHash, composer, setKeyHash, composer, updateModifier);
            m2.k_2.D(columnModifier, setModifier, composer);
            String title = i6_2.a(R.string.SessionTrackerTournamentPicker_Title, composer);
            // onClose also feeds the header's navigation content, beside the back press.
            u2.c_2 navigation = u2.h_2.d(107404167, new SwitchedComposableLambda(15, onClose), composer);
            State editingVisibleState;
            u2.c_2 actions;
            // In selection-only mode the header has no actions, so adding and editing can't be
            // started from the toolbar.
            if (selectionOnly) {
                // Both branches open and close a replace group under their own key, so switching
                // selectionOnly swaps the group rather than reusing the other branch's slots.
                composer.startReplaceGroup(-1397735995);
                composer.endReplaceGroup();
                editingVisibleState = editingState;
                actions = null;
            } else {
                composer.startReplaceGroup(-1397659177);
                // The toolbar actions are built fresh on every pass rather than remembered; they
                // receive addingState and editingState themselves, along with the view model,
                // editEnabled and both callbacks.
                ToolbarActionsLambda toolbarActions = new ToolbarActionsLambda(addingState, pickerViewModel,
                        editEnabled, onSelect, onClose, editingState, 2);
                editingVisibleState = editingState;
                actions = u2.h_2.d(-1827349374, toolbarActions, composer);
                composer.endReplaceGroup();
            }
            ScreenHeader.Header(title, 0L, 0L, null, navigation, actions, composer, 24576, 14);
            // The list size here counts all tournaments, not the filtered ones, so the search
            // field stays visible while a search narrows the results.
            int size = ((List) tournamentsState.getValue()).size();
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            // The search field only appears once there are more than three tournaments.
            if (size > 3) {
                composer.startReplaceGroup(-1396708655);
                // The text shown is read from the view model's state, and typing reports back
                // through setSearchText, so the field holds no text of its own.
                String searchText = (String) searchTextState.getValue();
                boolean searchChanged = composer.changedInstance(pickerViewModel);
                Object setSearch = composer.rememberedValue();
                if (searchChanged || setSearch == empty) {
                    // The function reference is remembered so SearchField receives the same
                    // instance each pass and its onTextChange slot can read as unchanged.
                    setSearch = new ViewModelFunctionReference(1, pickerViewModel, SessionTrackerViewModel6.class,
                            "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, 17);
                    composer.updateRememberedValue(setSearch);
                }
                // 384 is 0x180, the value 3 (static) in SearchField's third slot, bits 7-9, which
                // is the modifier; text and onTextChange are left for SearchField to compare.
                SearchField(searchText, (Function1) (cl.d_2) setSearch,
                        i1.d_2.F(i1.d_2.D(modifier, 20, 0.0F, 2), 0.0F, 30, 0.0F, 10, 5), composer, 384);
            } else {
                // An empty replace group is still started here so that the endReplaceGroup after
                // the if always has a group to close and the slot table keeps its shape.
                composer.startReplaceGroup(-1402637839);
            }
            composer.endReplaceGroup();
            // The add dialog appears only when the view model is adding and the screen is not
            // selection-only.
            if ((Boolean) addingState.getValue() && !selectionOnly) {
                composer.startReplaceGroup(-1396320101);
                // The current year is remembered for the name placeholder.
                Object year = composer.rememberedValue();
                if (year == empty) {
                    // Calendar.YEAR is used so the placeholder name can include the current year.
                    // The value is remembered once, so the year does not change during
                    // recomposition.
                    year = new GregorianCalendar().get(1);
                    composer.updateRememberedValue(year);
                }
                int currentYear = ((Number) year).intValue();
                // The name, save's enabled state and the placeholder are all read on every pass,
                // so the dialog redraws whenever those states change.
                String newName = (String) newNameState.getValue();
                boolean nameChanged = composer.changedInstance(pickerViewModel);
                Object setName = composer.rememberedValue();
                if (nameChanged || setName == empty) {
                    setName = new ViewModelFunctionReference(1, pickerViewModel, SessionTrackerViewModel6.class,
                            "setNewTournamentName", "setNewTournamentName(Ljava/lang/String;)V", 0, 18);
                    composer.updateRememberedValue(setName);
                }
                Function1 onNameChange = (Function1) (cl.d_2) setName;
                // The placeholder is a formatted string resource with the remembered year as its
                // only argument.
                String placeholder = i6_2.b(R.string.SessionTrackerTournamentPicker_PlaceholderName,
                        new Object[]{currentYear}, composer);
                // canSave is read fresh each pass and passed by value, so the save button follows
                // canSaveNewTournament without rebuilding any remembered callback.
                boolean canSave = (Boolean) canSaveNewState.getValue();
                boolean cancelChanged = composer.changedInstance(pickerViewModel);
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged || cancelAction == empty) {
                    // Cancelling an add is its own ViewModelAction, cached per view model
                    // instance; only the view model is captured, so no parameter bits are tested.
                    cancelAction = new ViewModelAction(pickerViewModel, 0);
                    composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                // The save callback captures editEnabled, onSelect and onClose. It is rebuilt
                // whenever any of these, or the view model, changes, so a stale callback is never
                // kept.
                boolean saveChanged = composer.changedInstance(pickerViewModel) | (flags & 0x1c00) == 2048
                        | (flags & 0xe000) == 16384 | onCloseBits == 131072;
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    TournamentSaveCallback saveCallback = new TournamentSaveCallback(pickerViewModel, editEnabled,
                            onSelect, onClose, 4);
                    composer.updateRememberedValue(saveCallback);
                    saveAction = saveCallback;
                }
                Function0 onSave = (Function0) saveAction;
                float spacing = 20;
                // 1572864 is 0x180000, the value 3 (static) in slot 6, bits 19-21, which is the
                // modifier; the six other parameters are compared inside the dialog.
                TournamentNameDialog(newName, onNameChange, placeholder, canSave, onCancel, onSave,
                        i1.d_2.F(i1.d_2.D(modifier, spacing, 0.0F, 2), 0.0F, spacing, 0.0F, spacing, 5), composer,
                        1572864);
            } else {
                composer.startReplaceGroup(-1402637839);
            }
            composer.endReplaceGroup();
            // The edit dialog also needs editEnabled. Otherwise an editing state set elsewhere
            // stays hidden.
            if ((Boolean) editingVisibleState.getValue() && !selectionOnly && editEnabled) {
                composer.startReplaceGroup(-1395351568);
                // This year lives in a separate remembered slot from the add dialog's, since it is
                // in another replace group; when both dialogs show, each reads its own.
                Object year = composer.rememberedValue();
                if (year == empty) {
                    year = new GregorianCalendar().get(1);
                    composer.updateRememberedValue(year);
                }
                int currentYear = ((Number) year).intValue();
                String editName = (String) editNameState.getValue();
                boolean nameChanged = composer.changedInstance(pickerViewModel);
                Object setName = composer.rememberedValue();
                if (nameChanged || setName == empty) {
                    setName = new ViewModelFunctionReference(1, pickerViewModel, SessionTrackerViewModel6.class,
                            "setEditTournamentName", "setEditTournamentName(Ljava/lang/String;)V", 0, 19);
                    composer.updateRememberedValue(setName);
                }
                Function1 onNameChange = (Function1) (cl.d_2) setName;
                String placeholder = i6_2.b(R.string.SessionTrackerTournamentPicker_PlaceholderName,
                        new Object[]{currentYear}, composer);
                // Here save's enabled state comes from canSaveEditedTournament rather than the add
                // dialog's flag.
                boolean canSave = (Boolean) canSaveEditState.getValue();
                boolean cancelChanged = composer.changedInstance(pickerViewModel);
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged || cancelAction == empty) {
                    cancelAction = new ViewModelAction(pickerViewModel, 1);
                    composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                boolean saveChanged = composer.changedInstance(pickerViewModel);
                Object saveAction = composer.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    // Saving an edit goes only to the view model and does not call onSelect or
                    // onClose, unlike saving a new tournament.
                    saveAction = new ViewModelAction(pickerViewModel, 2);
                    composer.updateRememberedValue(saveAction);
                }
                Function0 onSave = (Function0) saveAction;
                float spacing = 20;
                TournamentNameDialog(editName, onNameChange, placeholder, canSave, onCancel, onSave,
                        i1.d_2.F(i1.d_2.D(modifier, spacing, 0.0F, 2), 0.0F, spacing, 0.0F, spacing, 5), composer,
                        1572864);
            } else {
                composer.startReplaceGroup(-1402637839);
            }
            composer.endReplaceGroup();
            // Outside selection-only mode, an empty filtered list shows the empty state, but only
            // once loading has finished. This avoids flashing the empty screen before data
            // arrives.
            if (((List) filteredState.getValue()).isEmpty() && !selectionOnly) {
                composer.startReplaceGroup(-1394636522);
                // Before loading finishes, nothing is drawn in this area.
                if ((Boolean) loadedState.getValue()) {
                    composer.startReplaceGroup(-1394594672);
                    boolean addChanged = composer.changedInstance(pickerViewModel);
                    Object addAction = composer.rememberedValue();
                    if (addChanged || addAction == empty) {
                        // The empty state's add button uses a ViewModelAction separate from the
                        // dialogs' actions, cached per view model.
                        addAction = new ViewModelAction(pickerViewModel, 3);
                        composer.updateRememberedValue(addAction);
                    }
                    // changed 0 leaves EmptyState to compare addAction itself; the cached instance
                    // makes it read as unchanged, so EmptyState can skip.
                    EmptyState((Function0) addAction, composer, 0);
                } else {
                    composer.startReplaceGroup(-1402637839);
                }
                // The first end closes the loaded/not-loaded group, the second the empty-list
                // group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1394412299);
                androidx.compose.ui.Modifier listModifier = i1.d_2.v(fillMaxSize);
                // The list content lambda captures every parameter and state it reads, and it is
                // rebuilt if any of them change.
                boolean contentChanged = (flags & 0x1c00) == 2048
                        | ((flags & 0x380) == 256 | (flags & 0x70) == 32 | (flags & 0xe000) == 16384
                        | onCloseBits == 131072)
                        | composer.changed(addingState) | composer.changed(searchTextState) | composer.changed(editingTournamentState)
                        | composer.changed(filteredState) | composer.changedInstance(pickerViewModel);
                // When selectionOnly was defaulted its slot holds 0x180, and 0x180 & 0x380 never
                // equals 256, so a defaulted flag never by itself forces a new renderer; the same
                // holds for editEnabled's 0xc00 against 2048.
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    // The renderer is given both flags, the selected tournament, both callbacks,
                    // four states and the view model; the rebuild test above must list each of
                    // them, or a cached renderer would keep the old ones.
                    content = new TrackerSectionRenderer(selectionOnly, editEnabled, selectedTournament, onSelect,
                            onClose, addingState, searchTextState, editingTournamentState, filteredState,
                            pickerViewModel, 2);
                    composer.updateRememberedValue(content);
                }
                me.v0_2.b(listModifier, null, null, null, null, null, false, null, (Function1) content, composer, 0,
                        510);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The overlay is drawn after the column closes, so it sits above the screen content
            // inside the outer box.
            if ((Boolean) overlayVisibleState.getValue()) {
                composer.startReplaceGroup(-1413549942);
                // The overlay message state is read only while the overlay is visible.
                WelroBexComposables.MessageOverlay((String) overlayMessageState.getValue(), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1423967833);
            }
            composer.endReplaceGroup();
            // The last endNode closes the outer box, matching the first node started in the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the incoming view model is handed to the restart lambda
            // unchanged.
            pickerViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives pickerViewModel, not the viewModel argument, so a restarted call
            // is handed whatever instance this pass resolved or kept, along with the original
            // changed and defaults.
            scope.updateScope(new TrackerScreenLambda(mainViewModel, selectedTournament, selectionOnly, editEnabled, onSelect,
                    onClose, pickerViewModel, changed, defaults, 3));
        }
    }

}
