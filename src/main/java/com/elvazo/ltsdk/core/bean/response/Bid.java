/*
 * Holds one bid from a response: lists of URLs keyed by event, click, download and deep-link
 * targets, creative text and images, video, tracking entries, price and priority. Nearly every
 * accessor passes its field straight through, so unset values read back as null or 0. Two
 * exceptions exist: getClickurl maps null to "", and getApp creates and stores an empty RespApp on
 * first use, so reading the app can change the object. actionType starts at 2 rather than the int
 * default.
 */
package com.elvazo.ltsdk.core.bean.response;

import java.util.List;

public class Bid {

    /**
     * All fifteen List<String> fields from here through installMurls start null, and their getters
     * hand back null until a setter runs, so callers must check before iterating.
     */
    private List<String> showMurls;
    private List<String> openAppMurls;
    private List<String> clickMurls;
    private List<String> closeMurls;
    private List<String> videoSkipMurls;
    private List<String> videoEndMurls;
    private List<String> videoCloseMurls;
    private List<String> videoStartMurls;
    private List<String> dstartMurls;
    private List<String> dendMurls;
    private List<String> inendMurls;
    private List<String> deeplinkMurls;
    private List<String> deeplinkSucc;
    private List<String> deeplinkFail;
    private List<String> installMurls;
    /**
     * clickurl is the only String field whose getter replaces null with "".
     */
    private String clickurl;
    private String downloadUrl;
    private String adid;
    private String hcClickAreaReportUrl;
    private String deeplink;
    private String actionUrl;
    private String creativeId;
    private String upSiteId;
    private String id;
    /**
     * isDeep and isDown are plain ints that start at 0; no method here interprets their values.
     */
    private int isDeep;
    private int isDown;
    /**
     * A new Bid reports actionType 2 until setActionType is called, not 0 like the other int
     * fields.
     */
    private int actionType = 2;
    private String impid;
    private String nurl;
    /**
     * Starts at 0, the same as the int default; setPrice stores any value, negative ones included,
     * without checks.
     */
    private int price = 0;

    private String qhTaskId;

    /**
     * imageList holds Image objects and images holds plain strings; each is stored separately and
     * neither getter falls back to the other.
     */
    private List<Image> imageList;
    private List<String> images;
    /**
     * video and tracking have no default, so their getters return null until set.
     */
    private RespVideo video;
    private List<Tracking> tracking;
    private String title;
    private String desc;
    private String icon;
    private String logo;
    private String industry;
    private int priority;
    private RespApp app;
    private String lnurl;
    private String miniAppId;
    private String miniAppPath;


