/* Stand-in for the SHANGTUI network SDK's listener of a self-rendered feed ad the host has bound to its views. */
package com.elvazo.ltsdk.core.kat.mob.ad.self;

public interface SelfRenderAdListener {
    void onAdExposure();

    void onAdClicked();
}
