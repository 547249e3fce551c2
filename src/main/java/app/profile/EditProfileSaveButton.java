/*
 * Draws the edit-profile save label as a layout node measured with the box policy, made clickable
 * and holding one 16 sp text. The instance serves as a two-argument composable lambda, called with
 * a Composer and an int of change flags. The variant fixed at construction picks a switch branch.
 * Every branch does the same work and differs only in the integer given to ProfileActions with the
 * view model, so the variant decides which profile action a click runs. Within a branch the click
 * callback is cached in the composer slots, a node is created or reused, configured, given its
 * text child and closed; when nothing needs redoing the branch is skipped.
 */
package app.profile;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.R;

import app.poker.ui.TextKt;

import app.graphics.AlignmentCompanion;

import app.graphics.ModifierComposer;

import app.graphics.ModifierCompanion;


import androidx.compose.runtime.Composer;

import app.actions.ComposerCompanion;

import app.actions.ComposeUpdater;

import app.callbacks.BackgroundKt;

import app.media.TextUnitKt;

import app.ui.StringResources;

import app.layout.BoxKt;


import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;

import app.node.ComposeNodeFactory;

import app.node.ComposeUiNode;

import app.fonts.FontWeight;

/**
 * Clickable save label of the edit profile screen; the variant selects which profile action runs on click.
 */
public final class EditProfileSaveButton implements Function2 {
    /**
     * Chooses the switch branch in invoke, and so the ProfileActions argument the click callback
     * is built with. Values 0 to 5 have their own cases; any other value, negative ones included,
     * falls into the default branch.
     */
    public final int variant;
    /**
     * View model handed to every ProfileActions callback this class builds. The cached callback is
     * keyed on this instance by identity: a composition that reaches the same slot with a
     * different view model object builds a fresh callback, while the same object reuses the stored
     * one.
     */
    public final EditProfileViewModel profileState;

