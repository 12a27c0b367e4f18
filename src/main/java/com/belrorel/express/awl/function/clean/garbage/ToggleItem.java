/*
 * Single-method contract: implementers act on toggle(), which takes and returns nothing.
 */
package com.belrorel.express.awl.function.clean.garbage;

public interface ToggleItem {
    void toggle();
}
