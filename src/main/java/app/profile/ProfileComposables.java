/*
 * Builds the profile editing page with Compose: a full-screen column holding a title row, a
 * tappable circular avatar with an edit badge, and three cards of rows fed by flows from
 * EditProfileViewModel. EditProfileScreen resolves the view model, collects its flows into state
 * and derives a row width from the screen width. It hands that width and the states to each card's
 * content lambda. EditProfileCard wraps any content in a clipped, filled column, and
 * EditProfileRow lays out one label, value and icon line. Each layout node is opened and closed by
 * hand, so every startReusableNode needs a matching endNode in nesting order.
 */
package app.profile;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.ui.Modifier;


import com.zalnemex.pokerx.R;

import d0.w1_2;


import app.poker.ui.b4;
import app.poker.ui.b9_2;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.main.MainViewModel;

import i1.e2;
import app.media.ff_2;
import app.media.lg_2;
import app.media.ne_2;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.u8_2;

import sessiontracker.EditProfileDetailsLambda;
import sessiontracker.EditProfileLinksLambda;

import app.theme.AppColors;

import app.tournament.ui.ScreenContentLambda2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static members; the four float constants are dimension values shared by the screen,
 * the cards and the row layout.
 */
public abstract class ProfileComposables {
    public static final float avatarSize = 40;
    public static final float horizontalPadding = 15;
    /**
     * Equal to horizontalPadding, so both values are 15 and the row width computed in
     * EditProfileScreen loses 60 in all.
     */
    public static final float contentPadding = horizontalPadding;
    public static final float smallPadding = 5;

