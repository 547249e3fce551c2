/*
 * Emits two pieces of session tracker UI as a three-argument composable function chosen by id. Id
 * 0 builds a layout node holding buttons to add a completed session and to start a live session.
 * Any other id builds a node with cash and tournament export buttons, then a description text
 * beside that node. Both branches create the node by hand and remember click handlers bound to the
 * view model.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.R;

import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.media.le_2;
import app.media.lg_2;

import app.ui.i6_2;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class SessionTrackerActions implements kotlin.jvm.functions.Function3 {
    public final int id;
    public final SessionTrackerViewModel2 viewModel;

    public SessionTrackerActions(SessionTrackerViewModel2 viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        int id = this.id;
        androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
        // Compared with rememberedValue() further down to detect a slot that holds nothing yet.
        Object empty = m2.p_2.a;
        SessionTrackerViewModel2 viewModel = this.viewModel;
        switch (id) {
            // This branch ignores p2 and has no skip check, so its content runs on every
            // invocation.
            case 0: {
                Composer composer = (Composer) p1;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(15), a3.d_2.o0, composer, 54);
                // The composite key is folded to an int here because the key setter further down
                // takes an int.
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = a3.a_2.c(modifier, composer);
                z3.h_2.h0.getClass();
                z3.f_2 constructor = z3.g_2.b;
                // The existing node is reused when recomposing, and a new one is created only
                // while inserting. startReusableNode must be matched by the endNode call after
                // both buttons.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, composition locals, composite key and modifier are applied
                // to the freshly started node before any child is emitted.
                m2.k_2.D(columnPolicy, z3.g_2.f, composer);
                m2.k_2.D(localMap, z3.g_2.e, composer);
                m2.k_2.u(composer, compositeKey, z3.g_2.g);
                m2.k_2.z(composer, z3.g_2.h);
                m2.k_2.D(materialized, z3.g_2.d, composer);
                String addLabel = i6_2.a(R.string.SessionTracker_ButtonAddCompletedSession, composer);
                androidx.compose.ui.graphics.vector.ImageVector addIcon = le_2.a();
                // The handler is rebuilt only when the view model instance changed or the slot is
                // empty, so recompositions with the same view model reuse the same lambda object.
                boolean addChanged = composer.changedInstance(viewModel);
                Object onAdd = composer.rememberedValue();
                if (addChanged || onAdd == empty) {
                    // ToggleFlagAction ids 0 and 1 separate the add-session handler from the
                    // start-session handler.
                    onAdd = new ToggleFlagAction(viewModel, 0);
                    composer.updateRememberedValue(onAdd);
                }
                SessionTrackerComposables.IconLabelButton(0, addLabel, (Function0) onAdd, composer, addIcon);
                String startLabel = i6_2.a(R.string.SessionTracker_ButtonStartLiveSession, composer);
                androidx.compose.ui.graphics.vector.ImageVector startIcon = ne.j_2.a();
                boolean startChanged = composer.changedInstance(viewModel);
                Object onStart = composer.rememberedValue();
                if (startChanged || onStart == empty) {
                    onStart = new ToggleFlagAction(viewModel, 1);
                    composer.updateRememberedValue(onStart);
                }
                SessionTrackerComposables.IconLabelButton(0, startLabel, (Function0) onStart, composer, startIcon);
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The first argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, 16 gives false, while 17 or 0 give true; the composer
                // decides whether to run from there.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(10), a3.d_2.j0, composer, 6);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = a3.a_2.c(modifier, composer);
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
                    m2.k_2.u(composer, compositeKey, z3.g_2.g);
                    m2.k_2.z(composer, z3.g_2.h);
                    m2.k_2.D(materialized, z3.g_2.d, composer);
                    String cashLabel = i6_2.a(R.string.SessionTracker_SettingsButtonExportCash, composer);
                    boolean cashChanged = composer.changedInstance(viewModel);
                    Object onExportCash = composer.rememberedValue();
                    if (cashChanged || onExportCash == empty) {
                        // Ids 24 and 27 are the ViewModelAction ids this screen pairs with the
                        // cash and tournament export labels.
                        onExportCash = new ViewModelAction(viewModel, 24);
                        composer.updateRememberedValue(onExportCash);
                    }
                    // Both buttons get the same modifier built with 1.0F.
                    SessionTrackerComposables.LabelButton(cashLabel, (Function0) onExportCash, i1.h2_2.a(modifier, 1.0F), composer, 0);
                    String tournamentsLabel = i6_2.a(R.string.SessionTracker_SettingsButtonExportTournaments, composer);
                    boolean tournamentsChanged = composer.changedInstance(viewModel);
                    Object onExportTournaments = composer.rememberedValue();
                    if (tournamentsChanged || onExportTournaments == empty) {
                        onExportTournaments = new ViewModelAction(viewModel, 27);
                        composer.updateRememberedValue(onExportTournaments);
                    }
                    SessionTrackerComposables.LabelButton(tournamentsLabel, (Function0) onExportTournaments, i1.h2_2.a(modifier, 1.0F), composer, 0);
                    // The node is closed before the description, so the text is emitted after it
                    // as a sibling rather than inside it.
                    composer.endNode();
                    String description = i6_2.a(R.string.SessionTracker_SettingsDescriptionExportSessions, composer);
                    long fontSize = lg_2.e(14);
                    r8_2.b(description, null, AppColors.secondaryText, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                            0, 262122);
                } else {
                    // Skipping keeps the previously emitted node and text unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
