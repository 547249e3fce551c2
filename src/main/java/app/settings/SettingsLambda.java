/*
 * Turns one function object into several settings callbacks, chosen by an index fixed at
 * construction. Three composable branches emit a save label, a save box or subscription rows, and
 * one plain branch stores a picked country and region in the view model. Each composable branch
 * follows the same order: ask the composer whether it may skip, fetch or rebuild a remembered
 * click handler, then emit text or rows. The default branch also builds a card icon once and keeps
 * it in a shared static field. Every branch returns Unit.
 */
package app.settings;

import androidx.compose.runtime.CompositionLocalMap;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;

import app.callbacks.BackgroundKt;

import app.graphics.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierComposer;

import app.media.QueryBuilderUtil;
import app.media.TextUnitKt;

import app.poker.ui.TextKt;

import app.ui.IconColorProvider;
import app.ui.StringResources;
import app.ui.ViewModelFactory;

import com.zalnemex.pokerx.R;


import drawing.ColorValues;
import app.graphics.SolidColor;

import d0.StringUtils;

import io.sentry.PathBuilder;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.node.ComposeNodeFactory;
import app.node.ComposeUiNodeSetters;

import app.fonts.FontWeight;

import app.theme.AppColors;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

/**
 * The date of birth's Save (0), the phone page's country pick (1), the language's Save (2), the subscription page's
 * cards (3, PokerX Pro, and the default, manage and restore).
 * Dispatches several settings lambdas by caseIndex. Cases 0, 2, 3 and default are composable
 * bodies of shape (Composer, changed flags). Case 1 takes (Integer, String). Any index above 3
 * falls to the default case.
 */
