/*
 * Holds settings for one dual-splash entry: id, show limit, show eCPM, interval limit and sort
 * order. All getters return fields unchanged except getShowEcpm, which scales positive values.
 */
package com.elvazo.ltsdk.core.bean.response;

public class MediaSiteDualSplashSdk {
    private long id;
    private int showLimit;
    private float showEcpm;
    private int intervalLimit;
    private int sort;

    @Override
    public String toString() {
        return "MediaSiteDualSplashSdk{" +
                "id=" + id +
                ", showLimit=" + showLimit +
                ", showEcpm=" + showEcpm +
                ", intervalLimit=" + intervalLimit +
                ", sort=" + sort +
                '}';
    }

    public long getId() {
        return id;
    }

    public int getIntervalLimit() {
        return intervalLimit;
    }

    public float getShowEcpm() {
        // Positive values are multiplied by 100, e.g. 1.5 gives 150.0; zero and negatives come
        // back unchanged, so -2 stays -2. toString prints the unscaled field.
        return showEcpm > 0 ? showEcpm * 100 : showEcpm;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public int getSort() {
        return sort;
    }
}
