package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.AppMode;
import app.model.ListAdItem;

import com.app.three.AppTest;
import com.app.three.db.AppModeDao;

import org.junit.Test;

import java.util.List;

/** The DAOs over the database the app ships. */
public class DaoTest extends AppTest {
    @Test
    public void savedNetworksRoundTrip() {
        AppModeDao dao = DaoProvider.getAppModeDao();
        AppMode garden = new AppMode(null, "rose", "Garden", "aa:bb:cc:dd:ee:01", 1700000000000L, 2, 1700000001000L, 9L);
        dao.insert(garden);
        AppMode read = dao.queryBuilder().where(AppModeDao.Properties.WifiName.eq("Garden")).unique();
        assertEquals(garden.toString(), read.toString());

        garden.wifiPwd = "tulip";
        dao.save(garden);
        assertEquals(1, dao.loadAll().size());
        read.wifiPwd = "stale";
        dao.refresh(read);
        assertEquals("tulip", read.wifiPwd);
        dao.delete(garden);
        assertNull(dao.load(garden.id));

        // an open network's entry has no password
        AppMode lobby = new AppMode(null, null, "Lobby", "aa:bb:cc:dd:ee:03", 1700000000000L, 0, 0L, 0L);
        dao.save(lobby);
        assertEquals("Lobby", dao.load(lobby.id).wifiName);
        assertNull(dao.load(lobby.id).wifiPwd);
    }

    @Test
    public void bundledPasswordsAreReadByPage() {
        List<ListAdItem> page = DaoProvider.getSession().wifiPasswdDao.queryBuilder().limit(3).offset(0).list();
        assertEquals("123456", page.get(0).label);
        assertEquals("password", page.get(1).label);
        assertEquals(Long.valueOf(3), page.get(2).id);
        assertEquals(10015, DaoProvider.getSession().wifiPasswdDao.count());
    }
}
