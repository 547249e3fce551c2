/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, so the call can run again on recomposition. A constructor fixes the id and spreads its
 * arguments over the shared fields. Invoke then switches on the id, casts the fields back, and
 * calls toggleItem, PublishPostContent or sessionCard. The integer given to invoke is read and
 * discarded; the flags come from the stored fields instead.
 */
package app.ui.composables;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.main.MainViewModel;
import app.main.PublishPostScreenKt;
import app.main.PublishPostViewModel;
import app.welvaro.SessionTrackerSessionCardSetting;
import app.session.model.SessionTrackerSessionDetails;
import app.ui.ListComponents;
import app.ui.profile.ComposeWidgets;

import com.zalnemex.pokerx.data.model.PostResult;

import content.ContentModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Several constructors share the same generic fields, and the id decides how invoke casts them
 * back; each field must hold the type its case expects.
 */
public final class DynamicContentLambda implements Function2 {
    /**
     * Its role depends on the id. For id 0 it is a plain int argument of toggleItem, and for ids 1
     * and 2 it is the changed mask.
     */
    public final int changedFlags;
    public final Object target;
    public final Object target2;
    /**
     * Never cast: it reaches the callee as it was stored. It is the fourth toggleItem argument,
     * the fifth PublishPostContent argument and the fourth sessionCard argument.
     */
    public final Function1 callback;
    public final Object target3;
    public final Object target4;
    public final int defaultFlags;
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 or 1 as the
     * sessionCard case.
     */
    public final int id;

    // Arguments for ListComponents.toggleItem
    public DynamicContentLambda(String label, ContentModifier accentColor, int primaryDepth, Function1 contentDescription, Function1 modifier, ComposableLambda secondaryDepth, int defaultFlags) {
        this.id = 0;
        this.target = label;
        this.target3 = accentColor;
        this.changedFlags = primaryDepth;
        this.callback = contentDescription;
        this.target4 = modifier;
        this.target2 = secondaryDepth;
        this.defaultFlags = defaultFlags;
    }

    // Arguments for PublishPostScreenKt.PublishPostContent
    public DynamicContentLambda(MainViewModel label, PostResult accentColor, SessionTrackerSessionDetails primaryDepth, PublishPostViewModel contentDescription, Function1 modifier, int secondaryDepth, int defaultFlags) {
        this.id = 1;
        this.target = label;
        this.target3 = accentColor;
        // Here the session details go to target4, while the sessionCard constructor puts them in
        // target, so the same type occupies different fields depending on the id.
        this.target4 = primaryDepth;
        this.target2 = contentDescription;
        this.callback = modifier;
        this.changedFlags = secondaryDepth;
        this.defaultFlags = defaultFlags;
    }

    // Arguments for ComposeWidgets.sessionCard
    public DynamicContentLambda(SessionTrackerSessionDetails label, SessionTrackerSessionCardSetting contentDescription, Modifier accentColor, Function1 primaryDepth, Function1 secondaryDepth, int m, int defaultFlags) {
        // Parameter names do not describe what they hold: contentDescription is the card setting,
        // accentColor is the Modifier, primaryDepth and secondaryDepth are callbacks, and m is the
        // changed mask.
        this.id = 2;
        this.target = label;
        this.target3 = contentDescription;
        this.target2 = accentColor;
        this.callback = primaryDepth;
        this.target4 = secondaryDepth;
        this.changedFlags = m;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                String text = (String) this.target;
                ContentModifier accentColor = (ContentModifier) this.target3;
                Function1 onCheckedChange = (Function1) this.target4;
                // Each constructor's parameter types match the casts of its own case, so an object
                // built by these constructors passes these casts; a null field passes a cast as
                // well.
                ComposableLambda primaryIcon = (ComposableLambda) this.target2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For toggleItem, changedFlags holds an ordinary int argument, and defaultFlags is
                // the one taken as changed flags.
                int changed = ComposeUpdater.updateChangedFlags(this.defaultFlags | 1);

                // For example, a stored defaultFlags of 6 reaches updateChangedFlags as 6 | 1 = 7,
                // while a changedFlags of 2 reaches toggleItem as an ordinary third argument,
                // untouched.
                ListComponents.toggleItem(text, accentColor, this.changedFlags, this.callback, onCheckedChange, primaryIcon, composer, changed);
                return Unit.INSTANCE;
            case 1:
                MainViewModel viewModel = (MainViewModel) this.target;
                PostResult post = (PostResult) this.target3;
                SessionTrackerSessionDetails details = (SessionTrackerSessionDetails) this.target4;
                PublishPostViewModel publishViewModel = (PublishPostViewModel) this.target2;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // For the other two cases, changedFlags holds the changed flags and defaultFlags
                // is passed unchanged.
                int postChanged = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);

                // defaultFlags is passed last, without the force bit and without
                // updateChangedFlags.
                PublishPostScreenKt.PublishPostContent(viewModel, post, details, publishViewModel, this.callback, composer2, postChanged, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                SessionTrackerSessionDetails session = (SessionTrackerSessionDetails) this.target;
                SessionTrackerSessionCardSetting setting = (SessionTrackerSessionCardSetting) this.target3;
                Modifier secondaryText = (Modifier) this.target2;
                Function1 onCardClick = (Function1) this.target4;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, a stored mask of 0 becomes 0 | 1 = 1, so only the force bit is set.
                int m1 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);

                // Both callbacks are Function1, so their order is not checked by the compiler:
                // callback comes first and target4 second.
                ComposeWidgets.sessionCard(session, setting, secondaryText, this.callback, onCardClick, composer3, m1, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
