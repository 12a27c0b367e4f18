package com.belrorel.express.lite.awl.function.clean.garbage.filemanager.utils;

/**
 * Callback receiving a single value.
 */
@kotlin.e
public interface ValueCallback<T> {
    /**
     * @param data The result
     */
    void onResult(T data);
}
