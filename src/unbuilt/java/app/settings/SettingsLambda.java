package app.settings;

// The waiting half of SettingsLambda (src/main/java/app/settings/SettingsLambda.java): cases 0 and 2, in the switch's
// order (the date of birth's and the language's Save).
public final class SettingsLambda implements Function2 {
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                // The body is skipped only when bit 0 is clear and the changed bits read "same"
                // (value 2).
                if (composer.shouldExecute((changedFlags & 3) != 2, 1 & changedFlags)) {
                    String label = StringResources.stringResource(R.string.SettingsAccount_ButtonSave, composer);
                    long lightGray = AppColors.LightGray;
                    long textSize = TextUnitKt.getSp(16);
                    androidx.compose.ui.text.font.FontWeight weight = FontWeight.ButtonWeight;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    // The click handler is cached in the slot table and rebuilt only when the view
                    // model instance changes. This avoids creating a new lambda on every
                    // recomposition.
                    Object onClick = composer.rememberedValue();
                    if (viewModelChanged || onClick == empty) {
                        onClick = new AccountActionHandler(settingsViewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    TextKt.Text(label, BackgroundKt.clickable(companion, false, null, (Function0) onClick, 15), lightGray, textSize, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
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
                    Modifier clickableModifier = BackgroundKt.clickable(companion, false, null, (Function0) onClick, 15);
                    // The box makes the save label clickable as a whole. Its node must be closed
                    // by composer.end(true) after the text.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.ContentAlignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(clickableModifier, composer);
                    ComposeNodeFactory constructor = ComposeUiNodeSetters.Constructor;
                    composer.startReusableNode();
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
                    TextKt.Text(StringResources.stringResource(R.string.SettingsLanguage_ButtonSave, composer), null, AppColors.LightGray, TextUnitKt.getSp(16), null, FontWeight.ButtonWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
