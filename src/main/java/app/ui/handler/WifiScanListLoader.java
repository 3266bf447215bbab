/*
 * Reloads the scan list in the background: invoke launches a WifiReloadTask for the activity as a
 * coroutine in the activity's lifecycle scope on the default dispatcher. Because it runs in that
 * scope, the task is cancelled when the lifecycle is destroyed.
 */
package app.ui.handler;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.three.gui.WifiScanListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WifiScanListLoader extends Lambda<Unit> implements Function0<Unit> {
    public final WifiScanListActivity activity;
    public WifiScanListLoader(WifiScanListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        load();
        return Unit.INSTANCE;
    }

    public final void load() {
        LifecycleCoroutineScope lifecycle = LifecycleOwnerKt.getLifecycleScope(activity);
        // Dispatchers.Default is a shared pool for CPU-bound work, so the task runs off the main
        // thread.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launches a new WifiReloadTask for this activity in its lifecycle scope on every invoke.
        BuildersKt.launch(lifecycle, dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> new WifiReloadTask(this.activity).run(continuation));
    }
}
