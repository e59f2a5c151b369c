/* Stand-in for the FG network SDK's load listener: the loaded ad, or the error. */
package com.elvazo.ltadsdk.api;

import com.elvazo.ltadsdk.api.ad.AdError;

public interface SYAdLoadListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFailed(AdError error);
}
