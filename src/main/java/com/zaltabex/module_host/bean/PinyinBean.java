/*
 * Holds one CAT_CHA string with four AnswerBean choices, filled by QueryUtils.queryPinyin from the
 * table columns of the same names.
 */
package com.zaltabex.module_host.bean;

public class PinyinBean {
    private String CAT_CHA;
    /**
     * queryPinyin marks this choice right (1) and the CAT_ENG, CAT_JPN_PRO and CAT_KOR_PRO choices
     * wrong (0).
     */
    private AnswerBean CAT_CHA_PRO;
    private AnswerBean CAT_ENG;
    private AnswerBean CAT_JPN_PRO;
    private AnswerBean CAT_KOR_PRO;
    
    public String getCAT_CHA() {
        return this.CAT_CHA;
    }
    
    public AnswerBean getCAT_CHA_PRO() {
        return this.CAT_CHA_PRO;
    }
    
    public AnswerBean getCAT_ENG() {
        return this.CAT_ENG;
    }
    
    public AnswerBean getCAT_JPN_PRO() {
        return this.CAT_JPN_PRO;
    }
    
    public AnswerBean getCAT_KOR_PRO() {
        return this.CAT_KOR_PRO;
    }
    
    /**
     * Setter parameters are the field names with a lowered first letter, and each is assigned to
     * its field unchanged.
     */
    public void setCAT_CHA(String cAT_CHA) {
        this.CAT_CHA = cAT_CHA;
    }
    
    public void setCAT_CHA_PRO(AnswerBean cAT_CHA_PRO) {
        this.CAT_CHA_PRO = cAT_CHA_PRO;
    }
    
    public void setCAT_ENG(AnswerBean cAT_ENG) {
        this.CAT_ENG = cAT_ENG;
    }
    
    public void setCAT_JPN_PRO(AnswerBean cAT_JPN_PRO) {
        this.CAT_JPN_PRO = cAT_JPN_PRO;
    }
    
    public void setCAT_KOR_PRO(AnswerBean cAT_KOR_PRO) {
        this.CAT_KOR_PRO = cAT_KOR_PRO;
    }
}
