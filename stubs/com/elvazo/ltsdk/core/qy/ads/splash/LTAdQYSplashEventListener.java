/* Stand-in for the QingYun network SDK's splash listener. */
package com.elvazo.ltsdk.core.qy.ads.splash;

import com.elvazo.ltsdk.core.qy.ads.LTAdQYError;

public interface LTAdQYSplashEventListener {
    void onADLoaded();

    void onADPresent();

    void onADExposed();

    void onADTick(long millisUntilFinished);

    void onADClicked();

    void onADFailed(LTAdQYError error);

    void onDismissed();
}
