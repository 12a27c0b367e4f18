package com.belrorel.express.lite.awl.function.clean.garbage;

public interface Toggleable {
    /**
     * Takes no argument, so the implementer keeps the current state itself.
     */
    void toggle();
}
