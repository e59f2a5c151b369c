package com.elvazo.ltsdk.core.bean.response;

/** The config of one ad slot (media site) as the dispatcher hands it to each channel. */
public class ConfigModel {
    private final Config.MediaSiteBean mediaSiteBean;

    public ConfigModel(Config.MediaSiteBean mediaSiteBean) {
        this.mediaSiteBean = mediaSiteBean;
    }

    public Config.MediaSiteBean getMediaSiteBean() {
        return mediaSiteBean;
    }
}
