package com.app.three.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Logs Wi-Fi state and network changes. Connection changes are reported through stateCallback as
 * 291 or 293.
 */
public final class WifiBroadcastReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<WifiBroadcastReceiver> wifiBroadcastReceiver = LazyKt.lazy(WifiBroadcastReceiverFactory.INSTANCE);
    public Function1<? super Integer, Unit> stateCallback;

    public WifiBroadcastReceiver() {
    }

    public static WifiBroadcastReceiver getInstance() {
        return Companion.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (Intrinsics.areEqual("android.net.wifi.WIFI_STATE_CHANGED", action)) {
            // A missing extra reads as 0 and is logged as WIFI_STATE_DISABLING. Values outside 0 to
            // 4 log nothing.
            int wifiState = intent.getIntExtra("wifi_state", 0);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLING:
                    Log.e("WifiBroadcastReceiver", "正在关闭");
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    Log.e("WifiBroadcastReceiver", "已经关闭");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    Log.e("WifiBroadcastReceiver", "正在打开");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    Log.e("WifiBroadcastReceiver", "已经打开");
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    Log.e("WifiBroadcastReceiver", "未知状态");
                    break;
            }
        } else if (Intrinsics.areEqual("android.net.wifi.STATE_CHANGE", action)) {
            // The NetworkInfo extra may be absent, so info can be null here.
            NetworkInfo info = intent.getParcelableExtra("networkInfo");
            Log.e("WifiBroadcastReceiver", Intrinsics.stringPlus("--NetworkInfo--", info));
            NetworkInfo.State state = info == null ? null : info.getState();
            // A null info or state maps to -1, which matches no case. States without a
            // WhenMappings entry read 0 and are ignored too.
            switch (state == null ? -1 : WhenMappings.$SwitchMap$android$net$NetworkInfo$State[state.ordinal()]) {
                case 1:
                    Log.e("WifiBroadcastReceiver", "wifi断开");
                    // A disconnect reports 291. With no callback set, it is only logged.
                    Function1<? super Integer, Unit> disconnectedCallback = this.stateCallback;
                    if (disconnectedCallback != null) {
                        disconnectedCallback.invoke(291);
                        break;
                    }
                    break;
                case 2:
                    Log.e("WifiBroadcastReceiver", "wifi断开中");
                    break;
                case 3:
                    Log.e("WifiBroadcastReceiver", "wifi连接中");
                    break;
                case 4:
                    Log.e("WifiBroadcastReceiver", "wifi暂停中");
                    break;
                case 5:
                    Log.e("WifiBroadcastReceiver", "wifi以连接");
                    // info is non-null here because a null info never reaches case 5. A null
                    // extraInfo reports 293.
                    if (info.getExtraInfo() == null) {
                        Function1<? super Integer, Unit> connectedCallback = this.stateCallback;
                        if (connectedCallback == null) {
                            break;
                        } else {
                            connectedCallback.invoke(293);
                            break;
                        }
                    } else {
                        String extraInfo = info.getExtraInfo();
                        Intrinsics.checkNotNullExpressionValue(extraInfo, "info.extraInfo");
                        // Only when this check against "unknown ssid" is false is 293 reported.
                        // Otherwise the connection is logged but not reported.
                        if (!StringsKt.contains(extraInfo, "unknown ssid", false)) {
                            Function1<? super Integer, Unit> connectedCallback = this.stateCallback;
                            if (connectedCallback != null) {
                                connectedCallback.invoke(293);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    break;
            }
        }
    }

    public static final class Companion {
        // property metadata of the lazily created instance
        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "wifiBroadcastReceiver",
                    "getWifiBroadcastReceiver()Lcom/app/three/base/WifiBroadcastReceiver;");
            Reflection.property1(property);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final WifiBroadcastReceiver getInstance() {
            return wifiBroadcastReceiver.getValue();
        }

    }

    // maps each NetworkInfo.State to its case number in onReceive
    public static final class WhenMappings {
        /**
         * Indexed by ordinal. States with no entry keep 0 and match no case.
         */
        public static final int[] $SwitchMap$android$net$NetworkInfo$State;

        static {
            int[] mapping = new int[NetworkInfo.State.values().length];
            mapping[NetworkInfo.State.DISCONNECTED.ordinal()] = 1;
            mapping[NetworkInfo.State.DISCONNECTING.ordinal()] = 2;
            mapping[NetworkInfo.State.CONNECTING.ordinal()] = 3;
            mapping[NetworkInfo.State.SUSPENDED.ordinal()] = 4;
            mapping[NetworkInfo.State.CONNECTED.ordinal()] = 5;
            $SwitchMap$android$net$NetworkInfo$State = mapping;
        }
    }

}
