package app.ui.handler;

import com.app.three.gui.WifiScanListActivity;

public final class WifiScanListLoader extends f.s.c.k implements f.s.b.a {
    public final WifiScanListActivity activity;
    public WifiScanListLoader(WifiScanListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        load();
        return f.m.a;
    }

    public final void load() {
        WifiScanListActivity activity = this.activity;
        d.o.h_2 lifecycle = d.o.n.a(activity);
        g.a.h0 dispatcher = g.a.h0.c;
        // Hands a new WifiReloadTask for this activity to f.p.a.z with g.a.h0.a on every invoke.
        f.p.a.z(lifecycle, g.a.h0.a, null,new WifiReloadTask(this.activity, null), 2, null);
    }
}
