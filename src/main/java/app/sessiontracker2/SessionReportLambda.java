/*
 * Draws one block of the session tracker report inside Compose, chosen by caseIndex: 0 is a
 * summary of four metric cells, 1 is fourteen cash-game rows, and any other value is ten rows from
 * the t-prefixed fields. Each branch looks up labels from string resources and formats counts,
 * durations, amounts and decimals through SessionTrackerReportUi. It then hands the finished list
 * to showStatGroups for the summary or to showLabelValueRows for the others. Only gross and net
 * profit are coloured, each by amountColor of its own value. Nothing is computed from the model
 * here beyond formatting and the inline ROI percent.
 */
package app.sessiontracker2;

import android.content.Context;

import com.zalnemex.pokerx.data.model.SessionTrackerReportModel;

import java.text.NumberFormat;
import java.util.Locale;

import app.graphics.ColorAlpha;
import androidx.compose.runtime.Composer;
import app.ui.StringResources;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SessionReportLambda implements Function2 {
    /**
     * Selects the report block; values other than 0 and 1 draw the t-prefixed rows.
     */
    public final int caseIndex;
    /**
     * Source of every figure; it is final, so each instance always reports the same model.
     */
    public final SessionTrackerReportModel model;
    /**
     * Used by formatDuration, the only formatter here that takes a Context.
     */
    public final Context context;
    /**
     * Passed to each formatSignedAmount call; decimal rows are formatted without it.
     */
    public final String currency;

    public SessionReportLambda(SessionTrackerReportModel model, Context context, String currency, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.context = context;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        String currency = this.currency;
        Context context = this.context;
        SessionTrackerReportModel model = this.model;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Same skip check as the other Compose lambdas: low bits equal to 2 mean no
                // argument changed and the block may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Array position is display order: sessions, duration, gross, net.
                    MetricCell[] cells = new MetricCell[4];
                    String label = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_SummarySessions, composer);
                    int totalSessions = model.totalSessions;
                    // Net and gross are longs, read once and used both for the text and for the
                    // colour.
                    long totalNet = model.totalNet;
                    long totalGross = model.totalGross;

                    String sessionsValue = SessionTrackerReportUi.formatInteger(totalSessions);

                    // The two-argument MetricCell carries no colour; the coloured ones below take
                    // the colour as the middle argument.
                    cells[0] = new MetricCell(label, sessionsValue);

                    String durationLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_SummaryDuration, composer);
                    String durationValue = SessionTrackerReportUi.formatDuration(context, model.totalMinutes);
                    cells[1] = new MetricCell(durationLabel, durationValue);

                    String grossLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_SummaryGrossProfit, composer);
                    String grossValue = SessionTrackerReportUi.formatSignedAmount(totalGross, currency);
                    // The colour stays a raw long here, while the row blocks wrap it in
                    // ColorAlpha.
                    long grossColor = SessionTrackerReportUi.amountColor(totalGross);
                    cells[2] = new MetricCell(grossLabel, grossColor, grossValue);

                    String netLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_SummaryNetProfit, composer);
                    String netValue = SessionTrackerReportUi.formatSignedAmount(totalNet, currency);
                    long netColor = SessionTrackerReportUi.amountColor(totalNet);
                    cells[3] = new MetricCell(netLabel, netColor, netValue);

                    // listOf over the array keeps the four cells in index order.
                    SessionTrackerReportUi.showStatGroups(CollectionsKt.listOf(cells), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Read before the skip check; it is both the shown session count and the total
                // passed with the winning count to formatCountWithPercent.
                int cashTotalSessions = model.cashTotalSessions;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Fourteen rows, whose indices fix the display order; this differs from the
                    // order in which the rows are built.
                    StatRow[] rows = new StatRow[14];
                    String sessionsLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_Sessions, composer);
                    long cashNet = model.cashTotalNet;
                    long cashGross = model.cashTotalGross;

                    String sessionsValue = SessionTrackerReportUi.formatInteger(cashTotalSessions);

                    // A null third argument means the row has no tint.
                    StatRow sessionsRow = new StatRow(sessionsLabel, sessionsValue, null);

                    String winningLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_WinningSessions, composer);

                    // Passes the winning count together with the total cash sessions read above.
                    String winningValue = SessionTrackerReportUi.formatCountWithPercent(model.cashWinningSessions, cashTotalSessions);

                    StatRow winningSessionsRow = new StatRow(winningLabel, winningValue, null);

                    String durationLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_Duration, composer);
                    String durationValue = SessionTrackerReportUi.formatDuration(context, model.cashTotalMinutes);
                    StatRow durationRow = new StatRow(durationLabel, durationValue, null);

                    String totalHandsLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_TotalHands, composer);
                    int cashTotalHands = model.cashTotalHands;

                    // The first two slots are filled early; slots 2 to 13 are filled after all
                    // rows are built.
                    rows[0] = sessionsRow;
                    rows[1] = winningSessionsRow;

                    String totalHandsValue = SessionTrackerReportUi.formatInteger(cashTotalHands);
                    StatRow totalHandsRow = new StatRow(totalHandsLabel, totalHandsValue, null);

                    String grossLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_GrossProfit, composer);
                    String grossValue = SessionTrackerReportUi.formatSignedAmount(cashGross, currency);
                    long grossColor = SessionTrackerReportUi.amountColor(cashGross);
                    // Gross and net are the only cash rows with a tint, each taken from
                    // amountColor of its own amount.
                    ColorAlpha grossTint = new ColorAlpha(grossColor);
                    StatRow grossRow = new StatRow(grossLabel, grossValue, grossTint);

                    String netLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_NetProfit, composer);
                    String netValue = SessionTrackerReportUi.formatSignedAmount(cashNet, currency);
                    long netColor = SessionTrackerReportUi.amountColor(cashNet);
                    ColorAlpha netTint = new ColorAlpha(netColor);
                    StatRow netRow = new StatRow(netLabel, netValue, netTint);

                    String profitPerHourLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPerHour, composer);
                    // Profit per hour, per session and per 100 hands are currency amounts; the BB
                    // and deviation figures below go through formatDecimal without currency.
                    String profitPerHourValue = SessionTrackerReportUi.formatSignedAmount(model.cashProfitPerHour, currency);
                    StatRow profitPerHourRow = new StatRow(profitPerHourLabel, profitPerHourValue, null);

                    String profitPerSessionLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPerSession, composer);
                    String profitPerSessionValue = SessionTrackerReportUi.formatSignedAmount(model.cashProfitPerSession, currency);
                    StatRow profitPerSessionRow = new StatRow(profitPerSessionLabel, profitPerSessionValue, null);

                    String profitPer100HandsLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPer100Hands, composer);
                    String profitPer100HandsValue = SessionTrackerReportUi.formatSignedAmount(model.cashProfitPer100Hands, currency);
                    StatRow profitPer100HandsRow = new StatRow(profitPer100HandsLabel, profitPer100HandsValue, null);

                    String bbPerHourLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_BBPerHour, composer);
                    // BB rates are plain decimals with no currency and no tint.
                    String bbPerHourValue = SessionTrackerReportUi.formatDecimal(model.cashBBPerHour);
                    StatRow bbPerHourRow = new StatRow(bbPerHourLabel, bbPerHourValue, null);

                    String bbPer100HandsLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_BBPer100Hands, composer);
                    String bbPer100HandsValue = SessionTrackerReportUi.formatDecimal(model.cashBBPer100Hands);
                    StatRow bbPer100HandsRow = new StatRow(bbPer100HandsLabel, bbPer100HandsValue, null);

                    String profitPerHourStdDevLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPerHourStdDev, composer);
                    // The standard-deviation rows follow the same decimal path as the BB rates.
                    String profitPerHourStdDevValue = SessionTrackerReportUi.formatDecimal(model.cashProfitPerHourStdDev);
                    StatRow profitPerHourStdDevRow = new StatRow(profitPerHourStdDevLabel, profitPerHourStdDevValue, null);

                    String bbPerHourStdDevLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_BBPerHourStdDev, composer);
                    String bbPerHourStdDevValue = SessionTrackerReportUi.formatDecimal(model.cashBBPerHourStdDev);
                    StatRow bbPerHourStdDevRow = new StatRow(bbPerHourStdDevLabel, bbPerHourStdDevValue, null);

                    String bbPer100HandsStdDevLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_BBPer100HandsStdDev, composer);
                    String bbPer100HandsStdDevValue = SessionTrackerReportUi.formatDecimal(model.cashBBPer100HandsStdDev);
                    StatRow bbPer100HandsStdDevRow = new StatRow(bbPer100HandsStdDevLabel, bbPer100HandsStdDevValue, null);

                    // Final order: sessions, winning, duration, hands, gross, net, the three
                    // profit rates, the two BB rates and the three deviations.
                    rows[2] = durationRow;
                    rows[3] = totalHandsRow;
                    rows[4] = grossRow;
                    rows[5] = netRow;
                    rows[6] = profitPerHourRow;
                    rows[7] = profitPerSessionRow;
                    rows[8] = profitPer100HandsRow;
                    rows[9] = bbPerHourRow;
                    rows[10] = bbPer100HandsRow;
                    rows[11] = profitPerHourStdDevRow;
                    rows[12] = bbPerHourStdDevRow;
                    rows[13] = bbPer100HandsStdDevRow;

                    // Hands the fixed-order list to the shared row renderer.
                    SessionTrackerReportUi.showLabelValueRows(CollectionsKt.listOf(rows), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Read before the skip check; it is both the shown session count and the total
                // paired with the ITM count.
                int tTotalSessions = model.tTotalSessions;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Ten rows, ordered by the indices assigned just before rendering.
                    StatRow[] rows = new StatRow[10];
                    String sessionsLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_Sessions, composer);
                    long tTotalNet = model.tTotalNet;
                    long tTotalGross = model.tTotalGross;

                    String sessionsValue = SessionTrackerReportUi.formatInteger(tTotalSessions);

                    StatRow sessionsRow = new StatRow(sessionsLabel, sessionsValue, null);

                    String itmLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ITMSessions, composer);

                    String itmValue = SessionTrackerReportUi.formatCountWithPercent(model.tITMSessions, tTotalSessions);

                    StatRow itmRow = new StatRow(itmLabel, itmValue, null);

                    String durationLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_Duration, composer);
                    String durationValue = SessionTrackerReportUi.formatDuration(context, model.tTotalMinutes);
                    StatRow durationRow = new StatRow(durationLabel, durationValue, null);

                    // Buy-in and cash-out use the signed amount format but carry no tint.
                    String buyInLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_TotalBuyIn, composer);
                    String buyInValue = SessionTrackerReportUi.formatSignedAmount(model.tTotalBuyIn, currency);
                    StatRow buyInRow = new StatRow(buyInLabel, buyInValue, null);

                    String cashOutLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_TotalCashOut, composer);
                    String cashOutValue = SessionTrackerReportUi.formatSignedAmount(model.tTotalCashOut, currency);
                    StatRow cashOutRow = new StatRow(cashOutLabel, cashOutValue, null);

                    String grossLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_GrossProfit, composer);
                    String grossValue = SessionTrackerReportUi.formatSignedAmount(tTotalGross, currency);
                    long grossColor = SessionTrackerReportUi.amountColor(tTotalGross);
                    // As in the cash block, only gross and net get a tint.
                    ColorAlpha grossTint = new ColorAlpha(grossColor);
                    StatRow grossRow = new StatRow(grossLabel, grossValue, grossTint);

                    String netLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_NetProfit, composer);
                    String netValue = SessionTrackerReportUi.formatSignedAmount(tTotalNet, currency);
                    long netColor = SessionTrackerReportUi.amountColor(tTotalNet);
                    ColorAlpha netTint = new ColorAlpha(netColor);
                    StatRow netRow = new StatRow(netLabel, netValue, netTint);

                    String roiLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ROI, composer);
                    // tROI is shown as it is with a percent sign appended, so it must already be
                    // in percent units: 0.5 displays as 0.5%, not 50%.
                    double roi = model.tROI;
                    // ROI shown with at most one decimal and a percent sign
                    NumberFormat instance = NumberFormat.getInstance(Locale.getDefault());
                    // With the default locale and 0 to 1 fraction digits, 25.0 gives "25%" and
                    // 12.345 gives "12.3%". A comma-decimal locale gives "12,3%", and default
                    // grouping turns 1234.5 into "1,234.5%".
                    instance.setMinimumFractionDigits(0);
                    instance.setMaximumFractionDigits(1);
                    String roiText = instance.format(roi);
                    String roiWithSuffix = roiText.concat("%");
                    StatRow roiRow = new StatRow(roiLabel, roiWithSuffix, null);

                    String profitPerHourLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPerHour, composer);
                    String profitPerHourValue = SessionTrackerReportUi.formatSignedAmount(model.tProfitPerHour, currency);
                    StatRow profitPerHourRow = new StatRow(profitPerHourLabel, profitPerHourValue, null);

                    String profitPerSessionLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerReport_ProfitPerSession, composer);
                    String profitPerSessionValue = SessionTrackerReportUi.formatSignedAmount(model.tProfitPerSession, currency);
                    StatRow profitPerSessionRow = new StatRow(profitPerSessionLabel, profitPerSessionValue, null);

                    // Final order: sessions, ITM, duration, buy-in, cash-out, gross, net, ROI,
                    // profit per hour, profit per session.
                    rows[0] = sessionsRow;
                    rows[1] = itmRow;
                    rows[2] = durationRow;
                    rows[3] = buyInRow;
                    rows[4] = cashOutRow;
                    rows[5] = grossRow;
                    rows[6] = netRow;
                    rows[7] = roiRow;
                    rows[8] = profitPerHourRow;
                    rows[9] = profitPerSessionRow;

                    // Uses the same row renderer as the cash block.
                    SessionTrackerReportUi.showLabelValueRows(CollectionsKt.listOf(rows), composer, 0);
                } else {
                    // A skipped composition leaves the previous rows in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
