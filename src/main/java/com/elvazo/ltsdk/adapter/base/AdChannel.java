/*
 * Lists the ad sources, each with a one-character code, a channel name and a class name, and maps
 * channel names back to constants.
 */
package com.elvazo.ltsdk.adapter.base;

public enum AdChannel {

    LITEMOB("A", "LITEMOB", "com.elvazo.ltsdk.core.LTAdSdk"),
    SIGMOB_SDK("B", "SIGMOB_SDK", "com.sigmob.windad.WindAds"),
    TUIA_SDK("C", "TUIA_SDK", "com.elvazo.ltsdk.ta.core.JuTuiAdSdk"),
    ADGAIN_SDK("D", "ADGAIN_SDK", "com.elvazo.ltsdk.gt.LtmbGtSdk"),
    FG_SDK("E", "FG_SDK", "com.elvazo.ltadsdk.SYAdSdk"),
    MEISHU_SDK("F", "MEISHU_SDK", "com.elvazo.ltsdk.art.core.AdSdk"),
    FANWEI_SDK("G", "FANCY_SDK", "com.elvazo.ltsdk.core.fy.adsdk.lib.PtgAdSdk"),
    TAKU_SDK("H", "TAKU_SDK", "com.elvazo.ltsdk.core.tp.sdk.api.LTAdtpInit"),
    QINGYUN_SDK("I", "QINGYUN_SDK", "com.elvazo.ltsdk.core.qy.ads.LTAdQYSdk"),
    BRUKEN_SDK("J", "BRUKEN_SDK", "com.elvazo.ltsdk.core.blk.LTBLK"),
    FEISUO_SDK("K", "FEISUO_SDK", "com.elvazo.ltsdk.core.fs.api.FissionSdk"),
    SHANGTUI_SDK("L", "SHANGTUI_SDK", "com.elvazo.ltsdk.core.kat.sdk.LtmbSdk"),
    CSJ_SDK("M", "CSJ_SDK", "com.elvazo.ltsdk.core.csj.init.CsjInit"),
    /**
     * CUSTOM is also what fromSdkName returns for any name it does not know.
     */
    CUSTOM("0", "CUSTOM", "CUSTOM");

    private final String channelCode;
    /**
     * This is separate from Enum.name(). It equals the constant name for every constant except
     * FANWEI_SDK, whose channel name is FANCY_SDK.
     */
    private final String channelName;
    private final String sdkClassName;


    AdChannel(String channelCode, String channelName, String sdkClassName) {
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.sdkClassName = sdkClassName;
    }

    /**
     * Matches on channel names, not constant names, so fromSdkName(c.getChannelName()) returns c
     * for every constant; for example, FANCY_SDK yields FANWEI_SDK. An unknown name yields CUSTOM,
     * and a null argument throws NullPointerException from the string switch.
     */
    public static AdChannel fromSdkName(String sdkName) {
        switch (sdkName) {
            case "LITEMOB":
                return LITEMOB;
            case "ADGAIN_SDK":
                return ADGAIN_SDK;
            case "SIGMOB_SDK":
                return SIGMOB_SDK;
            case "TUIA_SDK":
                return TUIA_SDK;
            case "FG_SDK":
                return FG_SDK;
            case "MEISHU_SDK":
                return MEISHU_SDK;
            case "FANCY_SDK":
                return FANWEI_SDK;
            case "TAKU_SDK":
                return TAKU_SDK;
            case "QINGYUN_SDK":
                return QINGYUN_SDK;
            case "BRUKEN_SDK":
                return BRUKEN_SDK;
            case "FEISUO_SDK":
                return FEISUO_SDK;
            case "SHANGTUI_SDK":
                return SHANGTUI_SDK;
            case "CSJ_SDK":
                return CSJ_SDK;
            default:
                return CUSTOM;
        }
    }

    public String getCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Returns the third constructor argument, which is a fully qualified class name for every
     * constant except CUSTOM.
     */
    public String getSdkClassName() {
        return sdkClassName;
    }


}
