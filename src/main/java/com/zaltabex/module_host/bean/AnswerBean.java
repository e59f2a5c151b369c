/*
 * Holds one answer's text and an int right marker; queryPinyin sets it to 1 on the correct answer
 * and to 0 on the others.
 */
package com.zaltabex.module_host.bean;

public class AnswerBean {
    private String answer;
    private int right;
    
    public String getAnswer() {
        return this.answer;
    }
    
    public int getRight() {
        return this.right;
    }
    
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    
    public void setRight(int right) {
        this.right = right;
    }
}
