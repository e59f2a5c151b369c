/*
 * Collects a flat set of string parameters for a custom report. Each field has a setter that
 * stores the value as given and a getter that returns "" in place of null, so reading never yields
 * null. Only os has a starting value; every other field is null until set. toString prints the raw
 * fields, so it can show null where the getter would return "".
 */
package com.elvazo.ltsdk.core.bean.bodys.report;

public class CustomReport {

        // 自定义上报参数
        private String id;
        /**
         * New instances report "2" from getOs without any setter call; calling setOs(null) makes
         * getOs return "" rather than restoring "2".
         */
        private String os = "2";// 手机系统
        private String osv;// 系统版本
        private String o;
        private String ms;
        private String pn;// 包名
        private String t;
        private String m5;
        private String sv;
        private String tr;
        private String ts;
        private String mp;
        private String op;
        private String ds;

    @Override
    public String toString() {
        // Uses the fields directly, not the getters, so unset values appear as null in the output.
        return "CustomReport{" +
                "id='" + id + '\'' +
                ", os='" + os + '\'' +
                ", osv='" + osv + '\'' +
                ", o='" + o + '\'' +
                ", ms='" + ms + '\'' +
                ", pn='" + pn + '\'' +
                ", t='" + t + '\'' +
                ", m5='" + m5 + '\'' +
                ", sv='" + sv + '\'' +
                ", tr='" + tr + '\'' +
                ", ts='" + ts + '\'' +
                ", mp='" + mp + '\'' +
                ", op='" + op + '\'' +
                ", ds='" + ds + '\'' +
                '}';
    }

    /**
     * Every getter in this class follows the same rule: a null field reads back as "", so an empty
     * string cannot be told apart from a value never set.
     */
    public String getDs() {
            return ds != null ? ds : "";
        }

        public String getId() {
            return id != null ? id : "";
        }

        public String getM5() {
            return m5 != null ? m5 : "";
        }

        public String getMp() {
            return mp != null ? mp : "";
        }

        public String getMs() {
            return ms != null ? ms : "";
        }

        public String getO() {
            return o != null ? o : "";
        }

        public String getOp() {
            return op != null ? op : "";
        }

        public String getOs() {
            return os != null ? os : "";
        }

        public String getOsv() {
            return osv != null ? osv : "";
        }

        public String getPn() {
            return pn != null ? pn : "";
        }

        public String getSv() {
            return sv != null ? sv : "";
        }

        public String getT() {
            return t != null ? t : "";
        }

        public String getTr() {
            return tr != null ? tr : "";
        }

        public String getTs() {
            return ts != null ? ts : "";
        }

        /**
         * Setters do no checking; null, empty or any other string is stored exactly as passed.
         */
        public void setDs(String ds) {
            this.ds = ds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setM5(String m5) {
            this.m5 = m5;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public void setO(String o) {
            this.o = o;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public void setSv(String sv) {
            this.sv = sv;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
