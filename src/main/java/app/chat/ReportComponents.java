/*
 * Builds the report screen with Jetpack Compose. reportScreen resolves a ReportViewModel and turns
 * its selectedReason, details and isSubmitted fields into State values. It then lays out a column
 * holding the top bar and either the sent-report message or the form. Reading those States in its
 * body is what makes a change in the view model recompose the screen. The form is reasonSelection,
 * with one reasonItem row per ReportReason entry, and reportDetails, which wraps
 * ReportParts.textField. Edits go back only through remembered callbacks that call the view
 * model's selectReason and setDetails, and each composable registers a restart lambda so Compose
 * can rerun it alone.
 */
package app.chat;


import androidx.compose.ui.Modifier;
import app.compose.RestartLambda;
import app.delegates.SettingsDefaults;
import app.main.MainViewModel;
import app.theme.AppColors;
import app.tournament.ui.ScreenContentLambda2;
import app.ui.MessageRow;
import app.viewmodel.LambdaDispatcher;
import social.ReportReason;

import com.zalnemex.pokerx.R;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ff_2;
import app.media.le_2;
import app.media.lg_2;
import app.media.zd_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public abstract class ReportComponents {
    /**
     * Horizontal inset used as start and end padding by the section titles, the details box and
     * the reason column, so their edges line up.
     */
    public static final float padding = 15;

    /**
     * Shows the details title above a box in AppColors.inputBackground holding
     * ReportParts.textField; details is the whole value shown and onDetailsChange is handed to the
     * field unchanged, together with a placeholder string.
     */
    public static final void reportDetails(String details, Function1 onDetailsChange, Composer composer, int changed) {
        composer.startRestartGroup(1435234856);
        // Compose gives each parameter a 3-bit slot above bit 0: 4 marks details as different from
        // the last composition and 2 as the same, while 32 and 16 do the same for onDetailsChange;
        // the caller's bits are or'ed in.
        int dirty = changed | (composer.changed(details) ? 4 : 2) | (composer.changedInstance(onDetailsChange) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot; a result of 18 (2 + 16) means both
        // arguments are unchanged and nothing forces a run, so the body may be skipped and the old
        // output kept.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String title = i6_2.a(R.string.Report_TitleDetails, composer);
            long textColor = AppColors.textPrimary;
            long fontSize = lg_2.e(17);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.w;
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            float horizontalPadding = padding;
            r8_2.b(title, i1.d_2.F(modifierCompanion, horizontalPadding, 8, horizontalPadding, 0.0F, 8), textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262056);
            androidx.compose.ui.Modifier modifier = i1.d_2.B(androidx.compose.foundation.layout.b.i(c1.s_2.g(e3.f_2.b(i1.d_2.D(androidx.compose.foundation.layout.b.e(modifierCompanion,
                    1.0F), horizontalPadding, 0.0F, 2), q1.f_2.b(12)), AppColors.inputBackground, h3.y_2.b_2), 150, 0.0F, 2), 10);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.q_2.d(a3.d_2.d, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            // A node is created only while the composer inserts at this slot for the first time;
            // on recomposition useNode reuses the existing one, and the endNode below must close
            // it before the restart group ends.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // dirty & 0x7e keeps the two 3-bit slots of details and onDetailsChange and drops bit
            // 0, because textField takes the same two values in the same order and can reuse their
            // change state.
            ReportParts.textField(details, onDetailsChange, i6_2.a(R.string.Report_PlaceholderDetails, composer),
                    composer, dirty & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing read in the body can invalidate it; otherwise
        // the KeyedLambda captures the arguments and the original changed bits so this function
        // can be rerun by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyedLambda(details, onDetailsChange, changed, 0));
        }
    }

    /**
     * Draws one full-width reason row on AppColors.surface with onSelect in its modifier chain,
     * holding the reason's title with weight 1.0 and, only when isSelected is true, a check icon
     * of size 16 tinted AppColors.accent.
     */
    public static final void reasonItem(ReportReason reason, boolean isSelected, Function0 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-378305315);
        // The reason is tracked by its ordinal, so change detection compares ints; the third
        // parameter's flags sit at 256 for changed and 128 for same.
        int dirty = changed | (composer.changed(reason.ordinal()) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Skips only when all three slots read unchanged: 146 is 2 + 16 + 128.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            float f = 12;
            androidx.compose.ui.Modifier modifier = i1.d_2.C(c1.s_2.m(c1.s_2.g(e3.f_2.b(fillWidth, q1.f_2.b(f)), AppColors.surface, h3.y_2.b_2), false, null,
                    onSelect, 15), 15, f);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = i1.e2.a(i1.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            String label = i6_2.a(reason.titleRes, composer);
            long textColor = AppColors.textPrimary;
            long fontSize = lg_2.e(16);
            // The label's weight is the constant 1.0, so this guard against a non-positive weight
            // never raises its error here.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            r8_2.b(label, new i1.o1_2(1.0F, true), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                    0, 262120);
            // Each branch opens a replace group under its own key so the icon's slots stay apart
            // from the empty branch when isSelected flips; the single endReplaceGroup after the if
            // closes whichever group was opened.
            if (isSelected) {
                composer.startReplaceGroup(839456509);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = le_2.a();
                long tint = AppColors.accent;
                b4.b(checkIcon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 16), tint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(832919105);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReasonItemUpdater(reason, isSelected, onSelect, changed, 0));
        }
    }

    /**
     * Shows the reason title and then a column spaced by 8 with one reasonItem per ReportReason,
     * in getEntries order; a null selectedReason equals no entry, so every row shows unchecked.
     */
    public static final void reasonSelection(ReportReason selectedReason, Function1 onReasonChange, Composer composer, int changed) {
        composer.startRestartGroup(1806209635);
        // A null reason is keyed as -1, which never collides with an ordinal since ordinals start
        // at 0.
        int dirty = changed | (composer.changed(selectedReason == null ? -1 : selectedReason.ordinal()) ? 4 : 2) | (composer.changedInstance(onReasonChange) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String title = i6_2.a(R.string.Report_TitleReason, composer);
            long textColor = AppColors.textPrimary;
            long fontSize = lg_2.e(17);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.w;
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            float horizontalPadding = padding;
            r8_2.b(title, i1.d_2.D(modifierCompanion, horizontalPadding, 0.0F, 2), textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597872,
                    0, 262056);
            androidx.compose.ui.Modifier modifier = i1.d_2.D(modifierCompanion, horizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(i1.j_2.h(8), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // The remembered lambdas of the loop live inside this replace group, one slot per
            // iteration, so their positions stay stable while the number of entries is fixed.
            composer.startReplaceGroup(2115670723);
            kotlin.enums.EnumEntries entries = ReportReason.getEntries();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                ReportReason option = (ReportReason) iterator.next();
                boolean isSelected = selectedReason == option;
                // (dirty & 0x70) == 32 holds when onReasonChange was flagged as changed. The
                // non-short-circuit | makes composer.changed run on every pass, since each call
                // takes a slot and skipping one would shift later slots. When neither input
                // changed, the lambda from the last composition is reused, so reasonItem gets an
                // equal instance and may skip.
                boolean optionChanged = (dirty & 0x70) == 32 | composer.changed(option.ordinal());
                Object onSelect = composer.rememberedValue();
                if (optionChanged || onSelect == m2.p_2.a) {
                    // Built from onReasonChange and this option only, and stored in this
                    // iteration's slot.
                    onSelect = new TabClickLambda(11, onReasonChange, option);
                    composer.updateRememberedValue(onSelect);
                }
                // A changed value of 0 tells reasonItem nothing is known, so it compares all three
                // arguments itself.
                reasonItem(option, isSelected, (Function0) onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 9, selectedReason, onReasonChange));
        }
    }

    /**
     * Resolves the view model, reads its state, sets up two remembered effects, then lays out the
     * top bar and either the sent message or the reason and details form; the form shows until
     * isSubmitted is true.
     */
    public static final void reportScreen(MainViewModel mainViewModel, ReportViewModel reportViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1632307825);
        // 0x10 marks reportViewModel as the same up front, since its value comes from the defaults
        // block below rather than from change tracking.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        ReportViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed set with valid defaults means a restart: the defaults group is
            // skipped and the passed reportViewModel is used as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = reportViewModel;
            } else {
                // Otherwise the reportViewModel argument is ignored and the view model is looked
                // up from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = x6.a_2.a(composer);
                if (viewModelStoreOwner == null) {
                    // With no store owner there is nowhere to hold the view model, so this throws
                    // (Kotlin's error()) and the return after it is never reached.
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory koinScope = zd_2.a(viewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; any other owner
                // falls back to w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                androidx.lifecycle.ViewModel resolvedViewModel = mk.e_2.c(ReportViewModel.class, viewModelStoreOwner, null, koinScope, creationExtras, composer);
                // These two calls close the groups opened before the owner lookup and before the
                // extras, innermost first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (ReportViewModel) resolvedViewModel;
            }
            composer.endDefaults();
            // The values are read later in the body, which subscribes this restart scope to the
            // three view-model fields.
            State selectedReasonState = ff_2.a(viewModel.selectedReason, composer);
            State detailsState = ff_2.a(viewModel.details, composer);
            State isSubmittedState = ff_2.a(viewModel.isSubmitted, composer);
            // Both messages are inputs of the submit effect below, so a change in their text
            // rebuilds that effect object.
            String reasonRequiredMessage = i6_2.a(R.string.Report_MsgReasonRequired, composer);
            String detailsRequiredMessage = i6_2.a(R.string.Report_MsgDetailsRequired, composer);
            Unit unit = Unit.INSTANCE;
            Object firstEffect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // The first effect object takes no inputs, so it is built once on first composition
            // and reused from the slot table afterwards.
            if (firstEffect == empty) {
                firstEffect = new SettingsDefaults(2, null, 12);
                composer.updateRememberedValue(firstEffect);
            }
            m2.k_2.g(unit, (Function2) firstEffect, composer);
            // The non-short-circuit | runs all four changed calls each time, keeping their slots
            // in step; if any input differs, a new ReportSubmitEffect is built with the current
            // view models and messages.
            boolean effectInputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel) | composer.changed(reasonRequiredMessage) | composer.changed(detailsRequiredMessage);
            Object submitEffect = composer.rememberedValue();
            if (effectInputsChanged || submitEffect == empty) {
                ReportSubmitEffect coroutine = new ReportSubmitEffect(viewModel, mainViewModel, reasonRequiredMessage, detailsRequiredMessage, null, 17);
                composer.updateRememberedValue(coroutine);
                submitEffect = coroutine;
            }
            m2.k_2.g(unit, (Function2) submitEffect, composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier modifier = c1.s_2.g(fillMaxSize, AppColors.background, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = i1.j_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 applyKeyHash = z3.g_2.h;
            m2.k_2.z(composer, applyKeyHash);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            String navTitle = i6_2.a(R.string.Report_NavTitle, composer);
            u2.c_2 navigationIcon = u2.h_2.d(-1412901765, new ScreenContentLambda2(mainViewModel, 9), composer);
            u2.c_2 actions;
            // Actions exist only before submission; once isSubmitted is true the top bar gets
            // null. Both branches open a replace group so the slot layout stays aligned when the
            // flag flips.
            if ((Boolean) isSubmittedState.getValue()) {
                composer.startReplaceGroup(1650667865);
                composer.endReplaceGroup();
                actions = null;
            } else {
                composer.startReplaceGroup(1650720937);
                actions = u2.h_2.d(1448342966, new LambdaDispatcher(viewModel, 22), composer);
                composer.endReplaceGroup();
            }
            MessageRow.showMessageRow(navTitle, 0L, 0L, null, navigationIcon, actions, composer, 24576, 14);
            // The inner content column, spaced by 12, reuses the node constructor and setter
            // functions taken for the outer column.
            androidx.compose.ui.Modifier contentModifier = i1.d_2.F(i1.d_2.r(c1.s_2.t(fillMaxSize, c1.s_2.s(composer), true)), 0.0F, 15, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = i1.x_2.a(i1.j_2.h(12), horizontalAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterializedModifier = a3.a_2.c(contentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(contentMeasurePolicy, setMeasurePolicy, composer);
            m2.k_2.D(contentLocalMap, setLocalMap, composer);
            // Receives the same key hash and key-hash setters that the outer node hands to k_2.u
            // and k_2.z.
            d0.w1_2.t(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m2.k_2.D(contentMaterializedModifier, setModifier, composer);
            // isSubmitted is read a second time, so the top-bar actions and this content switch
            // together when the flag changes.
            if ((Boolean) isSubmittedState.getValue()) {
                composer.startReplaceGroup(-1699422345);
                reportSubmittedState(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1699357214);
                ReportReason reason = (ReportReason) selectedReasonState.getValue();
                boolean reasonHandlerChanged = composer.changedInstance(viewModel);
                Object onReasonChange = composer.rememberedValue();
                // A reference to viewModel.selectReason, stored in the slot table and rebuilt only
                // for a new view model instance, so reasonSelection receives an equal callback
                // across recompositions and can skip.
                if (reasonHandlerChanged || onReasonChange == empty) {
                    ReportFunctionReference handler = new ReportFunctionReference(1, viewModel, ReportViewModel.class, "selectReason",
                            "selectReason(Lcom/zalnemex/pokerx/ui/others/ReportReason;)V", 0, 6);
                    composer.updateRememberedValue(handler);
                    onReasonChange = handler;
                }
                reasonSelection(reason, (Function1) onReasonChange, composer, 0);
                String details = (String) detailsState.getValue();
                boolean detailsHandlerChanged = composer.changedInstance(viewModel);
                Object onDetailsChange = composer.rememberedValue();
                // Remembered the same way as the selectReason handler, here for
                // setDetails(String), keyed only on the view model.
                if (detailsHandlerChanged || onDetailsChange == empty) {
                    ReportFunctionReference handler = new ReportFunctionReference(1, viewModel, ReportViewModel.class, "setDetails", "setDetails(Ljava/lang/String;)V", 0, 7);
                    composer.updateRememberedValue(handler);
                    onDetailsChange = handler;
                }
                reportDetails(details, (Function1) onDetailsChange, composer, 0);
                WeakHashMap insetsCache = i1.s2_2.w;
                i1.d_2.g(i1.d_2.M(i1.c_2.e(composer).e), composer);
                composer.endReplaceGroup();
            }
            // Closes the inner content column and then the outer screen column, the reverse of
            // their opening order.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skip the passed instance stands for the resolved view model, so the restart
            // below still captures one.
            composer.skipToGroupEnd();
            viewModel = reportViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved viewModel rather than the raw argument, so a later
            // rerun can be handed that same instance.
            scope.updateScope(new RestartLambda(changed, 8, mainViewModel, viewModel));
        }
    }

    /**
     * Shows the sent-report message: a column spaced by 30 with a check icon of size 40 in
     * AppColors.success above the submitted description in AppColors.textSecondary.
     */
    public static final void reportSubmittedState(int changed, Composer composer) {
        composer.startRestartGroup(-1881945607);
        // With no parameters, only a nonzero changed value forces a run; called with 0, as
        // reportScreen does, it may be skipped.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier modifier = i1.d_2.C(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), 45, 50);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(i1.j_2.h(30), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(modifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector checkIcon = le_2.a();
            long tint = AppColors.success;
            b4.b(checkIcon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 40), tint, composer, 3504, 0);
            r8_2.b(i6_2.a(R.string.Report_DescriptionSubmitted, composer), null, AppColors.textSecondary, lg_2.e(16), null, null, 0L, null,
                    v4.k_2.a(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubmittedLambda(changed, 10));
        }
    }

    /** The sent report's message under the name its restart lambda (ContentState 12) calls. */
    public static final void SubmittedMessage(int changed, Composer composer) {
        reportSubmittedState(changed, composer);
    }

    /** The report screen under the name the first commit's merged app/lambdas2 LambdaDispatcher (kind 8) calls. */
    public static final void ReportScreen(MainViewModel mainViewModel, ReportViewModel reportViewModel, Composer composer, int changed) {
        reportScreen(mainViewModel, reportViewModel, composer, changed);
    }

    /** The details field under the name its restart lambda (KeyedLambda kind 0) calls. */
    public static final void DetailsSection(String details, Function1 onDetailsChange, Composer composer, int changed) {
        reportDetails(details, onDetailsChange, composer, changed);
    }
}
