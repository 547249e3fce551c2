/*
 * Draws the page for editing the poker id and wires it to two view models. EditPokerIdContent
 * resolves an EditProfileViewModel from the current ViewModelStoreOwner unless a restart may reuse
 * the one passed in. It collects the model's pokerXId and isLoading flows as state, then starts
 * two effects keyed on Unit and one keyed on the loading value. It emits an outer column with a
 * MessageRow header, and a scrolling inner column holding a text field wired to setPokerXId with a
 * hint text below it. When the group ends, a ProfileSectionLambda carrying the resolved view model
 * is registered as the restart block.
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
import app.poker.ui.TextKt;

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
 * Abstract with only static members, so it acts purely as a holder for the page composable and its
 * spacing values.
 */
public abstract class EditPokerIdScreen {
    /**
     * Set to 40 in the static block, and used as the second padding value of the scrolling column.
     */
    public static final float topPadding;
    /**
     * Set to 15, and used as the first padding value of the scrolling column.
     */
    public static final float startPadding;

    static {
        // These assignments run before the contentPadding initializer further down copies
        // topPadding, because static initializers execute in textual order. Placed above this
        // block, that copy would read 0.0.
        topPadding = 40;
        startPadding = 15;
    }

    /**
     * Must run inside an active composition. The viewModel argument is kept only when bit 0 of
     * $changed is set and the defaults are still valid. In every other case, an instance resolved
     * from the store owner replaces it.
     */
    public static final void EditPokerIdContent(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer $composer, int $changed) {
        // Both the running branch and the skipping branch reach endRestartGroup at the end,
        // keeping the group balanced.
        $composer.startRestartGroup(-1085604278);
        // Adds 4 when mainViewModel is a new instance, else 2, plus 16 to mark viewModel as
        // unchanged. With $changed 0 and an unchanged mainViewModel, the result is 18.
        int changed = $changed | ($composer.changedInstance(mainViewModel) ? 4 : 2) | 16;
        // Masking with 19 keeps bit 0 and the bits for 2 and 16, and only 18 permits skipping. A
        // new mainViewModel gives 20 & 19 = 16, so the body runs.
        if ($composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            $composer.startDefaults();
            EditProfileViewModel viewModel2;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                // Skips the defaults group and keeps the view model passed in by the restarting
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
                // Creation extras come from owners that provide default ones; any other owner gets
                // the empty extras.
                CreationExtras extras$iv = current$iv instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel3 = ViewModelProviderKt.resolveViewModel(EditProfileViewModel.class, current$iv, null, scope$iv, extras$iv, $composer);
                // Closes the two keyed groups opened above, innermost first.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                viewModel2 = (EditProfileViewModel) viewModel3;
            }
            $composer.endDefaults();
            // Collecting both flows as state makes a new id or loading value recompose this
            // function.
            State pokerXIdState = LifecycleIconsKt.collectFlowAsState(viewModel2.pokerXId, $composer);
            MutableState isLoadingState = LifecycleIconsKt.collectFlowAsState(viewModel2.isLoading, $composer);
            Unit value$iv = Unit.INSTANCE;
            // Each remember block reuses the stored slot value unless an input instance changed or
            // the slot holds the empty marker, and only then builds a new object. Slot reads
            // follow call order, so these blocks must stay in order.
            boolean invalid$iv$iv = $composer.changedInstance(viewModel2) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (invalid$iv$iv || it$iv$iv == empty) {
                // A ProfileEffectLambda over the resolved view model and mainViewModel, built with
                // the integer 12.
                it$iv$iv = new ProfileEffectLambda(viewModel2, mainViewModel, null, 12);
                $composer.updateRememberedValue(it$iv$iv);
            }
            // The key is the constant Unit, so it is identical on every recomposition.
            ComposeUpdater.launchedEffect(value$iv, (Function2) it$iv$iv, $composer);
            boolean invalid$iv$iv2 = $composer.changedInstance(viewModel2) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv2 == empty) {
                // A second effect object on the same Unit key, built with 13.
                it$iv$iv2 = new ProfileEffectLambda(viewModel2, mainViewModel, null, 13);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            ComposeUpdater.launchedEffect(value$iv, (Function2) it$iv$iv2, $composer);
            Boolean isLoading = (Boolean) isLoadingState.getValue();
            // The collector is rebuilt when the state object or mainViewModel changes. Because the
            // effect is keyed on the current loading value, every change of isLoading gives it a
            // new key.
            boolean invalid$iv$iv3 = $composer.changed(isLoadingState) | $composer.changedInstance(mainViewModel);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv3 || it$iv$iv3 == empty) {
                it$iv$iv3 = new RouteEffectCollector(mainViewModel, isLoadingState, null, 7);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            ComposeUpdater.launchedEffect(isLoading, (Function2) it$iv$iv3, $composer);
            Modifier n$iv = SizeKt.c;
            long screenBackground = AppColors.screenBackground;
            Shape defaultBrush = ColorInterpolator.defaultBrush;
            // The outer column gets the screen background over n$iv; n$iv is also the base of the
            // scrolling column below.
            Modifier modifier$iv4 = ModifierExtensions.background(n$iv, screenBackground, defaultBrush);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangement.c;
            Alignment.Horizontal alignment = AlignmentCompanion.start;
            // The arrangement and start alignment serve both columns. The policy is built before
            // the node so the setter can apply it.
            MeasurePolicy measurePolicy$iv = BoxKt2.columnMeasurePolicy(arrangement, alignment, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = ModifierComposer.materialize(modifier$iv4, $composer);
            ComposeUiNode.h0.getClass();
            ComposeNodeFactory factory$iv$iv = ComposeUiNodeSetters.factory;
            // Creates the outer column's node while inserting and reuses it otherwise. The second
            // endNode at the end closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // Setters run in the same order for each node: measure policy, composition locals, key
            // hash, initializer, modifier.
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
            // The header gets the title string, a remembered ScreenContentLambda2 over
            // mainViewModel, and a remembered EditProfileSaveButton bound to the resolved view
            // model.
            MessageRow.showMessageRow(StringResources.get(R.string.EditProfilePokerXID_Title, $composer), 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-666358474, new ScreenContentLambda2(mainViewModel, 16), $composer),
                    ComposableLambdas.rememberLambda(-1100322155, new EditProfileSaveButton(viewModel2, 6), $composer), $composer,
                    221184, 14);
            // insetsPadding comes before verticalScroll, so that padding sits outside the
            // scrolling content. The position is kept in a remembered scroll state.
            Modifier n2$iv = ModifierExtensions.verticalScroll(LayoutModifiers.insetsPadding(n$iv), ModifierExtensions.rememberScrollState($composer), true);
            float verticalPadding = topPadding;
            // startPadding 15 goes in the first slot and topPadding 40 in the second, inside the
            // scroll.
            Modifier field = LayoutModifiers.paddingSymmetric(n2$iv, EditPokerIdScreen.startPadding, verticalPadding);
            MeasurePolicy fieldColumnAlignment = BoxKt2.columnMeasurePolicy(arrangement, alignment, $composer, 0);
            int fieldKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier fieldModifier$iv$iv$iv = ModifierComposer.materialize(field, $composer);
            // Opens the inner column's node with the same factory; the first endNode at the end
            // closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set(fieldColumnAlignment, setMeasurePolicy, $composer);
            ComposeUpdater.set(fieldCompositionLocalMap$iv, setLocalMap, $composer);
            // One call sets the key hash and runs the initializer, matching the two separate calls
            // used for the outer node.
            NodeUpdateHelper.setKeyHashAndInit(fieldKeyHash, $composer, setKeyHash, $composer, nodeInitializer);
            ComposeUpdater.set(fieldModifier$iv$iv$iv, setModifier, $composer);
            String pokerXId = (String) pokerXIdState.getValue();
            // The setPokerXId reference is remembered per view-model instance, so the field gets
            // the same callback object until the view model changes.
            boolean invalid$iv$iv4 = $composer.changedInstance(viewModel2);
            Object it$iv$iv4 = $composer.rememberedValue();
            if (invalid$iv$iv4 || it$iv$iv4 == empty) {
                // A reference to EditProfileViewModel.setPokerXId taking one String. Edits go to
                // it, and the shown text returns only through pokerXIdState.
                it$iv$iv4 = new ViewActionHandler(1, viewModel2, EditProfileViewModel.class, "setPokerXId", "setPokerXId(Ljava/lang/String;)V", 0, 26);
                $composer.updateRememberedValue(it$iv$iv4);
            }
            Function1 onPokerXIdChange = (Function1) (ActionReference) it$iv$iv4;
            long fontSize = TextUnitKt.e(17);
            String placeholder = StringResources.get(R.string.EditProfilePokerXID_Placeholder, $composer);
            // This plain Modifier is the base of both the field and the hint below it.
            Modifier companion = ModifierCompanion.companion;
            // After the SizeKt calls, the field is clipped to rounded corners of 25, filled with
            // the input background, and padded with 16 as its first symmetric value.
            Modifier fieldModifier = LayoutModifiers.paddingSymmetricDefault(ModifierExtensions.background(ClipModifiers.clip(SizeKt.g(SizeKt.e(companion,
                    1.0F), 50), CornerShapes.rounded(25)), AppColors.inputBackground, defaultBrush), 16, 0.0F, 2);
            // Storing the resolved instance in the parameter lets the restart block capture it, so
            // a restart reuses this view model rather than the original argument.
            viewModel = viewModel2;
            // Shows the collected id, reports edits through onPokerXIdChange, and uses the
            // placeholder and the font size built from 17.
            TextInputField.render(pokerXId, onPokerXIdChange, fontSize, placeholder, 0L, 0L, 1, false, null, null, null, 0, null, fieldModifier, $composer, 1573248, 0, 8112);
            // The hint is emitted inside the scrolling column, after the field, so it appears
            // under it.
            String hint = StringResources.get(R.string.EditProfilePokerXID_Hint, $composer);
            long hintColor = AppColors.hintText;
            long hintFontSize = TextUnitKt.e(15);
            float hintVerticalPadding;
            // hintVerticalPadding is assigned inside the argument list and then reused, so the
            // same 20 lands in the second and fourth padding positions. Color and size come from
            // hintColor and the value built from 15.
            TextKt.b(hint, LayoutModifiers.paddingDefault(companion, 0.0F, hintVerticalPadding = 20, 0.0F, hintVerticalPadding, 5), hintColor, hintFontSize, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, $composer, 25008, 0, 262120);
            // Closes the inner column first, then the outer one; removing either leaves the node
            // stack unbalanced.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Nothing changed and nothing was forced, so the previous output of the whole body
            // stays.
            $composer.skipToGroupEnd();
        }
        // Still the caller's argument if the body was skipped; otherwise the resolved instance.
        EditProfileViewModel scopeViewModel = viewModel;
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // A null updateScope means the body read no state, so there is nothing to re-run.
            // Otherwise the ProfileSectionLambda, built with the original $changed and 7, becomes
            // the restart block.
            updateScope.updateScope(new ProfileSectionLambda(mainViewModel, scopeViewModel, $changed, 7));
        }
    }

    /** The name the route table (provider.ActionLambda) calls this page by. */
    public static void EditPokerIdScreen(MainViewModel mainViewModel, EditProfileViewModel viewModel, Composer composer, int changed) {
        // Passes the flags through unchanged, so skipping and view-model reuse behave as for a
        // direct call.
        EditPokerIdContent(mainViewModel, viewModel, composer, changed);
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = topPadding;
}
