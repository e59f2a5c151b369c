// Stand-in for Beizi/AdScope AMPS AMPSBaseTransformEntry: one native ad of a custom network as the
// host app sees it (its texts, price, the container it is bound to, render).
package xyz.adscope.amps.ad.unified.inter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.List;

import xyz.adscope.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;
import xyz.adscope.amps.ad.unified.view.AMPSUnifiedRootContainer;

public abstract class AMPSBaseTransformEntry {
    protected final AMPSUnifiedNativeAdapter mAdapter;
    protected AMPSUnifiedAdEventListener mAdEventListener;

    public AMPSBaseTransformEntry(Context context, int biddingType, AMPSVideoConfig videoConfig, AMPSUnifiedNativeAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAdEventListener(AMPSUnifiedAdEventListener listener) { mAdEventListener = listener; }

    public void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer root, List<View> clickViews, List<View> creativeViews) {
    }

    public void render() {
    }

    public String getTitle() { return null; }

    public String getDesc() { return null; }

    public int getECPM() { return 0; }

    public String getMainImageUrl() { return null; }

    public String getAppIconUrl() { return null; }

    public int getImageWidth() { return 0; }

    public int getImageHeight() { return 0; }
}
