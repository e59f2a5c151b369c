package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean.VipInfoBean;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in account, stored in MmkvUtils so that it survives a restart (and read from there on
 * each call, so the store is the one source). Logged in means an account with a token is stored;
 * setUserInfoEntity(null) logs out. getUserInfoEntity returns a copy: a change to it is kept only
 * by passing it to setUserInfoEntity.
 */
public class UserInfoUtils {

    private static final String KEY_USER_INFO = "user_info_entity";
    private static volatile UserInfoUtils instance;
    private final Gson gson = new Gson();

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoEntity.class);
    }

    public void setUserInfoEntity(UserInfoEntity entity) {
        MmkvUtils.save(KEY_USER_INFO, entity == null ? "" : gson.toJson(entity));
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken());
    }

    /** Logged in with a phone number (an account with a phone; a WeChat account has none). */
    public boolean isPhoneNum() {
        UserInfoBean info = userInfo();
        return info != null && !TextUtils.isEmpty(info.getPhone());
    }

    /** A logged-in user whose membership the server states as paid. */
    public boolean isVip() {
        UserInfoBean info = userInfo();
        return info != null && info.getVip_info() != null && info.getVip_info().getIs_vip() == 1;
    }

    public String getVipNameByType() {
        if (!isVip()) {
            return "普通用户";
        }
        switch (userInfo().getVip_info().getVip_type()) {
            case 1:
                return "月度会员";
            case 2:
                return "季度会员";
            case 3:
                return "年度会员";
            case 4:
                return "永久会员";
            default:
                return "会员";
        }
    }

    public String getShowVipDaysByType() {
        if (!isVip()) {
            return "0天";
        }
        VipInfoBean vip = userInfo().getVip_info();
        return vip.getVip_type() == 4 ? "永久" : vip.getVip_days() + "天";
    }

    /** The logged-in user's data, or null when logged out. */
    private UserInfoBean userInfo() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity == null || TextUtils.isEmpty(entity.getToken()) ? null : entity.getUserInfo();
    }
}
