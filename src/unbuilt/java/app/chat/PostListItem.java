/*
 * Builds one bookmarked post row for the index it is given. It reads the bookmark at that index
 * from the captured snapshot and remembers a no-op PostResult callback and five MainViewModel
 * method references. These go, with the size, title, callbacks and a padded modifier, to
 * WelroBexComposables.PostCard. When the index is the last one of the live posts state and
 * canLoadMoreState is true, it also hands a remembered BookmarksScreenCoroutine on the list view
 * model to m2.k_2.g.
 */
package app.chat;

import app.callbacks.FunctionAdapter;
import app.main.MainViewModel;
import app.welvaro.PostCardSetting;
import app.welvaro.PostSessionBlockSetting;
import app.task.UnaryFunctionAdapter;
import app.ui.profile.WelroBexComposables;

import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserPostBookmarkResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class PostListItem implements wk.o_2 {
    /**
     * $posts is the snapshot read by PostListBuilder and is indexed directly. $postsState is the
     * live state used only to find the last index.
     */
    public final List $posts;
    public final float $size;
    public final String $title;
    public final MainViewModel $viewModel;
    public final Function1 $onClick;
    public final Function1 $onAction;
    public final UserListViewModel2 $listViewModel;
    public final State $postsState;
    public final State $canLoadMoreState;

    public PostListItem(List list, float f, String str, MainViewModel mainViewModel, Function1 function1, Function1 function12, UserListViewModel2 userListViewModel2, State state, State state2) {
        this.$posts = list;
        this.$size = f;
        this.$title = str;
        this.$viewModel = mainViewModel;
        this.$onClick = function1;
        this.$onAction = function12;
        this.$listViewModel = userListViewModel2;
        this.$postsState = state;
        this.$canLoadMoreState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in change bits the caller left unset. The bits under mask 6 become 4 if the item
        // scope changed, else 2, and the bits under mask 48 become 32 if the index changed, else
        // 16. Bits the caller set are kept as passed.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs the masked bits to equal 146, which requires bit 128 from the caller plus
        // both unchanged results. Flags 128 with nothing changed give 128|2|16 = 146 and skip,
        // while flags 0 give 18 and run.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The index must be within $posts or get throws IndexOutOfBoundsException, and the
            // element must be a UserPostBookmarkResult.
            UserPostBookmarkResult userPostBookmarkResult = (UserPostBookmarkResult) this.$posts.get(intValue);
            // This group is closed by the second endReplaceGroup at the end; the branch below
            // opens its own group, which the first one closes.
            composer.startReplaceGroup(484405130);
            PostResult postResult = userPostBookmarkResult.post;
            Object rememberedValue = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // Stored once with no key, so the same NO_OP instance stays in this slot.
            if (rememberedValue == empty) {
                rememberedValue = PostResultIgnorer.NO_OP;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            PostCardSetting postCardSetting = new PostCardSetting(0L, 0L, 0.0f, 0L, 0.0f, 0L, 0.0f, 0L, 0L, this.$size, 65535);
            PostSessionBlockSetting postSessionBlockSetting = new PostSessionBlockSetting(0L, 0L, 0L, 0L, 127);
            MainViewModel mainViewModel = this.$viewModel;
            // rememberedValue reads slots in call order, so these five blocks must keep their
            // order and run unconditionally. Each is rebuilt when the MainViewModel instance
            // changes or its slot still holds m2.p_2.a.
            boolean changed = composer.changedInstance(mainViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Binds MainViewModel.likePost by name and JVM signature, taking a String and a
                // Function1. The next three bind unlikePost, bookmarkPost and unbookmarkPost the
                // same way.
                rememberedValue2 = new FunctionAdapter(2, mainViewModel, MainViewModel.class, "likePost", "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 actionReference = (Function2) (cl.d_2) rememberedValue2;
            boolean changed2 = composer.changedInstance(mainViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new FunctionAdapter(2, mainViewModel, MainViewModel.class, "unlikePost", "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 actionReference2 = (Function2) (cl.d_2) rememberedValue3;
            boolean changed3 = composer.changedInstance(mainViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new FunctionAdapter(2, mainViewModel, MainViewModel.class, "bookmarkPost", "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 8);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 actionReference3 = (Function2) (cl.d_2) rememberedValue4;
            boolean changed4 = composer.changedInstance(mainViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new FunctionAdapter(2, mainViewModel, MainViewModel.class, "unbookmarkPost", "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 9);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function2 actionReference4 = (Function2) (cl.d_2) rememberedValue5;
            boolean changed5 = composer.changedInstance(mainViewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                // Binds navigateToUserProfileByUserItem, which takes a UserItem, as a Function1.
                rememberedValue6 = new UnaryFunctionAdapter(1, mainViewModel, MainViewModel.class, "navigateToUserProfileByUserItem", "navigateToUserProfileByUserItem(Lcom/zalnemex/pokerx/data/model/UserItem;)V", 0, 23);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 actionReference5 = (Function1) (cl.d_2) rememberedValue6;
            float contentPadding = BookmarksScreenKt.contentPadding;
            androidx.compose.ui.Modifier m = i1.d_2.F(a3.q_2.b, contentPadding, 10, contentPadding, 0.0f, 8);
            // $size reaches PostCard only through PostCardSetting, while $title, $onClick and
            // $onAction pass through as captured.
            WelroBexComposables.PostCard(postResult, function1, postCardSetting, postSessionBlockSetting, this.$title, actionReference, actionReference2, actionReference3, actionReference4, actionReference5, this.$onClick, this.$onAction, m, composer, 48, 0, 0);
            // The extra branch runs only for the last index of the live list while
            // canLoadMoreState is true. With 20 posts only index 19 qualifies, and an empty list
            // has last index -1, so no index matches.
            if (intValue != CollectionsKt.getLastIndex((List) this.$postsState.getValue()) || !((Boolean) this.$canLoadMoreState.getValue()).booleanValue()) {
                // Both branches open exactly one replace group, so the first endReplaceGroup below
                // always has a match.
                composer.startReplaceGroup(478851107);
            } else {
                composer.startReplaceGroup(485412257);
                Unit unit = Unit.INSTANCE;
                UserListViewModel2 userListViewModel2 = this.$listViewModel;
                boolean changed6 = composer.changedInstance(userListViewModel2);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    // The coroutine object is remembered per UserListViewModel2 instance and
                    // handed to m2.k_2.g with Unit as the fixed first argument.
                    rememberedValue7 = new BookmarksScreenCoroutine(userListViewModel2, null, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                m2.k_2.g(unit, (Function2) rememberedValue7, composer);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            // On this path $posts is not read, so no index lookup happens.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
