package com.raltarix.media;

/**
 * A component's log: a(tag, message) an error, e(tag, message) an event.
 */
public interface c5 {
    void a(String tag, String message);

    void e(String tag, String message);
}