    /**
     * The arguments come in the order view model, then variant, the reverse of the field order, so
     * swapping them at a call site does not compile.
     */
    public EditProfileSaveButton(EditProfileViewModel viewModel, int i) {
        this.variant = i;
        this.profileState = viewModel;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of change flags; other types make the
     * casts throw ClassCastException. The result is always Unit.INSTANCE, because a Kotlin
     * Function2 has to return a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2;
        Composer composer7;
        // Cases 0 to 3 pass their own number to ProfileActions, case 4 passes 6, case 5 passes 7
        // and the default passes 8; the ProfileActions argument matches the variant only up to 3.
        // Everything else in the seven branches is the same, so a change to the layout, text or
        // styling has to be repeated in each of them.
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags report what the caller knows: a value of 2 there
                // means the inputs are unchanged, and bit 0 forces the body to run. For example,
                // flags 2 give (2 & 3) == 2, so the arguments are false and 0 and the composer may
                // skip. Flags 0 give true and 0, and flags 1 give true and 1, so the body runs in
                // both cases.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EditProfileViewModel editProfileViewModel = this.profileState;
                    // changedInstance compares the view model with the object stored on the
                    // previous composition at this point, by reference, and records the current
                    // one for the next pass.
                    boolean z = composer.changedInstance(editProfileViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is built on first composition, when the slot still holds the
                    // empty marker, or when the view model instance changed. Otherwise the stored
                    // ProfileActions is reused, so the clickable modifier receives the same lambda
                    // object across recompositions.
                    if (z || rememberedValue == ComposerCompanion.empty) {
                        rememberedValue = new ProfileActions(editProfileViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The chain starts from the empty Modifier companion and adds only the click
                    // handler. The cached ProfileActions is cast to Function0, so on click it is
                    // invoked with no arguments.
                    Modifier then = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue, 15);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    // The composite key hash, which identifies this call position, and the current
                    // composition locals are captured here. Both are written onto the node once it
                    // has been created or reused below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materialize resolves any composed elements in the click modifier against
                    // this composer, producing the plain modifier chain that is set on the node
                    // after init.
                    Modifier materialize = ModifierComposer.materialize(then, composer);
                    ComposeNodeFactory composeNodeFactory = ComposeUiNode.factory;
                    // startReusableNode opens the node group that endNode closes further down. The
                    // updater calls and the text emitted in between all target this node, so the
                    // two calls must stay paired and in this order.
                    composer.startReusableNode();
                    // getInserting is true when this position is composed for the first time; a
                    // new node is then made from the UI node factory. On later compositions
                    // useNode attaches to the node already in the tree.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are pushed onto the current
                    // node first, then init runs the node's init hook, and only after that the
                    // modifier is applied.
                    ComposeUpdater.set(measurePolicy, ComposeUiNode.setMeasurePolicy, composer);
                    ComposeUpdater.set(currentCompositionLocalMap, ComposeUiNode.setCompositionLocalMap, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize, ComposeUiNode.setModifier, composer);
                    // The child text is the EditProfile_ButtonSave string, resolved through the
                    // composer, drawn in the app's button text color at 16 sp with normal weight.
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes the node opened by startReusableNode; the text emitted just above is
                    // the only thing composed inside it.
                    composer.endNode();
                } else {
                    // The caller reported no change and did not force a run, so the composer keeps
                    // the node and text from the previous composition without running this branch.
                    composer.skipToGroupEnd();
                }
                // Every branch ends with the same Unit return, whichever path it took.
                return Unit.INSTANCE;
            // Same layout and label as case 0; here the click callback is ProfileActions built
            // with argument 1.
            case 1:
                composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    EditProfileViewModel editProfileViewModel2 = this.profileState;
                    boolean z3 = composer.changedInstance(editProfileViewModel2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (z3 || rememberedValue2 == ComposerCompanion.empty) {
                        rememberedValue2 = new ProfileActions(editProfileViewModel2, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier then2 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue2, 15);
                    MeasurePolicy measurePolicy2 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ModifierComposer.materialize(then2, composer);
                    ComposeNodeFactory composeNodeFactory2 = ComposeUiNode.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy2, ComposeUiNode.setMeasurePolicy, composer);
                    ComposeUpdater.set(currentCompositionLocalMap2, ComposeUiNode.setCompositionLocalMap, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode2, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize2, ComposeUiNode.setModifier, composer);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout and label as case 0; the click callback is ProfileActions built with
            // argument 2. From this case on the composer is held in the local composer2, which
            // only renames it.
            case 2:
                composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    EditProfileViewModel editProfileViewModel3 = this.profileState;
                    boolean z5 = composer2.changedInstance(editProfileViewModel3);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (z5 || rememberedValue3 == ComposerCompanion.empty) {
                        rememberedValue3 = new ProfileActions(editProfileViewModel3, 2);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Modifier then3 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue3, 15);
                    MeasurePolicy measurePolicy3 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ModifierComposer.materialize(then3, composer2);
                    ComposeNodeFactory composeNodeFactory3 = ComposeUiNode.factory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(measurePolicy3, ComposeUiNode.setMeasurePolicy, composer2);
                    ComposeUpdater.set(currentCompositionLocalMap3, ComposeUiNode.setCompositionLocalMap, composer2);
                    ComposeUpdater.setCompositeKeyHash(composer2, hashCode3, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer2, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize3, ComposeUiNode.setModifier, composer2);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer2), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout and label as case 0; the click callback is ProfileActions built with
            // argument 3.
            case 3:
                composer2 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer2.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    EditProfileViewModel editProfileViewModel4 = this.profileState;
                    boolean z7 = composer2.changedInstance(editProfileViewModel4);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (z7 || rememberedValue4 == ComposerCompanion.empty) {
                        rememberedValue4 = new ProfileActions(editProfileViewModel4, 3);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Modifier then4 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue4, 15);
                    MeasurePolicy measurePolicy4 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ModifierComposer.materialize(then4, composer2);
                    ComposeNodeFactory composeNodeFactory4 = ComposeUiNode.factory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory4);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(measurePolicy4, ComposeUiNode.setMeasurePolicy, composer2);
                    ComposeUpdater.set(currentCompositionLocalMap4, ComposeUiNode.setCompositionLocalMap, composer2);
                    ComposeUpdater.setCompositeKeyHash(composer2, hashCode4, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer2, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize4, ComposeUiNode.setModifier, composer2);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer2), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout and label as case 0, but the callback is ProfileActions built with
            // argument 6, not with the variant number 4. No branch in this class builds
            // ProfileActions with 4 or 5.
            case 4:
                composer = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    EditProfileViewModel editProfileViewModel5 = this.profileState;
                    boolean z9 = composer.changedInstance(editProfileViewModel5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (z9 || rememberedValue5 == ComposerCompanion.empty) {
                        rememberedValue5 = new ProfileActions(editProfileViewModel5, 6);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Modifier then5 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue5, 15);
                    MeasurePolicy measurePolicy5 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ModifierComposer.materialize(then5, composer);
                    ComposeNodeFactory composeNodeFactory5 = ComposeUiNode.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory5);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy5, ComposeUiNode.setMeasurePolicy, composer);
                    ComposeUpdater.set(currentCompositionLocalMap5, ComposeUiNode.setCompositionLocalMap, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode5, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize5, ComposeUiNode.setModifier, composer);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same layout and label as case 0; variant 5 builds its callback as ProfileActions
            // with argument 7.
            case 5:
                composer = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    EditProfileViewModel editProfileViewModel6 = this.profileState;
                    boolean z11 = composer.changedInstance(editProfileViewModel6);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (z11 || rememberedValue6 == ComposerCompanion.empty) {
                        rememberedValue6 = new ProfileActions(editProfileViewModel6, 7);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Modifier then6 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue6, 15);
                    MeasurePolicy measurePolicy6 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ModifierComposer.materialize(then6, composer);
                    ComposeNodeFactory composeNodeFactory6 = ComposeUiNode.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory6);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy6, ComposeUiNode.setMeasurePolicy, composer);
                    ComposeUpdater.set(currentCompositionLocalMap6, ComposeUiNode.setCompositionLocalMap, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode6, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize6, ComposeUiNode.setModifier, composer);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every variant outside 0 to 5. It draws the same label and builds its
            // callback as ProfileActions with argument 8.
            default:
                composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    EditProfileViewModel editProfileViewModel7 = this.profileState;
                    boolean z13 = composer7.changedInstance(editProfileViewModel7);
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (z13 || rememberedValue7 == ComposerCompanion.empty) {
                        rememberedValue7 = new ProfileActions(editProfileViewModel7, 8);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    Modifier then7 = BackgroundKt.clickable(ModifierCompanion.instance, false, null, (Function0) rememberedValue7, 15);
                    MeasurePolicy measurePolicy7 = BoxKt.boxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    int hashCode7 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap7 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialize7 = ModifierComposer.materialize(then7, composer7);
                    ComposeNodeFactory composeNodeFactory7 = ComposeUiNode.factory;
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeNodeFactory7);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUpdater.set(measurePolicy7, ComposeUiNode.setMeasurePolicy, composer7);
                    ComposeUpdater.set(currentCompositionLocalMap7, ComposeUiNode.setCompositionLocalMap, composer7);
                    ComposeUpdater.setCompositeKeyHash(composer7, hashCode7, ComposeUiNode.setCompositeKeyHash);
                    ComposeUpdater.init(composer7, ComposeUiNode.initNode);
                    ComposeUpdater.set(materialize7, ComposeUiNode.setModifier, composer7);
                    TextKt.render(StringResources.getString(R.string.EditProfile_ButtonSave, composer7), null, AppColors.buttonText, TextUnitKt.sp(16), null, FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 1597824, 0, 262058);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