    /**
     * Never returns null: the first call on an unset app creates a RespApp and keeps it, so
     * changes made to the returned object stay on this Bid. After setApp(null) the next call
     * creates a fresh one.
     */
    public RespApp getApp() {
        if (app == null) app = new RespApp();
        return app;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getAdid() {
        return adid;
    }

    public List<String> getClickMurls() {
        return clickMurls;
    }

    public String getClickurl() {
        // An unset click URL reads as "", so callers can test isEmpty without a null check; other
        // strings such as deeplink or downloadUrl still return null.
        return clickurl != null ? clickurl : "";
    }

    public List<String> getCloseMurls() {
        return closeMurls;
    }

    public String getCreativeId() {
        return creativeId;
    }

    /**
     * May return null, unlike getClickurl.
     */
    public String getDeeplink() {
        return deeplink;
    }

    public List<String> getDeeplinkFail() {
        return deeplinkFail;
    }

    public List<String> getDeeplinkMurls() {
        return deeplinkMurls;
    }

    public List<String> getDeeplinkSucc() {
        return deeplinkSucc;
    }

    public List<String> getDendMurls() {
        return dendMurls;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<String> getDstartMurls() {
        return dstartMurls;
    }

    public String getHcClickAreaReportUrl() {
        return hcClickAreaReportUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes through it change this Bid.
     */
    public List<Image> getImageList() {
        return imageList;
    }

    public List<String> getImages() {
        return images;
    }

    public String getImpid() {
        return impid;
    }

    public String getIndustry() {
        return industry;
    }

    public List<String> getInendMurls() {
        return inendMurls;
    }

    public List<String> getInstallMurls() {
        return installMurls;
    }

    public int getIsDeep() {
        return isDeep;
    }

    public int getIsDown() {
        return isDown;
    }

    public String getLnurl() {
        return lnurl;
    }

    public String getLogo() {
        return logo;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getMiniAppPath() {
        return miniAppPath;
    }

    public String getNurl() {
        return nurl;
    }

    public List<String> getOpenAppMurls() {
        return openAppMurls;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns 0 when never set; nothing here orders bids by this value.
     */
    public int getPriority() {
        return priority;
    }

    public String getQhTaskId() {
        return qhTaskId;
    }

    public List<String> getShowMurls() {
        return showMurls;
    }

    public String getTitle() {
        return title;
    }

    public List<Tracking> getTracking() {
        return tracking;
    }

    public String getUpSiteId() {
        return upSiteId;
    }

    public RespVideo getVideo() {
        return video;
    }

    public List<String> getVideoCloseMurls() {
        return videoCloseMurls;
    }

    public List<String> getVideoEndMurls() {
        return videoEndMurls;
    }

    public List<String> getVideoSkipMurls() {
        return videoSkipMurls;
    }

    public List<String> getVideoStartMurls() {
        return videoStartMurls;
    }

    /**
     * Any int replaces the default 2, with no range check.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    /**
     * Accepts null; getApp then builds a new empty RespApp on its next call.
     */
    public void setApp(RespApp app) {
        this.app = app;
    }

    public void setClickMurls(List<String> clickMurls) {
        this.clickMurls = clickMurls;
    }

    /**
     * Null is accepted here and read back as "" by getClickurl.
     */
    public void setClickurl(String clickurl) {
        this.clickurl = clickurl;
    }

    public void setCloseMurls(List<String> closeMurls) {
        this.closeMurls = closeMurls;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplinkFail(List<String> deeplinkFail) {
        this.deeplinkFail = deeplinkFail;
    }

    public void setDeeplinkMurls(List<String> deeplinkMurls) {
        this.deeplinkMurls = deeplinkMurls;
    }

    public void setDeeplinkSucc(List<String> deeplinkSucc) {
        this.deeplinkSucc = deeplinkSucc;
    }

    public void setDendMurls(List<String> dendMurls) {
        this.dendMurls = dendMurls;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDstartMurls(List<String> dstartMurls) {
        this.dstartMurls = dstartMurls;
    }

    public void setHcClickAreaReportUrl(String hcClickAreaReportUrl) {
        this.hcClickAreaReportUrl = hcClickAreaReportUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInendMurls(List<String> inendMurls) {
        this.inendMurls = inendMurls;
    }

    public void setInstallMurls(List<String> installMurls) {
        this.installMurls = installMurls;
    }

    public void setIsDeep(int isDeep) {
        this.isDeep = isDeep;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public void setLnurl(String lnurl) {
        this.lnurl = lnurl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setMiniAppPath(String miniAppPath) {
        this.miniAppPath = miniAppPath;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    public void setOpenAppMurls(List<String> openAppMurls) {
        this.openAppMurls = openAppMurls;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQhTaskId(String qhTaskId) {
        this.qhTaskId = qhTaskId;
    }

    public void setShowMurls(List<String> showMurls) {
        this.showMurls = showMurls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the caller's list reference rather than a copy, as every list setter here does.
     */
    public void setTracking(List<Tracking> tracking) {
        this.tracking = tracking;
    }

    public void setUpSiteId(String upSiteId) {
        this.upSiteId = upSiteId;
    }

    public void setVideo(RespVideo video) {
        this.video = video;
    }

    public void setVideoCloseMurls(List<String> videoCloseMurls) {
        this.videoCloseMurls = videoCloseMurls;
    }

    public void setVideoEndMurls(List<String> videoEndMurls) {
        this.videoEndMurls = videoEndMurls;
    }

    public void setVideoSkipMurls(List<String> videoSkipMurls) {
        this.videoSkipMurls = videoSkipMurls;
    }

    public void setVideoStartMurls(List<String> videoStartMurls) {
        this.videoStartMurls = videoStartMurls;
    }
}
