package app.sessiontracker2;
// The built half of TournamentPickerScreenKt (NavButton and SectionTitle); the other pieces wait in src/unbuilt/java/app/sessiontracker2/TournamentPickerScreenKt.java.

import app.media.AddIconProvider;
import app.media.SaveIconProvider;
import app.theme.AppColors;

import com.zalnemex.pokerx.R;

import app.poker.ui.r8_2;

import kotlin.jvm.functions.Function0;

import app.media.lg_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composable screen pieces for picking, adding and editing tournaments. Each function follows one
 * shape: merge argument change bits into a dirty mask, skip when nothing changed, and otherwise
 * emit layout nodes. Finally, register a restart lambda that re-invokes the function with the same
 * arguments.
 */
public abstract class TournamentPickerScreenKt {
    public static final int NO_FLAGS = 0;
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_KEY = 0;
    public static final int NO_STATE = 0;

    /**
     * The toolbar action. It shows save while adding or editing, and add otherwise. The same
     * onClick runs in both modes.
     */
    public static final void NavButton(boolean isEditing, boolean isAdding, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1387902721);
        int dirty = changed | (composer.changed(isEditing) ? 4 : 2) | (composer.changed(isAdding) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int showSave;
            // Save is shown if either flag is true. Only when both are false is the add icon and
            // label shown.
            if (!isEditing && !isAdding) {
                showSave = 0;
            } else {
                showSave = 1;
            }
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
            androidx.compose.ui.graphics.vector.ImageVector icon = showSave != 0 ? SaveIconProvider.getIcon() : AddIconProvider.getIcon();
            long tint = AppColors.OnBackground;
            i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 16), tint, composer, 3504, 0);
            // Each label branch reads its string inside its own keyed group, so toggling the mode
            // swaps groups cleanly.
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
            scope.updateScope(new ToggleComposable(changed, onClick, isEditing, isAdding));
        }
    }

    /**
     * A section header in the accent colour, inset 20 horizontally and 8 vertically.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(132453105);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = AppColors.Accent;
            long fontSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.w;
            r8_2.b(title, i1.d_2.D(i1.d_2.D(a3.q_2.b, 20, 0.0F, 2), 0.0F, 8, 1), color, fontSize, null, fontWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x1861b0, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda(title, changed, 4));
        }
    }
}
