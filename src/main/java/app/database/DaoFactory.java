/*
 * Creates one DAO or store over a shared PokerXDatabase_Impl, chosen by index each time invoke
 * runs.
 */
package app.database;

import com.zalnemex.pokerx.data.local.PokerXDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.dispatch3.PendingSessionDao;
import app.dispatch3.ReplayQueueDao;
import app.dispatch3.ReportReadDao;
import app.dispatch3.SessionChartStore;
import app.dispatch3.SessionDao;
import app.dispatch3.SessionLiveStore;
import app.dispatch3.SessionRecapStore;
import app.dispatch3.SessionReportStore;
import app.dispatch3.SyncStateDao;

public final class DaoFactory implements Function0 {

    public final PokerXDatabase_Impl database;
    /**
     * Values 0 to 8 pick a specific type; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int index;

    public DaoFactory(PokerXDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    /**
     * Builds a new instance on every call, so a caller that wants one shared instance must keep
     * the result itself. Index 0 gives this package's AppCacheDao, and 9 or above gives
     * ReportReadDao.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AppCacheDao(this.database);
            case 1:
                return new SessionDao(this.database);
            case 2:
                return new SessionReportStore(this.database);
            case 3:
                return new SessionRecapStore(this.database);
            case 4:
                return new ReplayQueueDao(this.database);
            case 5:
                return new SyncStateDao(this.database);
            case 6:
                return new PendingSessionDao(this.database);
            case 7:
                return new SessionChartStore(this.database);
            case 8:
                return new SessionLiveStore(this.database);
            default:
                return new ReportReadDao(this.database);
        }
    }
}
