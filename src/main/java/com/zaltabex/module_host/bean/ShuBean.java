/*
 * Pairs a number kept as a String with an int select value; neither setter checks or converts what
 * it is given.
 */
package com.zaltabex.module_host.bean;

public class ShuBean {
    private String number;
    private int select;
    
    public String getNumber() {
        return this.number;
    }
    
    public int getSelect() {
        return this.select;
    }
    
    public void setNumber(String number) {
        this.number = number;
    }
    
    public void setSelect(int select) {
        this.select = select;
    }
}
