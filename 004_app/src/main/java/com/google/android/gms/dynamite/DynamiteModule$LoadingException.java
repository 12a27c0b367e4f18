package com.google.android.gms.dynamite;

import i2.a;

/**
 * Checked exception; outside this class it is built only through constructors that also take an a.
 */
public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String message) {
        super(message);
    }

    public DynamiteModule$LoadingException(String message, a marker) {
        this(message);
    }

    private DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Keeps message and cause; nothing from a is stored.
     */
    public DynamiteModule$LoadingException(String message, Throwable cause, a marker) {
        this(message, cause);
    }
}