    /**
     * Draws the page and registers itself for restart. The editProfileViewModel argument is used
     * only when the composer skips or keeps the defaults. Otherwise the view model is looked up
     * from the current ViewModelStoreOwner and the argument is ignored.
     */
    public static final void EditProfileScreen(MainViewModel mainViewModel, EditProfileViewModel editProfileViewModel, Composer composer, int changed) {
        composer.startRestartGroup(1781747850);
        // Bit value 4 marks mainViewModel as changed and 2 as unchanged. 0x10 is always added for
        // the second parameter, which is never compared.
        int iChanged = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        EditProfileViewModel editProfileViewModel2;
        // Because 0x10 is always set, the masked value equals 18 only when bit 1 is set and bit 0
        // is clear. For example, changed = 0 with an unchanged mainViewModel gives 0x12 and the
        // body may be skipped, while a changed instance gives 0x14 and the body runs.
        if (composer.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            composer.startDefaults();
            // When the caller's bit 0 says defaults were already applied and they are still valid,
            // the passed view model is kept as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                editProfileViewModel2 = editProfileViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = x6.a_2.a(composer);
                // With no store owner in scope, the call below throws (Kotlin's error()), so the
                // return after it is never reached.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory koinScope = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide their own default factory also provide the creation extras;
                // any other owner falls back to w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                androidx.lifecycle.ViewModel viewModel = mk.e_2.c(EditProfileViewModel.class, owner, null, koinScope, creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // From here on editProfileViewModel2 is the single instance used for the flows,
                // the effects and the restart lambda.
                editProfileViewModel2 = (EditProfileViewModel) viewModel;
            }
            composer.endDefaults();
            // The header avatar reads this state. The later, separate collection of avatarUrl is
            // the one handed to the second card.
            State profileScreenKtCollectFlowAsState = ff_2.a(editProfileViewModel2.avatarUrl, composer);
            MutableState profileScreenKtCollectFlowAsState2 = ff_2.a(editProfileViewModel2.bio, composer);
            MutableState profileScreenKtCollectFlowAsState3 = ff_2.a(editProfileViewModel2.name, composer);
            MutableState profileScreenKtCollectFlowAsState4 = ff_2.a(editProfileViewModel2.pokerXId, composer);
            MutableState profileScreenKtCollectFlowAsState5 = ff_2.a(editProfileViewModel2.avatarUrl, composer);
            MutableState profileScreenKtCollectFlowAsState6 = ff_2.a(editProfileViewModel2.coverUrl, composer);
            MutableState profileScreenKtCollectFlowAsState7 = ff_2.a(editProfileViewModel2.gender, composer);
            composer.startReplaceGroup(-1432247769);
            // screenWidthDp is an int, so the width is a whole number of dp. For example, 360
            // gives fPx = 360 - 30 - 30 = 300.
            float screenWidth = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
            composer.endReplaceGroup();
            // Width left for a row once both paddings are taken off on each side
            float fPx = screenWidth - horizontalPadding * 2 - contentPadding * 2;
            Unit unit = Unit.INSTANCE;
            Object nextSlot = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // Comparing with the empty sentinel means this object is built only on the first
            // composition and reused afterwards. No key is checked, so nothing rebuilds it.
            if (nextSlot == empty) {
                nextSlot = new a4.d1_2(2, null, 16);
                composer.updateRememberedValue(nextSlot);
            }
            m2.k_2.g(unit, (Function2) nextSlot, composer);
            boolean zChanged = composer.changedInstance(editProfileViewModel2);
            Object objX = composer.rememberedValue();
            // Rebuilt when a different view model instance arrives, so the lambda never holds an
            // older view model.
            if (zChanged || objX == empty) {
                objX = new LoadCountriesLambda(editProfileViewModel2, null, 0);
                composer.updateRememberedValue(objX);
            }
            m2.k_2.g(unit, (Function2) objX, composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            long jSafeScreenBackground = AppColors.screenBackground;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            // The outer node is a full-size column painted with the screen background in a
            // rectangle shape.
            androidx.compose.ui.Modifier backgroundModifier = c1.s_2.g(fillMaxSize, jSafeScreenBackground, rectangleShape);
            androidx.compose.foundation.layout.Arrangement.Vertical top = i1.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(top, a3.d_2.m0, composer, 0);
            // The key hash, local map and materialized modifier are gathered before the node opens
            // and are written into it right after.
            int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(backgroundModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node in
            // this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 composeNodeSetter = z3.g_2.f;
            m2.k_2.D(columnPolicy, composeNodeSetter, composer);
            z3.e_2 composeNodeSetter2 = z3.g_2.e;
            m2.k_2.D(localMap, composeNodeSetter2, composer);
            Integer compositeKey = intValue;
            z3.e_2 composeNodeSetter3 = z3.g_2.g;
            m2.k_2.u(composer, compositeKey, composeNodeSetter3);
            z3.d_2 composeNodeDefaultSetter = z3.g_2.h;
            m2.k_2.z(composer, composeNodeDefaultSetter);
            z3.e_2 composeNodeSetter4 = z3.g_2.d;
            m2.k_2.D(materializedModifier, composeNodeSetter4, composer);
            // The title row takes the EditProfile_Title string, with extra content from
            // ScreenContentLambda2 built over mainViewModel.
            u8_2.a(i6_2.a(R.string.EditProfile_Title, composer), 0L, 0L, null, u2.h_2.d(-1671178378, new ScreenContentLambda2(mainViewModel, 17), composer),
                    null, composer, 24576, 46);
            // The second node is nested in the outer column and holds the avatar box and all three
            // cards. Its modifier starts from fillMaxSize and takes horizontalPadding and
            // avatarSize.
            androidx.compose.ui.Modifier contentModifier = i1.d_2.C(c1.s_2.t(i1.d_2.v(fillMaxSize), c1.s_2.s(composer), true), horizontalPadding, avatarSize);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = i1.x_2.a(top, a3.d_2.n0, composer, 48);
            int intValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = a3.a_2.c(contentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy2, composeNodeSetter, composer);
            m2.k_2.D(localMap2, composeNodeSetter2, composer);
            w1_2.t(intValue2, composer, composeNodeSetter3, composer, composeNodeDefaultSetter);
            m2.k_2.D(materializedModifier2, composeNodeSetter4, composer);
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier paddingEdges = i1.d_2.F(companion, 0.0F, 0.0F, 0.0F, 30, 7);
            // Tapping the avatar box runs ProfileNavAction built with 7. The action is remembered
            // and rebuilt only when mainViewModel is a different instance.
            boolean zChanged2 = composer.changedInstance(mainViewModel);
            Object objX2 = composer.rememberedValue();
            if (zChanged2 || objX2 == empty) {
                objX2 = new ProfileNavAction(mainViewModel, 7);
                composer.updateRememberedValue(objX2);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(paddingEdges, false, null, (Function0) objX2, 15);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
            int intValue3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier3 = a3.a_2.c(clickableModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, composeNodeSetter, composer);
            m2.k_2.D(localMap3, composeNodeSetter2, composer);
            w1_2.t(intValue3, composer, composeNodeSetter3, composer, composeNodeDefaultSetter);
            m2.k_2.D(materializedModifier3, composeNodeSetter4, composer);
            // The avatar image loads from the first avatarUrl state and is clipped to circleShape.
            String str = (String) profileScreenKtCollectFlowAsState.getValue();
            androidx.compose.ui.Modifier avatarModifier = androidx.compose.foundation.layout.b.o(companion, 80);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = q1.f_2.a;
            e2.a(str, e3.f_2.b(avatarModifier, circleShape), x3.h_2.a, composer, 1572912, 1976);
            androidx.compose.ui.graphics.vector.ImageVector editIcon = EditKt.getEdit(Icons.Filled.INSTANCE);
            long iconTint = AppColors.iconTint;
            androidx.compose.ui.Alignment alignment = a3.d_2.i0;
            // The edit badge is drawn inside the same box, aligned with a3.d_2.i0, clipped to the
            // same circle and tinted with iconTint.
            b4.b(editIcon, null,
                    androidx.compose.foundation.layout.b.o(i1.d_2.B(c1.s_2.g(e3.f_2.b(i1.v_2.a.a(companion, alignment), circleShape), h3.s_2.d,
                    rectangleShape), 2), 16), iconTint, composer, 3120, 0);
            // This closes the avatar box. The next two endNode calls close the inner and then the
            // outer column, so any added node needs its endNode in the matching place.
            composer.endNode();
            // Each card lambda receives fPx as its width. The first gets the name, pokerXId and
            // bio states, the second the second avatarUrl state, and the third coverUrl and
            // gender.
            EditProfileCard(u2.h_2.d(-443149520, new EditProfileDetailsLambda(fPx, mainViewModel, profileScreenKtCollectFlowAsState3, profileScreenKtCollectFlowAsState4, profileScreenKtCollectFlowAsState2), composer), composer, 6);
            EditProfileCard(u2.h_2.d(1642235943, new b9_2(fPx, mainViewModel, profileScreenKtCollectFlowAsState5), composer), composer, 6);
            EditProfileCard(u2.h_2.d(-837243864, new EditProfileLinksLambda(fPx, mainViewModel, profileScreenKtCollectFlowAsState6, profileScreenKtCollectFlowAsState7), composer), composer, 6);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            editProfileViewModel2 = editProfileViewModel;
        }
        // A null scope means nothing read in this group can trigger a restart, so no lambda is
        // stored.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the resolved view model and the caller's original
            // changed value, not iChanged.
            scopeUpdateScopeEndRestartGroup.updateScope(new ProfileSectionLambda(mainViewModel, editProfileViewModel2, changed, 8));
        }
    }

    /**
     * Lays out one tappable row: label text, then a value cell showing text, a placeholder or an
     * image, then a trailing icon. All three are sized as fractions of width.
     */
    public static final void EditProfileRow(String label, String value, boolean isImage, float width, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1539264382);
        // Each compared parameter has its own 3-bit slot: label 4/2, value 32/16, width 2048/1024
        // and onClick 16384/8192. isImage is never compared.
        int iChanged = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(width) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the "unchanged" bit of every slot, including 0x80 for
        // isImage. That bit is never set here, so the body can be skipped only when the caller's
        // flags already carry it.
        if (composer.shouldExecute((iChanged & 0x2493) != 9362, iChanged & 1)) {
            // The label, value and icon share the row width 30/60/10
            float labelWidth = 0.3F * width;
            // With width 300 the three cells get 90, 180 and 30.
            float valueWidth = 0.6F * width;
            float iconWidth = 0.1F * width;
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            // The whole row fills the width and runs onClick when tapped.
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(c1.s_2.m(androidx.compose.foundation.layout.b.e(companion, 1.0F), false, null, onClick, 15),
                    0.0F, 15, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.a, centerVertically, composer, 48);
            int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 composeNodeSetter = z3.g_2.f;
            m2.k_2.D(rowPolicy, composeNodeSetter, composer);
            z3.e_2 composeNodeSetter2 = z3.g_2.e;
            m2.k_2.D(localMap, composeNodeSetter2, composer);
            Integer compositeKey = intValue;
            z3.e_2 composeNodeSetter3 = z3.g_2.g;
            m2.k_2.u(composer, compositeKey, composeNodeSetter3);
            z3.d_2 composeNodeDefaultSetter = z3.g_2.h;
            m2.k_2.z(composer, composeNodeDefaultSetter);
            z3.e_2 composeNodeSetter4 = z3.g_2.d;
            m2.k_2.D(materializedModifier, composeNodeSetter4, composer);
            long j = AppColors.primaryText;
            long fontSize = lg_2.e(16);
            // iChanged & 0xe passes the label's change bits straight through to the text call.
            r8_2.b(label, androidx.compose.foundation.layout.b.s(companion, labelWidth), j, fontSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, iChanged & 0xe | 0x6180, 0, 262120);
            androidx.compose.ui.Modifier valueModifier = androidx.compose.foundation.layout.b.s(companion, valueWidth);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.v, false);
            int intValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = a3.a_2.c(valueModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, composeNodeSetter, composer);
            m2.k_2.D(localMap2, composeNodeSetter2, composer);
            w1_2.t(intValue2, composer, composeNodeSetter3, composer, composeNodeDefaultSetter);
            m2.k_2.D(materializedModifier2, composeNodeSetter4, composer);
            // An image is shown only when isImage is set and value is non-empty. Otherwise the
            // value is shown as text. An empty value, image or not, shows the
            // EditProfile_LabelEmpty placeholder in hintText. value must be non-null, since
            // length() is called on it.
            if (!isImage || value.length() <= 0) {
                if (value.length() != 0) {
                    // Each branch uses its own replace-group key, so switching between text,
                    // placeholder and image replaces the content instead of reusing it.
                    composer.startReplaceGroup(1770770825);
                    // Shifting iChanged right by 3 moves value's bits into the first slot, so 32
                    // becomes 4 and 16 becomes 2.
                    r8_2.b(value, null, AppColors.secondaryText, lg_2.e(16), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                            iChanged >> 3 & 0xe | 0x6180, 24576, 245738);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1770464080);
                    r8_2.b(i6_2.a(R.string.EditProfile_LabelEmpty, composer), null, AppColors.hintText, lg_2.e(16), o4.h_2.a(1), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262090);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1770017804);
                // The image is sized from labelWidth inside the value cell, and value's change
                // bits are shifted the same way as for the text.
                e2.a(value, e3.f_2.c(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.s(companion, labelWidth),
                        0.0F, labelWidth, 1)), x3.h_2.c, composer, iChanged >> 3 & 0xe | 0x180030, 1976);
                composer.endReplaceGroup();
            }
            // This closes the value box before the icon box opens; the last endNode closes the row
            // itself.
            composer.endNode();
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.s(companion, iconWidth);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = i1.q_2.d(a3.d_2.X, false);
            int intValue3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier3 = a3.a_2.c(iconModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy2, composeNodeSetter, composer);
            m2.k_2.D(localMap3, composeNodeSetter2, composer);
            w1_2.t(intValue3, composer, composeNodeSetter3, composer, composeNodeDefaultSetter);
            m2.k_2.D(materializedModifier3, composeNodeSetter4, composer);
            b4.b(ne_2.a(), null, null, AppColors.secondaryText, composer, 3120, 4);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart captures every argument, including isImage, together with the caller's
            // original flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new InputFieldLambda(label, value, isImage, width, onClick, changed));
        }
    }

    /**
     * Wraps content in a full-width column that is clipped to a shape built from spacing, filled
     * with cardBackground, and given contentPadding and smallPadding.
     */
    public static final void EditProfileCard(u2.c_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2094437080);
        // Only bits 0 and 1 of the caller's flags are tested. content is not compared here, so
        // skipping depends on the caller marking it unchanged with 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F);
            // The same value 10 feeds both the outer edge modifier and the clip shape.
            float spacing = 10;
            androidx.compose.ui.Modifier cardModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(i1.d_2.F(fillWidth, 0.0F, 0.0F, 0.0F, spacing, 7), q1.f_2.b(spacing)), AppColors.cardBackground,
                    h3.y_2.b_2), contentPadding, smallPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int intValue = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(cardModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, intValue, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            h9.k0_2.u(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart hands the same content and the caller's original flags to i1.m0_2.
            scopeUpdateScopeEndRestartGroup.updateScope(new i1.m0_2(content, changed, 6));
        }
    }

    /** The names the route table (provider.ActionLambda case 8), the page's restart (ProfileSectionLambda's default) and a row's restart (InputFieldLambda) call. */
    public static void ProfileOptionsScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        EditProfileScreen(mainViewModel, viewModel, composer, changed);
    }

    /**
     * Alias of EditProfileScreen; arguments and flags pass through unchanged.
     */
    public static void ProfileScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        EditProfileScreen(mainViewModel, viewModel, composer, changed);
    }

    /**
     * Alias of EditProfileRow; arguments and flags pass through unchanged.
     */
    public static void ProfileRow(String label, String value, boolean isImage, float width, Function0 onClick, Composer composer, int changed) {
        EditProfileRow(label, value, isImage, width, onClick, composer, changed);
    }
}
