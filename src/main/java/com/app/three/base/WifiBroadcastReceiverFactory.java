package com.app.three.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiBroadcastReceiverFactory extends Lambda<WifiBroadcastReceiver> implements Function0<WifiBroadcastReceiver> {
    public static final WifiBroadcastReceiverFactory INSTANCE = new WifiBroadcastReceiverFactory();

    public WifiBroadcastReceiverFactory() {
        super(0);
    }

    @Override
    public final WifiBroadcastReceiver invoke() {
        // Each call constructs a new receiver. The factory keeps none.
        return new WifiBroadcastReceiver();
    }

}
