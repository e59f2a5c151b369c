// Stand-in for Beizi/AdScope AMPS AMPSUnifiedRootContainer: the host app's container around its own native ad layout.
package xyz.adscope.amps.ad.unified.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AMPSUnifiedRootContainer extends FrameLayout {
    public AMPSUnifiedRootContainer(Context context) {
        super(context);
    }
}
