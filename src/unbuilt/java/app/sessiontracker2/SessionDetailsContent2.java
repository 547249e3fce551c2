/*
 * Draws the read-only rows of a session details screen as a Compose function of a Composer and a
 * changed-flags integer, and its mode chooses between a time section and a money section. Each row
 * follows one pattern: read the session from the view model, turn one field into display text or
 * null, then open a replace group whose key depends on that null test and call
 * SessionTrackerScreens.TitleAndValue only when text exists. Labels come from StringResources at
 * compose time, while value texts come from the view model's context, currency symbol and amount
 * formatter. Game-type checks add cash-only or tournament-only rows inside their own outer groups,
 * and each startReplaceGroup is closed by an endReplaceGroup on the same path.
 */
package app.sessiontracker2;

import android.content.Context;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import java.util.Date;

import dates.DateStyle;
import app.format.FormatUtil;
import app.welvaro.GameType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import d0.StringUtils;
import text.ChatTextHelper;
import app.ui.DateFormatter;
import app.ui.StringResources;

/**
 * Composable body for the session details screen; mode 0 draws the time and per-game-type rows,
 * any other mode draws the money and tournament-result rows.
 */
public final class SessionDetailsContent2 implements Function2 {
    /**
     * Supplies the session through getSession, which is called again for each row; the Context
     * used for formatted value strings; and the buy-in, cash-out and currency-symbol texts.
     */
    public final SessionDetailsViewModel viewModel;

    /**
     * Compared by identity with GameType2.CASH and GameType2.TOURNAMENT to decide which extra rows
     * exist; any other value adds no extra rows in either mode.
     */
    public final GameType2 sessionType;

    /**
     * Only 0 selects the time section; every other value, not just 1, falls into the default
     * branch and draws the money section.
     */
    public final int mode;

