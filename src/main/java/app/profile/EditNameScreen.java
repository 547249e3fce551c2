/*
 * Draws the edit-name page and wires it to two view models. EditNameContent resolves an
 * EditProfileViewModel from the current ViewModelStoreOwner unless a restart may reuse the one
 * passed in. It collects that model's name and isLoading flows as state and starts three effects:
 * two keyed on Unit and one keyed on the loading value. It then emits an outer column holding a
 * MessageRow header and a scrolling inner column with a text field whose edits go to setName. When
 * the group ends, a ProfileSectionLambda is registered as the restart block, carrying the resolved
 * view model.
 */
package app.profile;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import app.profile.FieldReferences.ActionReference;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.profile.FieldReferences.ViewActionHandler;
import u2.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import lifecycle.ViewModelProviderKt;
import app.shapes.CornerShapes;
import koin.KoinScope;
import app.draw.ClipModifiers;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;
import app.helpers.NodeUpdateHelper;
import app.layout.Arrangement;
import app.layout.BoxKt2;
import app.layout.ColumnArrangement;
import app.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import viewmodel.LocalViewModelStoreOwner;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;
import media.HiltViewModels;
import media.LifecycleIconsKt;
import app.media.TextUnitKt;
import app.modifiers.ModifierExtensions;
import app.node.ComposeNodeDefaultSetter;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;

import app.shapes.ColorInterpolator;
import app.theme.AppColors;
import app.tournament.ui.ScreenContentLambda2;
import app.ui.MessageRow;
import app.ui.StringResources;
import app.ui.TextInputField;
import errors.ComposeErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and made only of static members, so it serves purely as a holder for the page
 * composable and its spacing values.
 */
public abstract class EditNameScreen {
    /**
     * Set to 40 in the static block, and passed as the second padding value of the scrolling
     * column.
     */
    public static final float topPadding;
    /**
     * Set to 15, and passed as the first padding value of the scrolling column.
     */
    public static final float startPadding;

    static {
        // Static initializers run in textual order, so these assignments happen before
        // contentPadding copies topPadding further down. Moving that declaration above this block
        // would make it read 0.0.
        topPadding = 40;
        startPadding = 15;
    }

