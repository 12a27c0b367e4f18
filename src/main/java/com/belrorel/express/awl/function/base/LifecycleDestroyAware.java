package com.belrorel.express.awl.function.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that is told through onLifecycleDestroy when its owner is destroyed.
 */
public interface LifecycleDestroyAware extends DefaultLifecycleObserver {

    default void onLifecycleDestroy() {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        onLifecycleDestroy();
    }
}
