/*
 * Marker interface with no methods; it declares no callbacks itself.
 */
package com.belrorel.express.lite.awl.function.clean.garbage;

public interface GarbageCallback {
}
