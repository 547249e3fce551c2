/*
 * Suspendable body that fills a SessionTrackerSetupViewModel's state once, either from existing
 * session details or with default dates when no details are given. invoke builds a fresh copy
 * through create and runs its invokeSuspend. That method checks and sets the view model's
 * initialized flag, writes the reset and tournament flags, takes one of two branches, and then
 * starts a ViewModelTask for the view model. Later runs on the same view model return at once and
 * change nothing.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.format.FormatUtil;
import app.welvaro.GameType2;
import app.session.model.SessionTrackerSessionDetails;
import dates.DateStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import launch.ViewModelTask;
import d0.StringUtils;

public final class SessionStateUpdater extends ok.i_2 implements Function2 {
    public final SessionTrackerSetupViewModel viewModel;
    public final SessionTrackerSessionDetails sessionModel;
    /**
     * isReset and isTournamentMode are written to the view model's flags and also steer the date
     * defaults below.
     */
    public final boolean isReset;
    public final boolean isTournamentMode;

    public SessionStateUpdater(SessionTrackerSetupViewModel viewModel, SessionTrackerSessionDetails sessionTrackerSessionDetails, boolean isReset, boolean isTournamentMode, mk.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sessionModel = sessionTrackerSessionDetails;
        this.isReset = isReset;
        this.isTournamentMode = isTournamentMode;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SessionStateUpdater) create((kl.z) coroutineScope, (mk.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final mk.c_2 create(Object coroutineScope, mk.c_2 continuation) {
        return new SessionStateUpdater(this.viewModel, this.sessionModel, this.isReset, this.isTournamentMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(obj);
        SessionTrackerSetupViewModel viewModel = this.viewModel;
        nl.z0_2 flow = viewModel.sessionId;
        nl.z0_2 isInitialized = viewModel.isEditing;
        nl.z0_2 endDateInput = viewModel.endDate;
        nl.z0_2 startDateInput = viewModel.startDate;
        // A second run on the same view model returns here with no writes and no task started.
        if (viewModel.initialized) {
            return Unit.INSTANCE;
        }
        // The flag is set before any state is written, so a later run stops at the guard even if
        // this one fails further down.
        viewModel.initialized = true;
        StringUtils.setFlag(this.isReset, viewModel.resetState, null);
        StringUtils.setFlag(this.isTournamentMode, viewModel.tournamentModeState, null);
        SessionTrackerSessionDetails sessionTrackerSessionDetails = this.sessionModel;
        // Non-null details fill the fields from session and the related models; null takes the
        // defaults branch below.
        if (sessionTrackerSessionDetails != null) {
            SessionTrackerSessionModel session = sessionTrackerSessionDetails.session;
            isInitialized.k(null, Boolean.TRUE);
            String str = session.id;
            Long startTimeMillis = session.startTimeMillis;
            Long endTimeMillis = session.endTimeMillis;
            flow.j(str);
            GameType2 gameType = session.gameType();
            // A session with no game type is shown as CASH.
            viewModel.gameType.k(null, gameType == null ? GameType2.CASH : gameType);
            viewModel.location.j(sessionTrackerSessionDetails.location);
            viewModel.tournament.j(sessionTrackerSessionDetails.tournament);
            viewModel.currency.j(sessionTrackerSessionDetails.currency);
            nl.z0_2 mutableStateFlow2 = viewModel.buyIn;
            String buyIn = session.buyIn;
            if (buyIn == null) {
                buyIn = "";
            }
            mutableStateFlow2.k(null, buyIn);
            viewModel.cashOut.j(session.cashOut());
            viewModel.stake.j(sessionTrackerSessionDetails.stake);
            viewModel.addOn.j(session.addOn());
            viewModel.currencies.k(null, session.currencies());
            DateStyle dateStyle = FormatUtil.transliterator;
            // When parseDate returns null, the start date falls back to the current time.
            Date startDate = FormatUtil.parseDate(session.startDateText);
            if (startDate == null) {
                startDate = new Date();
            }
            startDateInput.k(null, startDate);
            Date date;
            // In tournament mode the stored end date text is ignored and the end date is always
            // now.
            if (this.isTournamentMode) {
                date = new Date();
            } else {
                date = FormatUtil.parseDate(session.endDateText);
                if (date == null) {
                    date = new Date();
                }
            }
            endDateInput.k(null, date);


            nl.z0_2 mutableStateFlow5 = viewModel.startTimeText;
            Integer num = session.startTimeValue;
            mutableStateFlow5.k(null, num != null ? num.toString() : "");
            nl.z0_2 mutableStateFlow6 = viewModel.breakMinutesText;
            Integer num2 = session.breakMinutesValue;
            // Defaults differ per field: break minutes fall back to "30", hours to "0", and the
            // other numeric texts to an empty string.
            mutableStateFlow6.k(null, num2 != null ? num2.toString() : "30");
            viewModel.notes.j(session.notes);
            nl.z0_2 mutableStateFlow7 = viewModel.durationText;
            Integer num3 = session.durationValue;
            mutableStateFlow7.k(null, num3 != null ? num3.toString() : "");
            // A null table name leaves the field as an empty string.
            // The same holds for locationValue below.
            viewModel.tableNameText.j(session.tableName != null ? String.valueOf(session.tableName) : "");

            // Besides the null case, the location text is also blank when tournament mode is on
            // and the session's game type is TOURNAMENT; a CASH session in tournament mode keeps
            // its value.
            viewModel.locationValueText.j((this.isTournamentMode && session.gameType() == GameType2.TOURNAMENT) || session.locationValue == null ? "" : String.valueOf(session.locationValue));

            // hasTimes is false only when both millis are null; if only the start is set, it is
            // true and the end text is empty.
            boolean hasTimes = true;
            if (startTimeMillis == null && endTimeMillis == null) {
                hasTimes = false;
            }
            StringUtils.setFlag(hasTimes, viewModel.hasMillis, null);
            nl.z0_2 mutableStateFlow8 = viewModel.endMillisText;
            mutableStateFlow8.k(null, endTimeMillis != null ? endTimeMillis.toString() : "");
            nl.z0_2 mutableStateFlow9 = viewModel.startMillisText;
            mutableStateFlow9.k(null, startTimeMillis != null ? startTimeMillis.toString() : "");
            viewModel.descriptionText.k(null, session.descriptionValue != null ? session.descriptionValue.toString() : "");
            viewModel.hoursText.k(null, session.hoursValue != null ? session.hoursValue.toString() : "0");
            nl.z0_2 mutableStateFlow10 = viewModel.selectedCurrency;
            mutableStateFlow10.j(session.selectedCurrency);
            nl.z0_2 mutableStateFlow11 = viewModel.statusText;
            Integer num4 = session.statusValue;
            mutableStateFlow11.k(null, num4 != null ? num4.toString() : "");
            viewModel.message.j(session.messageValue);
            // loadedAt is stamped after all fields are filled.
            viewModel.loadedAt = new Date();
        } else {
            isInitialized.k(null, Boolean.FALSE);
            flow.j(null);
            Date now = new Date();
            // On reset both dates are the same instant, giving a zero-length span.
            if (this.isReset) {
                startDateInput.k(null, now);
                endDateInput.k(null, now);
            } else {
                // Round down to the half hour and start five hours earlier
                Calendar calInstance = new GregorianCalendar();
                calInstance.setTime(now);
                // At 14:47:23.512 the minute becomes 30 and seconds and millis become 0, so the
                // end is 14:30:00.000 and the start 09:30:00.000; at 14:12 they become 14:00 and
                // 09:00.
                calInstance.set(12, calInstance.get(12) < 30 ? 0 : 30);
                calInstance.set(13, 0);
                calInstance.set(14, 0);

                Date halfHour = calInstance.getTime();

                GregorianCalendar calFiveHoursBefore = new GregorianCalendar();
                calFiveHoursBefore.setTime(halfHour);
                // Adding -5 hours through the calendar rolls back across midnight, so 02:30 gives
                // 21:30 on the day before.
                calFiveHoursBefore.add(Calendar.HOUR_OF_DAY, -5);

                Date fiveHoursAgo = calFiveHoursBefore.getTime();

                startDateInput.k(null, fiveHoursAgo);
                endDateInput.k(null, halfHour);
            }
            // loadedAt gets the unrounded now, not the rounded dates.
            viewModel.loadedAt = now;
        }
        // The task is started only on the first run, after either branch has written its state.
        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new ViewModelTask(viewModel, null, 6), 3);
        return Unit.INSTANCE;
    }

}
