package app.ui.handler;

import android.net.wifi.ScanResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders scan results by signal level, strongest first.
public final class SignalLevelComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        // Arguments are swapped for descending order; an element that is not a ScanResult throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((ScanResult)t2).level, ((ScanResult)t).level);
    }

}
