/*
 * Holds configuration read from a response: a list of per-ad-type settings, a list of media sites
 * each with its channel entries, bundle codes and a report URL. Getters replace null lists with
 * Collections.emptyList() and null strings with "", so callers can iterate without null checks.
 * getAdTypeMediaSiteType is the one lookup, a linear scan over the ad-type list. The nested
 * classes follow the same pattern, adding numeric defaults such as a 1000 ms minimum timeout and
 * renderType 2 meaning express rendering.
 */
package com.elvazo.ltsdk.core.bean.response;

import com.elvazo.ltsdk.adapter.base.AdChannel;

import java.util.Collections;
import java.util.List;

public class Config {

    private List<MediaSiteTypeBean> mediaSiteType;
    private List<MediaSiteBean> mediaSite;
    private List<Bundles> bundles;
    private String reportUrl;

    public List<Bundles> getBundles() {
        // The empty fallback is immutable, so adding to the result throws
        // UnsupportedOperationException when no bundles were set; a non-null list is returned
        // live.
        return bundles != null ? bundles : Collections.emptyList();
    }

    /**
     * Scans in list order and returns the first bean whose adType equals the argument exactly
     * (case-sensitive), so with duplicate ad types the earlier one wins. A null argument, an empty
     * list or no match gives null.
     */
    public MediaSiteTypeBean getAdTypeMediaSiteType(String adType) {
        if (adType == null) {
            return null;
        }

        if (mediaSiteType != null && !mediaSiteType.isEmpty()) {
            for (MediaSiteTypeBean bean : mediaSiteType) {
                if (bean.adType != null && bean.adType.equals(adType)) {
                    return bean;
                }
            }
        }
        return null;
    }

    public List<MediaSiteBean> getMediaSite() {
        return mediaSite != null ? mediaSite : Collections.emptyList();
    }

    public List<MediaSiteTypeBean> getMediaSiteType() {
        // A non-empty list is returned as the live field; an empty or null one gives the immutable
        // empty list.
        if (mediaSiteType != null && !mediaSiteType.isEmpty()) {
            return mediaSiteType;
        }
        return Collections.emptyList();
    }

    public String getReportUrl() {
        return reportUrl != null ? reportUrl : "";
    }

    public static class Bundles {
        private String bundle;
        private String code;

        public String getBundle() {
            return bundle != null ? bundle : "";
        }

        public String getCode() {
            return code != null ? code : "";
        }
    }

    public static class MediaSiteTypeBean {
        /**
         * Starts at 1 for a new instance rather than 0.
         */
        private int cs = 1;
        private String adType;
        private int timeOut;

        public String getAdType() {
            return adType != null ? adType : "";
        }

        public int getCs() {
            return cs;
        }

        public int getTimeOut() {
            // Only 0 is replaced: 0 gives 1000, while 500 stays 500 and a negative value passes
            // through unchanged.
            return timeOut != 0 ? timeOut : 1000;
        }
    }

    public static class MediaSiteBean {
        
        private String mediaSiteId;//媒体代码id
        private int isSendReward;
        private int isServerReward;
        private String adType;//广告类型
        private float price;//底价
        private int isCpm;
        private List<ConcatListBean> concatList;//平台
        private int timeOut;//超时时间/毫秒
        /**
         * Starts at 2, so isExpress is true unless a different renderType is set.
         */
        private int renderType = 2;

        public boolean isExpress() {
            return renderType == 2;
        }

        public List<ConcatListBean> getConcatList() {
            return concatList != null ? concatList : Collections.emptyList();
        }

        public int getTimeOut() {
            // Clamps to at least 1000 ms, unlike MediaSiteTypeBean: 500 gives 1000, -1 gives 1000,
            // 3000 stays 3000.
            return Math.max(timeOut, 1000);
        }

        public String getAdType() {
            return adType != null ? adType : "";
        }

        public int getIsCpm() {
            // Returns the stored value, 0 when unset.
            return isCpm != 0 ? isCpm : 0;
        }

        public int getIsSendReward() {
            return isSendReward;
        }

        public int getIsServerReward() {
            return isServerReward;
        }

        public String getMediaSiteId() {
            return mediaSiteId != null ? mediaSiteId : "";
        }

        public float getPrice() {
            return price != 0 ? price : 0;
        }

        public static class ConcatListBean {

            public String channel;//渠道
            private String appId;//app id
            private String token;
            private int bidPrice;//渠道出价
            private String upstreamSiteId;
            private float profitMultiply;
            /**
             * ds, fm and ac have no defaults and their getters return them as stored, so each can
             * be null.
             */
            private MediaSiteDualSplashSdk ds;
            private Fm fm;
            private Ac ac;

            /**
             * The raw channel string is converted again on every call. AdChannel.fromSdkName alone decides
             * how unknown values are handled.
             */
            public AdChannel getChannel() {
                return AdChannel.fromSdkName(channel);
            }

            public Ac getAc() {
                return ac;
            }

            public String getAppId() {
                return appId != null ? appId : "";
            }

            public int getBidPrice() {
                return bidPrice;
            }

            public MediaSiteDualSplashSdk getDs() {
                return ds;
            }

            public Fm getFm() {
                return fm;
            }

            public float getProfitMultiply() {
                return profitMultiply != 0 ? profitMultiply : 0;
            }

            public String getToken() {
                return token != null ? token : "";
            }

            public String getUpstreamSiteId() {
                return upstreamSiteId != null ? upstreamSiteId : "";
            }

            public static class Ac {
                /**
                 * id starts at -1, so getId returns -1 unless a value is set.
                 */
                private int id = -1;
                private int st;
                private List<String> adModes;// 弃用
                private int abl;
                private int cl;
                private float cll;

                /**
                 * A null list reads back as an immutable empty list.
                 */
                @Deprecated
                public List<String> getAdModes() {
                    return adModes != null ? adModes : Collections.emptyList();
                }

                public int getAbl() {
                    return abl;
                }

                public int getCl() {
                    return cl;
                }

                public float getCll() {
                    return cll;
                }

                public int getId() {
                    return id;
                }

                public int getSt() {
                    return st;
                }
            }
        }
    }
}
