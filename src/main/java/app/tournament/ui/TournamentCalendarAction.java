/*
 * Runs one of four event-screen actions on a TournamentEventViewModel as a no-argument callback:
 * codes 0 and 1 clear isLoading, 2 builds a calendar entry and any other code builds a share
 * message with a deep link. The calendar and share paths both read the current tournamentResult
 * and eventResult and do nothing unless both are non-null. Their results go to ml.e_2.j along with
 * shareIntentChannel or resultChannel, while an unparseable date sends a localized error string
 * along with eventChannel instead.
 */
package app.tournament.ui;


import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TournamentCalendarAction implements Function0 {
    public final int switching_field;
    public final TournamentEventViewModel viewModel;

    public TournamentCalendarAction(TournamentEventViewModel viewModel, int switching_field) {
        this.switching_field = switching_field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int switchingField = this.switching_field;
        // guarantee starts null and is filled only from a non-empty event.guarantee, so a missing
        // or empty guarantee adds no line.
        String guarantee = null;
        TournamentEventViewModel tournamentEventViewModel = this.viewModel;
        switch (switchingField) {
            case 0: {
                // Codes 0 and 1 are identical: each only sets isLoading to FALSE.
                kotlinx.coroutines.flow.MutableStateFlow isLoading = tournamentEventViewModel.isLoading;
                Boolean flag = Boolean.FALSE;
                isLoading.getClass();
                isLoading.setValue(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow isLoading = tournamentEventViewModel.isLoading;
                Boolean flag = Boolean.FALSE;
                isLoading.getClass();
                isLoading.setValue(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                TournamentResult tournamentResult = tournamentEventViewModel.tournamentResult.getValue();
                if (tournamentResult != null) {
                    TournamentEventResult event = tournamentEventViewModel.eventResult.getValue();
                    if (event != null) {
                        // A null date means no usable start time; only the AddToCalendarErrorTime
                        // string is sent and no calendar intent is built.
                        Date date = tournamentEventViewModel.parseEventDate();
                        if (date == null) {
                            kotlinx.coroutines.channels.Channel eventChannel = tournamentEventViewModel.eventChannel;
                            ml.e_2.j(eventChannel, tournamentEventViewModel.context.getString(
                                    com.zalnemex.pokerx.R.string.TournamentEventDetails_AddToCalendarErrorTime));
                        } else {
                            // The calendar entry lasts one hour
                            long endTime = date.getTime() + 3600000L;
                            // Lines are added in the order hashtag, buy-in, guarantee; for example
                            // hashtag Main, symbol $, buy-in 500 and guarantee 1M give "#Main ·
                            // Buy-in: $500 · Gtd: 1M".
                            java.util.List<String> lines = new java.util.ArrayList<>();
                            String hashTag = event.hashtag;
                            if (hashTag != null) {
                                // Empty strings count as absent, so an empty hashtag adds nothing
                                // rather than a bare "#"; buy-in follows the same rule.
                                if (hashTag.length() <= 0) {
                                    hashTag = null;
                                }
                                if (hashTag != null) {
                                    lines.add("#".concat(hashTag));
                                }
                            }
                            String buyIn = event.buyIn;
                            if (buyIn != null) {
                                if (buyIn.length() <= 0) {
                                    buyIn = null;
                                }
                                if (buyIn != null) {
                                    lines.add("Buy-in: " + tournamentResult.currencySymbol + buyIn);
                                }
                            }
                            String guaranteeText = event.guarantee;
                            if (guaranteeText != null) {
                                if (guaranteeText.length() > 0) {
                                    guarantee = guaranteeText;
                                }
                                if (guarantee != null) {
                                    lines.add("Gtd: ".concat(guarantee));
                                }
                            }
                            // With no lines the description is the empty string, not null.
                            String description = String.join(" \u00b7 ", lines);
                            // The localized name wins over the base name, and the translated venue
                            // over the plain venue; each falls back only on null, not on an empty
                            // string.
                            String title = event.localizedName;
                            if (title == null) {
                                title = event.name;
                            }
                            long startTime = date.getTime();
                            String venue = tournamentResult.translatedVenue;
                            if (venue == null) {
                                venue = tournamentResult.venue;
                            }
                            // Start and end are epoch milliseconds from the same Date, so every
                            // entry spans exactly 3,600,000 ms; the tournament's timezone is
                            // passed through unchanged.
                            ml.e_2.j(tournamentEventViewModel.shareIntentChannel, new TournamentEventCalendarIntent(title, startTime, endTime, tournamentResult.timezone, venue, description));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TournamentResult tournamentResult2 = tournamentEventViewModel.tournamentResult.getValue();
                if (tournamentResult2 != null) {
                    TournamentEventResult tournamentEventResult = tournamentEventViewModel.eventResult.getValue();
                    if (tournamentEventResult != null) {
                        String translatedName = tournamentEventResult.localizedName;
                        String eventName = translatedName == null ? tournamentEventResult.name : translatedName;
                        String message = tournamentEventViewModel.context.getString(com.zalnemex.pokerx.R.string.Share_ShareTournamentEventMsg, eventName);
                        message.getClass();
                        // The link joins tournamentId and the event id; for example tournament 12
                        // and event 7 give a path ending in tournaments/12/events/7.
                        String link = "https://www.app-host.example/links/tournaments/" + tournamentEventResult.tournamentId + "/events/" + tournamentEventResult.id;
                        ml.e_2.j(tournamentEventViewModel.resultChannel, new TournamentEventShareIntent(message, link, tournamentResult2.logo));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
