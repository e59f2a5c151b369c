/*
 * Shows one letter card at a time as the background of relas and plays its sound on request.
 * position is the single index shared by every step: initView draws card 0, the previous and next
 * buttons move it through show, and play reads it to pick the sound. At most one MediaPlayer is
 * held at a time. play releases the last one before creating the next, and onDestroy releases
 * whatever remains.
 */
package com.zaltabex.module_host.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityZimuBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The 26 letters, one page each: previous/next change the letter card, the play button sounds the
 * letter. Index i pairs the card and the sound of the (i+1)-th letter.
 */
public class ZimuActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityZimuBinding> {
    /**
     * Index into both letters and audios. It starts at 0, so the screen opens on the first card,
     * and show is the only method that changes it.
     */
    private int position = 0;
    /**
     * Must stay the same length as audios, because show bounds position by this array and play
     * uses the same position to index audios.
     */
    private int[] letters = {R.mipmap.fayin_a, R.mipmap.fayin_b, R.mipmap.fayin_c, R.mipmap.fayin_d, R.mipmap.fayin_e,
            R.mipmap.fayin_f, R.mipmap.fayin_g, R.mipmap.fayin_h, R.mipmap.fayin_i, R.mipmap.fayin_j, R.mipmap.fayin_k,
            R.mipmap.fayin_l, R.mipmap.fayin_m, R.mipmap.fayin_n, R.mipmap.fayin_o, R.mipmap.fayin_p, R.mipmap.fayin_q,
            R.mipmap.fayin_r, R.mipmap.fayin_s, R.mipmap.fayin_t, R.mipmap.fayin_u, R.mipmap.fayin_v, R.mipmap.fayin_w,
            R.mipmap.fayin_x, R.mipmap.fayin_y, R.mipmap.fayin_z};
    /**
     * Read only by play, at the index of the card currently shown.
     */
    private int[] audios = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9,
            R.raw.a10, R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15, R.raw.a16, R.raw.a17, R.raw.a18,
            R.raw.a19, R.raw.a20, R.raw.a21, R.raw.a22, R.raw.a23, R.raw.a24, R.raw.a25, R.raw.a26};
    /**
     * Player of the last sound started, or null when none exists; shared by play, release and
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityZimuBinding createViewBinding() {
        return ActivityZimuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Draws the card for the starting position before any button is pressed.
        binding.relas.setBackgroundResource(letters[position]);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show rejects out-of-range indexes, so previous on the first card and next on the
                // last card do nothing.
                show(position - 1);
            }
        });
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(position + 1);
            }
        });
        binding.imageBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    /**
     * Shows the letter at index; stops at A and Z.
     */
    private void show(int index) {
        // Worked example: on the last card position is 25, so next calls show(26); 26 <
        // letters.length (26) fails, and position and the card stay unchanged.
        if (index >= 0 && index < letters.length) {
            position = index;
            binding.relas.setBackgroundResource(letters[position]);
        }
    }

    private void play() {
        // Releasing first stops a sound still playing, so quick repeated taps never overlap and
        // each earlier player is freed.
        release();
        // create prepares the player synchronously and returns null when the resource can't be
        // played, hence the null check before start.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), audios[position]);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void release() {
        // The null check lets release run when no player exists, before the first tap or after an
        // earlier release; nulling the field makes a second call do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen closes, so the sound stops with the activity.
        release();
    }
}
