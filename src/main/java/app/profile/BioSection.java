/*
 * Builds the edit-bio page on the same skeleton as the avatar page. It resolves
 * EditProfileViewModel as a default and collects the bio and loading holders. It registers
 * ProfileEffectLambda variants 2 and 3 and RouteEffectCollector variant 2, then emits a background
 * container with a top bar and a scrolling column. The column holds one rounded text field that
 * receives vm's bio value and a Function1 built as a reference to vm.setBio. On restart,
 * ProfileSectionLambda index 1 calls back into EditBioContent.
 */
package app.profile;


import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;

import d0.w1_2;

import app.tournament.ui.ScreenContentLambda2;

import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.q8_2;
import app.ui.u8_2;

import app.profile.FieldReferences.ViewActionHandler;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public abstract class BioSection {
    public static final float boxSize = 40;
    public static final float padding = 15;

    /**
     * As on the avatar page, vm is a default. It is replaced by the owner's EditProfileViewModel
     * unless the 1 bit of changedBits is set and the defaults are still valid.
     */
    public static final void EditBioContent(MainViewModel viewModel, EditProfileViewModel vm, Composer composer, int changedBits) {
        composer.startRestartGroup(2113433484);

        // Example: changedBits = 0 with an unchanged viewModel gives 0|2|16 = 18, and 18 & 19 = 18
        // makes the first shouldExecute argument false. A changed viewModel gives 20 & 19 = 16, so
        // the body runs.
        int dirtyBits = changedBits | (composer.changedInstance(viewModel) ? 4 : 2) | 16;

        if (composer.shouldExecute((dirtyBits & 19) != 18, dirtyBits & 1)) {
            composer.startDefaults();

            // The same test as the avatar page with the branches swapped: keeping the argument
            // needs both the 1 bit and valid defaults.
            if ((changedBits & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);

                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = x6.a_2.a(composer);
                // With no owner the call below throws (Kotlin's error()); the return is never reached.
                if (viewModelStoreOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(viewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);

                androidx.lifecycle.viewmodel.CreationExtras extras = (viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : w6.a_2.b;

                androidx.lifecycle.ViewModel editProfileViewModel = mk.e_2.c(
                        EditProfileViewModel.class,
                        viewModelStoreOwner,
                        null,
                        factory,
                        extras,
                        composer
                );

                composer.endReplaceGroup();
                composer.endReplaceGroup();

                // From here on vm is the resolved instance, and that is what the restart lambda
                // receives.
                vm = (EditProfileViewModel) editProfileViewModel;
            }

            composer.endDefaults();

            // Only the bio value is read inside the layout; the loading value is read before it to
            // feed the collector.
            State bioState = ff_2.a(vm.bio, composer);

            MutableState loadingState = ff_2.a(vm.loading, composer);

            Unit unit = Unit.INSTANCE;
            boolean isChanged = composer.changedInstance(vm) | composer.changedInstance(viewModel);
            // Four remembered slots are read here, in a fixed order: two effects, the loading
            // collector, then the setBio reference. Adding or reordering one would make each
            // rememberedValue call return another block's object.
            Object effectBlock = composer.rememberedValue();
            Object empty = m2.p_2.a;

            if (isChanged || effectBlock == empty) {
                // Variants 2 and 3 are this page's share of ProfileEffectLambda. Both pass the
                // constant Unit as first argument, so only a changed vm or viewModel instance
                // rebuilds them.
                effectBlock = new ProfileEffectLambda(vm, viewModel, null, 2);
                composer.updateRememberedValue(effectBlock);
            }

            m2.k_2.g(unit, (Function2) effectBlock, composer);

            isChanged = composer.changedInstance(vm) | composer.changedInstance(viewModel);
            effectBlock = composer.rememberedValue();

            if (isChanged || effectBlock == empty) {
                effectBlock = new ProfileEffectLambda(vm, viewModel, null, 3);
                composer.updateRememberedValue(effectBlock);
            }

            m2.k_2.g(unit, (Function2) effectBlock, composer);

            Boolean isLoading = (Boolean) loadingState.getValue();

            // Keyed on the state holder and viewModel; the current Boolean is passed as the first
            // argument alongside the collector.
            isChanged = composer.changed(loadingState) | composer.changedInstance(viewModel);
            effectBlock = composer.rememberedValue();

            if (isChanged || effectBlock == empty) {
                effectBlock = new RouteEffectCollector(viewModel, loadingState, null, 2);
                composer.updateRememberedValue(effectBlock);
            }

            m2.k_2.g(isLoading, (Function2) effectBlock, composer);

            // UI Container
            androidx.compose.ui.Modifier.Companion baseModifier = a3.q_2.b;
            Modifier container = androidx.compose.foundation.layout.b.c;
            long backgroundColor = AppColors.screenBackground;
            androidx.compose.ui.graphics.Shape backgroundShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier backgroundModifier = c1.s_2.g(
                    container,
                    backgroundColor,
                    backgroundShape
            );

            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = i1.j_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    0
            );

            // rememberedIndex holds the composite key hash. Below, it is paired with z3.g_2.g,
            // which this file calls setModifier, while the modifier itself goes with z3.g_2.d,
            // here called setCompositionContext; keep those pairings when editing.
            Integer rememberedIndex = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierWithBackground = a3.a_2.c(backgroundModifier, composer);

            z3.f_2 applier = z3.g_2.b;
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);

            z3.e_2 setIndex = z3.g_2.e;
            m2.k_2.D(compositionContext, setIndex, composer);

            z3.e_2 setModifier = z3.g_2.g;
            m2.k_2.u(composer, rememberedIndex, setModifier);

            z3.d_2 setChanged = z3.g_2.h;
            m2.k_2.z(composer, setChanged);

            z3.e_2 setCompositionContext = z3.g_2.d;
            m2.k_2.D(modifierWithBackground, setCompositionContext, composer);

            // Top bar
            String bioTitle = i6_2.a(R.string.EditProfileBio_Title, composer);

            // The same top bar call as the avatar page, with ScreenContentLambda2 variant 11 and
            // EditProfileSaveButton variant 1 in the two slots.
            u8_2.a(
                    bioTitle,
                    0L,
                    0L,
                    null,
                    u2.h_2.d(-1821698696, new ScreenContentLambda2(viewModel, 11), composer),
                    u2.h_2.d(288992663, new EditProfileSaveButton(vm, 1), composer),
                    composer,
                    221184,
                    14
            );

            // Scrollable content column
            androidx.compose.ui.Modifier innerModifier = i1.d_2.v(container);
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(innerModifier, c1.s_2.s(composer), true);
            // padding (15) goes first and boxSize (40) second; contentPadding at the bottom of the
            // class copies the same 40.
            androidx.compose.ui.Modifier paddingModifier = i1.d_2.C(scrollModifier, padding, boxSize);

            // Unlike the avatar page's inner column, this one reuses the outer column's alignment
            // and passes 0.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.x_2.a(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    0
            );

            Integer innerIndex = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifierWithBackground = a3.a_2.c(paddingModifier, composer);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            m2.k_2.D(rowPolicy, setPolicy, composer);
            m2.k_2.D(innerCompositionContext, setIndex, composer);
            w1_2.t(innerIndex, composer, setModifier, composer, setChanged);
            m2.k_2.D(innerModifierWithBackground, setCompositionContext, composer);

            // Text field
            String bioValue = (String) bioState.getValue();

            // Remembered on vm only, so a new view model gets a fresh setBio reference.
            boolean isBioChanged = composer.changedInstance(vm);
            Object textChanged = composer.rememberedValue();

            if (isBioChanged || textChanged == empty) {
                // Names setBio with its JVM descriptor (one String parameter, void return) and
                // binds it to vm.
                ViewActionHandler setBio = new ViewActionHandler(
                        1,
                        vm,
                        EditProfileViewModel.class,
                        "setBio",
                        "setBio(Ljava/lang/String;)V",
                        0,
                        24
                );
                composer.updateRememberedValue(setBio);
                textChanged = setBio;
            }

            // The double cast requires the remembered slot object to be the ViewActionHandler
            // built above.
            Function1 onTextChange = (Function1) (ViewActionHandler) textChanged;

            long fontSize = lg_2.e(16);

            String placeholder = i6_2.a(R.string.EditProfileBio_Placeholder, composer);

            long textColor = 0L;
            long hintColor = 0L;

            // Clipped through q1.f_2.b with 15, the same shape builder the avatar button uses with
            // 20. It is then given AppColors.inputBackground through the same c1.s_2.g call the
            // outer container uses with screenBackground.
            androidx.compose.ui.Modifier innerBackgroundModifier = c1.s_2.g(
                    e3.f_2.b(
                            androidx.compose.foundation.layout.b.g(
                                    androidx.compose.foundation.layout.b.e(baseModifier, 1.0f),
                                    120
                            ),
                            q1.f_2.b(15)
                    ),
                    AppColors.inputBackground,
                    backgroundShape
            );

            androidx.compose.ui.Modifier finalModifier = i1.d_2.B(innerBackgroundModifier, 10);

            q8_2.a(
                    bioValue,
                    onTextChange,
                    fontSize,
                    placeholder,
                    textColor,
                    hintColor,
                    0,
                    null,
                    null,
                    null,
                    finalModifier,
                    composer,
                    384,
                    0,
                    1008
            );

            // Ending of all composables
            composer.endNode(); // for innerBox
            composer.endNode(); // for outerBox
        } else {
            composer.skipToGroupEnd();
        }

        // When non-null, the scope gets ProfileSectionLambda index 1, which re-enters
        // EditBioContent with the resolved vm.
        ScopeUpdateScope currentScopeUpdate = composer.endRestartGroup();
        if (currentScopeUpdate != null) {
            currentScopeUpdate.updateScope(new ProfileSectionLambda(viewModel, vm, changedBits, 1));
        }
    }

    /** The name the route table (provider.ActionLambda) calls this page by. */
    public static void EditBioScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        EditBioContent(mainViewModel, viewModel, composer, changed);
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = boxSize;
}
