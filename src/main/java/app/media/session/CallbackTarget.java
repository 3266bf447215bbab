package app.media.session;

/**
 * Marks an object that a CallbackDispatcher delivers to.
 */
public interface CallbackTarget {
}
