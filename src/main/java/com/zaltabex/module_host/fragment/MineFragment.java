/*
 * Builds the "mine" screen: a user header, an optional VIP block and a row of entries that open
 * feedback, privacy, about-us, customer-service and report screens. Header text and avatar are
 * worked out from login state and the stored "LOGIN_OUT" flag, both in initView and on every
 * onResume, so coming back from the login or profile screen refreshes them without rebuilding the
 * view. Navigation goes either through ARouter path strings, which must match routes registered
 * elsewhere, or through direct activity launches.
 */
package com.zaltabex.module_host.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.lib_res.R;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_host.databinding.FragmentMineBinding;

public class MineFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentMineBinding> {
    
    /**
     * Key under which a local avatar path is read from MmkvUtils; an empty stored value means
     * there is no local avatar.
     */
    private final String LOCAL_AVATAR_KIND = "local_avatar_kind";

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentMineBinding createViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View containerView) {
        initUserInfo();
        // The route depends on login state at tap time, not when the listener is set: logged-in
        // users go to the profile route, others to the login route.
        binding.layoutUserinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
                }
            }
        });
        // Same login check as the header; only the route for logged-in users differs.
        binding.imageVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
                }
            }
        });
        binding.mineLayout0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.goNormalActivity(requireContext(), OneFeedbackActivity.class);
            }
        });
        // Only shows a short toast; nothing else runs on this tap.
        binding.mineLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("清理成功");
            }
        });
        binding.mineLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
            }
        });
        binding.mineLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.goAboutUsActivity(requireContext());
            }
        });
        binding.mineLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServiceActivity.start(getContext());
            }
        });
        binding.mineLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpActivityUtils.goNormalActivity(getContext(), ReportFeedbackActivity.class);
            }
        });
    }

    /**
     * Picks one of three header states: logged in; logged out with LOGIN_OUT stored as true, which
     * shows the login/register prompt; or logged out with the flag absent or false (it defaults to
     * false), which shows the guest label. The second text line depends only on login.
     */
    private void initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.tvUsername.setText("用户中心");
            binding.tvViptype.setText("点击查看个人信息");
        } else {
            if (MmkvUtils.get("LOGIN_OUT", false)) {
                binding.tvUsername.setText("登录/注册");
            } else {
                binding.tvUsername.setText("游客账号");
            }
            binding.tvViptype.setText("成为会员将享受更多特权");
        }
    }

    /**
     * 更新相关视图内容
     */
    private void updateViewsContent() {
        //本地缓存路径
        String path = MmkvUtils.get(LOCAL_AVATAR_KIND, "");
        // A stored path is used only if the user is logged in or has not explicitly logged out.
        // For example, path "/a.jpg" with isLogin false and LOGIN_OUT true falls through to the
        // default icon, so a logged-out user does not see the earlier avatar.
        if (!path.isEmpty() && (UserInfoUtils.getInstance().isLogin() || !MmkvUtils.get("LOGIN_OUT", false))) {
            Glide.with(this).load(path).into(binding.ivProfile);
        } else {
            Glide.with(this).load(R.mipmap.icon_default_avatar).into(binding.ivProfile);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so the layout closes the gap when the pay switch is off.
     */
    private void changVipShowStatus() {
        if (SwitchKeyUtils.getPayStatus()) {
            binding.layoutVip.setVisibility(View.VISIBLE);
        } else {
            binding.layoutVip.setVisibility(View.GONE);
        }
    }

    /**
     * Re-runs all three refreshes on every resume because login state, the pay switch and the
     * avatar path can change while another screen is on top. initUserInfo also runs in initView,
     * so the header text is set before the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
        changVipShowStatus();
        updateViewsContent();
    }
}
