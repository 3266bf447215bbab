/*
 * The start: the host's part of running the app here, not one of the tests. Under Robolectric it
 * does what Android would (the application, the androidx.startup provider, the launcher activity
 * named in the manifest), with the config server stand-in serving on this machine, lets the
 * start run as a user would wait for it, taps on through the privacy screen, and prints each
 * screen the app shows (its activity and visible texts) up to the main screen.
 * Run: mvn -B -Pstart test
 */

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.app.three.base.AppContext;
import com.app.three.gui.MainActivity;
import com.app.three.gui.PrivacyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import server.ConfigServer;

/**
 * Robolectric's runner sets up the application, the manifest and the looper before start runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Serves the JSON file on the port taken from the config.url system property. The finally
        // below stops the server however the start ends, including the early return.
        HttpServer server = ConfigServer.start(URI.create(System.getProperty("config.url")).getPort(),
                new File("stubs/server/api-settings.json"));
        try {
            Robolectric.setupContentProvider(InitializationProvider.class);
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            // The launcher activity comes from the package manager's launch intent for the app's
            // own package, which is how a home screen asks for it.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            Activity activity = open(intent);
            // Each pass waits for the current screen to start another and opens that one. A screen
            // that starts nothing within 15 seconds ends the run with a message.
            while (!(activity instanceof MainActivity)) {
                Intent next = waitForNext(activity);
                if (next == null) {
                    System.out.println("No next screen after " + activity.getClass().getSimpleName());
                    return;
                }
                activity = open(next);
                // The tap comes after open, so the intent it starts is the one the next
                // waitForNext returns.
                if (activity instanceof PrivacyActivity) {
                    System.out.println("(tap)");
                    activity.findViewById(com.threewifi.R.id.tvGo).performClick();
                }
            }
            // apiInfo is read after main opens, so it shows what the start fetched from the config
            // server.
            System.out.println("Ad settings fetched at the start: " + AppContext.getInstance().apiInfo);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Builds the activity named by the intent's component and runs it through create, start and
     * resume. It then idles the main looper so that work posted during setup is done before the
     * texts are collected and printed.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + type.getSimpleName() + ": " + texts);
        return activity;
    }

    /**
     * Waits in real time, not looper time, for up to 15000 ms, and returns null on timeout. Each
     * pass runs the main looper's due tasks and checks for a started intent. It then sleeps 50 ms
     * so background threads, such as a request to the config server, can finish.
     */
    private static Intent waitForNext(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Walks the view tree depth-first. A view that is not shown is skipped along with all its
     * children, and empty texts are left out. For example, for a title over a hidden panel, only
     * the title's text is listed.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