    /**
     * Must run inside an active composition. The passed viewModel is kept only when bit 0 of
     * $changed is set and the defaults are still valid. Otherwise it is replaced by an instance
     * resolved from the store owner, so a view model passed without that bit is ignored.
     */
    public static final void EditNameContent(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer $composer, int $changed) {
        // Both the executing branch and the skipping branch fall through to endRestartGroup at the
        // end, which keeps this group balanced.
        $composer.startRestartGroup(-2046222038);
        // Adds this call's own parameter view: 4 if mainViewModel is a different instance than
        // last time, else 2, plus 16 to mark viewModel as unchanged. With $changed 0 and the same
        // mainViewModel, this gives 18.
        int changed = $changed | ($composer.changedInstance(mainViewModel) ? 4 : 2) | 16;
        // The mask 19 keeps bit 0 plus the bits for 2 and 16, and only 18 lets the runtime skip. A
        // changed mainViewModel gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ($composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            $composer.startDefaults();
            EditProfileViewModel viewModel2;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                // Skips the defaults group and reuses the view model handed in by the restarting
                // call.
                $composer.skipToGroupEnd();
                viewModel2 = viewModel;
            } else {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current$iv = LocalViewModelStoreOwner.current($composer);
                // With no store owner in scope, illegalState throws (Kotlin's error()), so the
                // return below is never reached.
                if (current$iv == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                KoinScope scope$iv = HiltViewModels.currentScope(current$iv, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras have them passed to the resolver; any
                // other owner gets the empty extras.
                CreationExtras extras$iv = current$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel3 = ViewModelProviderKt.resolveViewModel(EditProfileViewModel.class, current$iv, null, scope$iv, extras$iv, $composer);
                // The two end calls close the two groups opened by the keyed start calls above,
                // innermost first.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                viewModel2 = (EditProfileViewModel) viewModel3;
            }
            $composer.endDefaults();
            // Both flows become Compose state, so a new name or a new loading value recomposes
            // this function.
            State nameState = LifecycleIconsKt.collectFlowAsState(viewModel2.name, $composer);
            MutableState isLoadingState = LifecycleIconsKt.collectFlowAsState(viewModel2.isLoading, $composer);
            Unit value$iv = Unit.INSTANCE;
            // Each remember block below follows one pattern: reuse the stored slot value unless an
            // input instance changed or the slot still holds the empty marker, and only then build
            // and store a new object. Slots are read in call order, so these blocks must keep
            // their order.
            boolean invalid$iv$iv = $composer.changedInstance(viewModel2) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (invalid$iv$iv || it$iv$iv == empty) {
                // A ProfileEffectLambda built over the resolved view model and mainViewModel, with
                // the integer 10.
                it$iv$iv = new ProfileEffectLambda(viewModel2, mainViewModel, null, 10);
                $composer.updateRememberedValue(it$iv$iv);
            }
            // The key is the constant Unit, so it is the same on every recomposition.
            ComposeUpdater.launchedEffect(value$iv, (Function2) it$iv$iv, $composer);
            boolean invalid$iv$iv2 = $composer.changedInstance(viewModel2) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv2 == empty) {
                // A second effect object on the same Unit key, built with 11.
                it$iv$iv2 = new ProfileEffectLambda(viewModel2, mainViewModel, null, 11);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            ComposeUpdater.launchedEffect(value$iv, (Function2) it$iv$iv2, $composer);
            Boolean isLoading = (Boolean) isLoadingState.getValue();
            // The collector is rebuilt when the state object or mainViewModel changes. The effect
            // itself is keyed on the current loading value, so each flip of isLoading hands the
            // effect a new key.
            boolean invalid$iv$iv3 = $composer.changed(isLoadingState) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv3 || it$iv$iv3 == empty) {
                it$iv$iv3 = new RouteEffectCollector(mainViewModel, isLoadingState, null, 6);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            ComposeUpdater.launchedEffect(isLoading, (Function2) it$iv$iv3, $composer);
            Modifier n$iv = SizeKt.c;
            long screenBackground = AppColors.screenBackground;
            Shape defaultBrush = ColorInterpolator.defaultBrush;
            // The outer column gets the screen background over n$iv, and n$iv is reused below as
            // the base of the scrolling column.
            Modifier modifier$iv4 = ModifierExtensions.background(n$iv, screenBackground, defaultBrush);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangement.c;
            Alignment.Horizontal alignment = AlignmentCompanion.start;
            // The arrangement and start alignment are reused for the inner column. Each policy is
            // built before its node so the setter can apply it.
            MeasurePolicy measurePolicy$iv = BoxKt2.columnMeasurePolicy(arrangement, alignment, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = ModifierComposer.materialize(modifier$iv4, $composer);
            ComposeUiNode.h0.getClass();
            ComposeNodeFactory factory$iv$iv = ComposeUiNodeSetters.factory;
            // Opens the outer column's node: a new one is created while inserting, otherwise the
            // existing node is reused. It is closed by the second of the two endNode calls at the
            // end.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // Each node gets its setters in the same order: measure policy, composition locals,
            // key hash, initializer, then modifier.
            ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(measurePolicy$iv, setMeasurePolicy, $composer);
            ComposeNodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            ComposeUpdater.set(currentCompositionLocalMap$iv, setLocalMap, $composer);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.setKeyHash;
            ComposeUpdater.setCompositeKeyHash($composer, keyHashValue, setKeyHash);
            ComposeNodeDefaultSetter nodeInitializer = ComposeUiNodeSetters.nodeInitializer;
            ComposeUpdater.init($composer, nodeInitializer);
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposeUpdater.set(modifier$iv$iv$iv, setModifier, $composer);
            // The header takes the title string and two remembered content lambdas: a
            // ScreenContentLambda2 over mainViewModel, and an EditProfileSaveButton bound to the
            // resolved view model.
            MessageRow.showMessageRow(StringResources.get(R.string.EditProfileName_Title, $composer), 0L, 0L, null,
                    ComposableLambdas.rememberLambda(157940758, new ScreenContentLambda2(mainViewModel, 15), $composer),
                    ComposableLambdas.rememberLambda(1307773045, new EditProfileSaveButton(viewModel2, 5), $composer), $composer, 221184,
                    14);
            // insetsPadding is applied before verticalScroll, so that padding lies outside the
            // scrolling content. The scroll position lives in a remembered scroll state.
            Modifier n2$iv = ModifierExtensions.verticalScroll(LayoutModifiers.insetsPadding(n$iv), ModifierExtensions.rememberScrollState($composer), true);
            float verticalPadding = topPadding;
            // startPadding 15 fills the first slot and topPadding 40 the second, inside the
            // scroll.
            Modifier field = LayoutModifiers.paddingSymmetric(n2$iv, EditNameScreen.startPadding, verticalPadding);
            MeasurePolicy fieldColumnAlignment = BoxKt2.columnMeasurePolicy(arrangement, alignment, $composer, 0);
            int fieldKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier fieldModifier$iv$iv$iv = ModifierComposer.materialize(field, $composer);
            // Opens the inner column's node with the same factory; the first of the two endNode
            // calls closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(fieldColumnAlignment, setMeasurePolicy, $composer);
            ComposeUpdater.set(fieldCompositionLocalMap$iv, setLocalMap, $composer);
            // Sets the key hash and runs the initializer in one call, in place of the two separate
            // calls used for the outer node.
            NodeUpdateHelper.setKeyHashAndInit(fieldKeyHash, $composer, setKeyHash, $composer, nodeInitializer);
            ComposeUpdater.set(fieldModifier$iv$iv$iv, setModifier, $composer);
            String name = (String) nameState.getValue();
            // The setName reference is remembered per view-model instance, so the field keeps
            // getting the same callback object until the view model changes.
            boolean invalid$iv$iv4 = $composer.changedInstance(viewModel2);
            Object it$iv$iv4 = $composer.rememberedValue();
            if (invalid$iv$iv4 || it$iv$iv4 == empty) {
                // A reference to EditProfileViewModel.setName taking one String. Edits from the
                // field go to setName, and the shown text comes back only through nameState.
                it$iv$iv4 = new ViewActionHandler(1, viewModel2, EditProfileViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, 25);
                $composer.updateRememberedValue(it$iv$iv4);
            }
            Function1 onNameChange = (Function1) (ActionReference) it$iv$iv4;
            long fontSize = TextUnitKt.e(17);
            String placeholder = StringResources.get(R.string.EditProfileName_Placeholder, $composer);
            // After the SizeKt calls, the field is clipped to rounded corners of 25, filled with
            // the input background, and padded with 16 as its first symmetric value.
            Modifier fieldModifier = LayoutModifiers.paddingSymmetricDefault(ModifierExtensions.background(ClipModifiers.clip(SizeKt.g(SizeKt.e(ModifierCompanion.companion,
                    1.0F), 50), CornerShapes.rounded(25)), AppColors.inputBackground, defaultBrush), 16, 0.0F, 2);
            // Writing the resolved instance back into the parameter lets the restart block below
            // capture it, so a restart reuses this view model instead of the original argument.
            viewModel = viewModel2;
            // The field shows the collected name, reports edits through onNameChange, and uses the
            // placeholder and the font size built from 17.
            TextInputField.render(name, onNameChange, fontSize, placeholder, 0L, 0L, 1, false, null, null, null, 0, null, fieldModifier, $composer, 1573248, 0, 8112);
            // Closes the inner column, then the outer one; dropping either call unbalances the
            // node stack.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Nothing changed and nothing was forced, so the previous output of the whole body is
            // kept.
            $composer.skipToGroupEnd();
        }
        // In the skipped case this is still the caller's argument; otherwise it is the resolved
        // instance.
        EditProfileViewModel scopeViewModel = viewModel;
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // endRestartGroup returns null when the body read no state, and then there is nothing
            // to re-run. Otherwise the ProfileSectionLambda, built with the original $changed and
            // 6, becomes the restart block.
            updateScope.updateScope(new ProfileSectionLambda(mainViewModel, scopeViewModel, $changed, 6));
        }
    }

    /** The name the route table (provider.ActionLambda) calls this page by. */
    public static void EditNameScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        // Passes the flags through unchanged, so skipping and view-model reuse behave exactly as
        // for a direct call.
        EditNameContent(mainViewModel, viewModel, composer, changed);
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = topPadding;
}
