/*
 * Carries a material's title, description, image URL, bundle and filter id. Every string getter
 * turns a null field into "", so callers never receive null text, while setters store whatever
 * they are given, null included.
 */
package com.elvazo.ltsdk.core.bean.bodys.material;

public class MaterialReportBody {

    private String title;// 素材标题
    private String desc;// 素材描述
    private String imgUrl;
    private String bundle;// bundleid
    /**
     * Stays 0 until setFilterId is called.
     */
    private int filterId;

    @Override
    public String toString() {
        // Prints the raw fields, so an unset string shows as null here even though its getter
        // returns "".
        return "MaterialReportBody{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", bundle='" + bundle + '\'' +
                ", filterId=" + filterId +
                '}';
    }

    public String getBundle() {
        return bundle != null ? bundle : "";
    }

    public String getDesc() {
        return desc != null ? desc : "";
    }

    public int getFilterId() {
        return filterId;
    }

    public String getImgUrl() {
        return imgUrl != null ? imgUrl : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
