package com.app.three.base;

import f.s.b.a;
import f.s.c.k;

public final class WifiBroadcastReceiverFactory extends k implements a<WifiBroadcastReceiver> {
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
