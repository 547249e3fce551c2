/*
 * Builds the edit-avatar page as one restartable Compose group. It first resolves
 * EditProfileViewModel from the current ViewModelStoreOwner when defaults need computing. It then
 * subscribes to the view model's avatar URL, bitmap and loading holders, and registers two
 * ProfileEffectLambda effects, a RouteEffectCollector and an image-picker launcher before emitting
 * any layout. The layout is a background container holding a top bar and a scrolling column with a
 * 200-size preview box and a rounded, bordered choose button whose click action is an ActionLambda
 * built around that launcher, which itself carries an AvatarPickerCallback on the view model. On
 * restart, ProfileSectionLambda index 0 calls back into EditAvatarContent with the same two view
 * models.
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

public abstract class AvatarSection {
    // Константы
    public static final float avatarSize = 40;
    public static final float padding = 15;

    /**
     * mainViewModel is used as passed, but vm is treated as a default. Whenever the 1 bit of
     * $changed is clear or the defaults were invalidated, the argument is replaced by the view
     * model held by the current owner. A caller's vm is only kept on a call that has that bit set
     * while the defaults are still valid.
     */
    public static final void EditAvatarContent(MainViewModel mainViewModel, EditProfileViewModel vm, Composer composer, int $changed) {
        composer.startRestartGroup(2016395242);

        int adjustedChanged = $changed;
        // The mainViewModel slot gets 4 when its instance changed and 2 when not, and the vm slot
        // is fixed at 16 without ever comparing vm. Example: $changed = 0 with an unchanged
        // mainViewModel gives 0|2|16 = 18.
        adjustedChanged |= (composer.changedInstance(mainViewModel) ? 4 : 2) | 16;

        // The mask 19 keeps the 1, 2 and 16 bits, so the first argument is false only when the 1
        // bit is clear and the 2 bit is set. With 18 from the example, 18 & 19 = 18 lets the
        // runtime skip. A changed mainViewModel gives 0|4|16 = 20, and 20 & 19 = 16 forces the
        // body to run.
        if (composer.shouldExecute((adjustedChanged & 19) != 18, adjustedChanged & 1)) {
            composer.startDefaults();

            // Recompute the default when needed; the else branch keeps the vm argument exactly as
            // passed.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Closed by the second endReplaceGroup below; the inner group opened with key
                // 1729797275 is closed first, so the two must stay nested in this order.
                composer.startReplaceableGroup(1890788296);

                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = x6.a_2.a(composer);
                // Without an owner the view model cannot be resolved: the call below throws
                // (Kotlin's error()), so the return after it is never reached.
                if (viewModelStoreOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(viewModelStoreOwner, composer);

                composer.startReplaceableGroup(1729797275);
                // Owners that provide a default factory also supply their own creation extras; any
                // other owner falls back to w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : w6.a_2.b;

                androidx.lifecycle.ViewModel viewModel = mk.e_2.c(
                        EditProfileViewModel.class,
                        viewModelStoreOwner,
                        null,
                        factory,
                        extras,
                        composer
                );

                composer.endReplaceGroup();
                composer.endReplaceGroup();

                // Overwrites the parameter, so everything below, including the lambda handed to
                // the restart scope, uses this instance rather than what the caller passed. The
                // cast throws if the factory yields any other class.
                vm = (EditProfileViewModel) viewModel;
            } else {
                composer.skipToGroupEnd();
            }

            // Must follow whichever branch ran, to match startDefaults above.
            composer.endDefaults();

            // Only the bitmap and URL values are read later, inside the preview box; the loading
            // value is read once, before the layout, to feed its collector.
            State avatarUrlState = ff_2.a(vm.avatarUrl, composer);
            State avatarBitmapState = ff_2.a(vm.avatarBitmap, composer);
            MutableState loadingState = ff_2.a(vm.loading, composer);

            Unit unit = Unit.INSTANCE;
            // Every remember block here follows the same rule. The stored object is reused unless
            // one of its inputs changed by identity or the slot holds m2.p_2.a. The five slots
            // must therefore be read in the same order on every composition: two effects, the
            // loading collector, the picker callback, then the click action.
            boolean changed1 = composer.changedInstance(vm) | composer.changedInstance(mainViewModel);
            Object rememberedEffect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (changed1 || rememberedEffect == empty) {
                // Variant 0 of ProfileEffectLambda; variant 1 follows with the same inputs. Both
                // pass Unit.INSTANCE as the first argument, a value that never differs between
                // compositions, so only a new vm or mainViewModel instance rebuilds them.
                rememberedEffect = new ProfileEffectLambda(vm, mainViewModel, null, 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            m2.k_2.g(unit, (Function2) rememberedEffect, composer);

            changed1 = composer.changedInstance(vm) | composer.changedInstance(mainViewModel);
            rememberedEffect = composer.rememberedValue();
            if (changed1 || rememberedEffect == empty) {
                rememberedEffect = new ProfileEffectLambda(vm, mainViewModel, null, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            m2.k_2.g(unit, (Function2) rememberedEffect, composer);

            // Loading state collector
            Boolean isLoading = (Boolean) loadingState.getValue();
            // Keyed on the state holder itself (changed, not changedInstance) and on
            // mainViewModel. The current Boolean becomes the first argument of the call below,
            // unlike the constant Unit used by the two calls above.
            changed1 = composer.changed(loadingState) | composer.changedInstance(mainViewModel);
            Object effectData = composer.rememberedValue();
            if (changed1 || effectData == empty) {
                // Variant 1 of RouteEffectCollector belongs to this page; BioSection uses variant
                // 2 with the same kinds of arguments.
                effectData = new RouteEffectCollector(mainViewModel, loadingState, null, 1);
                composer.updateRememberedValue(effectData);
            }
            m2.k_2.g(isLoading, (Function2) effectData, composer);

            // Image picker launcher
            i.b pickVisualMediaRequest = new i.b(2);
            changed1 = composer.changedInstance(vm);
            Object launcherCallback = composer.rememberedValue();
            if (changed1 || launcherCallback == empty) {
                // Remembered on vm only, so swapping the view model hands the launcher a callback
                // bound to the new instance.
                launcherCallback = new AvatarPickerCallback(vm, 0);
                composer.updateRememberedValue(launcherCallback);
            }
            Function1 callback = (Function1) launcherCallback;

            // This launcher is the sole input of the click action remembered further down, and
            // that action is rebuilt whenever the launcher instance differs.
            f.j_2 launcher = md_2.a(pickVisualMediaRequest, callback, composer);

            // === UI ===
            // Background container
            Modifier container = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier background = c1.s_2.g(container, AppColors.screenBackground, h3.y_2.b_2);

            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = i1.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(
                    verticalArrangement,
                    a3.d_2.m0,
                    composer,
                    0
            );

            // Each node in this method repeats one sequence. It takes the composite key hash and
            // the current composition locals and passes its modifier through a3.a_2.c. It then
            // starts a reusable node, creating it while inserting and otherwise reusing it, and
            // sets measure policy, locals, hash and modifier. The setter objects fetched for this
            // first node are reused by the three later ones.
            Integer hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierWithBackground = a3.a_2.c(background, composer);

            z3.f_2 nodeFactory = z3.g_2.b;
            // This outermost node stays open until the end of the body; the column, preview box
            // and button box are all emitted inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            z3.e_2 updateMeasurePolicy = z3.g_2.f;
            m2.k_2.D(measurePolicy, updateMeasurePolicy, composer);

            z3.e_2 updateCompositionContext = z3.g_2.e;
            m2.k_2.D(context, updateCompositionContext, composer);

            z3.e_2 updateHashCode = z3.g_2.g;
            m2.k_2.u(composer, hashCode, updateHashCode);

            // Here the hash and default setter are applied with two separate calls. The later
            // nodes pass the same two setters, together with their own hash, to w1_2.t instead.
            z3.d_2 setDefaultModifier = z3.g_2.h;
            m2.k_2.z(composer, setDefaultModifier);

            z3.e_2 updateModifier = z3.g_2.d;
            m2.k_2.D(modifierWithBackground, updateModifier, composer);

            // Top bar
            String title = i6_2.a(R.string.EditProfileAvatar_Title, composer);

            // The two slot lambdas are wrapped by u2.h_2.d with fixed keys: ScreenContentLambda2
            // variant 10 on mainViewModel, and EditProfileSaveButton variant 0 on vm. The bio page
            // uses variants 11 and 1 in the same positions.
            u8_2.a(title, 0L, 0L, null,
                    u2.h_2.d(1485915350, new ScreenContentLambda2(mainViewModel, 10), composer),
                    u2.h_2.d(-554759755, new EditProfileSaveButton(vm, 0), composer),
                    composer, 221184, 14);

            // Scrollable content column
            androidx.compose.ui.Modifier imageModifier = i1.d_2.v(container);
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(imageModifier, c1.s_2.s(composer), true);
            // padding (15) goes first and avatarSize (40) second; contentPadding at the bottom of
            // the class copies the same 40, so changing avatarSize moves both.
            androidx.compose.ui.Modifier paddingModifier = i1.d_2.C(scrollModifier, padding, avatarSize);

            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(
                    verticalArrangement,
                    a3.d_2.n0,
                    composer,
                    48
            );

            Integer hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = a3.a_2.c(paddingModifier, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            m2.k_2.D(columnMeasurePolicy, updateMeasurePolicy, composer);
            m2.k_2.D(compositionContext, updateCompositionContext, composer);
            w1_2.t(hashCode1, composer, updateHashCode, composer, setDefaultModifier);
            m2.k_2.D(composedModifier, updateModifier, composer);

            // Avatar preview
            androidx.compose.ui.Modifier.Companion emptyModifier = a3.q_2.b;

            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.b.o(emptyModifier, 200);

            androidx.compose.ui.layout.MeasurePolicy alignModifier = i1.q_2.d(a3.d_2.d, false);

            Integer hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contextForImage = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imageOrGradientModifier = a3.a_2.c(sizedModifier, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            m2.k_2.D(alignModifier, updateMeasurePolicy, composer);
            m2.k_2.D(contextForImage, updateCompositionContext, composer);
            w1_2.t(hashCode2, composer, updateHashCode, composer, setDefaultModifier);
            m2.k_2.D(imageOrGradientModifier, updateModifier, composer);

            // A non-null bitmap takes precedence. The URL state is read only in the else branch,
            // so while a bitmap is present this box does not read the URL at all.
            Bitmap avatarBitmap = (Bitmap) avatarBitmapState.getValue();

            androidx.compose.ui.layout.ContentScale contentScale = x3.h_2.a;

            if (avatarBitmap != null) {
                // The two branches use distinct replace-group keys, so switching between bitmap
                // and URL discards the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(2067998369);

                // AndroidImageBitmap wraps the platform Bitmap so it can be passed to c1.s_2.d
                // with the shared container modifier and content scale.
                androidx.compose.ui.graphics.AndroidImageBitmap imageResult = new androidx.compose.ui.graphics.AndroidImageBitmap(avatarBitmap);

                c1.s_2.d(
                        imageResult,
                        container,
                        contentScale,
                        composer,
                        25008,
                        232
                );

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2068294605);

                String avatarUrl = (String) avatarUrlState.getValue();

                e2.a(
                        avatarUrl,
                        container,
                        contentScale,
                        composer,
                        1573296,
                        1976
                );

                composer.endReplaceGroup();
            }
            // Closes only the preview box. The column and outer container are still open, so the
            // button box below is emitted next to the preview inside the column.
            composer.endNode();

            // Clickable button with background and border
            androidx.compose.ui.Modifier contentBox = androidx.compose.foundation.layout.b.t(
                    androidx.compose.foundation.layout.b.g(
                            i1.d_2.F(emptyModifier, 0.0F, 30, 0.0F, 0.0F, 13),
                            40
                    ),
                    120,
                    0.0F,
                    2
            );

            // Both the clip shape and the border shape are built from this one value; change it
            // here rather than in a single call, or the two shapes differ.
            float cornerRadius = 20;
            androidx.compose.ui.Modifier clippedModifier = e3.f_2.b(contentBox, q1.f_2.b(cornerRadius));

            androidx.compose.ui.Modifier borderedModifier = c1.s_2.i(
                    clippedModifier,
                    1,
                    h3.s_2.d,
                    q1.f_2.b(cornerRadius)
            );

            boolean launcherChanged = composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if (launcherChanged || onClick == empty) {
                // Rebuilt whenever the launcher instance changes, so the button does not keep a
                // launcher from an earlier composition.
                onClick = new ActionLambda(launcher, 4);
                composer.updateRememberedValue(onClick);
            }

            androidx.compose.ui.Modifier clickable = i1.d_2.D(
                    c1.s_2.m(
                            borderedModifier,
                            false,
                            null,
                            (Function0) onClick,
                            15
                    ),
                    16,
                    0.0F,
                    2
            );

            androidx.compose.ui.layout.MeasurePolicy alignCenter = i1.q_2.d(a3.d_2.w, false);

            Integer hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contextForClickable = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier clickableWithAlignment = a3.a_2.c(clickable, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            m2.k_2.D(alignCenter, updateMeasurePolicy, composer);
            m2.k_2.D(contextForClickable, updateCompositionContext, composer);
            w1_2.t(hashCode3, composer, updateHashCode, composer, setDefaultModifier);
            m2.k_2.D(clickableWithAlignment, updateModifier, composer);

            // Button text
            String buttonText = i6_2.a(R.string.EditProfileAvatar_ButtonChoose, composer);

            r8_2.b(
                    buttonText,
                    null,
                    AppColors.textPrimary,
                    lg_2.e(15),
                    null,
                    o4.j_2.w,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597824,
                    0,
                    262058
            );

            // At this point the button box, the column and the outer container are still open;
            // this call with three true flags is the last composer step before the group ends.
            h9.k0_2.B(composer, true, true, true);

        } else {
            // A skipped composition leaves the earlier slots and nodes as they were; the restart
            // scope below is still updated when one exists.
            composer.skipToGroupEnd();
        }

        // A null result means there is no scope to update; otherwise the scope receives a lambda
        // that re-enters this method.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Index 0 routes back to EditAvatarContent. vm here is the instance chosen in the
            // defaults block, which may differ from the argument, and $changed is the value this
            // call received.
            scopeUpdateScope.updateScope(new ProfileSectionLambda(mainViewModel, vm, $changed, 0));
        }
    }

    /** The name the route table (provider.ActionLambda case 9) calls this page by. */
    public static void EditAvatarScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        EditAvatarContent(mainViewModel, viewModel, composer, changed);
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = avatarSize;
}
