package app.callback;

/**
 * The common type of the app package's listeners; it declares no callbacks of its own.
 */
public interface LogConfig {
}
