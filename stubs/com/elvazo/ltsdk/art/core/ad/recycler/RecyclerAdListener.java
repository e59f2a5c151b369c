/* Stand-in for the MEISHU network SDK's feed load listener (an outside ad service's SDK). */
package com.elvazo.ltsdk.art.core.ad.recycler;

import com.elvazo.ltsdk.art.core.utils.AdError;

public interface RecyclerAdListener {
    void onAdLoaded(RecyclerAdData ad);
    void onAdError(AdError error);
}
