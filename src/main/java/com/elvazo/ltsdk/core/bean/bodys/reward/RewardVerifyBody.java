/*
 * Holds tag id, user id, rid and an extra key/value map for a reward verification request. Unlike
 * the other body beans, its getters return fields as stored, so any of them can be null.
 */
package com.elvazo.ltsdk.core.bean.bodys.reward;

import java.util.Map;

public class RewardVerifyBody {

    private String tagid;// 广告id
    private String uid;// 用户id
    private String rid;
    /**
     * setExt keeps the caller's map reference, so later changes to that map show up here and in
     * toString.
     */
    private Map<String, Object> ext;// 透传

    @Override
    public String toString() {
        // The map is rendered through its own toString and wrapped in quotes like the string
        // fields.
        return "RewardVerifyBody{" +
                "tagid='" + tagid + '\'' +
                ", uid='" + uid + '\'' +
                ", rid='" + rid + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getRid() {
        return rid;
    }

    public String getTagid() {
        return tagid;
    }

    public String getUid() {
        return uid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
