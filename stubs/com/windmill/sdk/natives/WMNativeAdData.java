// Stand-in for ToBid (windmill) WMNativeAdData: one native ad a custom native adapter hands to ToBid.
package com.windmill.sdk.natives;

public abstract class WMNativeAdData {
}
