/*
 * A plain holder filled through setters and read by HuibenAdapter during binding. pic holds a
 * drawable resource id and time holds the display text for the length. Unset ints default to 0, so
 * a new bean is unselected and shows the play icon until its fields are set.
 */
package com.zaltabex.module_host.bean;

/**
 * A picture book in a list: select and status are 1 for the chosen row, 0 otherwise.
 */
public class HuibenBean {
    private int select;
    private int status;
    private String name;
    private int pic;
    private String time;

    public int getSelect() {
        return this.select;
    }

    public int getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }

    public int getPic() {
        return this.pic;
    }

    public String getTime() {
        return this.time;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
