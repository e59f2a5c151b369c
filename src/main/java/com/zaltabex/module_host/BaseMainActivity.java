package com.zaltabex.module_host;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's main screen: a subclass hands over the container that shows the banner ad.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    /**
     * Container for the banner ad; called once the subclass has set its content view.
     */
    public abstract FrameLayout adBannerView();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadBanner(adBannerView());
    }

    /**
     * The one place where the banner ad is loaded into its container (the ad SDK's part).
     */
    protected void loadBanner(FrameLayout container) {
    }
}
