package com.app.three.entity;

import org.greenrobot.greendao.Property;

/**
 * Mirrors WifiPasswdDao.Properties. Keep ordinals and column names identical to it.
 */
public class WifiPasswdDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "id");
    public final static Property WifiPasswd = new Property(1, String.class, "wifiPasswd", false, "wifiPasswd");

}