    /**
     * Nothing is validated here, so a null view model only fails once invoke reaches getSession.
     */
    public SessionDetailsContent2(SessionDetailsViewModel sessionDetailsViewModel, GameType2 gameType2, int i) {
        this.mode = i;
        this.viewModel = sessionDetailsViewModel;
        this.sessionType = gameType2;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Reused as the value text of every row, so each row assigns it on every path before its
        // null test and never sees a value left over from the previous row.
        String stringResource;
        // These boxed locals are filled inside the null-check conditions, so each field is read
        // once and unboxed or formatted only after it is known to be non-null.
        Integer breakMinutes;
        Integer handsPerHour;
        Integer totalHands;
        Integer tournamentHours;
        Long additionalCost;
        Long receivedFromStaker;
        Long paidToStaker;
        Integer rank;
        Boolean itm;
        // Every mode reads the same three fields, so one instance serves either section and the
        // switch picks which rows it emits.
        int i = this.mode;
        GameType2 gameType2 = this.sessionType;
        SessionDetailsViewModel sessionDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Bit 0 of the changed flags is passed as the force flag; when the low two bits
                // equal 2 and nothing is forced, the whole body is skipped via skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label is resolved during composition through StringResources, not
                    // through the view model's Context, which is used only for the formatted
                    // values.
                    String startLabel = StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelStartTime, composer);
                    // The session is fetched separately for the date part and for the time part,
                    // and each fetch gets its own null check.
                    SessionTrackerSessionModel session = sessionDetailsViewModel.getSession();
                    // Shared fallback for the end-time clock text, left empty when there is no
                    // session or the end time does not parse.
                    String str = "";
                    if (session == null) {
                        stringResource = "";
                    } else {
                        // If the start time fails to parse, the raw stored string is shown
                        // unchanged as the date part instead of being blanked.
                        stringResource = session.startTime;
                        // A null result from parseDate is the only parse failure handled here; the
                        // raw string is kept in that case.
                        Date startDate = FormatUtil.parseDate(stringResource);
                        if (startDate != null) {
                            stringResource = DateFormatter.formatDate(startDate);
                        }
                    }
                    // Unlike the date part, an unparsable start time gives empty clock text, so a
                    // bad value shows as the raw string followed by " • " with nothing after it.
                    SessionTrackerSessionModel session2 = sessionDetailsViewModel.getSession();
                    String startTimeText;
                    if (session2 == null) {
                        startTimeText = "";
                    } else {
                        DateStyle dateStyle = FormatUtil.transliterator;
                        Date startDate2 = FormatUtil.parseDate(session2.startTime);
                        if (startDate2 != null) {
                            // The parsed Date is formatted as a clock time, while the row above
                            // formats the same instant as a date.
                            startTimeText = DateFormatter.formatTime(startDate2);
                        } else {
                            startTimeText = "";
                        }
                    }
                    // With no session both parts are empty and the value is just " • ".
                    SessionTrackerScreens.TitleAndValue(startLabel, StringUtils.concat(stringResource, " • ", startTimeText), composer, 0);
                    // The end row mirrors the start row and uses the same date fallback and the
                    // same empty-time rule.
                    String endLabel = StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelEndTime, composer);
                    SessionTrackerSessionModel session3 = sessionDetailsViewModel.getSession();
                    if (session3 == null) {
                        stringResource = "";
                    } else {
                        // If the end time does not parse, the raw stored string again stands in
                        // for the date part.
                        stringResource = session3.endTime;
                        Date endDate = FormatUtil.parseDate(stringResource);
                        if (endDate != null) {
                            stringResource = DateFormatter.formatDate(endDate);
                        }
                    }
                    // Fills str only when the session exists and its end time parses; otherwise
                    // the empty string set earlier is kept.
                    SessionTrackerSessionModel session4 = sessionDetailsViewModel.getSession();
                    if (session4 != null) {
                        DateStyle dateStyle2 = FormatUtil.transliterator;
                        Date endDate2 = FormatUtil.parseDate(session4.endTime);
                        if (endDate2 != null) {
                            str = DateFormatter.formatTime(endDate2);
                        }
                    }
                    // Both time rows are drawn whether or not a session exists, unlike the
                    // optional rows that follow.
                    SessionTrackerScreens.TitleAndValue(endLabel, StringUtils.concat(stringResource, " • ", str), composer, 0);
                    // Each optional row is wrapped in a replace group whose key differs between
                    // the empty and filled branch, so the composer can tell the two shapes apart
                    // when a field gains or loses a value; keys must stay distinct within the
                    // group.
                    if (gameType2 == GameType2.CASH) {
                        // This outer key wraps the three cash rows; the else branch opens a
                        // different key, so switching the game type replaces the whole group
                        // instead of reusing its slots.
                        composer.startReplaceGroup(1390116389);
                        SessionTrackerSessionModel session5 = sessionDetailsViewModel.getSession();
                        // A null session, a null field or a null formatted string all collapse to
                        // null, which hides the row rather than showing an empty value.
                        if (session5 == null || (breakMinutes = session5.breakMinutes) == null || (stringResource = sessionDetailsViewModel.context.getString(R.string.SessionTrackerSessionDetails_TextBreakMinutesFmt, breakMinutes)) == null) {
                            stringResource = null;
                        }
                        // Trace: breakMinutes 15 is formatted with the break-minutes format
                        // string, the text is non-null, and group 143977199 draws the row;
                        // breakMinutes null opens group 143977198 and draws nothing.
                        if (stringResource == null) {
                            composer.startReplaceGroup(143977198);
                        } else {
                            composer.startReplaceGroup(143977199);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelBreakMinutes, composer), stringResource, composer, 0);
                        }
                        // Closes the break-minutes group on both paths before the next row opens
                        // its own.
                        composer.endReplaceGroup();
                        SessionTrackerSessionModel session6 = sessionDetailsViewModel.getSession();
                        // Hands per hour follows the same pattern, with its own pair of keys that
                        // differ by one.
                        if (session6 == null || (handsPerHour = session6.handsPerHour) == null || (stringResource = sessionDetailsViewModel.context.getString(R.string.SessionTrackerSessionDetails_TextHandsPerHourFmt, handsPerHour)) == null) {
                            stringResource = null;
                        }
                        if (stringResource == null) {
                            composer.startReplaceGroup(144125006);
                        } else {
                            composer.startReplaceGroup(144125007);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelHandsPerHour, composer), stringResource, composer, 0);
                        }
                        composer.endReplaceGroup();
                        SessionTrackerSessionModel session7 = sessionDetailsViewModel.getSession();
                        // Total hands is the last cash row and uses the same null-collapsing rule.
                        if (session7 == null || (totalHands = session7.totalHands) == null || (stringResource = sessionDetailsViewModel.context.getString(R.string.SessionTrackerSessionDetails_TextTotalHandsFmt, totalHands)) == null) {
                            stringResource = null;
                        }
                        if (stringResource == null) {
                            composer.startReplaceGroup(144270768);
                        } else {
                            composer.startReplaceGroup(144270769);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelTotalHands, composer), stringResource, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Non-cash types still open and close a group, keeping the group count
                        // balanced with the end call below.
                        composer.startReplaceGroup(121431023);
                    }
                    // Closes whichever outer group was opened above, the cash rows or the empty
                    // placeholder.
                    composer.endReplaceGroup();
                    // Evaluated independently of the cash check, so a type that is neither cash
                    // nor tournament draws only the two time rows here.
                    if (gameType2 == GameType2.TOURNAMENT) {
                        // Outer group for the tournament-only rows of this section, with a key
                        // distinct from the cash group's key.
                        composer.startReplaceGroup(1390133592);
                        SessionTrackerSessionModel session8 = sessionDetailsViewModel.getSession();
                        if (session8 == null) {
                            stringResource = null;
                        } else {
                            Boolean singleDay = session8.isSingleDayEvent;
                            // Null means unknown and hides the row; true and false map to the
                            // single-day and multi-day texts.
                            if (singleDay != null) {
                                // Unboxing happens only after the null check above, so a missing
                                // flag cannot throw here.
                                boolean booleanValue = singleDay.booleanValue();
                                Context context = sessionDetailsViewModel.context;
                                stringResource = booleanValue ? context.getString(R.string.SessionTrackerSessionDetails_TextSingleDayEvent) : context.getString(R.string.SessionTrackerSessionDetails_TextMultiDayEvent);
                            } else {
                                stringResource = null;
                            }
                        }
                        // Empty and filled event-length rows use keys 144513839 and 144513840.
                        if (stringResource == null) {
                            composer.startReplaceGroup(144513839);
                        } else {
                            composer.startReplaceGroup(144513840);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelEventLength, composer), stringResource, composer, 0);
                        }
                        composer.endReplaceGroup();
                        SessionTrackerSessionModel session9 = sessionDetailsViewModel.getSession();
                        // Tournament hours become text through the hours format string; a missing
                        // value hides the row.
                        if (session9 == null || (tournamentHours = session9.tournamentHours) == null || (stringResource = sessionDetailsViewModel.context.getString(R.string.SessionTrackerSessionDetails_TextTournamentHoursFmt, tournamentHours)) == null) {
                            stringResource = null;
                        }
                        if (stringResource == null) {
                            composer.startReplaceGroup(144663755);
                        } else {
                            composer.startReplaceGroup(144663756);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelTournamentHours, composer), stringResource, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // The placeholder reuses the key from the cash branch's else path and
                        // opens an empty group so the end call below stays balanced.
                        composer.startReplaceGroup(121431023);
                    }
                    composer.endReplaceGroup();
                } else {
                    // When composition is skipped, the composer keeps the rows from the last run
                    // and this branch emits nothing new.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Same skip rule as mode 0.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The money section starts with the buy-in and cash-out rows, whose texts come
                    // ready-made from the view model.
                    String buyInLabel = StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelBuyIn, composer2);
                    // Buy-in and cash-out rows are always drawn, whatever text the view model
                    // returns, unlike the optional rows below.
                    String buyIn = sessionDetailsViewModel.getBuyInText();
                    SessionTrackerScreens.TitleAndValue(buyInLabel, buyIn, composer2, 0);
                    SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelCashOut, composer2), sessionDetailsViewModel.getCashOutText(), composer2, 0);
                    // Additional cost is drawn only when the session exists and the amount is
                    // non-null; zero still counts as present and is shown.
                    SessionTrackerSessionModel session10 = sessionDetailsViewModel.getSession();
                    if (session10 == null || (additionalCost = session10.additionalCost) == null) {
                        stringResource = null;
                    } else {
                        // Amounts are prefixed with the currency symbol with no separator, e.g.
                        // symbol "$" and formatted 150 gives "$150".
                        stringResource = sessionDetailsViewModel.getCurrencySymbol().concat(SessionDetailsViewModel.formatAmount(additionalCost.longValue()));
                    }
                    // Each money row has its own pair of keys, the filled key being the empty key
                    // plus one.
                    if (stringResource == null) {
                        composer2.startReplaceGroup(2091561869);
                    } else {
                        composer2.startReplaceGroup(2091561870);
                        SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelAdditionalCost, composer2), stringResource, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    SessionTrackerSessionModel session11 = sessionDetailsViewModel.getSession();
                    // Received-from-staker uses the same symbol-plus-amount text as additional
                    // cost.
                    if (session11 == null || (receivedFromStaker = session11.receivedFromStaker) == null) {
                        stringResource = null;
                    } else {
                        stringResource = sessionDetailsViewModel.getCurrencySymbol().concat(SessionDetailsViewModel.formatAmount(receivedFromStaker.longValue()));
                    }
                    if (stringResource == null) {
                        composer2.startReplaceGroup(2091713769);
                    } else {
                        composer2.startReplaceGroup(2091713770);
                        SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelReceivedFromStaker, composer2), stringResource, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    SessionTrackerSessionModel session12 = sessionDetailsViewModel.getSession();
                    // Paid-to-staker is the last money row shown for every game type.
                    if (session12 == null || (paidToStaker = session12.paidToStaker) == null) {
                        stringResource = null;
                    } else {
                        stringResource = sessionDetailsViewModel.getCurrencySymbol().concat(SessionDetailsViewModel.formatAmount(paidToStaker.longValue()));
                    }
                    if (stringResource == null) {
                        composer2.startReplaceGroup(2091863375);
                    } else {
                        composer2.startReplaceGroup(2091863376);
                        SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelPaidToStaker, composer2), stringResource, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // Only tournaments add rebuys, ITM and rank; other types open the placeholder
                    // group in the else branch.
                    if (gameType2 == GameType2.TOURNAMENT) {
                        // The negative key is an ordinary group key; its value only needs to
                        // differ from the placeholder key in the else branch.
                        composer2.startReplaceGroup(-1733630020);
                        SessionTrackerSessionModel session13 = sessionDetailsViewModel.getSession();
                        if (session13 == null) {
                            stringResource = null;
                        } else {
                            // The Integer is widened to long for formatAmount, so rebuys are
                            // formatted like money amounts.
                            Integer rebuys = session13.rebuys;
                            if (rebuys != null) {
                                // Rebuys use the amount formatter but get no currency symbol.
                                stringResource = SessionDetailsViewModel.formatAmount(rebuys.intValue());
                            } else {
                                stringResource = null;
                            }
                        }
                        // Rebuys of zero are non-null and still produce a visible row.
                        if (stringResource == null) {
                            composer2.startReplaceGroup(2092081429);
                        } else {
                            composer2.startReplaceGroup(2092081430);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelRebuys, composer2), stringResource, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        SessionTrackerSessionModel session14 = sessionDetailsViewModel.getSession();
                        // A null ITM flag hides the row; true and false map to the yes and no
                        // texts.
                        if (session14 == null || (itm = session14.isItm) == null) {
                            // A missing session and a missing flag are handled alike and both hide
                            // the ITM row.
                            stringResource = null;
                        } else {
                            // The boolean picks between two fixed resource strings, so this row
                            // has no format arguments.
                            boolean booleanValue2 = itm.booleanValue();
                            Context context2 = sessionDetailsViewModel.context;
                            stringResource = booleanValue2 ? context2.getString(R.string.SessionTrackerSessionDetails_TextITMYes) : context2.getString(R.string.SessionTrackerSessionDetails_TextITMNo);
                        }
                        if (stringResource == null) {
                            composer2.startReplaceGroup(2092214326);
                        } else {
                            composer2.startReplaceGroup(2092214327);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelIsITM, composer2), stringResource, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        SessionTrackerSessionModel session15 = sessionDetailsViewModel.getSession();
                        // Rank is the last tournament row; both the session and the rank must be
                        // non-null for it to appear.
                        if (session15 != null && (rank = session15.rank) != null) {
                            // Rank is shown with a "#" prefix, e.g. 3 becomes "#3".
                            stringResource = ChatTextHelper.withPrefix(rank, "#");
                        } else {
                            stringResource = null;
                        }
                        // Empty and filled rank rows use keys 2092347223 and 2092347224.
                        if (stringResource == null) {
                            composer2.startReplaceGroup(2092347223);
                        } else {
                            composer2.startReplaceGroup(2092347224);
                            SessionTrackerScreens.TitleAndValue(StringResources.stringResource(R.string.SessionTrackerSessionDetails_LabelRank, composer2), stringResource, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        // The non-tournament placeholder has its own key, separate from the one
                        // mode 0 uses, and keeps the end call below balanced.
                        composer2.startReplaceGroup(2067638736);
                    }
                    // Closes the tournament-results group or the placeholder, matching the branch
                    // taken above.
                    composer2.endReplaceGroup();
                } else {
                    // As in mode 0, a skipped pass leaves the previously drawn money rows in
                    // place.
                    composer2.skipToGroupEnd();
                }
                // The Unit return satisfies Function2; callers get no other result from this body.
                return Unit.INSTANCE;
        }
    }
}
