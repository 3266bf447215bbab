/*
 * Maps AppMode objects to rows of the eight-column wifi_info table for greenDAO. The ordinal of
 * each column in Properties is also its cursor offset in both readEntity methods and, plus one,
 * its bind index in both bindValues methods, so all four must change together. After an insert,
 * greenDAO hands the new row id to updateKeyAfterInsert, which writes it back into entity.id;
 * single keys are read with readKey.
 */
package com.app.three.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.AppDaoSession;
import app.model.AppMode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppModeDao extends AbstractDao<AppMode, Long> {

    public static final String TABLENAME = "wifi_info";

    /**
     * 模型当前实体类的成员和数据库表中的字段的对应关系
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * only Id is marked as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");//此参数为成员名称，此名称必须与实体类中的成员名称对应
        public final static Property WifiPwd = new Property(1, String.class, "wifiPwd", false, "wifiPwd");
        public final static Property WifiName = new Property(2, String.class, "wifiName", false, "wifiName");
        public final static Property WifiMac = new Property(3, String.class, "wifiMac", false, "wifiMac");
        public final static Property LinkDate = new Property(4, Long.class, "linkDate", false, "linkDate");
        /**
         * shareCount is the only primitive-typed property; it is read with getInt and bound with
         * bindLong, which widens it.
         */
        public final static Property ShareCount = new Property(5,  int.class, "shareCount", false, "shareCount");
        public final static Property ShareDate = new Property(6, Long.class, "shareDate", false, "shareDate");
        public final static Property NetworkId = new Property(7, Long.class, "networkId", false, "networkId");
    }

    public AppModeDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, AppMode entity) {

        // greenDAO may reuse a statement across entities, so clearing first makes each skipped
        // column NULL instead of keeping the last entity's value; without it, saving a null
        // password right after a row with "abc" would store "abc" again.
        stmt.clearBindings();

        Long id = entity.id;
        // Index 1 stays NULL for an entity with no id yet; after an insert, updateKeyAfterInsert
        // stores the row id greenDAO reports.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based, so wifiPwd (ordinal 1) goes to index 2 and networkId (ordinal
        // 7) to index 8.
        // A null string, such as an open network's password, is left bound as NULL.
        if (entity.wifiPwd != null) {
            stmt.bindString(2, entity.wifiPwd);
        }
        if (entity.wifiName != null) {
            stmt.bindString(3, entity.wifiName);
        }
        if (entity.wifiMac != null) {
            stmt.bindString(4, entity.wifiMac);
        }

        stmt.bindLong(5, entity.linkDate);
        stmt.bindLong(6, entity.shareCount);
        stmt.bindLong(7, entity.shareDate);
        stmt.bindLong(8, entity.networkId);

    }


    @Override
    public AppMode readEntity(Cursor cursor, int offset) {
        // The argument order must match both the AppMode constructor and the column ordinals. Only
        // id is tested for NULL; a NULL string column comes back as null.
        AppMode appMode = new AppMode(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // wifiPwd
                cursor.getString(offset + 2), // wifiName
                cursor.getString(offset + 3), // wifiMac
                cursor.getLong(offset + 4), // linkDate
                cursor.getInt(offset + 5), // shareCount
                cursor.getLong(offset + 6), // shareDate
                cursor.getLong(offset + 7) // networkId

        );
        return appMode;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at the same offset readEntity uses for id, and returns null
        // for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Refills an existing entity from the same columns, in the same order, as readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, AppMode entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.wifiPwd = cursor.getString(offset + 1);
        entity.wifiName = cursor.getString(offset + 2);
        entity.wifiMac = cursor.getString(offset + 3);
        entity.linkDate = cursor.getLong(offset + 4);
        entity.shareCount = cursor.getInt(offset + 5);
        entity.shareDate = cursor.getLong(offset + 6);
        entity.networkId = cursor.getLong(offset + 7);
    }

    @Override
    public Long getKey(AppMode entity) {
        // A null entity gives a null key rather than an exception.
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(AppMode entity) {
        // True once the entity has an id, whether set by the caller or written back by
        // updateKeyAfterInsert.
        return entity.id != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        // Reporting true tells greenDAO these entities may be updated and refreshed in place.
        return true;
    }

    @Override
    public Long updateKeyAfterInsert(AppMode entity, long rowId) {
        // Copying the row id into the entity lets later updates and deletes by key find the new
        // row; the same value is returned as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, AppMode entity) {
        // Uses the same bind indices and null rules as the SQLiteStatement overload above;
        // greenDAO calls this one through its own statement wrapper, so a change to either method
        // must be made to both.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // A null string, such as an open network's password, is left bound as NULL.
        if (entity.wifiPwd != null) {
            stmt.bindString(2, entity.wifiPwd);
        }
        if (entity.wifiName != null) {
            stmt.bindString(3, entity.wifiName);
        }
        if (entity.wifiMac != null) {
            stmt.bindString(4, entity.wifiMac);
        }
        stmt.bindLong(5, entity.linkDate);
        stmt.bindLong(6, entity.shareCount);
        stmt.bindLong(7, entity.shareDate);
        stmt.bindLong(8, entity.networkId);
    }
}
