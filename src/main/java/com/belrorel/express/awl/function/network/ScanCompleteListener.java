package com.belrorel.express.awl.function.network;

/**
 * Signals that a scan finished; it carries no data itself.
 */
public interface ScanCompleteListener {
    void onComplete();
}
