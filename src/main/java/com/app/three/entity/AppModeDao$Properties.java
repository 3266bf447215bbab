package com.app.three.entity;

import org.greenrobot.greendao.Property;

/**
 * Mirrors AppModeDao.Properties. Ordinals, types and column names must stay identical to it, since
 * both describe the same wifi_info columns.
 */
public class AppModeDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "id");
    public final static Property WifiPwd = new Property(1, String.class, "wifiPwd", false, "wifiPwd");
    public final static Property WifiName = new Property(2, String.class, "wifiName", false, "wifiName");
    public final static Property WifiMac = new Property(3, String.class, "wifiMac", false, "wifiMac");
    public final static Property LinkDate = new Property(4, Long.class, "linkDate", false, "linkDate");
    public final static Property ShareCount = new Property(5, int.class, "shareCount", false, "shareCount");
    public final static Property ShareDate = new Property(6, Long.class, "shareDate", false, "shareDate");
    public final static Property NetworkId = new Property(7, Long.class, "networkId", false, "networkId");

}
