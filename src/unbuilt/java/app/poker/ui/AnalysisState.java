/*
 * Turns one callback argument into UI work, with the behaviour chosen by `kind`. Kind 0 handles an
 * edit to a digits-only date field: it stores the edit, and once the text is long enough it parses
 * and validates it, then reports either the parsed millis or null. Kind 1 fills a lazy list with
 * tournament rows and a footer, or with a single placeholder item. Any other kind builds a history
 * section and a trending section. The seven Object slots hold captured values whose meaning
 * depends on `kind`, and `invoke` casts them back to match.
 */
package app.poker.ui;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * A seven-slot closure. `invoke` casts every slot to the type its `kind` branch expects, so
 * building an instance with mismatched slots fails with ClassCastException on the first call.
 */
public final class AnalysisState implements Function1 {
    /**
     * 0 selects the date-field branch and 1 the tournament list; every other value falls to the
     * history/trending branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object third;

    /**
     * Always sets kind 0. Its last parameter is stored in `third`, unlike the generic constructor
     * below, which takes `third` as its third argument.
     */
    public AnalysisState(final dates.InputFormat first, final MutableState second, final Function1 fourth, final dates.DateParser fifth, final Locale sixth, final CommentDetailsViewModel seventh, final MutableState third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers get no result and see only the side effects
     * on the captured states and callbacks.
     */
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final dates.InputFormat format = (dates.InputFormat)this.first;
                final MutableState mutableState = (MutableState)this.second;
                final Function1 function1 = (Function1)this.fourth;
                final dates.DateParser parser = (dates.DateParser)this.fifth;
                final Locale locale = (Locale)this.sixth;
                final CommentDetailsViewModel commentDetailsViewModel = (CommentDetailsViewModel)this.seventh;
                final MutableState mutableState2 = (MutableState)this.third;
                final text.TextLayout textLayout = (text.TextLayout)o;
                final String input = textLayout.content.text;
                // An edit longer than the pattern is dropped with no state change, so the field
                // cannot grow past the pattern length.
                if (input.length() <= format.pattern.length()) {
                    // Any non-digit rejects the whole edit. For example, "12/3" is refused at the
                    // '/', and the previous layout stays in `mutableState2`.
                    for (int i = 0; i < input.length(); ++i) {
                        if (!Character.isDigit(input.charAt(i))) {
                            return unit;
                        }
                    }
                    // Only reached by text that is all digits and no longer than the pattern, so
                    // the stored layout always meets both rules.
                    mutableState2.setValue(textLayout);
                    final String trim = StringsKt.U(input).toString();
                    // Parsing starts only once the result of `StringsKt.U` is at least as long as
                    // the pattern. With an 8-character pattern, 7 digits go to the else branch,
                    // while 8 digits are parsed.
                    if (trim.length() != 0 && trim.length() >= format.pattern.length()) {
                        // `parse` can return null, which the check below handles.
                        final dates.ParsedDate date = parser.parse(trim, format.pattern, locale);
                        // The validation result is stored first and then read back as text. An
                        // empty result counts as valid.
                        mutableState.setValue(commentDetailsViewModel.validate(date, locale));
                        final CharSequence charSequence = (CharSequence)mutableState.getValue();
                        Long value = null;
                        pickValue: {
                            // Millis go to the callback only when validation produced an empty
                            // message and parsing returned a date. Otherwise the callback gets
                            // null.
                            if (charSequence.length() == 0 && date != null) {
                                value = date.millis;
                                break pickValue;
                            }
                            value = null;
                        }
                        function1.invoke(value);
                    }
                    else {
                        // Partial or blank input clears any earlier message and reports no date,
                        // so a stale date never outlives a shortened entry.
                        mutableState.setValue("");
                        function1.invoke(null);
                    }
                    return unit;
                }
                return unit;
            }
            case 1: {
                final lazy.LazyListScope lazyListScope = (lazy.LazyListScope)o;
                final State state = (State)this.first;
                final State state2 = (State)this.second;
                final app.welvaro.TournamentCardSetting tournamentCardSetting = (app.welvaro.TournamentCardSetting)this.third;
                final app.main.MainViewModel mainViewModel = (app.main.MainViewModel)this.fourth;
                final app.tournament.ui.TournamentListViewModel tournamentListViewModel = (app.tournament.ui.TournamentListViewModel)this.fifth;
                final State state3 = (State)this.sixth;
                final State state4 = (State)this.seventh;
                // Dereferences the scope so that a null argument fails here with
                // NullPointerException.
                lazyListScope.getClass();
                // The placeholder replaces the list only when the list is empty and the flag in
                // `state2` is true. An empty list with the flag false emits zero rows and no
                // footer.
                if (((List)state.getValue()).isEmpty() && (boolean)state2.getValue()) {
                    lazy.LazyListScope.item(lazyListScope, null, app.tournament.ui.TournamentStyles.actionSlot, 3);
                }
                else {
                    final List list = (List)state.getValue();
                    // The row count, the item factory, the accessor and the row content all read
                    // the same list snapshot, which keeps keys and content aligned by index.
                    final app.callbacks.ScreenRenderer screenRenderer = new app.callbacks.ScreenRenderer(20);
                    final int size = list.size();
                    final items.ItemFactory itemFactory = new items.ItemFactory(4, screenRenderer, list);
                    final app.tournament.ui.ListItemAccessor listItemAccessor = new app.tournament.ui.ListItemAccessor(2, list);
                    final tournaments.TournamentRow rowContent = new tournaments.TournamentRow(list, tournamentCardSetting, mainViewModel, 2);
                    lazyListScope.items(size, itemFactory, listItemAccessor, new composable.ComposableLambda(rowContent, true, 2039820996));
                    // The footer is appended only after at least one row.
                    if (!((List)state.getValue()).isEmpty()) {
                        final tournaments.ListFooter footerContent = new tournaments.ListFooter(tournamentListViewModel, state3, state4, 3);
                        lazy.LazyListScope.item(lazyListScope, null, new composable.ComposableLambda(footerContent, true, 1512720940), 3);
                    }
                }
                return unit;
            }
            default: {
                final lazy.LazyListScope lazyListScope2 = (lazy.LazyListScope)o;
                final List list2 = (List)this.first;
                final List list3 = (List)this.second;
                final Function0 function2 = (Function0)this.third;
                final Function1 function3 = (Function1)this.fourth;
                final Function1 function4 = (Function1)this.fifth;
                final Function2 function5 = (Function2)this.sixth;
                final app.main.MainViewModel mainViewModel2 = (app.main.MainViewModel)this.seventh;
                // Fails with NullPointerException on a null scope before any item is added.
                lazyListScope2.getClass();
                // The header is always emitted first. Fixed string keys keep each section's
                // identity stable across recompositions.
                lazy.LazyListScope.item(lazyListScope2, "history_header", new composable.ComposableLambda(new widgets.HeaderLambda(8, list2, function2, false), true, -529225820), 2);
                // An empty history shows the "history_empty" item in place of the chips, so
                // exactly one of the two follows the header.
                if (list2.isEmpty()) {
                    lazy.LazyListScope.item(lazyListScope2, "history_empty", app.chat.CommentDetailsScreen.Dimens, 2);
                }
                else {
                    lazy.LazyListScope.item(lazyListScope2, "history_chips", new composable.ComposableLambda(new search.HistoryChips(list2, function3, function4, 0), true, 392461128), 2);
                }
                // The trending header and row are added together, and only when the trending list
                // has entries.
                if (!list3.isEmpty()) {
                    lazy.LazyListScope.item(lazyListScope2, "trending_header", app.chat.CommentDetailsScreen.trendingHeader, 2);
                    lazy.LazyListScope.item(lazyListScope2, "trending_row", new composable.ComposableLambda(new search.TrendingRow(list3, function5, mainViewModel2), true, -1744844435), 2);
                }
                return unit;
            }
        }
    }

    /**
     * Generic form: the slots are filled in argument order and `kind` comes last.
     */
    public AnalysisState(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final Object seventh, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
