/*
 * Gives app code greenDAO access backed by one lazily built AppDaoMaster. The first getValue on
 * daoMasterLazy runs DaoFactory, which opens the writable "dbs.db" database through
 * UpgradingOpenHelper with the AppContext instance, wraps it for greenDAO and builds the master.
 * Kotlin's default lazy is synchronized, so later calls from any thread reuse that master.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import com.app.three.base.AppContext;
import com.app.three.db.AppModeDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DaoProvider {

    public static final DaoProvider Companion = null;
    public static final Lazy daoMasterLazy = LazyKt.lazy(DaoFactory.INSTANCE);

    public static final AppModeDao getAppModeDao() {
        return getSession().appModeDao;
    }

    /**
     * Each call opens a fresh Session-scoped AppDaoSession, so entity caches are not shared
     * between calls, including successive getAppModeDao calls.
     */
    public static final AppDaoSession getSession() {
        AppDaoMaster daoMaster = (AppDaoMaster) daoMasterLazy.getValue();
        return daoMaster.newSession(IdentityScopeType.Session);
    }

    public static final class DaoFactory extends Lambda<AppDaoMaster> implements Function0<AppDaoMaster> {
        public static final DaoFactory INSTANCE = new DaoFactory();
        public DaoFactory() {
            super(0);
        }

        @Override
        public final AppDaoMaster invoke() {

            AppDaoMaster.UpgradingOpenHelper helper = new AppDaoMaster.UpgradingOpenHelper(AppContext.getInstance(), "dbs.db", null);
            // Opening the writable database runs the helper's onCreate or onUpgrade when needed,
            // on whichever thread first reads the lazy value.
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            StandardDatabase database = new StandardDatabase(writableDatabase);
                    return new AppDaoMaster(database);
        }
    }
}
