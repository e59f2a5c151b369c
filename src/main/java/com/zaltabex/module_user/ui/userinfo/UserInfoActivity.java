/*
 * Builds the account screen. The login state read at creation decides which buttons show. The
 * buttons route to login, open VIP or delete account, or log out locally. UserViewModel fetches
 * the info; its LiveData is observed before the request starts, and show formats the reply into
 * one text view.
 */
package com.zaltabex.module_user.ui.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.model.RequestInfoModel;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Route /usermodule/route/USER_INFO_ACTIVITY: the account's info from the server (a visitor's when not logged
 * in), log out, delete the account, open VIP.
 */
public class UserInfoActivity extends AppCompatActivity {
    private TextView tvUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_info);
        tvUserInfo = findViewById(R.id.tv_user_info);
        // Read only once, so the visible buttons don't follow a later change in login state while
        // this screen stays open.
        boolean login = UserInfoUtils.getInstance().isLogin();
        findViewById(R.id.btn_login).setVisibility(login ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_logout).setVisibility(login ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_delete_account).setVisibility(login ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            // The login route is started and this screen finished, so coming back from login
            // doesn't return to a stale visitor view.
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            finish();
        });
        findViewById(R.id.btn_open_vip).setOnClickListener(v ->
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation());
        findViewById(R.id.btn_delete_account).setOnClickListener(v -> {
            ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation();
            finish();
        });
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            // Logout is purely local: the stored user is dropped and LOGIN_OUT saved as true
            // before the event is posted, with no server call.
            UserInfoUtils.getInstance().setUserInfoEntity(null);
            MmkvUtils.save(RequestInfoModel.LOGIN_OUT, true);
            EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
            finish();
        });
        UserViewModel model = new ViewModelProvider(this).get(UserViewModel.class);
        // Observed before getUserInfo is called, so the reply cannot arrive before anyone listens.
        model.getUserInfoGetSuccess().observe(this, this::show);
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        // Only a logged-in user's own token is sent; a visitor passes an empty string.
        model.getUserInfo(this, login ? entity.getToken() : "");
    }

    private void show(UserInfoEntity.UserInfoBean info) {
        // The VIP lines come from the stored user, which UserViewModel updates only for a
        // logged-in account. A logged-in user therefore sees VIP type and days lines, while a
        // visitor sees the 游客账号 line in their place.
        String vip = UserInfoUtils.getInstance().isLogin()
                ? "\nVIP类型：" + UserInfoUtils.getInstance().getVipNameByType() + "\nVIP天数：" + UserInfoUtils.getInstance().getShowVipDaysByType()
                : "\n游客账号";
        tvUserInfo.setText("用户ID：" + info.getUser_id() + "\n用户名称：" + info.getUser_name() + "\n用户手机："
                + info.getPhone() + "\n会员ID：" + info.getShare_id() + vip);
    }
}
