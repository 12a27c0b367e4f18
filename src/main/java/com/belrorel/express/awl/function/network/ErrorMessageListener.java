package com.belrorel.express.awl.function.network;

/**
 * Receives a failure as a message string only, with no error code.
 */
public interface ErrorMessageListener {
    void onFailure(String errorMessage);
}
