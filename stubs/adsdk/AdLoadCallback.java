// Stand-in for the ad SDK's load callback.
package adsdk;

import com.zenralix.midevex.a;

public interface AdLoadCallback<T> {

    void onLoadSuccess(a<T> result);

    void onLoadFailure();
}
