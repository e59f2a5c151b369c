/*
 * Holds a name, an int pic value and the strings tag and view, with no checks in its getters or
 * setters, so unset strings stay null and pic stays 0.
 */
package com.zaltabex.module_host.bean;

public class ErgeBean {
    private String name;
    private int pic;
    private String tag;
    private String view;
    
    public String getName() {
        return this.name;
    }
    
    public int getPic() {
        return this.pic;
    }
    
    public String getTag() {
        return this.tag;
    }
    
    public String getView() {
        return this.view;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setPic(int pic) {
        this.pic = pic;
    }
    
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public void setView(String view) {
        this.view = view;
    }
}
