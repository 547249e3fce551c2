/*
 * Compose composables for a tournament picker list: a row for choosing any tournament, editable
 * tournament rows with edit and remove icons, plain selectable tournament rows, a save/add
 * navigation button, an accented section title, and the icon badge that both tournament rows place
 * first. Every function follows the same runtime protocol. It opens a restart group and folds
 * per-parameter change bits into a dirty mask. It skips the body when the mask shows nothing
 * changed, and otherwise emits its content. Finally it registers a restart lambda built from the
 * same arguments. All but SectionTitle emit one layout node whose children are text and icon
 * calls. Click callbacks are wrapped in CallbackRelay objects kept in the composer's remembered
 * slots, so a wrapper is rebuilt only when its callback instance changes.
 */
package app.sessiontracker2;
// The built half of TournamentPickerScreenKt (AddTournamentButton, TournamentItem, NavButton, SectionTitle, SelectableTournamentRow and Divider); the other pieces wait in src/unbuilt/java/app/sessiontracker2/TournamentPickerScreenKt.java.

import app.chat.SelectionRowLambda;
import app.media.AddIconProvider;
import app.media.ChipIconProvider;
import app.media.EditIconProvider;
import app.media.RemoveIconProvider;
import app.welrobex.ui.SessionTrackerLambda;
import app.media.TournamentIconProvider;
import app.odds.ui.ActionDispatcher;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;
import app.media.SaveIconProvider;
import app.theme.AppColors;

import com.zalnemex.pokerx.R;

import app.poker.ui.r8_2;

import kotlin.jvm.functions.Function0;

