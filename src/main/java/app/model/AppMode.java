/*
 * Carries one saved or scanned Wi-Fi network for a multi-type list adapter. The stored values (id,
 * password, name, MAC, dates, share count, network id) come through the eight-argument
 * constructor, while isLink and scanResult are not constructor arguments. The one-argument
 * constructor creates a row that sets only its view type.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import android.net.wifi.ScanResult;

/**
 * getItemType() reports viewType, which is 7 unless the one-argument constructor sets it.
 */
public class AppMode implements MultiItemEntity {
    public Long id;
    public String wifiPwd;
    public String wifiName;
    public String wifiMac;
    public Long linkDate;
    public int shareCount;
    public Long shareDate;
    public Long networkId;

    /**
     * WifiConnectLambda's result callback reads this to decide whether to close the dialog and
     * refresh the item.
     */
    public boolean isLink = false;

    /**
     * WifiConnectLambda takes SSID and BSSID from here, so this must be set before that connect
     * runs.
     */
    public ScanResult scanResult;

    public int viewType = 7;



    public AppMode() {
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    @Override
    public String toString() {
        // viewType is left out of the text.
        return "AppMode{" +
                "id=" + id +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", wifiName='" + wifiName + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", linkDate=" + linkDate +
                ", shareCount=" + shareCount +
                ", shareDate=" + shareDate +
                ", networkId=" + networkId +
                ", isLink=" + isLink +
                ", scanResult=" + scanResult +
                '}';
    }

    public AppMode(int viewType) {
        this.viewType = viewType;
    }
    public AppMode(Long id, String wifiPwd, String wifiName, String wifiMac, Long linkDate, int shareCount, Long shareDate, Long networkId) {
        this.id = id;
        this.wifiPwd = wifiPwd;
        this.wifiName = wifiName;
        this.wifiMac = wifiMac;
        this.linkDate = linkDate;
        this.shareCount = shareCount;
        this.shareDate = shareDate;
        this.networkId = networkId;
    }
}
