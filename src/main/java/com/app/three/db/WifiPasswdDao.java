/*
 * Maps ListAdItem objects to the two-column wifi_passwd table for greenDAO, storing the entity's
 * label field in the wifiPasswd column. Column ordinals in Properties are the cursor offsets in
 * readEntity and, plus one, the bind indices, and updateKeyAfterInsert writes each new row id back
 * into the entity.
 */
package com.app.three.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.AppDaoSession;
import app.model.ListAdItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WifiPasswdDao extends AbstractDao<ListAdItem, Long> {

    public static final String TABLENAME = "wifi_passwd";

    /**
     * 模型当前实体类的成员和数据库表中的字段的对应关系
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");//此参数为成员名称，此名称必须与实体类中的成员名称对应
        public final static Property WifiPasswd = new Property(1, String.class, "wifiPasswd", false, "wifiPasswd");
    }

    public WifiPasswdDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ListAdItem entity) {

        // Clears values left on a reused statement by the previous entity, so a null id does not
        // carry one over.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // label is bound with no null test, unlike the string columns in AppModeDao, so callers
        // must pass a non-null label.
        stmt.bindString(2, entity.label);

    }


    @Override
    public ListAdItem readEntity(Cursor cursor, int offset) {
        ListAdItem passwd = new ListAdItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1)// wifiPasswd

        );
        return passwd;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, ListAdItem entity, int offset) {
        // Refills the entity in place from the same offsets as the two-argument readEntity.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.label = cursor.getString(offset + 1);
    }

    @Override
    public Long getKey(ListAdItem entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    public boolean hasKey(ListAdItem entity) {
        return entity.id != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long updateKeyAfterInsert(ListAdItem entity, long rowId) {
        // Storing the inserted row's id makes hasKey return true and points later updates at that
        // row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ListAdItem entity) {
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Must bind the same indices as the SQLiteStatement overload, including the non-null
        // requirement on label.
        stmt.bindString(2, entity.label);
    }
}
