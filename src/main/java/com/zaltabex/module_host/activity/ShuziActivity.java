/*
 * Shows a level-select screen of nine image buttons and launches ShuerteGameActivity with the
 * chosen level's settings. onResume reads the stored progress into guanka and swaps images 4
 * through 9 to their unlocked artwork. onClick checks the tapped button against guanka, sets
 * mguanka and line, then calls enterXunlianActivity, which sends both values as extras. Progress
 * is reread on every resume, so returning from a game refreshes which buttons appear unlocked.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityShuziBinding;
import com.zaltabex.module_host.utils.UserInfoUtil;
import com.gyf.immersionbar.ImmersionBar;

public class ShuziActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityShuziBinding> implements View.OnClickListener{
    /**
     * Stored progress, reloaded in onResume. Buttons 4 to 9 open only when it is at least their
     * own number, and buttons 1 to 3 never check it.
     */
    private int guanka = 0;
    /**
     * Each launching click overwrites this value before enterXunlianActivity reads it and sends it
     * as the "guanka" extra.
     */
    private int mguanka = 4;
    private boolean isRunning = true;
    /**
     * Sent as the "line" extra. Every button sets it to its own number plus one, so button 6 gives
     * 7.
     */
    private int line = 2;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityShuziBinding createViewBinding() {
        return ActivityShuziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // One listener handles the back arrow and all nine buttons, and onClick tells them apart
        // by view id.
        binding.ivBack.setOnClickListener(this);
        binding.sImage1.setOnClickListener(this);
        binding.sImage2.setOnClickListener(this);
        binding.sImage3.setOnClickListener(this);
        binding.sImage4.setOnClickListener(this);
        binding.sImage5.setOnClickListener(this);
        binding.sImage6.setOnClickListener(this);
        binding.sImage7.setOnClickListener(this);
        binding.sImage8.setOnClickListener(this);
        binding.sImage9.setOnClickListener(this);

        // Uses the same unlock mapping as onResume: each case turns on every image from 4 up to
        // guanka.
        switch (guanka) {
            case 4:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                break;
            case 5:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                break;
            case 6:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                break;
            case 7:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                break;
            case 8:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                binding.sImage8.setImageResource(R.mipmap.aa_guanka_btn_8_unlock);
                break;
            case 9:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                binding.sImage8.setImageResource(R.mipmap.aa_guanka_btn_8_unlock);
                binding.sImage9.setImageResource(R.mipmap.aa_guanka_btn_9_unlock);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        }else if (id == R.id.s_image_1) {
            // mguanka and line must both be set before enterXunlianActivity, which reads these
            // fields rather than taking arguments.
            mguanka = 2;
            line = 2;
            enterXunlianActivity();
        } else if (id == R.id.s_image_2) {
            mguanka = 3;
            line = 3;
            enterXunlianActivity();
        } else if (id == R.id.s_image_3) {
            mguanka = 4;
            line = 4;
            enterXunlianActivity();
        } else if (id == R.id.s_image_4) {
            if(guanka<4){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            line = 5;
            mguanka = 5;
            enterXunlianActivity();
        } else if (id == R.id.s_image_5) {
            if(guanka<5){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            line = 6;
            mguanka = 6;
            enterXunlianActivity();
        } else if (id == R.id.s_image_6) {
            if(guanka<6){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            line = 7;
            mguanka = 7;
            enterXunlianActivity();
        } else if (id == R.id.s_image_7) {
            if(guanka<7){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            line = 8;
            mguanka = 8;
            enterXunlianActivity();
        } else if (id == R.id.s_image_8) {
            if(guanka<8){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            line = 9;
            mguanka = 9;
            enterXunlianActivity();
        } else if (id == R.id.s_image_9) {
            if(guanka<9){
                ToastUtils.showShort("请先通关上一关卡！");
                return;
            }
            // Button 9 keeps mguanka at 9 rather than 10, while line still follows the plus-one
            // pattern.
            line = 10;
            mguanka = 9;
            enterXunlianActivity();
        }

    }

    public void enterXunlianActivity() {
        // Launches only when PublicFunction.checkCanUsedByPosition(2, true) returns true;
        // otherwise the click ends here with no screen change.
        if (PublicFunction.checkCanUsedByPosition(2,true)) {
            Intent intent = new Intent(this, ShuerteGameActivity.class);
            intent.putExtra("guanka", mguanka);
            intent.putExtra("line", line);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // Reread on each resume so that progress saved while the game screen was open is reflected
        // when this screen returns to the front.
        guanka = UserInfoUtil.getShuziGuanka(ShuziActivity.this);
        System.out.println("guanka=========" + guanka);
        // Each case unlocks images 4 up to guanka, so 7 unlocks images 4, 5, 6 and 7. Values below
        // 4 or above 9 match no case and leave the images as they are. Images are only ever set to
        // unlocked here, never back to locked.
        switch (guanka) {
            case 4:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                break;
            case 5:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                break;
            case 6:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                break;
            case 7:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                break;
            case 8:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                binding.sImage8.setImageResource(R.mipmap.aa_guanka_btn_8_unlock);
                break;
            case 9:
                binding.sImage4.setImageResource(R.mipmap.aa_guanka_btn_4_unlock);
                binding.sImage5.setImageResource(R.mipmap.aa_guanka_btn_5_unlock);
                binding.sImage6.setImageResource(R.mipmap.aa_guanka_btn_6_unlock);
                binding.sImage7.setImageResource(R.mipmap.aa_guanka_btn_7_unlock);
                binding.sImage8.setImageResource(R.mipmap.aa_guanka_btn_8_unlock);
                binding.sImage9.setImageResource(R.mipmap.aa_guanka_btn_9_unlock);
                break;
        }
    }

}
