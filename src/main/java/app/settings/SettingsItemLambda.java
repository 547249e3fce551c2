/*
 * Provides composable content bodies as a single Function2 whose kind field picks the body to run
 * on each invoke. Most kinds remember a click action built from the navigator and a fixed code,
 * then show it through MessageRow.showActionButton. Kinds 9 and 10 instead emit groups of settings
 * items with icons, titles and navigation actions, and the default branch shows the terms-of-use
 * content. Click actions are remembered and rebuilt only when the navigator instance changes, so
 * recompositions reuse them. The two-argument constructor fixes kind to 12, while the
 * three-argument one keeps the kind it is given.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.main.MainViewModel;
import app.profile.ProfileNavAction;
import app.ui.MessageRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.PathNode;
import com.zalnemex.pokerx.R;
import d0.StringUtils;
import io.sentry.PathBuilder;
import java.util.ArrayList;
import kotlin.collections.EmptyList;
import app.actions.ComposerEmptyMarker;
import app.actions.ComposeUpdater;
import app.format.FormatUtil;
import app.media.DocumentIcons;
import app.media.LockIconsKt;
import app.media.SerializerLookup;
import app.ui.DialController;
import app.ui.IconColorProvider;
import app.ui.PolicyIconCache;
import app.ui.StringResources;
import app.provider.ViewModelProviderKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import app.graphics.SolidColor;
import app.graphics.ColorAlpha;

/**
 * The composer and the change flags arrive as the two Function2 arguments, and every branch
 * returns Unit.
 */
