package com.zaltabex.module_host.bean;

/**
 * One numbered button of the episode list; select is 1 for the episode playing.
 */
public class VideoselectBean {
    private int id;
    private int select;

    public int getId() {
        return this.id;
    }

    public int getSelect() {
        return this.select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
