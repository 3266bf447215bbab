/*
 * Stand-in for the QR scanner library (com.yzq.zxinglibrary), which no registry serves and which
 * drives the camera, a device. This screen scans nothing: the host (a test or the start) hands the
 * scanner's answer, the extra "codedContent", back to the activity that started it.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Never sets a result or finishes itself, unlike the library's camera scanner.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("QR scanner");
        setContentView(view);
    }
}
