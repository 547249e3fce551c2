/*
 * Builds the scrolling content of the tournament feed inside a box. Each call either skips,
 * keeping the previous composition, or lays out a full-size LazyColumn with spaced items. The item
 * content comes from a ResultsListBuilder that is kept in the composer's remembered slot and
 * replaced only when one of the fourteen captured inputs differs from the last composition. The
 * fields are fixed at construction and are only read, never written, during invoke.
 */
package app.tournament.ui;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.functions.ComposableFunction3;
import app.layout.AlignmentCombo;
import androidx.compose.foundation.layout.BoxScope;
import app.layout.LayoutModifiers;
import app.main.MainViewModel;
import app.media.LazyColumnKt;
import app.welvaro.DiscoverTournamentCardSetting;
import app.welvaro.FeaturedNewsCardSetting;
import app.welvaro.NewsCardSetting;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The LazyColumn content for the tournament feed. It wraps the list builder so that the builder is
 * only rebuilt when one of its inputs changes.
 */
public final class EventsListComposable implements ComposableFunction3 {
  /**
   * The fourteen fields are only forwarded to ResultsListBuilder and checked for change; invoke
   * reads none of their contents.
   */
  public final boolean showHeader;
  public final ArrayList events;
  public final List eventIds;
  public final DiscoverTournamentCardSetting discoverSetting;
  public final DiscoverTournamentCardSetting cardSetting;
  public final MainViewModel navigator;
  public final State expandedState;
  public final State selectionState;
  public final State errorState;
  public final State busyState;
  public final State loadingState;
  public final FeaturedNewsCardSetting featuredSetting;
  public final NewsCardSetting newsSetting;
  public final TournamentFeedViewModel feedViewModel;

  /**
   * The five MutableState arguments are stored as plain State references, so this class can read
   * them but never assigns to them.
   */
  public EventsListComposable(boolean showHeader, ArrayList arrayList, List list, DiscoverTournamentCardSetting discoverTournamentCardSetting, DiscoverTournamentCardSetting discoverTournamentCardSetting2, MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, FeaturedNewsCardSetting featuredNewsCardSetting, NewsCardSetting newsCardSetting, TournamentFeedViewModel tournamentFeedViewModel) {
    this.showHeader = showHeader;
    this.events = arrayList;
    this.eventIds = list;
    this.discoverSetting = discoverTournamentCardSetting;
    this.cardSetting = discoverTournamentCardSetting2;
    this.navigator = mainViewModel;
    this.expandedState = mutableState;
    this.selectionState = mutableState2;
    this.errorState = mutableState3;
    this.busyState = mutableState4;
    this.loadingState = mutableState5;
    this.featuredSetting = featuredNewsCardSetting;
    this.newsSetting = newsCardSetting;
    this.feedViewModel = tournamentFeedViewModel;
  }

  @Override
  public final Object invoke(Object receiver, Object arg1, Object arg2) {
    // The three arguments follow the composable-lambda shape: the box receiver, the active
    // composer and the packed changed flags.
    BoxScope boxScope = (BoxScope) receiver;
    Composer composer = (Composer) arg1;
    int changed = (Integer) arg2;


    // A null receiver throws NullPointerException here, before any composer call.
    boxScope.getClass();


    // Unlike DispatchingComposable, the scope is never compared here. For example, changed = 16
    // gives 16, so the body may be skipped, while changed = 17 gives 17 and the body runs.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
      Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
      // The arrangement is rebuilt on every run of the body rather than remembered, so it always
      // reflects the current sectionPadding.
      AlignmentCombo arrangement = LayoutModifiers.spacedBy(1, TournamentScreens.sectionPadding);
      // Every field passed to ResultsListBuilder must be checked here. If a new field is added to
      // the builder but not to this chain, the remembered builder keeps the old value. Instances
      // use changedInstance and states and settings use changed.
      boolean shouldRecompute = composer.changed(this.showHeader);
      shouldRecompute |= composer.changedInstance(this.events);
      shouldRecompute |= composer.changedInstance(this.eventIds);
      shouldRecompute |= composer.changed(this.discoverSetting);
      shouldRecompute |= composer.changed(this.cardSetting);
      shouldRecompute |= composer.changedInstance(this.navigator);
      shouldRecompute |= composer.changed(this.expandedState);
      shouldRecompute |= composer.changed(this.selectionState);
      shouldRecompute |= composer.changed(this.errorState);
      shouldRecompute |= composer.changed(this.busyState);
      shouldRecompute |= composer.changed(this.loadingState);
      shouldRecompute |= composer.changed(this.featuredSetting);
      shouldRecompute |= composer.changed(this.newsSetting);
      shouldRecompute |= composer.changedInstance(this.feedViewModel);
      // This reads the slot written by updateRememberedValue in the previous composition at this
      // same position.
      Object lambda = composer.rememberedValue();
      if (shouldRecompute || lambda == ComposerCompanion.Empty) {
        // The argument order differs from the field order: the two news settings come before the
        // navigator, so a reordering in either place must be matched.
        lambda = new ResultsListBuilder(
          this.showHeader,
          this.events,
          this.eventIds,
          this.discoverSetting,
          this.cardSetting,
          this.featuredSetting,
          this.newsSetting,
          this.navigator,
          this.expandedState,
          this.selectionState,
          this.errorState,
          this.busyState,
          this.loadingState,
          this.feedViewModel
        );
        // Storing the builder lets later compositions reuse the same lambda instance while none of
        // the checked inputs differ.
        composer.updateRememberedValue(lambda);
      }
      // Both 390 and 506 are packed flag words. 506 selects which parameters take defaults, which
      // is why the nulls above are passed positionally. Changing any argument slot requires
      // updating both masks.
      LazyColumnKt.LazyColumn(
        fillMaxSize,
        null,
        arrangement,
        null,
        null,
        null,
        false,
        null,
        (Function1) lambda,
        composer,
        390,
        506);
    } else {
      // Skipping leaves the previously emitted LazyColumn and its remembered builder untouched.
      composer.skipToGroupEnd();
    }
    // The return value is ignored by callers of a composable lambda, so Unit is returned on both
    // paths.
    return Unit.INSTANCE;
  }
}
