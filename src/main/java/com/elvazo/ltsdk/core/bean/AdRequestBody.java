/*
 * Public mutable fields filled for each request. os and sv start with fixed values, and ext
 * carries any extra keyed values.
 */
package com.elvazo.ltsdk.core.bean;

import java.util.Map;

/** The body of an ad request (/sdk/ad). */
public class AdRequestBody {
    public String id;
    public int appId;
    public String tagId;
    public String upSiteId;
    public String adType;
    public int width;
    public int height;
    public int count;
    public int tmax;
    public String pn;
    public String userId;
    public String m5;
    public String os = "2";
    public String osv;
    public String sv = "2.7.5";
    public Map<String, Object> ext;
}
