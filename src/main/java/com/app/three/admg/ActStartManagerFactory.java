package com.app.three.admg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActStartManagerFactory extends Lambda<ActStartManager> implements Function0<ActStartManager> {
    public static final ActStartManagerFactory INSTANCE = new ActStartManagerFactory();

    public ActStartManagerFactory() {
        super(0);
    }

    @Override
    public final ActStartManager invoke() {
        // Each call constructs a new ActStartManager. The factory keeps none.
        return new ActStartManager();
    }

}
