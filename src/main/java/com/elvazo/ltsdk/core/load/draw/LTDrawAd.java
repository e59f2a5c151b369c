/*
 * A loaded draw ad: showAd renders into a container, isExpress tells the mode, and
 * getDrawAdDataSource and setExpressViewHolder serve layouts built by the host.
 */
package com.elvazo.ltsdk.core.load.draw;

import android.view.ViewGroup;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface LTDrawAd extends LTBaseAd {
    void showAd(ViewGroup container);

    void setLTAdEventListener(LTAdDrawNativeEventListener listener);

    boolean isExpress();

    void setExpressViewHolder(DrawAdCustomHolder holder);

    DrawAdDataSource getDrawAdDataSource();
}
