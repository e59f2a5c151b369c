/*
 * Models the server's account reply as Gson fills it: a session token and a nested UserInfoBean,
 * which in turn nests VipInfoBean. Field names match the JSON keys, except userInfo, which
 * @SerializedName binds to "user_info". Every field also has a setter, so the object can be edited
 * after parsing.
 */
package com.zaltabex.libbasecoreui.data.entity.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A signed-in account as the server returns it: the session token and the user's data.
 */
public class UserInfoEntity {

    /**
     * Stays null when the reply has no token key, since Gson leaves absent fields at their
     * default.
     */
    private String token;
    @SerializedName("user_info")
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Snake-case fields mirror the JSON keys directly; a missing number stays 0 and a missing
     * object stays null.
     */
    public static class UserInfoBean {
        private int user_id;
        private String phone;
        private String user_name;
        private String share_id;
        /** third-party accounts bound to this user (e.g. WeChat) */
        private List<Object> login_list;
        /**
         * Null when the reply has no vip_info, so reading membership through it needs a null
         * check.
         */
        private VipInfoBean vip_info;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public List<Object> getLogin_list() {
            return login_list;
        }

        public void setLogin_list(List<Object> login_list) {
            this.login_list = login_list;
        }

        public VipInfoBean getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfoBean vip_info) {
            this.vip_info = vip_info;
        }

        /**
         * Membership as the server states it: is_vip 1 for a paid member; vip_type 1 month,
         * 2 quarter, 3 year, 4 lifetime; vip_days the days left.
         */
        public static class VipInfoBean {
            /**
             * An absent is_vip parses as 0, which reads the same as a non-member.
             */
            private int is_vip;
            private int vip_type;
            /**
             * A plain count with nothing here to recompute it, so it is only as current as the
             * last reply.
             */
            private int vip_days;

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getVip_type() {
                return vip_type;
            }

            public void setVip_type(int vip_type) {
                this.vip_type = vip_type;
            }

            public int getVip_days() {
                return vip_days;
            }

            public void setVip_days(int vip_days) {
                this.vip_days = vip_days;
            }
        }
    }
}
