/*
 * A plain holder with one getter and one setter per field and no logic. Fields stay 0 or null
 * until set, so code reading title, name or url must accept null from a bean that was never
 * filled.
 */
package com.zaltabex.module_host.bean;

/**
 * One audio episode: book title, episode name (chapter) and the address it plays from.
 */
public class VideoBean {
    private int id;
    private String title;
    private String name;
    private String url;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
