/*
 * Builds one greenDAO session's DAOs. For each of the two DAO classes it copies the master's
 * DaoConfig and gives the copy an identity scope of the requested type. It then builds the DAO on
 * that copy and registers it under an entity class, so the inherited session methods can find it
 * by entity type.
 */
package app.db;

import com.app.three.db.AppModeDao;
import com.app.three.db.WifiPasswdDao;

import app.model.AppMode;
import app.model.ListAdItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class AppDaoSession extends AbstractDaoSession {

    public final DaoConfig appModeConfig;
    public final DaoConfig wifiPasswdConfig;


    public final com.app.three.db.AppModeDao appModeDao;
    public final com.app.three.db.WifiPasswdDao wifiPasswdDao;


    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        super(db);

        // The copy gets its own identity scope, so scopes are not shared between sessions built
        // from one master.
        appModeConfig = new DaoConfig(configMap.get(AppModeDao.class));
        appModeConfig.initIdentityScope(type);

        wifiPasswdConfig = new DaoConfig(configMap.get(WifiPasswdDao.class));
        wifiPasswdConfig.initIdentityScope(type);

        appModeDao = new AppModeDao(appModeConfig, this);
        wifiPasswdDao = new WifiPasswdDao(wifiPasswdConfig, this);

        registerDao(AppMode.class, appModeDao);

        registerDao(ListAdItem.class, wifiPasswdDao);
    }
}