public final class SettingsItemLambda implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 11 have their own cases, and any other value
     * reaches the default.
     */
    public final int kind;
    /**
     * Captured by every remembered click action and checked with changedInstance to decide when
     * those actions are rebuilt.
     */
    public final MainViewModel navigator;

    // The requested kind is ignored; this constructor always selects the terms-of-use content.
    public SettingsItemLambda(MainViewModel navigator, int requestedKind) {
        kind = 12;
        this.navigator = navigator;
    }

    /**
     * Both arguments are cast without checks, so anything other than a Composer and an Integer
     * fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Compared with remembered values to detect a slot that has never been written.
        Object empty = ComposerCompanion.Empty;
        // Stays false; only case 9 reads it.
        boolean skipped = false;
        MainViewModel navigator = this.navigator;
        // Cases 0 to 8 and 11 share one shape and differ only in the action they remember.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // With changed = 2 (bit 1 set, bit 0 clear) the first argument is false and
                    // the composer may skip. With changed = 0, 1 or 3 it is true and the body
                    // runs.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        // A fresh slot yields Empty, so the action is built on the first run and
                        // again only when the navigator instance differs.
                        if (navigatorChanged || onClick == empty) {
                            // ProfileNavAction with code 24; cases 1 and 2 use 25 and 26.
                            onClick = new ProfileNavAction(navigator, 24);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered action is handed to the button as its click handler.
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        // Skipping leaves the button emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // ProfileNavAction code 25.
                            onClick = new ProfileNavAction(navigator, 25);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // ProfileNavAction code 26.
                            onClick = new ProfileNavAction(navigator, 26);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // From here to case 8 the action is a CardItemData, with codes 2, 3,
                            // 4, 5, 6 and 9 in case order.
                            onClick = new CardItemData(navigator, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // CardItemData code 3.
                            onClick = new CardItemData(navigator, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // CardItemData code 4.
                            onClick = new CardItemData(navigator, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // CardItemData code 5.
                            onClick = new CardItemData(navigator, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // CardItemData code 6.
                            onClick = new CardItemData(navigator, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            // CardItemData code 9, which breaks the run of consecutive codes used
                            // by cases 3 to 7.
                            onClick = new CardItemData(navigator, 9);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Account section items
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Because skipped is false, this is the same (changed & 3) != 2 test the other
                    // cases use.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : skipped, changed & 1)) {
                        // Emits three items in fixed order: account center, privacy settings and
                        // subscription. Each title is a string resource, and each action is a
                        // CardItemData with code 12, 13 or 14.
                        ImageVector accountIcon = ViewModelProviderKt.accountCenterIcon();
                        String accountTitle = StringResources.stringResource(R.string.Settings_ButtonAccountCenter, composer);
                        boolean accountChanged = composer.changedInstance(navigator);
                        Object onAccountClick = composer.rememberedValue();
                        if (accountChanged || onAccountClick == empty) {
                            onAccountClick = new CardItemData(navigator, 12);
                            composer.updateRememberedValue(onAccountClick);
                        }
                        // null and false fill the third and fourth slots, and the final 12 is the
                        // same for all three items in this case.
                        SettingsItemKt.SettingsItem(accountIcon, accountTitle, null, false, (Function0) onAccountClick, composer, 0, 12);
                        // The privacy item uses the lock icon and CardItemData code 13.
                        ImageVector privacyIcon = LockIconsKt.getLockIcon();
                        String privacyTitle = StringResources.stringResource(R.string.Settings_ButtonPrivacySettings, composer);
                        boolean privacyChanged = composer.changedInstance(navigator);
                        Object onPrivacyClick = composer.rememberedValue();
                        if (privacyChanged || onPrivacyClick == empty) {
                            onPrivacyClick = new CardItemData(navigator, 13);
                            composer.updateRememberedValue(onPrivacyClick);
                        }
                        SettingsItemKt.SettingsItem(privacyIcon, privacyTitle, null, false, (Function0) onPrivacyClick, composer, 0, 12);
                        // The subscription item uses CardItemData code 14.
                        ImageVector subscriptionIcon = IconColorProvider.subscriptionIcon();
                        String subscriptionTitle = StringResources.stringResource(R.string.Settings_ButtonMySubscription, composer);
                        boolean subscriptionChanged = composer.changedInstance(navigator);
                        Object onSubscriptionClick = composer.rememberedValue();
                        if (subscriptionChanged || onSubscriptionClick == empty) {
                            onSubscriptionClick = new CardItemData(navigator, 14);
                            composer.updateRememberedValue(onSubscriptionClick);
                        }
                        SettingsItemKt.SettingsItem(subscriptionIcon, subscriptionTitle, null, false, (Function0) onSubscriptionClick, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // About and legal section items
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Emits four items in order: about, terms of use, community guidelines and
                        // privacy policy, using CardItemData codes 15, 16, 7 and 8.
                        ImageVector aboutIcon = DialController.aboutIcon();
                        String aboutTitle = StringResources.stringResource(R.string.Settings_ButtonAboutPokerX, composer);
                        boolean aboutChanged = composer.changedInstance(navigator);
                        Object onAboutClick = composer.rememberedValue();
                        if (aboutChanged || onAboutClick == empty) {
                            onAboutClick = new CardItemData(navigator, 15);
                            composer.updateRememberedValue(onAboutClick);
                        }
                        // Only this item passes a fixed text in the third slot instead of null,
                        // and its last argument is 8 instead of 12.
                        SettingsItemKt.SettingsItem(aboutIcon, aboutTitle, "v1.5.0_10 (direct)", false, (Function0) onAboutClick, composer, 0, 8);
                        ImageVector termsIcon = DocumentIcons.termsIcon();
                        String termsTitle = StringResources.stringResource(R.string.Settings_ButtonTermsOfUse, composer);
                        boolean termsChanged = composer.changedInstance(navigator);
                        Object onTermsClick = composer.rememberedValue();
                        if (termsChanged || onTermsClick == empty) {
                            onTermsClick = new CardItemData(navigator, 16);
                            composer.updateRememberedValue(onTermsClick);
                        }
                        SettingsItemKt.SettingsItem(termsIcon, termsTitle, null, false, (Function0) onTermsClick, composer, 0, 12);
                        // The guidelines item uses code 7, which is lower than the codes of the
                        // two items before it.
                        ImageVector guidelinesIcon = SerializerLookup.guidelinesIcon();
                        String guidelinesTitle = StringResources.stringResource(R.string.Settings_ButtonCommunityGuidelines, composer);
                        boolean guidelinesChanged = composer.changedInstance(navigator);
                        Object onGuidelinesClick = composer.rememberedValue();
                        if (guidelinesChanged || onGuidelinesClick == empty) {
                            onGuidelinesClick = new CardItemData(navigator, 7);
                            composer.updateRememberedValue(onGuidelinesClick);
                        }
                        SettingsItemKt.SettingsItem(guidelinesIcon, guidelinesTitle, null, false, (Function0) onGuidelinesClick, composer, 0, 12);
                        // The policy icon is built once and cached
                        ImageVector imageVector = PolicyIconCache.policy;
                        if (imageVector == null) {
                            // Uses a 24 by 24 size and viewport; the path coordinates below are in
                            // that viewport.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Policy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            EmptyList emptyPath = ImageVectorDefaults.emptyPath;
                            long black;
                            // The same black colour fills both paths.
                            SolidColor fill = new SolidColor(black = ColorAlpha.black);
                            PathBuilder pathBuilder = StringUtils.startPath(21.0F, 5.0F, -9.0F, -4.0F);
                            pathBuilder.lineTo(3.0F, 5.0F);
                            pathBuilder.verticalLineToRelative(6.0F);
                            pathBuilder.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                            pathBuilder.curveToRelative(2.3F, -0.56F, 4.33F, -1.9F, 5.88F, -3.71F);
                            pathBuilder.lineToRelative(-3.12F, -3.12F);
                            pathBuilder.curveToRelative(-1.94F, 1.29F, -4.58F, 1.07F, -6.29F, -0.64F);
                            pathBuilder.curveToRelative(-1.95F, -1.95F, -1.95F, -5.12F, 0.0F, -7.07F);
                            pathBuilder.curveToRelative(1.95F, -1.95F, 5.12F, -1.95F, 7.07F, 0.0F);
                            pathBuilder.curveToRelative(1.71F, 1.71F, 1.92F, 4.35F, 0.64F, 6.29F);
                            pathBuilder.lineToRelative(2.9F, 2.9F);
                            pathBuilder.curveTo(20.29F, 15.69F, 21.0F, 13.38F, 21.0F, 11.0F);
                            pathBuilder.verticalLineTo(5.0F);
                            pathBuilder.close();
                            // Adds the outline path using the nodes collected by the builder.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
                            SolidColor circleFill = new SolidColor(black);
                            // Capacity 32 only preallocates space; four nodes are added.
                            ArrayList arrayList = new ArrayList<>(32);
                            // Traced: move to (12,12), step left to (9,12), arc of radius 3 to
                            // (15,12), then arc back to (9,12). The result is a circle of radius 3
                            // centred at (12,12), made of two half arcs.
                            arrayList.add(new PathNode.MoveTo(12.0F, 12.0F));
                            arrayList.add(new PathNode.RelativeMoveTo(-3.0F, 0.0F));
                            arrayList.add(new PathNode.RelativeArcTo(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                            arrayList.add(new PathNode.RelativeArcTo(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, circleFill);
                            // Stored in the static field, so later runs skip the build.
                            imageVector = imageVectorBuilder.build();
                            PolicyIconCache.policy = imageVector;
                        }
                        // The cached or newly built icon is used for the policy item.
                        String policyTitle = StringResources.stringResource(R.string.Settings_ButtonPrivacyPolicy, composer);
                        boolean policyChanged = composer.changedInstance(navigator);
                        Object onPolicyClick = composer.rememberedValue();
                        if (policyChanged || onPolicyClick == empty) {
                            onPolicyClick = new CardItemData(navigator, 8);
                            composer.updateRememberedValue(onPolicyClick);
                        }
                        SettingsItemKt.SettingsItem(imageVector, policyTitle, null, false, (Function0) onPolicyClick, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // CardItemData code 17, shown through the same action button as cases 0 to 8.
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new CardItemData(navigator, 17);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for kind 12, which the two-argument constructor sets, and for any other
            // unlisted kind. It calls the terms-of-use screen without testing the skip flags.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The navigator is passed straight through, and updateChangedFlags(1) builds
                    // the flag word for the inner call.
                    InfoScreensKt.showTermsOfUse(navigator, composer, ComposeUpdater.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the given kind unchanged, so this constructor is the one that reaches cases 0 to 11.
     */
    public SettingsItemLambda(MainViewModel navigator, int kind, byte marker) {
        this.kind = kind;
        this.navigator = navigator;
    }
}
