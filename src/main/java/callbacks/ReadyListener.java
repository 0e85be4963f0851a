package callbacks;

/**
 * Told when the test suite's page is ready to use and when it closes.
 */
public interface ReadyListener {
    void onUIReady();

    void onClosed();
}
