package app.tournament.ui;

import app.support.ObjectUtils;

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
        String guarantee = null;
        TournamentEventViewModel tournamentEventViewModel = this.viewModel;
        switch (switchingField) {
            case 0: {
                nl.z0_2 isLoading = tournamentEventViewModel.isLoading;
                Boolean flag = Boolean.FALSE;
                isLoading.getClass();
                isLoading.k(null, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                nl.z0_2 isLoading = tournamentEventViewModel.isLoading;
                Boolean flag = Boolean.FALSE;
                isLoading.getClass();
                isLoading.k(null, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                TournamentResult tournamentResult = (TournamentResult) tournamentEventViewModel.tournamentResult.getValue();
                if (tournamentResult != null) {
                    TournamentEventResult event = (TournamentEventResult) tournamentEventViewModel.eventResult.getValue();
                    if (event != null) {
                        Date date = tournamentEventViewModel.parseEventDate();
                        if (date == null) {
                            ml.e_2 eventChannel = tournamentEventViewModel.eventChannel;
                            ObjectUtils.setStringFromResource(tournamentEventViewModel.context,
                                    com.zalnemex.pokerx.R.string.TournamentEventDetails_AddToCalendarErrorTime, eventChannel);
                        } else {
                            // The calendar entry lasts one hour
                            long endTime = date.getTime() + 3600000L;
                            kk.d_2 lines = kotlin.collections.w_2.b();
                            String hashTag = event.hashTag;
                            if (hashTag != null) {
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
                            String guaranteeText = event.guaranteeText;
                            if (guaranteeText != null) {
                                if (guaranteeText.length() > 0) {
                                    guarantee = guaranteeText;
                                }
                                if (guarantee != null) {
                                    lines.add("Gtd: ".concat(guarantee));
                                }
                            }
                            String description = CollectionsKt.M(kotlin.collections.w_2.a(lines), " \u00b7 ", null, null, null, 62);
                            String title = event.translatedName;
                            if (title == null) {
                                title = event.name;
                            }
                            long startTime = date.getTime();
                            String venue = tournamentResult.translatedVenue;
                            if (venue == null) {
                                venue = tournamentResult.venue;
                            }
                            tournamentEventViewModel.shareIntentChannel.j(new TournamentEventCalendarIntent(title, startTime, endTime, tournamentResult.timezone, venue, description));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TournamentResult tournamentResult2 = (TournamentResult) tournamentEventViewModel.tournamentResult.getValue();
                if (tournamentResult2 != null) {
                    TournamentEventResult tournamentEventResult = (TournamentEventResult) tournamentEventViewModel.eventResult.getValue();
                    if (tournamentEventResult != null) {
                        String translatedName = tournamentEventResult.translatedName;
                        String eventName = translatedName == null ? tournamentEventResult.name : translatedName;
                        String message = tournamentEventViewModel.context.getString(com.zalnemex.pokerx.R.string.Share_ShareTournamentEventMsg, eventName);
                        message.getClass();
                        String link = u.f_2.d("https://www.app-host.example/links/tournaments/", tournamentEventResult.tournamentId, "/events/", tournamentEventResult.id);
                        tournamentEventViewModel.resultChannel.j(new TournamentEventShareIntent(message, link, tournamentResult2.logo));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
