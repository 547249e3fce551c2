/*
 * Shows trending users inside a list item, either by emitting the layout node itself (variant 0)
 * or by delegating to PostsComposablesKt.trendingUsers (variant 1). Variant 0 creates or reuses a
 * layout node with a RowPolicies measure policy, 15 units of spacing, padding and a remembered
 * scroll state, then emits one trendingUserRow per TrendingUserResult. Each row's click action and
 * its follow, unfollow and open-profile references are remembered, so they are recreated only when
 * their inputs change.
 */
package app.chat;

import androidx.compose.ui.layout.MeasurePolicy;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.functions.ComposableFunction3;
import app.lambdas.LocalMap;
import app.layout.Arrangements;
import app.layout.LayoutModifiers;
import app.layout.RowPolicies;
import app.lazy.ItemScope;
import app.main.MainViewModel;
import app.graphics.Alignments;
import androidx.compose.ui.Modifier;
import app.graphics.ModifierCompanion;
import app.graphics.ModifierMaterializer;
import app.node.NodeFactory;
import app.node.UiNode;
import app.node.UiNodeCallbacks;
import app.outline.ComposeHelpers;
import app.poker.ui.UserCardOptions;
import app.posts.PostsComposablesKt;
import app.reflect.CallableFunction;
import app.refs.BoundFunctionReference;
import app.scroll.ScrollModifiers;
import app.users.UserRows;

import com.zalnemex.pokerx.data.model.TrendingUserResult;
import com.zalnemex.pokerx.data.model.UserResult;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrendingUsersContent implements ComposableFunction3 {
    public final int variant;
    public final Function2 $forceRefresh;
    public final List $trendingUsers;
    public final MainViewModel $viewModel;

    /**
     * Constructor argument order selects the variant: list, callback, view model gives 0, while
     * list, view model, callback gives 1.
     */
    public TrendingUsersContent(List list, Function2 function2, MainViewModel mainViewModel) {
        this.variant = 0;
        this.$trendingUsers = list;
        this.$forceRefresh = function2;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                itemScope.getClass();
                // Bits 0 and 4 of the flags decide skipping: exactly 16 there passes false, and if
                // shouldExecute returns false the whole row is replaced by skipToGroupEnd.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The modifier chain is full width, padding of 10 on one side, scroll with a
                    // remembered state, then horizontal padding.
                    Modifier modifier = LayoutModifiers.paddingSymmetric(ScrollModifiers.scroll(LayoutModifiers.padding(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13), ScrollModifiers.rememberState(composer), false), SearchScreensKt.horizontalPadding, 0.0f, 2);
                    MeasurePolicy measurePolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(15), Alignments.rowAlignment, composer, 6);
                    // The composite key hash, composition locals and materialized modifier are
                    // captured before the node starts; the hash and locals are written into the
                    // node below, and the materialized modifier goes to startListGroup.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeCallbacks.constructor;
                    composer.startReusableNode();
                    // When the composer is inserting, the node is created from the factory;
                    // otherwise the existing node at this position is reused, and the set calls
                    // that follow update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy, UiNodeCallbacks.setMeasurePolicy, composer);
                    ComposeUpdater.set(localMap, UiNodeCallbacks.setLocals, composer);
                    ComposeUpdater.setCompositeKeyHash(composer, hashCode, UiNodeCallbacks.setKeyHash);
                    ComposeUpdater.applyUpdate(composer, UiNodeCallbacks.update);
                    // startListGroup receives the materialized modifier, a fixed key and
                    // $trendingUsers, and returns an iterator over the users.
                    Iterator iterator = ComposeHelpers.startListGroup(composer, materialized, UiNodeCallbacks.setModifier, 1630392849, this.$trendingUsers);
                    while (iterator.hasNext()) {
                        TrendingUserResult trendingUserResult = (TrendingUserResult) iterator.next();
                        UserResult userResult = trendingUserResult.user;
                        boolean isFollowing = userResult.isFollowing;
                        Function2 forceRefresh = this.$forceRefresh;
                        // Both changed checks run because of the non-short-circuit |, each
                        // recording its value; a new RecommendedUserAction is made on either
                        // change or on first composition.
                        boolean changed = composer.changed(forceRefresh) | composer.changed(trendingUserResult);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerCompanion.empty;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new RecommendedUserAction(forceRefresh, trendingUserResult, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onClick = (Function1) rememberedValue;
                        String str = trendingUserResult.recommendationType;
                        long score = trendingUserResult.score;
                        MainViewModel mainViewModel = this.$viewModel;
                        // Each of the three references below calls changedInstance on the same
                        // view model separately, since each remembered value has its own slot;
                        // identity comparison means they are rebuilt only when a different view
                        // model object arrives.
                        boolean changedFollow = composer.changedInstance(mainViewModel);
                        Object followRef = composer.rememberedValue();
                        if (changedFollow || followRef == empty) {
                            followRef = new BoundFunctionReference(2, mainViewModel, MainViewModel.class, "followUser",
                                    "followUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 22);
                            composer.updateRememberedValue(followRef);
                        }
                        // The reference is cast through CallableFunction to Function2, matching
                        // followUser's two parameters, a String and a Function1, as given in its
                        // signature string.
                        Function2 followUser = (Function2) (CallableFunction) followRef;
                        boolean changedUnfollow = composer.changedInstance(mainViewModel);
                        Object unfollowRef = composer.rememberedValue();
                        if (changedUnfollow || unfollowRef == empty) {
                            unfollowRef = new BoundFunctionReference(2, mainViewModel, MainViewModel.class, "unfollowUser",
                                    "unfollowUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 23);
                            composer.updateRememberedValue(unfollowRef);
                        }
                        Function2 unfollowUser = (Function2) (CallableFunction) unfollowRef;
                        boolean changedProfile = composer.changedInstance(mainViewModel);
                        Object profileRef = composer.rememberedValue();
                        if (changedProfile || profileRef == empty) {
                            profileRef = new ProfileReference(1, mainViewModel, MainViewModel.class, "navigateToUserProfileByUserResult",
                                    "navigateToUserProfileByUserResult(Lcom/zalnemex/pokerx/data/model/UserResult;)V",
                                    0, 8);
                            composer.updateRememberedValue(profileRef);
                        }
                        // Each row receives the user, its following flag from userResult, the
                        // recommendation type and score, the remembered callbacks and a fresh
                        // UserCardOptions.
                        UserRows.trendingUserRow(userResult, isFollowing, onClick, str, score, followUser, unfollowUser, (Function1) (CallableFunction) profileRef,
                                new UserCardOptions(), composer, 0);
                    }
                    // These close in reverse order: first the list group, then the node started by
                    // startReusableNode.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                itemScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Variant 1 only forwards the list, view model and refresh callback to
                    // PostsComposablesKt.trendingUsers, passing 0 as flags.
                    PostsComposablesKt.trendingUsers(this.$trendingUsers, this.$viewModel, this.$forceRefresh, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public TrendingUsersContent(List list, MainViewModel mainViewModel, Function2 function2) {
        this.variant = 1;
        this.$trendingUsers = list;
        this.$viewModel = mainViewModel;
        this.$forceRefresh = function2;
    }
}
