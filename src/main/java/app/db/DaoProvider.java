package app.db;

import android.database.sqlite.SQLiteDatabase;

import com.app.three.base.AppContext;
import com.app.three.entity2.AppModeDao;

import f.s.c.k;

import j.a.a.g.f_2;
import j.a.a.h.d_2;

public final class DaoProvider {

    public static final DaoProvider Companion = null;
    /**
     * The master is built on first use by DaoFactory, so the database opens only when a DAO is
     * first requested.
     */
    public static final f.c_2 daoMasterLazy = d.v.a.h0(DaoFactory.INSTANCE);

    public static final AppModeDao getAppModeDao() {
        AppModeDao appModeDao = getSession().appModeDao;
        return appModeDao;
    }

    /**
     * Each call builds a new session; only the lazily created master and its database are shared.
     */
    public static final AppDaoSession getSession() {
        AppDaoMaster daoMaster = (AppDaoMaster) daoMasterLazy.getValue();
        AppDaoSession session = new AppDaoSession(daoMaster.a, d_2.Session, daoMaster.b);
        return session;
    }

    public static final class DaoFactory extends k implements f.s.b.a<AppDaoMaster> {
        public static final DaoFactory INSTANCE = new DaoFactory();
        public DaoFactory() {
            super(0);
        }

        @Override
        public final AppDaoMaster invoke() {

            // Runs once, inside the lazy factory, and opens dbs.db for writing.
            AppDaoMaster.UpgradingOpenHelper helper = new AppDaoMaster.UpgradingOpenHelper(AppContext.getInstance(), "dbs.db", null);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            f_2 database = new f_2(writableDatabase);
                    return new AppDaoMaster(database);
        }
    }
}