import app.media.lg_2;
import app.ui.i6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TournamentPickerScreenKt {
    public static final int NO_FLAGS = 0;
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_KEY = 0;
    public static final int NO_STATE = 0;

    /**
     * Full-width row on a Surface background, clickable as a whole, showing the
     * SessionTrackerTournamentPicker_ValueAny label and, only when selected is true, an Accent
     * chip icon.
     */
    public static final void AddTournamentButton(boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1779567710);
        // Each parameter owns a bit group. selected adds 4 when the composer saw a new value and 2
        // otherwise. onClick adds 32 or 16, depending on whether the instance is new. For example,
        // both unchanged gives 2|16 = 18.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two unchanged bits, so the body is skipped only when the
        // result is 18. If selected flips from false to true, dirty holds 4|16 and the mask yields
        // 16, so the row recomposes.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier background = c1.s_2.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), AppColors.Surface,
                    h3.y_2.b_2);
            // Bits 4–6 equal 32 only when the composer reported a new onClick instance.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            // The wrapper is rebuilt when onClick changed or when the slot still holds the
            // m2.p_2.a value. Otherwise the remembered CallbackRelay is reused, so the click
            // modifier receives the same object across recompositions.
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new CallbackRelay(12, onClick);
                composer.updateRememberedValue(clickAction);
            }
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(c1.s_2.m(background, false, null, (Function0) clickAction, 15), 20, 13);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(10), a3.d_2.k0, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            // The node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The five calls below then apply rowPolicy, localMap,
            // keyHash and materialized to it, and they must come before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            String label = i6_2.a(R.string.SessionTrackerTournamentPicker_ValueAny, composer);
            long fontSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
            r8_2.b(label, null, AppColors.OnBackground, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            // Guards the weight of 1.0F handed to the i1.o1_2 below; the message states the rule
            // that the weight must be greater than zero.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.d_2.g(new i1.o1_2(1.0F, true), composer);
            // Separate replace-group keys for the selected and unselected branches keep the slot
            // table aligned when selected flips. Both branches are closed by the shared
            // endReplaceGroup below.
            if (selected) {
                composer.startReplaceGroup(-789534305);
                androidx.compose.ui.graphics.vector.ImageVector icon = ChipIconProvider.getIcon();
                long tint = AppColors.Accent;
                i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 14), tint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(-809185856);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; it has to run before endRestartGroup so
            // the groups nest correctly.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted node and its children as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the lambda passed to updateScope is what re-runs this composable.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionDispatcher receives the caller's original changed rather than dirty, so a
            // restarted call recomputes its own comparisons; 6 is the tag passed along with it.
            scope.updateScope(new ActionDispatcher(selected, onClick, changed, 6));
        }
    }

    /**
     * Row for one tournament with editing controls: the Divider badge, the model's name weighted
     * to take the free width, then an edit icon and a remove icon, each clickable on its own and
     * tinted OnBackground.
     */
    public static final void TournamentItem(SessionTrackerTournamentModel model, Function0 onEdit, Function0 onRemove,
            Composer composer, int changed) {
        composer.startRestartGroup(676904953);
        // Three parameters use the bit pairs 2/4, 16/32 and 128/256. model is compared with
        // changed, while both callbacks are compared by instance with changedInstance.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits. 146 equals 2|16|128, which means every
        // parameter is unchanged, so only that value skips the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier background = c1.s_2.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), AppColors.Surface,
                    h3.y_2.b_2);
            float spacing = 10;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(background, 20, spacing);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(spacing), a3.d_2.k0, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // The badge is emitted first inside the row node, ahead of the name text.
            Divider(0, composer);
            String tournamentName = model.name;
            long fontSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
            long textColor = AppColors.OnBackground;
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            r8_2.b(tournamentName, new i1.o1_2(1.0F, true), textColor, fontSize, null, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597824, 0, 262056);
            androidx.compose.ui.graphics.vector.ImageVector editIcon = EditIconProvider.getIcon();
            int onEditChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object editAction = composer.rememberedValue();
            // The marker is read once and used for both the edit and remove slot checks.
            Object empty = m2.p_2.a;
            if (onEditChanged != 0 || editAction == empty) {
                // Edit and remove keep separate remembered slots with tags 9 and 10, so a new
                // onEdit rebuilds only the edit wrapper.
                editAction = new CallbackRelay(9, onEdit);
                composer.updateRememberedValue(editAction);
            }
            androidx.compose.ui.Modifier editClickable = c1.s_2.m(modifier, false, null, (Function0) editAction, 15);
            float iconPadding = 6;
            // Padding 6 and size 15 are shared with the remove icon below, so both icons match.
            androidx.compose.ui.Modifier editModifier = i1.d_2.D(editClickable, iconPadding, 0.0F, 2);
            float iconSize = 15;
            i2.b4.b(editIcon, null, androidx.compose.foundation.layout.b.o(editModifier, iconSize), textColor, composer,
                    3120, 0);
            androidx.compose.ui.graphics.vector.ImageVector removeIcon = RemoveIconProvider.getIcon();
            // onRemove is the third parameter, so its bits are 7–9, and 256 means a new instance.
            int onRemoveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object removeAction = composer.rememberedValue();
            if (onRemoveChanged != 0 || removeAction == empty) {
                removeAction = new CallbackRelay(10, onRemove);
                composer.updateRememberedValue(removeAction);
            }
            // Built the same way as the edit icon, but with removeAction as the click handler.
            i2.b4.b(removeIcon, null,
                    androidx.compose.foundation.layout.b.o(i1.d_2.D(c1.s_2.m(modifier, false, null,
                    (Function0) removeAction, 15), iconPadding, 0.0F, 2), iconSize), textColor, composer, 3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SessionTrackerLambda is handed the three arguments, the original changed and tag 20.
            scope.updateScope(new SessionTrackerLambda(model, onEdit, onRemove, changed, 20));
        }
    }

    /**
     * Clickable icon-and-label pair with spacing 5 and no background. It shows Save while editing
     * or adding and Add otherwise, and onClick runs in both cases.
     */
    public static final void NavButton(boolean isEditing, boolean isAdding, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1387902721);
        int dirty = changed | (composer.changed(isEditing) ? 4 : 2) | (composer.changed(isAdding) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int showSave;
            // Example: isEditing=false and isAdding=true fall to the else branch, so showSave is
            // 1. Save appears when either flag is true.
            if (!isEditing && !isAdding) {
                showSave = 0;
            } else {
                showSave = 1;
            }
            // onClick is the third parameter here, so its change bits sit at 7–9.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new CallbackRelay(8, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Function0 click = (Function0) clickAction;
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier clickable = c1.s_2.m(modifier, false, null, click, 15);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(5), a3.d_2.k0, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(clickable, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // showSave picks both the icon here and the label below, so they always agree.
            androidx.compose.ui.graphics.vector.ImageVector icon = showSave != 0 ? SaveIconProvider.getIcon() : AddIconProvider.getIcon();
            long tint = AppColors.OnBackground;
            i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 16), tint, composer, 3504, 0);
            // Each branch passes its own key and string resource to h9.k0_2.m, and only the chosen
            // branch is evaluated in a given composition.
            r8_2.b(showSave != 0
                    ? h9.k0_2.m(composer, -783209664, R.string.SessionTrackerTournamentPicker_NavButtonSave, composer,
                            false)
                    : h9.k0_2.m(composer, -783103551, R.string.SessionTrackerTournamentPicker_NavButtonAdd, composer,
                            false), null,
                    tint, lg_2.e(16), null, o4.j_2.v, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ToggleComposable takes changed first, then onClick and both flags.
            scope.updateScope(new ToggleComposable(changed, onClick, isEditing, isAdding));
        }
    }

    /**
     * Single text call in Accent with size 16 and o4.j_2.w, the weight that sets it apart from the
     * rows' o4.j_2.v. It emits no node of its own, so its only restart state is title.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(132453105);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // With one parameter the mask is 3, and the body is skipped only when dirty&3 is 2,
        // meaning title is unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = AppColors.Accent;
            long fontSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.w;
            // dirty & 0xe forwards the title's change bits into the text call's own changed
            // argument, alongside the constant 0x1861b0.
            r8_2.b(title, i1.d_2.D(i1.d_2.D(a3.q_2.b, 20, 0.0F, 2), 0.0F, 8, 1), color, fontSize, null, fontWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x1861b0, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextRestartLambda is given title, the original changed and tag 4.
            scope.updateScope(new TextRestartLambda(title, changed, 4));
        }
    }

    /**
     * Like TournamentItem, but the whole Surface row is clickable through onClick instead of
     * separate icons. An Accent chip is appended when selected is true.
     */
    public static final void SelectableTournamentRow(SessionTrackerTournamentModel model, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2099341787);
        // Bit groups: model 2/4, selected 16/32, onClick 128/256, so changing only selected makes
        // the mask with 0x93 yield 160 and forces a recomposition.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier background = c1.s_2.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F), AppColors.Surface,
                    h3.y_2.b_2);
            // The wrapper is tagged 7 and rebuilt only when bits 7–9 report a new onClick or the
            // slot holds m2.p_2.a.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new CallbackRelay(7, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // The click handler wraps the background modifier, so the full row, badge and name
            // included, responds to taps.
            androidx.compose.ui.Modifier clickable = c1.s_2.m(background, false, null, (Function0) clickAction, 15);
            float spacing = 10;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(clickable, 20, spacing);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(spacing), a3.d_2.k0, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            Divider(0, composer);
            String tournamentName = model.name;
            long fontSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
            long textColor = AppColors.OnBackground;
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            r8_2.b(tournamentName, new i1.o1_2(1.0F, true), textColor, fontSize, null, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597824, 0, 262056);
            // As in AddTournamentButton, each branch has its own replace-group key and both close
            // through the endReplaceGroup that follows.
            if (selected) {
                composer.startReplaceGroup(1216889098);
                androidx.compose.ui.graphics.vector.ImageVector icon = ChipIconProvider.getIcon();
                long tint = AppColors.Accent;
                i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 14), tint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(1199471531);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SelectionRowLambda carries model, selected, onClick, the original changed and tag 8.
            scope.updateScope(new SelectionRowLambda(model, selected, onClick, changed, 8));
        }
    }

    /**
     * Takes no inputs. changed is its only flag argument, and its bit 0 becomes the flags passed
     * to shouldExecute.
     */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(923505603);
        // Both rows pass 0, so parametersChanged is false and the composer alone decides: the body
        // runs when the composer is not skipping, such as on first insertion, and is skipped
        // otherwise.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            // The badge modifier is built from 28 and q1.f_2.b(6) and takes AppColors.Accent as
            // its color. The icon below is a child of this node.
            androidx.compose.ui.Modifier badge = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(modifier, 28), q1.f_2.b(6)),
                    AppColors.Accent, h3.y_2.b_2);
            // This node uses the box measure policy from i1.q_2.d rather than the row policy the
            // other composables use.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(badge, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = TournamentIconProvider.getIcon();
            long tint = AppColors.OnBackground;
            // The icon is given 15, smaller than the badge's 28, and tinted OnBackground against
            // the Accent fill.
            i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 15), tint, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HintLambda needs only changed and tag 22, since Divider has no other arguments to
            // replay.
            scope.updateScope(new HintLambda(changed, 22));
        }
    }
}
