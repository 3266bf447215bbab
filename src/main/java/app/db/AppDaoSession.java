package app.db;

import com.app.three.entity2.AppModeDao;
import com.app.three.entity2.WifiPasswdDao;

import app.model.AppMode;
import app.model.ListAdItem;

import j.a.a.h.d_2;

import java.util.Map;

public class AppDaoSession extends j.a.a.c_2 {

    public final j.a.a.i.a appModeConfig;
    public final j.a.a.i.a wifiPasswdConfig;


    public final com.app.three.entity2.AppModeDao appModeDao;
    public final com.app.three.entity2.WifiPasswdDao wifiPasswdDao;


    /**
     * Each DAO gets its own config built from the master's entry before type is applied.
     */
    public AppDaoSession(j.a.a.g.a db, d_2 type, Map<Class<? extends j.a.a.a<?, ?>>, j.a.a.i.a> configMap) {
        super(db);

        appModeConfig = new j.a.a.i.a(configMap.get(AppModeDao.class));
        appModeConfig.a(type);

        wifiPasswdConfig = new j.a.a.i.a(configMap.get(WifiPasswdDao.class));
        wifiPasswdConfig.a(type);

        appModeDao = new AppModeDao(appModeConfig, this);
        wifiPasswdDao = new WifiPasswdDao(wifiPasswdConfig, this);

        // Entity classes map to their DAOs; ListAdItem is served by wifiPasswdDao.
        a.put(AppMode.class, appModeDao);

        a.put(ListAdItem.class, wifiPasswdDao);
    }
}
