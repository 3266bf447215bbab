package com.app.three.admg;

import f.s.b.a;
import f.s.c.k;

public final class ActStartManagerFactory extends k implements a<ActStartManager> {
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
