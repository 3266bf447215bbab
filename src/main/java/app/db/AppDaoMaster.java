/*
 * Sets up greenDAO's schema-version-1 master for two DAOs, along with the open helpers that create
 * its database. The constructor builds one DaoConfig per DAO class from the given Database and
 * stores it in the inherited daoConfigMap. Each newSession call hands that map to an
 * AppDaoSession, which copies the configs under its own identity scope. BaseOpenHelper fixes the
 * helper's version at 1 and only logs on create, and UpgradingOpenHelper answers a version change
 * by running onCreate again.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.three.db.AppModeDao;
import com.app.three.db.WifiPasswdDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppDaoMaster extends AbstractDaoMaster {

    public AppDaoMaster(Database db) {
        // Uses the same schema version 1 that BaseOpenHelper passes to the open helper.
        super(db, 1);
        DaoConfig appModeConfig = new DaoConfig(db, AppModeDao.class);
        daoConfigMap.put(AppModeDao.class, appModeConfig);


        DaoConfig wifiPasswdConfig = new DaoConfig(db, WifiPasswdDao.class);
        daoConfigMap.put(WifiPasswdDao.class, wifiPasswdConfig);
    }

    @Override
    public AppDaoSession newSession() {
        // Session scope means entities loaded through one session are cached by key within that
        // session.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    public static class UpgradingOpenHelper extends BaseOpenHelper {

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            android.util.Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every old and new version pair takes the same path as a fresh create.
            onCreate(db);
        }
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            android.util.Log.i("greenDAO", "Creating tables for schema version 1");
        }
    }
}
