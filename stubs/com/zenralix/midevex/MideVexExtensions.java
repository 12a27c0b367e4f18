// Stand-in for the MideVex ad SDK's loader extensions: the keys the app sets and their types.
package com.zenralix.midevex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class MideVexExtensions {

    /** A key of a value set on a loader. */
    public static final class Key<V> {
    }

    /** The native ad's host. */
    public static final Key<c> d = new Key<>();

    /** The listener that gets the native ad's view. */
    public static final Key<f> h = new Key<>();

    public interface c {

        FragmentActivity getActivity();

        /** Called before a new ad is requested. */
        void a(String adRequestInfo);
    }

    public interface f {

        void a(View nativeAdView);
    }
}
