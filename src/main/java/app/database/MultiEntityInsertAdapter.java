/*
 * Serves Room as the insert adapter for eight entity types, chosen by kind: 0 app cache items, 1
 * charts, 2 currencies, 3 locations, 4 reports, 5 settings, 6 stakes, and any other value
 * tournaments. createQuery returns an INSERT OR REPLACE statement for that kind's table, and bind
 * fills its placeholders from one object of the matching type. The two methods must agree: the
 * n-th bind index fills the n-th listed column, so adding or moving a column means changing both
 * branches for that kind together.
 */
package app.database;

import androidx.room.EntityInsertAdapter;

import com.zalnemex.pokerx.data.local.AppCacheItem;
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import androidx.sqlite.SQLiteStatement;

public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    // Selects the entity type and table this adapter binds and inserts
    public final int kind;
    /**
     * kind is fixed at construction, so one instance binds and inserts a single entity type for
     * its whole life.
     */
    public MultiEntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameter indexes are 1-based, and SQLite matches them by position only, so a shifted index
     * stores a value in the neighbouring column without any error. The object is cast to the type
     * for kind, so an entity of another type throws ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object o) {
        switch (kind) {
            case 6:
                // Stakes fill eight columns; straddle and ante are checked for null and get SQL
                // NULL, while the other six are bound as text as given.
                SessionTrackerStakeModel stake = (SessionTrackerStakeModel) o;
                statement.bindText(1, stake.id);
                statement.bindText(2, stake.userId);
                statement.bindText(3, stake.smallBlind);
                statement.bindText(4, stake.bigBlind);
                String straddle = stake.straddle;
                // bindText takes a non-null String, so a missing straddle has to go through
                // bindNull instead.
                if (straddle == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, straddle);
                }
                String ante = stake.ante;
                if (ante == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, ante);
                }
                statement.bindText(7, stake.createdAt);
                statement.bindText(8, stake.updatedAt);
                break;
            case 0:
                // App cache rows fill five columns; data goes in as a blob and cachedAt as a
                // 64-bit integer, the value that AppCacheDao's expire and prune queries compare
                // and order by.
                AppCacheItem cacheItem = (AppCacheItem) o;
                statement.bindText(1, cacheItem.fullKey);
                statement.bindText(2, cacheItem.namespace);
                statement.bindText(3, cacheItem.key);
                statement.bindBlob(4, cacheItem.data);
                statement.bindLong(5, cacheItem.cachedAt);
                break;
            case 5:
                // Settings fill six columns; startingBankroll is the only integer one and the rest
                // are text.
                SessionTrackerSettingModel setting = (SessionTrackerSettingModel) o;
                statement.bindText(1, setting.id);
                statement.bindText(2, setting.version);
                statement.bindText(3, setting.currencyCode);
                statement.bindLong(4, setting.startingBankroll);
                statement.bindText(5, setting.createdAt);
                statement.bindText(6, setting.updatedAt);
                break;
            case 2:
                // Currencies fill four columns; rate is bound as a floating-point double and code,
                // symbol and name as text.
                SessionTrackerCurrencyModel currency = (SessionTrackerCurrencyModel) o;
                statement.bindText(1, currency.code);
                statement.bindText(2, currency.symbol);
                statement.bindText(3, currency.name);
                statement.bindDouble(4, currency.rate);
                break;
            case 4:
                // Reports fill 44 columns in the order of createQuery's list: text identifiers at
                // 1 to 3, integer totals, counts and profit figures at 4 to 18, 24 to 30, 32 to 33
                // and 42 to 44, doubles for the big-blind rates, standard deviations and tROI at
                // 19 to 23 and 31, and eight JSON text breakdowns at 34 to 41.
                SessionTrackerReportModel report = (SessionTrackerReportModel) o;
                statement.bindText(1, report.key);
                statement.bindText(2, report.version);
                statement.bindText(3, report.currencyCode);
                statement.bindLong(4, report.lastUsedAt);
                statement.bindLong(5, report.currentBankroll);
                statement.bindLong(6, report.totalSessions);
                statement.bindLong(7, report.totalMinutes);
                statement.bindLong(8, report.totalGross);
                statement.bindLong(9, report.totalNet);
                statement.bindLong(10, report.cashTotalSessions);
                statement.bindLong(11, report.cashWinningSessions);
                statement.bindLong(12, report.cashTotalMinutes);
                statement.bindLong(13, report.cashTotalGross);
                statement.bindLong(14, report.cashTotalNet);
                statement.bindLong(15, report.cashTotalHands);
                statement.bindLong(16, report.cashProfitPerHour);
                statement.bindLong(17, report.cashProfitPerSession);
                statement.bindLong(18, report.cashProfitPer100Hands);
                statement.bindDouble(19, report.cashBBPerHour);
                statement.bindDouble(20, report.cashBBPer100Hands);
                statement.bindDouble(21, report.cashProfitPerHourStdDev);
                statement.bindDouble(22, report.cashBBPerHourStdDev);
                statement.bindDouble(23, report.cashBBPer100HandsStdDev);
                statement.bindLong(24, report.tTotalSessions);
                statement.bindLong(25, report.tITMSessions);
                statement.bindLong(26, report.tTotalMinutes);
                statement.bindLong(27, report.tTotalBuyIn);
                statement.bindLong(28, report.tTotalCashOut);
                statement.bindLong(29, report.tTotalGross);
                statement.bindLong(30, report.tTotalNet);
                // tROI is the single double among the integer tournament figures; index 32 returns
                // to integers.
                statement.bindDouble(31, report.tROI);
                statement.bindLong(32, report.tProfitPerHour);
                statement.bindLong(33, report.tProfitPerSession);
                statement.bindText(34, report.byVariantJSON);
                statement.bindText(35, report.byLocationJSON);
                statement.bindText(36, report.byStakeJSON);
                statement.bindText(37, report.byTournamentJSON);
                statement.bindText(38, report.byWeekdayJSON);
                statement.bindText(39, report.byMonthJSON);
                statement.bindText(40, report.byYearJSON);
                statement.bindText(41, report.byMonthYearJSON);
                statement.bindLong(42, report.stakingReceived);
                statement.bindLong(43, report.stakingPaid);
                statement.bindLong(44, report.stakingNet);
                break;
            case 3:
                SessionTrackerLocationModel location = (SessionTrackerLocationModel) o;
                // Locations fill six text columns.
                statement.bindText(1, location.id);
                statement.bindText(2, location.userId);
                statement.bindText(3, location.type);
                statement.bindText(4, location.name);
                statement.bindText(5, location.createdAt);
                statement.bindText(6, location.updatedAt);
                break;
            case 1:
                SessionTrackerChartModel chart = (SessionTrackerChartModel) o;
                // Charts fill 19 columns: three text identifiers and the integer lastUsedAt at 1
                // to 4, eleven JSON texts for series and bar sets at 5 to 15, then four integer
                // totals at 16 to 19.
                statement.bindText(1, chart.key);
                statement.bindText(2, chart.version);
                statement.bindText(3, chart.currencyCode);
                statement.bindLong(4, chart.lastUsedAt);
                statement.bindText(5, chart.profitSeriesJSON);
                statement.bindText(6, chart.cashBBPerHourSeriesJSON);
                statement.bindText(7, chart.cashBBPer100HandsSeriesJSON);
                statement.bindText(8, chart.tRollingITM10SeriesJSON);
                statement.bindText(9, chart.tRollingROI10SeriesJSON);
                statement.bindText(10, chart.byVariantBarsJSON);
                statement.bindText(11, chart.byLocationBarsJSON);
                statement.bindText(12, chart.byStakeBarsJSON);
                statement.bindText(13, chart.byWeekdayBarsJSON);
                statement.bindText(14, chart.byMonthBarsJSON);
                statement.bindText(15, chart.byYearBarsJSON);
                statement.bindLong(16, chart.totalSessions);
                statement.bindLong(17, chart.totalCashSessions);
                statement.bindLong(18, chart.totalTournamentSessions);
                statement.bindLong(19, chart.totalHandsCash);
                break;
            default:
                // Every kind without its own branch, such as 7, lands here and is treated as a
                // tournament with five text columns.
                SessionTrackerTournamentModel tournament = (SessionTrackerTournamentModel) o;
                statement.bindText(1, tournament.id);
                statement.bindText(2, tournament.userId);
                statement.bindText(3, tournament.name);
                statement.bindText(4, tournament.createdAt);
                statement.bindText(5, tournament.updatedAt);
                break;
        }
    }

    /**
     * Returns a fixed SQL string per kind from a switch that mirrors bind. With OR REPLACE, SQLite
     * deletes any existing row that conflicts on a unique or primary key and then inserts the new
     * one, so writing an existing key overwrites that row instead of failing.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 6:
                return "INSERT OR REPLACE INTO `session_tracker_stake` (`id`,`userId`,`smallBlind`,`bigBlind`,`straddle`,`ante`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 0:
                // Columns use the snake_case names that AppCacheDao's queries read back.
                return "INSERT OR REPLACE INTO `app_cache` (`full_key`,`namespace`,`key`,`data`,`cached_at`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `session_tracker_setting` (`id`,`version`,`currencyCode`,`startingBankroll`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `session_tracker_currency` (`code`,`symbol`,`name`,`rate`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `session_tracker_report` (`key`,`version`,`currencyCode`,`lastUsedAt`,`currentBankroll`,`totalSessions`,`totalMinutes`,`totalGross`,`totalNet`,`cashTotalSessions`,`cashWinningSessions`,`cashTotalMinutes`,`cashTotalGross`,`cashTotalNet`,`cashTotalHands`,`cashProfitPerHour`,`cashProfitPerSession`,`cashProfitPer100Hands`,`cashBBPerHour`,`cashBBPer100Hands`,`cashProfitPerHourStdDev`,`cashBBPerHourStdDev`,`cashBBPer100HandsStdDev`,`tTotalSessions`,`tITMSessions`,`tTotalMinutes`,`tTotalBuyIn`,`tTotalCashOut`,`tTotalGross`,`tTotalNet`,`tROI`,`tProfitPerHour`,`tProfitPerSession`,`byVariantJSON`,`byLocationJSON`,`byStakeJSON`,`byTournamentJSON`,`byWeekdayJSON`,`byMonthJSON`,`byYearJSON`,`byMonthYearJSON`,`stakingReceived`,`stakingPaid`,`stakingNet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `session_tracker_location` (`id`,`userId`,`type`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `session_tracker_chart` (`key`,`version`,`currencyCode`,`lastUsedAt`,`profitSeriesJSON`,`cashBBPerHourSeriesJSON`,`cashBBPer100HandsSeriesJSON`,`tRollingITM10SeriesJSON`,`tRollingROI10SeriesJSON`,`byVariantBarsJSON`,`byLocationBarsJSON`,`byStakeBarsJSON`,`byWeekdayBarsJSON`,`byMonthBarsJSON`,`byYearBarsJSON`,`totalSessions`,`totalCashSessions`,`totalTournamentSessions`,`totalHandsCash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // This default must match bind's default, so both send unknown kinds to
                // session_tracker_tournament.
                return "INSERT OR REPLACE INTO `session_tracker_tournament` (`id`,`userId`,`name`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
        }
    }
}
