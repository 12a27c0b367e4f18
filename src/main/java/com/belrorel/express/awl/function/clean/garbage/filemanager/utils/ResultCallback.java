package com.belrorel.express.awl.function.clean.garbage.filemanager.utils;

/**
 * Receives the outcome of a load once it finishes; T is the result type.
 */
public interface ResultCallback<T> {
    /**
     * 加载结果回调
     */
    public void onResult(T result);
}
