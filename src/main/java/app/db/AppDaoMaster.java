package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.three.entity2.AppModeDao;
import com.app.three.entity2.WifiPasswdDao;

/**
 * Registers one config per DAO class; sessions build their own configs from these entries.
 */
public class AppDaoMaster extends j.a.a.b {

    public AppDaoMaster(j.a.a.g.a db) {
        // Schema version 1 here must match the version passed in BaseOpenHelper.
        super(db, 1);
        j.a.a.i.a appModeConfig = new j.a.a.i.a(db, AppModeDao.class);
        b.put(AppModeDao.class, appModeConfig);


        j.a.a.i.a wifiPasswdConfig = new j.a.a.i.a(db, WifiPasswdDao.class);
        b.put(WifiPasswdDao.class, wifiPasswdConfig);
    }

    public static class UpgradingOpenHelper extends BaseOpenHelper {

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        @Override
        public void b(j.a.a.g.a db, int oldVersion, int newVersion) {
            android.util.Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            a(db);
        }
    }

    public static abstract class BaseOpenHelper extends j.a.a.g.b {

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Version 1, the same schema version the master passes to its super call.
            super(context, name, factory, 1);
        }

        @Override
        public void a(j.a.a.g.a db) {
            android.util.Log.i("greenDAO", "Creating tables for schema version 1");
        }
    }
}
