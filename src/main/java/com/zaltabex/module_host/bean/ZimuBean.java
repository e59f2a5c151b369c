/*
 * Holds one zimu text with an int audio value and the select flag that ZimuAdapter reads, where 1
 * draws the row as selected.
 */
package com.zaltabex.module_host.bean;

public class ZimuBean {
    private int audio;
    private int select;
    private String zimu;
    
    public int getAudio() {
        return this.audio;
    }
    
    public int getSelect() {
        return this.select;
    }
    
    public String getZimu() {
        return this.zimu;
    }
    
    public void setAudio(int audio) {
        this.audio = audio;
    }
    
    public void setSelect(int select) {
        this.select = select;
    }
    
    public void setZimu(String zimu) {
        this.zimu = zimu;
    }
}
