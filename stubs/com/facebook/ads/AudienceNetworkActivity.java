/* Stand-in for the ad SDK (see AdStandIn): the screen a full-screen ad is shown in. */
package com.facebook.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AudienceNetworkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        // This stub shows only a fixed text, while the SDK's activity renders the loaded ad.
        view.setText("Ad");
        setContentView(view);
    }
}
