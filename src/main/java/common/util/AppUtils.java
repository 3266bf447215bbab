package common.util;

import android.content.Context;
import android.widget.Toast;

import com.app.three.base.AppContext;

/**
 * Toasts and the integer settings kept in AppContext's preferences.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** An unset key reads 0. */
    public static int getInt(String key) {
        return AppContext.getInstance().getSharedPreferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        AppContext.getInstance().getSharedPreferences().edit().putInt(key, value).apply();
    }
}