public final class SettingsLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 3 select their own case, and every other value,
     * negative ones included, goes to default.
     */
    public final int caseIndex;
    /**
     * Shared by every branch. The composable branches pass it to the click handlers they remember,
     * and branch 1 writes its state holders.
     */
    public final SettingsViewModel viewModel;

    public SettingsLambda(SettingsViewModel settingsViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The empty modifier, used as the base of the clickable chains in branches 0 and 2.
        Modifier companion = ModifierCompanion.INSTANCE;
        // Marker that rememberedValue returns for a slot never written, so comparing against it
        // with == detects the first composition of that slot.
        Object empty = ComposerCompanion.Empty;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // The low two bits carry the caller's change state, and a value of 2 means nothing
                // changed, so shouldExecute may return false and the branch jumps to
                // skipToGroupEnd. For example, flags 2 give 2 & 3 = 2 and allow a skip, while
                // flags 0 or 1 make the body run.
                if (composer.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
                    String label = StringResources.stringResource(R.string.SettingsAccount_ButtonSave, composer);
                    long lightGray = AppColors.LightGray;
                    long textSize = TextUnitKt.getSp(16);
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.ButtonWeight;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // changedInstance compares by identity and occupies a slot of its own, so it
                    // has to run on every pass, before rememberedValue, for later slots to line
                    // up.
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt only when the view model object differs from the last
                    // pass or the slot is still empty; otherwise the cached instance from the
                    // previous pass is reused.
                    if (viewModelChanged || onClick == empty) {
                        // The second argument selects the action the handler runs: this branch
                        // uses 0, branch 2 uses 10, branch 3 uses 11, and the default branch uses
                        // 13 and 14.
                        onClick = new AccountActionHandler(settingsViewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    TextKt.Text(label, BackgroundKt.clickable(companion, false, null, (Function0) onClick, 15), lightGray, textSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer countryId = (Integer) first;
                String region = (String) second;
                // Writes three state holders in sequence: country id, region, then the two-factor
                // flag cleared to false, so every country pick resets that flag.
                this.viewModel.countryIdState.setValue(countryId);
                this.viewModel.regionState.setValue(region);
                this.viewModel.twoFactorState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object onClick = composer.rememberedValue();
                    if (viewModelChanged || onClick == empty) {
                        onClick = new AccountActionHandler(settingsViewModel, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike branch 0, the clickable modifier goes on a box around the text rather
                    // than on the text, so the box bounds receive the taps.
                    Modifier clickableModifier = BackgroundKt.clickable(companion, false, null, (Function0) onClick, 15);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.ContentAlignment, false);
                    // The composite key hash identifies this node's position in the composition
                    // and is stored on the node below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(clickableModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNodeSetters.Constructor;
                    // Node emission keeps this order: open a reusable node, create it or reuse it,
                    // apply measure policy, locals, key hash, init block and modifier, emit the
                    // child text, then endNode. Without endNode, later content would be placed
                    // inside this box.
                    composer.startReusableNode();
                    // getInserting is true when this slot is composed for the first time and no
                    // existing node can be reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(boxPolicy, ComposeUiNodeSetters.SetMeasurePolicy, composer);
                    ComposeUpdater.set(localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals, composer);
                    ComposeUpdater.setKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
                    ComposeUpdater.applyDefault(composer, ComposeUiNodeSetters.InitBlock);
                    ComposeUpdater.set(materialized, ComposeUiNodeSetters.SetModifier, composer);
                    // The text gets no modifier of its own, and its size 16 and button weight
                    // match the label in branch 0.
                    TextKt.Text(StringResources.stringResource(R.string.SettingsLanguage_ButtonSave, composer), null, AppColors.LightGray, TextUnitKt.getSp(16), null, FontWeight.ButtonWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ImageVector icon = IconColorProvider.getIcon();
                    String label = StringResources.stringResource(R.string.SettingsSubscription_ButtonPokerXPro, composer);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object onClick = composer.rememberedValue();
                    if (viewModelChanged || onClick == empty) {
                        onClick = new AccountActionHandler(settingsViewModel, 11);
                        composer.updateRememberedValue(onClick);
                    }
                    SubscriptionScreensKt.IconRow(0, label, (Function0) onClick, composer, icon);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The credit card icon is built once and cached
                    ImageVector creditCardIcon = QueryBuilderUtil.creditCardIcon;
                    // The field is static, so the icon built on the first run is shared by every
                    // instance and every later composition; building happens only while the field
                    // is null.
                    if (creditCardIcon == null) {
                        // Each of the four size values given to the builder is 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CreditCard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = ImageVectorDefaults.EmptyPath;
                        SolidColor fill = new SolidColor(ColorValues.Black);
                        // The outer outline: each curveToRelative rounds one corner over a 2-unit
                        // offset, and lineTo and horizontalLineToRelative draw the straight edges
                        // between corners.
                        PathBuilder path = StringUtils.startPath(20.0F, 4.0F, 4.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        StringUtils.closeAndMoveTo(path, 20.0F, 18.0F, 4.0F, 18.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        path.moveTo(20.0F, 8.0F);
                        path.lineTo(4.0F, 8.0F);
                        StringUtils.finishPath(path, 4.0F, 6.0F, 16.0F, 2.0F);
                        // The accumulated path nodes are added with the black solid fill before
                        // build produces the icon that is stored in the static field.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        creditCardIcon = builder.build();
                        QueryBuilderUtil.creditCardIcon = creditCardIcon;
                    }
                    String manageLabel = StringResources.stringResource(R.string.SettingsSubscription_ButtonManage, composer);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    // This remembered slot and the one read for onRestore are consecutive and
                    // positional. Swapping the two blocks would give each row the other's cached
                    // handler until the view model changes.
                    Object onManage = composer.rememberedValue();
                    if (viewModelChanged || onManage == empty) {
                        onManage = new AccountActionHandler(settingsViewModel, 13);
                        composer.updateRememberedValue(onManage);
                    }
                    SubscriptionScreensKt.IconRow(0, manageLabel, (Function0) onManage, composer, creditCardIcon);
                    ImageVector refreshIcon = ViewModelFactory.getRefreshIcon();
                    String restoreLabel = StringResources.stringResource(R.string.SettingsSubscription_ButtonRestore, composer);
                    // changedInstance is called again because each call reads its own slot.
                    // Reusing viewModelChanged would shift the slot read for the restore handler.
                    boolean viewModelChangedAgain = composer.changedInstance(settingsViewModel);
                    Object onRestore = composer.rememberedValue();
                    if (viewModelChangedAgain || onRestore == empty) {
                        onRestore = new AccountActionHandler(settingsViewModel, 14);
                        composer.updateRememberedValue(onRestore);
                    }
                    SubscriptionScreensKt.IconRow(0, restoreLabel, (Function0) onRestore, composer, refreshIcon);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
