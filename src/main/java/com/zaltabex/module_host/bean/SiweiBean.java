/*
 * Holds the ints flag and pic alongside the strings name, tag and view, with plain accessors; it
 * has the same fields as ErgeBean plus flag.
 */
package com.zaltabex.module_host.bean;

public class SiweiBean {
    /**
     * flag has no range check here and reads 0 until it is set.
     */
    private int flag;
    private String name;
    private int pic;
    private String tag;
    private String view;
    
    public int getFlag() {
        return this.flag;
    }
    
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
    
    public void setFlag(int flag) {
        this.flag = flag;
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
