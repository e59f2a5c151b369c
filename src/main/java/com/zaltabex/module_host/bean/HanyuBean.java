/*
 * Groups a hanyu string with four AnswerBean choices and an int right value, each exposed through
 * plain getters and setters.
 */
package com.zaltabex.module_host.bean;

public class HanyuBean {
    /**
     * The four answer slots are independent of each other and stay null until their setters run.
     */
    private AnswerBean answer1;
    private AnswerBean answer2;
    private AnswerBean answer3;
    private AnswerBean answer4;
    private String hanyu;
    /**
     * This right is separate from the right field inside each AnswerBean; nothing in this class
     * keeps the two consistent.
     */
    private int right;
    
    public AnswerBean getAnswer1() {
        return this.answer1;
    }
    
    public AnswerBean getAnswer2() {
        return this.answer2;
    }
    
    public AnswerBean getAnswer3() {
        return this.answer3;
    }
    
    public AnswerBean getAnswer4() {
        return this.answer4;
    }
    
    public String getHanyu() {
        return this.hanyu;
    }
    
    public int getRight() {
        return this.right;
    }
    
    public void setAnswer1(AnswerBean answer1) {
        this.answer1 = answer1;
    }
    
    public void setAnswer2(AnswerBean answer2) {
        this.answer2 = answer2;
    }
    
    public void setAnswer3(AnswerBean answer3) {
        this.answer3 = answer3;
    }
    
    public void setAnswer4(AnswerBean answer4) {
        this.answer4 = answer4;
    }
    
    public void setHanyu(String hanyu) {
        this.hanyu = hanyu;
    }
    
    public void setRight(int right) {
        this.right = right;
    }
}
