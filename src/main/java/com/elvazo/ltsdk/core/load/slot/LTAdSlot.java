/*
 * Holds the request settings for one ad slot in a Builder that the built slot keeps by reference,
 * so later changes to that builder, such as the loaders setting the ad type, show through the
 * slot. The readers apply defaults: the timeout is at least 2000 ms, and missing ext or parma maps
 * read as empty. copyInstance makes a separate copy through a Gson round trip.
 */
package com.elvazo.ltsdk.core.load.slot;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LTAdSlot {
    public static final String TAG = "LTAdSlot";
    private final Builder builder;

    /**
     * Serializing to JSON and back gives the copy a builder of its own; if Gson throws, the same
     * instance is returned instead of a copy.
     */
    public LTAdSlot copyInstance() {

        try {
            Gson gson = new Gson();
            String json = gson.toJson(this);

            return gson.fromJson(json, LTAdSlot.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String toString() {
        return "LTAdSlot{" +
                "builder=" + builder.toString() +
                '}';
    }

    private LTAdSlot(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        // Falls back to a fresh Builder when the field is null, and changes made to that fallback
        // are not kept by the slot.
        return builder == null ? new Builder() : builder;
    }

    public static class Builder {

        private String adId;
        private String mediaNetworkAdId;
        private int width;
        private int height;
        private int adCount;
        /**
         * The 5000 ms default applies when setTimeout is never called.
         */
        private long timeout = 5000;
        private String userId;
        private String adType;
        private Map<String, Object> ext;
        private Object tag;
        private Map<Object, Object> parma;

        public LTAdSlot build() {
            return new LTAdSlot(this);
        }

        public int getAdCount() {
            return adCount;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdType() {
            return adType;
        }

        public int getHeight() {
            return height;
        }

        public String getMediaNetworkAdId() {
            return mediaNetworkAdId;
        }

        public Object getTag() {
            return tag;
        }

        public long getTimeout() {
            // The clamp is applied on read, not on write: setTimeout(500) stores 500 but this
            // returns 2000, while setTimeout(8000) returns 8000.
            return Math.max(2000, timeout);
        }

        public String getUserId() {
            return userId;
        }

        public int getWidth() {
            return width;
        }

        public Map<String, Object> getExt() {
            // The empty fallback is Collections.emptyMap, which is immutable, so before the first
            // addExt, entries can only be added through addExt and not through the returned map.
            return ext == null ? Collections.emptyMap() : ext;
        }

        public Map<Object, Object> getParma() {
            return parma == null ? Collections.emptyMap() : parma;
        }

        /**
         * 广告代码位ID
         */
        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        /**
         * 设置广告大小
         */
        public Builder setRequestAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         *
         * 广告流量变现标识
         */
        public Builder setMediaNetworkAdId(String mediaNetworkAdId) {
            this.mediaNetworkAdId = mediaNetworkAdId;
            return this;
        }

        /**
         *
         * 请求广告条数
         */
        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * 设置超时时间，读取时最小为 2000 毫秒
         *
         * @param ms 毫秒
         */
        public Builder setTimeout(long ms) {
            this.timeout = ms;
            return this;
        }

        /**
         * 广告类型
         */
        public void setAdType(String adType) {
            // This setter returns void, so it cannot be chained; each loader calls it just before
            // loading and replaces any earlier value.
            this.adType = adType;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }


        /**
         * 设置用户ID
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }


        /**
         * 广告位的扩展字段
         */
        public Builder addExt(String key, Object value) {
            // The map is created on the first entry, and a repeated key replaces its earlier
            // value.
            if (ext == null) {
                ext = new HashMap<>();
            }
            ext.put(key, value);
            return this;
        }

        public Builder addParam(Object key, Object value) {
            // This map is created lazily in the same way as ext, and as a HashMap it also accepts
            // a null key.
            if (parma == null) {
                parma = new HashMap<>();
            }
            parma.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            // The string shows the raw timeout field rather than the clamped value, and it leaves
            // out parma.
            return "Builder{" +
                    "adId='" + adId + '\'' +
                    ", mediaNetworkAdId='" + mediaNetworkAdId + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    ", adCount=" + adCount +
                    ", timeout=" + timeout +
                    ", userId=" + userId +
                    ", adType=" + adType +
                    ", ext=" + ext +
                    ", tag=" + (tag != null ? tag.toString() : "null") +
                    '}';
        }
    }
}
