/*
 * Shows a flashcard screen of 28 words, each made of a picture, a Chinese word, an English word
 * and an audio clip, kept in four parallel arrays at the same index. initView sets up the back,
 * previous, play and next buttons. Previous and next move the shared position index and redraw all
 * three views from the arrays, while play reads the same index to choose the clip. One MediaPlayer
 * field is reused across taps and is released when the activity is destroyed.
 */
package com.zaltabex.module_host.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityYingwenBinding;
import com.gyf.immersionbar.ImmersionBar;

public class YingwenActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityYingwenBinding> {
    /**
     * Index into all four arrays. before and next keep it between 0 and 27, so it always points at
     * one entry of each array.
     */
    private int position = 0;
    /**
     * Entry i of each of the four arrays belongs to the same word, across 28 entries. Adding or
     * removing a word means changing every array and the bound that next checks.
     */
    private String[] english_names = {"Rabbit", "Chick", "Dog", "Bear", "Pig", "Monkey",
            "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Zero",
            "Apple", "Coconut", "Pear", "Banana", "Orange", "Strawberry",
            "Tomatoes", "Beans", "Cabbage", "Cauliflower", "Ginger", "Corn"};
    private String[] chinese_names = {"兔子", "小鸡", "狗", "熊", "猪", "猴子",
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "零",
            "苹果", "椰子", "梨", "香蕉", "橙子", "草莓",
            "西红柿", "豆角", "包菜", "花椰菜", "生姜", "玉米"};
    private int[] audios = {R.raw.rabbit, R.raw.chick, R.raw.dog, R.raw.bear, R.raw.pig, R.raw.monkey,
            R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven,
            R.raw.eight, R.raw.nine, R.raw.zero, R.raw.apple, R.raw.coconut, R.raw.pear,
            R.raw.banana, R.raw.orange, R.raw.strawberry, R.raw.tomato, R.raw.beans, R.raw.cabbage,
            R.raw.cauliflower, R.raw.ginger, R.raw.corn};
    private int[] pics = {R.mipmap.aa_dongwu_img_tuzi, R.mipmap.aa_dongwu_img_ji, R.mipmap.aa_dongwu_img_gou,
            R.mipmap.aa_dongwu_img_xiong, R.mipmap.aa_dongwu_img_zhu, R.mipmap.aa_dongwu_img_hou,
            R.mipmap.aa_shuzi_img_1, R.mipmap.aa_shuzi_img_2, R.mipmap.aa_shuzi_img_3, R.mipmap.aa_shuzi_img_4,
            R.mipmap.aa_shuzi_img_5, R.mipmap.aa_shuzi_img_6, R.mipmap.aa_shuzi_img_7, R.mipmap.aa_shuzi_img_8,
            R.mipmap.aa_shuzi_img_9, R.mipmap.aa_shuzi_img_0, R.mipmap.aa_shuiguo_img_pinguo, R.mipmap.aa_shuiguo_img_yezi,
            R.mipmap.aa_shuiguo_img_li, R.mipmap.aa_shuiguo_img_xiangjiao, R.mipmap.aa_shuiguo_img_cheng, R.mipmap.aa_shuiguo_img_caomei,
            R.mipmap.aa_shucai_img_xihongshi, R.mipmap.aa_shucai_img_sijidou, R.mipmap.aa_shucai_img_baocai, R.mipmap.aa_shucai_img_huacai,
            R.mipmap.aa_shucai_img_shengjiang, R.mipmap.aa_shucai_img_yumi};

    /**
     * Player from the most recent play tap. It is null before the first tap and after onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityYingwenBinding createViewBinding() {
        return ActivityYingwenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Back only finishes the screen. Any sound still playing is stopped by the cleanup in
        // onDestroy.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                before();
            }
        });
        binding.imageBofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * Plays the clip for the current index. MediaPlayer.create builds a new player on each tap,
     * after the previous one is released.
     */
    private void play() {
            if (mediaPlayer != null) mediaPlayer.release();
            // audios[position] is always in range, because position stays between 0 and 27 and
            // audios has 28 entries.
            mediaPlayer = MediaPlayer.create(this.getApplicationContext(), audios[position]);
            mediaPlayer.start();
    }

    private void before() {
        // At the first word the tap is ignored, so position never drops below 0.
        if(position != 0){
            position--;

            // The picture, Chinese text and English text are all refreshed from the same new
            // index, so the card never shows parts of two different words.
            binding.imageAnimal.setImageResource(pics[position]);
            binding.tvChinese.setText(chinese_names[position]);
            binding.tvEnglish.setText(english_names[position]);
        }
    }

    private void next() {
        // 27 is the last index of the 28-entry arrays, so this literal must change if the arrays
        // change length. For example, a tap at 26 moves to 27 and shows Corn, and a further tap
        // does nothing.
        if (position != 27){
            position++;

            binding.imageAnimal.setImageResource(pics[position]);
            binding.tvChinese.setText(chinese_names[position]);
            binding.tvEnglish.setText(english_names[position]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        if (mediaPlayer != null) {
            // Stop and then release frees the player left by the last play tap. Setting the field
            // to null stops a later null check from reaching a released player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
