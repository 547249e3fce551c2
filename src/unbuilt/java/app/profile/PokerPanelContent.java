/*
 * Supplies the item content of a lazy column for a profile screen under Jetpack Compose. invoke
 * checks whether any captured state, the view model or the state holder changed since the last
 * run, and only then builds a new ProfileListBuilder and stores it in the composer's remembered
 * slot. The stored or new builder is passed as content to LazyColumnKt.SelectableRow along with
 * the pager controller. When the composer reports nothing to redo, the whole group is skipped.
 * Fields are set once at construction and only read afterwards.
 */
package app.profile;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.functional.ComposableFunction3;
import app.main.MainViewModel;
import app.media.LazyColumnKt;

import scopes.Applier;

import pager.PagerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PokerPanelContent implements ComposableFunction3 {
   /**
    * Passed straight to SelectableRow on every run and not captured by the builder, so it is left
    * out of the change checks.
    */
   public final PagerController $lazyListState;
   public final State $nameState;
   public final State $selectedSizeState;
   public final MutableState $showConfirmDialogState;
   public final MainViewModel $viewModel;
   public final ProfileViewModel $stateHolder;
   public final State $likeCountState;
   public final State $commentLikedState;
   public final State $isSavedState;
   public final State $followingUsersState;
   public final State $activeCommentState;
   public final MutableState $activeUserSearchState;
   public final State $showReportDialogState;
   public final State $commentHasMoreState;
   public final State $likedPostsState;
   /**
    * Unlike its neighbours this input is a String, not a State; it is still compared through
    * composer.changed and handed to the builder.
    */
   public final String $isLoadingCommentsState;
   public final State $setValueState;
   public final State $postOwnerInfoState;
   public final State $postIdState;
   public final State $selectedCommentState;
   public final MutableState $commentUserName;
   public final State $deleteCommentResultState;
   public final State $likedCommentUsers$delegate;
   public final State $postOwnerInfo$delegate;
   public final State $setSuccess$delegate;
   public final MutableState $isLoadingMoreComments$delegate;
   
   /**
    * Takes every state as MutableState, but most fields keep only the State view; this argument
    * order differs from the one ProfileListBuilder expects, so match positions by name when adding
    * an input.
    */
   public PokerPanelContent(PagerController $lazyListState, MutableState $nameState, 
      MutableState $selectedSizeState, MutableState $showConfirmDialogState, 
      MainViewModel $viewModel, ProfileViewModel $stateHolder, MutableState $likeCountState, 
      MutableState $commentLikedState, MutableState $isSavedState, 
      MutableState $followingUsersState, MutableState $activeCommentState, 
      MutableState $activeUserSearchState, MutableState $showReportDialogState, 
      MutableState $commentHasMoreState, MutableState $likedPostsState, 
      String $isLoadingCommentsState, MutableState $setValueState, 
      MutableState $postOwnerInfoState, MutableState $postIdState, 
      MutableState $selectedCommentState, MutableState $commentUserName, 
      MutableState $deleteCommentResultState, MutableState $likedCommentUsers$delegate, 
      MutableState $postOwnerInfo$delegate, MutableState $setSuccess$delegate, 
      MutableState $isLoadingMoreComments$delegate) {
      this.$lazyListState = $lazyListState;
      this.$nameState = $nameState;
      this.$selectedSizeState = $selectedSizeState;
      this.$showConfirmDialogState = $showConfirmDialogState;
      this.$viewModel = $viewModel;
      this.$stateHolder = $stateHolder;
      this.$likeCountState = $likeCountState;
      this.$commentLikedState = $commentLikedState;
      this.$isSavedState = $isSavedState;
      this.$followingUsersState = $followingUsersState;
      this.$activeCommentState = $activeCommentState;
      this.$activeUserSearchState = $activeUserSearchState;
      this.$showReportDialogState = $showReportDialogState;
      this.$commentHasMoreState = $commentHasMoreState;
      this.$likedPostsState = $likedPostsState;
      this.$isLoadingCommentsState = $isLoadingCommentsState;
      this.$setValueState = $setValueState;
      this.$postOwnerInfoState = $postOwnerInfoState;
      this.$postIdState = $postIdState;
      this.$selectedCommentState = $selectedCommentState;
      this.$commentUserName = $commentUserName;
      this.$deleteCommentResultState = $deleteCommentResultState;
      this.$likedCommentUsers$delegate = $likedCommentUsers$delegate;
      this.$postOwnerInfo$delegate = $postOwnerInfo$delegate;
      this.$setSuccess$delegate = $setSuccess$delegate;
      this.$isLoadingMoreComments$delegate = $isLoadingMoreComments$delegate;
   }

   @Override
   public final Object invoke(Object $this$LazyColumn, Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      ((Applier) $this$LazyColumn).getClass();
      // With changed equal to 16 the masked value is 16, so parametersChanged is false and the
      // composer may skip; with 17 the masked value is 17 and the body runs.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // Modifier read from a fixed field and passed as SelectableRow's first argument.
         Modifier modifier = androidx.compose.foundation.layout.b.c;
         // Every input the builder captures feeds the invalid flag; an input added to the builder
         // but not here leaves the remembered builder reading its old value.
         boolean invalid = composer.changed(this.$nameState);
         invalid |= composer.changed(this.$selectedSizeState);
         invalid |= composer.changed(this.$showConfirmDialogState);
         // The view model and state holder are compared by instance identity through
         // changedInstance, while the other inputs use changed.
         invalid |= composer.changedInstance(this.$viewModel);
         invalid |= composer.changedInstance(this.$stateHolder);
         invalid |= composer.changed(this.$likeCountState);
         invalid |= composer.changed(this.$commentLikedState);
         invalid |= composer.changed(this.$isSavedState);
         invalid |= composer.changed(this.$followingUsersState);
         invalid |= composer.changed(this.$activeCommentState);
         invalid |= composer.changed(this.$activeUserSearchState);
         invalid |= composer.changed(this.$showReportDialogState);
         invalid |= composer.changed(this.$commentHasMoreState);
         invalid |= composer.changed(this.$likedPostsState);
         invalid |= composer.changed(this.$isLoadingCommentsState);
         invalid |= composer.changed(this.$setValueState);
         invalid |= composer.changed(this.$postOwnerInfoState);
         invalid |= composer.changed(this.$postIdState);
         invalid |= composer.changed(this.$selectedCommentState);
         invalid |= composer.changed(this.$commentUserName);
         invalid |= composer.changed(this.$deleteCommentResultState);
         invalid |= composer.changed(this.$likedCommentUsers$delegate);
         invalid |= composer.changed(this.$postOwnerInfo$delegate);
         invalid |= composer.changed(this.$setSuccess$delegate);
         invalid |= composer.changed(this.$isLoadingMoreComments$delegate);
         // Holds the builder stored by an earlier run, or ComposerCompanion.empty when nothing has
         // been stored at this position yet.
         Object content = composer.rememberedValue();
         // The list content is rebuilt only when one of the inputs changed.
         if (invalid || content == ComposerCompanion.empty) {
            ProfileListBuilder builder = new ProfileListBuilder(this.$viewModel, this.$stateHolder, this.$isLoadingCommentsState, this.$nameState, this.$selectedSizeState, this.$showConfirmDialogState, this.$likeCountState, this.$commentLikedState, this.$isSavedState, this.$followingUsersState, this.$activeCommentState, this.$activeUserSearchState, this.$showReportDialogState, this.$commentHasMoreState, this.$likedPostsState, this.$setValueState, this.$postOwnerInfoState, this.$postIdState, this.$selectedCommentState, this.$commentUserName, this.$deleteCommentResultState, this.$likedCommentUsers$delegate, this.$postOwnerInfo$delegate, this.$setSuccess$delegate, this.$isLoadingMoreComments$delegate);
            // Stores the new builder so later runs with unchanged inputs reuse it instead of
            // allocating another.
            composer.updateRememberedValue(builder);
            content = builder;
         }

         // The remembered value is cast to Function1 here, so only a Function1 may ever be stored
         // in that slot.
         LazyColumnKt.SelectableRow(modifier, this.$lazyListState, null, null, null, null, false, null, (Function1) content, composer, 6, 508);
      } else {
         // Nothing to redo: the composer moves past this group and keeps what it emitted last
         // time.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
