/*
 * Builds the cover-image editing screen as a Compose function. It first settles which
 * EditProfileViewModel to use, reads its coverUrl, coverBitmap and loading values, and registers
 * three remembered effect lambdas that capture both view models. It then emits an outer background
 * column with a header call and an inner padded column. The inner column shows the cover image,
 * preferring a picked bitmap over the URL, and a bordered box whose onClick runs an ActionLambda
 * around a launcher built from the view model's result callback. The restart scope re-invokes the
 * function with the resolved view models when recomposition is requested.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;


import com.zalnemex.pokerx.R;

import d0.w1_2;

import app.poker.ui.r8_2;

import app.tournament.ui.ScreenContentLambda2;

import app.main.ActionLambda;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import i1.e2;
import app.media.ff_2;
import app.media.lg_2;
import app.media.md_2;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.u8_2;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public abstract class EditProfileCoverScreenKt {
    /**
     * Vertical padding of the inner content column. It is passed together with horizontalPadding
     * when the scrollable modifier is padded.
     */
    public static final float verticalPadding;
    public static final float horizontalPadding;

    static {
        verticalPadding = 40;
        horizontalPadding = 15;
    }

    /**
     * When bit 0 of changed is clear, or the composer reports invalid defaults, the
     * editProfileViewModel argument is replaced by one obtained from the ViewModelStoreOwner.
     * Otherwise the argument is kept as passed.
     */
    public static final void EditProfileCoverScreen(MainViewModel mainViewModel, EditProfileViewModel editProfileViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1600868626);
        // The second parameter's bits are always forced to 0x10. Worked example: if mainViewModel
        // is the same instance as before and changed is 0, dirty is 2|0x10 = 18, so dirty & 0x13
        // == 18 and the body may be skipped. If the instance changed, dirty is 4|0x10 = 20, the
        // masked value is 16 and the body runs.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        // The second argument, bit 0 of dirty, comes from the caller's changed value, so a caller
        // can force execution even when the masked check alone would allow a skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // No view model passed in: obtain it from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = x6.a_2.a(composer);
                // With no store owner in scope, the call below throws (Kotlin's error()), so the
                // return after it is never reached.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; any other owner gets w6.a_2.b instead.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                // The class literal passed here must match the cast to EditProfileViewModel below,
                // or the cast throws ClassCastException.
                androidx.lifecycle.ViewModel viewModel = mk.e_2.c(EditProfileViewModel.class, owner, null, factory, extras, composer);
                // These two closings pair with the two replaceable groups opened in this branch.
                // Removing either one unbalances the composer's group stack.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                editProfileViewModel = (EditProfileViewModel) viewModel;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // All three values are read again further down: coverBitmap and coverUrl choose which
            // image call runs, and loading supplies the key of the third effect.
            State coverUrl = ff_2.a(editProfileViewModel.coverUrl, composer);
            State coverBitmap = ff_2.a(editProfileViewModel.coverBitmap, composer);
            MutableState loading = ff_2.a(editProfileViewModel.loading, composer);
            Unit unit = Unit.INSTANCE;
            // Every remembered lambda in this method follows the same rule. It is rebuilt only
            // when rememberedValue returns the empty marker, as on first composition, or when a
            // captured input changes identity.
            boolean effectChanged = composer.changedInstance(editProfileViewModel) | composer.changedInstance(mainViewModel);
            Object effect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (effectChanged || effect == empty) {
                effect = new ProfileEffectLambda(editProfileViewModel, mainViewModel, null, 6);
                composer.updateRememberedValue(effect);
            }
            // Unit is passed as the first argument, so this value never differs between
            // compositions. The third call differs because it passes loadingValue.
            m2.k_2.g(unit, (Function2) effect, composer);
            boolean secondEffectChanged = composer.changedInstance(editProfileViewModel) | composer.changedInstance(mainViewModel);
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == empty) {
                // Built from the same class as the first effect and differs only in the trailing 7
                // instead of 6.
                secondEffect = new ProfileEffectLambda(editProfileViewModel, mainViewModel, null, 7);
                composer.updateRememberedValue(secondEffect);
            }
            m2.k_2.g(unit, (Function2) secondEffect, composer);
            Boolean loadingValue = (Boolean) loading.getValue();
            loadingValue.booleanValue();
            // This lambda captures the loading state object, so it is rebuilt when that object or
            // mainViewModel changes. Its first argument is the current Boolean, which differs from
            // the previous composition whenever loading flips.
            boolean loadingChanged = composer.changed(loading) | composer.changedInstance(mainViewModel);
            Object loadingEffect = composer.rememberedValue();
            if (loadingChanged || loadingEffect == empty) {
                loadingEffect = new RouteEffectCollector(mainViewModel, loading, null, 4);
                composer.updateRememberedValue(loadingEffect);
            }
            m2.k_2.g(loadingValue, (Function2) loadingEffect, composer);
            i.b contract = new i.b(2);
            boolean viewModelChanged = composer.changedInstance(editProfileViewModel);
            Object onResult = composer.rememberedValue();
            if (viewModelChanged || onResult == empty) {
                // The result callback is bound to editProfileViewModel and handed to md_2.a with
                // the contract above. The launcher it returns is what the button's onClick
                // captures.
                onResult = new AvatarPickerCallback(editProfileViewModel, 1);
                composer.updateRememberedValue(onResult);
            }
            f.j_2 launcher = md_2.a(contract, (Function1) onResult, composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier background = c1.s_2.g(fillMaxSize, AppColors.background, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = i1.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(top, a3.d_2.m0, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = a3.a_2.c(background, composer);
            z3.h_2.h0.getClass();
            z3.f_2 constructor = z3.g_2.b;
            // This node emission pattern is used for all three nodes here. A node is created
            // through constructor only while the composer is inserting and reused otherwise. The
            // measure policy, locals, composite key and modifier setters then run on it in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocals = z3.g_2.e;
            m2.k_2.D(locals, setLocals, composer);
            Integer key = compositeKey;
            z3.e_2 setCompositeKey = z3.g_2.g;
            m2.k_2.u(composer, key, setCompositeKey);
            z3.d_2 applyCompositeKey = z3.g_2.h;
            m2.k_2.z(composer, applyCompositeKey);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(columnModifier, setModifier, composer);
            // Header call: the title string comes first, and two composable slots are wrapped with
            // fixed keys. One slot captures mainViewModel and the other editProfileViewModel.
            u8_2.a(i6_2.a(R.string.EditProfileCover_Title, composer), 0L, 0L, null,
                    u2.h_2.d(-819298598, new ScreenContentLambda2(mainViewModel, 13), composer), u2.h_2.d(362934137, new EditProfileSaveButton(editProfileViewModel, 3), composer), composer, 221184,
                    14);
            // The inner column starts from the same fillMaxSize modifier as the outer one, then
            // gets padding of 15 horizontally and 40 vertically.
            androidx.compose.ui.Modifier scrollable = c1.s_2.t(i1.d_2.v(fillMaxSize), c1.s_2.s(composer), true);
            float vertical = verticalPadding;
            androidx.compose.ui.Modifier padded = i1.d_2.C(scrollable, horizontalPadding, vertical);
            // Uses the same top arrangement as the outer column but a different alignment object,
            // and passes 48 instead of 0 as the last flag.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = i1.x_2.a(top, a3.d_2.n0, composer, 48);
            int contentKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = a3.a_2.c(padded, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(contentPolicy, setMeasurePolicy, composer);
            m2.k_2.D(contentLocals, setLocals, composer);
            // w1_2.t receives the same composite-key setter and applier that the outer column
            // applies through the separate u and z calls.
            w1_2.t(contentKey, composer, setCompositeKey, composer, applyCompositeKey);
            m2.k_2.D(contentModifier, setModifier, composer);
            Bitmap bitmap = (Bitmap) coverBitmap.getValue();
            androidx.compose.ui.layout.ContentScale contentScale = x3.h_2.c;
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            // A non-null bitmap always wins over coverUrl, so once a bitmap is present the URL is
            // not shown.
            if (bitmap != null) {
                // Each branch has its own replace-group key. Switching from the URL image to a
                // bitmap therefore swaps the subtree instead of reusing the other branch's slots.
                composer.startReplaceGroup(-839060007);
                c1.s_2.d(new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap), androidx.compose.foundation.layout.b.e(modifier, 1.0F), contentScale, composer, 25008, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-838785626);
                e2.a((String) coverUrl.getValue(), androidx.compose.foundation.layout.b.e(modifier, 1.0F), contentScale, composer, 1573296, 1976);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier buttonSize = androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.g(i1.d_2.F(modifier,
                    0.0F, 30, 0.0F, 0.0F, 13), 40), 120, 0.0F, 2);
            // cornerRadius feeds both shape arguments below, so changing it keeps the two shapes
            // in step.
            float cornerRadius = 20;
            androidx.compose.ui.Modifier bordered = c1.s_2.i(e3.f_2.b(buttonSize, q1.f_2.b(cornerRadius)), 1, h3.s_2.d, q1.f_2.b(cornerRadius));
            // The onClick lambda captures the launcher and is rebuilt only when the launcher
            // instance changes.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if (launcherChanged || onClick == empty) {
                onClick = new ActionLambda(launcher, 5);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier clickable = i1.d_2.D(c1.s_2.m(bordered, false, null, (Function0) onClick, 15), 16, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = a3.a_2.c(clickable, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocals, setLocals, composer);
            w1_2.t(boxKey, composer, setCompositeKey, composer, applyCompositeKey);
            m2.k_2.D(boxModifier, setModifier, composer);
            // The button label is the EditProfileCover_ButtonChoose string, drawn in
            // AppColors.text.
            r8_2.b(i6_2.a(R.string.EditProfileCover_ButtonChoose, composer), null, AppColors.text, lg_2.e(15), null, o4.j_2.w, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Three nodes were opened above (outer column, inner column and button box), and none
            // is closed by endNode before this call.
            h9.k0_2.B(composer, true, true, true);
        } else {
            // Skipped composition leaves the whole body, including the effects and nodes, in place
            // from the previous pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a restart. Otherwise the
        // scope re-invokes this function with the resolved editProfileViewModel and the original
        // changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileSectionLambda(mainViewModel, editProfileViewModel, changed, 4));
        }
    }
}
