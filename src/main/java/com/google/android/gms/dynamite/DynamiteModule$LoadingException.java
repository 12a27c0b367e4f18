package com.google.android.gms.dynamite;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Checked exception; outside this class it is built only through constructors that also take a
 * DefaultConstructorMarker.
 */
public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String message) {
        super(message);
    }

    public DynamiteModule$LoadingException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Keeps message and cause; nothing from the marker is stored.
     */
    public DynamiteModule$LoadingException(String message, Throwable cause, DefaultConstructorMarker marker) {
        this(message, cause);
    }
}
