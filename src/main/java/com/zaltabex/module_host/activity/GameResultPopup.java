/*
 * Shows the result pop-up over the whole screen and wires its three buttons. show is the single
 * entry point; both game activities call it once a round ends, and it returns the window to the
 * caller.
 */
package com.zaltabex.module_host.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.PopChengjiBinding;
import com.zaltabex.module_host.utils.RandomUtil;

/**
 * Result pop-up of the two training games: grade image and message from the time taken; again
 * restarts the game, home closes it.
 */
class GameResultPopup {

    static PopupWindow show(final Activity activity, View anchor, long time, final Runnable again) {
        PopChengjiBinding pop = PopChengjiBinding.inflate(activity.getLayoutInflater());
        String level = RandomUtil.getGradeLevel(time);
        // A level of "优秀" or "良好" picks its own image; any other level, null included, falls to
        // the third image.
        pop.imageGrade.setImageResource("优秀".equals(level) ? R.mipmap.aa_icon_end_youxiu
                : "良好".equals(level) ? R.mipmap.aa_icon_end_lianghao : R.mipmap.aa_icon_end_yiban);
        pop.tvGradeMsg.setText(RandomUtil.getGrade(time) + "\n" + RandomUtil.getGradeMSG(time));
        final PopupWindow window = new PopupWindow(pop.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable with a background set lets the back key close the pop-up; the transparent
        // colour keeps the layout's own look.
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        pop.imageAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up is dismissed first, before the callback resets the game beneath it.
                window.dismiss();
                again.run();
            }
        });
        pop.imageHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Home ends the game activity itself, not only the pop-up.
                activity.finish();
            }
        });
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        return window;
    }
}
