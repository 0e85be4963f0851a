package com.norrezo.metrica;

/**
 * Thrown when an argument given to the library fails its check; the message says why.
 */
public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
