package app.media.session;

/**
 * Delivers callbacks to one target.
 */
public class CallbackDispatcher<T extends CallbackTarget> {
    public final T target;

    public CallbackDispatcher(T target) {
        this.target = target;
    }
}
