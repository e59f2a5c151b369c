/*
 * Shows a picture-and-word flashcard screen for one of four word groups, chosen by the integer
 * "type" extra of the launching intent. initData copies the matching range of the 28-entry source
 * arrays into the m-prefixed arrays and sets size. After that, the first card drawn in initView,
 * before, next and play read only those copies, through the shared position index. The second text
 * view shows pinyin instead of English, and the clips come from a separate set of audio resources.
 * It reuses the English screen's layout binding and sets its own title.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityYingwenBinding;
import com.gyf.immersionbar.ImmersionBar;

public class ZhongwenActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityYingwenBinding> {
    /**
     * Group from the intent. Values 0, 1 and 2 choose their own ranges, and any other value falls
     * to the last group.
     */
    private int type = 0;
    /**
     * Index into the sliced arrays, kept between 0 and size - 1.
     */
    private int position = 0;
    /**
     * Length of the chosen slice, either 6 or 10. It is set only in initData, which runs before
     * the buttons are wired.
     */
    private int size;
    private String[] english_names = {"Rabbit", "Chick", "Dog", "Bear", "Pig", "Monkey",
            "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Zero",
            "Apple", "Coconut", "Pear", "Banana", "Orange", "Strawberry",
            "Tomatoes", "Beans", "Cabbage", "Cauliflower", "Ginger", "Corn"};

    /**
     * The source arrays share one index per word across all 28 entries. initData reads them in the
     * ranges 0-5, 6-15, 16-21 and 22-27.
     */
    private String[] pinyin_names = {"Tu Zi", "Xiao Ji", "Gou", "Xiong", "Zhu", "Hou Zi",
            "Yi", "Er", "San", "Si", "Wu", "Liu", "Qi", "Ba", "Jiu", "Ling",
            "Ping Guo", "Ye Zi", "Li", "Xiang Jiao", "Cheng Zi", "Cao Mei",
            "Xi Hong Shi", "Dou Jiao", "Bao Cai", "Hua Ye Cai", "Sheng Jiang", "Yu Mi"};
    private String[] chinese_names = {"兔子", "小鸡", "狗", "熊", "猪", "猴子",
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "零",
            "苹果", "椰子", "梨", "香蕉", "橙子", "草莓",
            "西红柿", "豆角", "包菜", "花椰菜", "生姜", "玉米"};
    private int[] audios = {R.raw.c1, R.raw.c2, R.raw.c3, R.raw.c4, R.raw.c5, R.raw.c6,
            R.raw.c7, R.raw.c8, R.raw.c9, R.raw.c10, R.raw.c11, R.raw.c12, R.raw.c13,
            R.raw.c0, R.raw.c14, R.raw.c15, R.raw.c16, R.raw.c17, R.raw.c18, R.raw.c19,
            R.raw.c20, R.raw.c21, R.raw.c22, R.raw.c23, R.raw.c24, R.raw.c25,
            R.raw.c26, R.raw.c27};
    private int[] pics = {R.mipmap.aa_dongwu_img_tuzi, R.mipmap.aa_dongwu_img_ji, R.mipmap.aa_dongwu_img_gou,
            R.mipmap.aa_dongwu_img_xiong, R.mipmap.aa_dongwu_img_zhu, R.mipmap.aa_dongwu_img_hou,
            R.mipmap.aa_shuzi_img_1, R.mipmap.aa_shuzi_img_2, R.mipmap.aa_shuzi_img_3, R.mipmap.aa_shuzi_img_4,
            R.mipmap.aa_shuzi_img_5, R.mipmap.aa_shuzi_img_6, R.mipmap.aa_shuzi_img_7, R.mipmap.aa_shuzi_img_8,
            R.mipmap.aa_shuzi_img_9, R.mipmap.aa_shuzi_img_0, R.mipmap.aa_shuiguo_img_pinguo, R.mipmap.aa_shuiguo_img_yezi,
            R.mipmap.aa_shuiguo_img_li, R.mipmap.aa_shuiguo_img_xiangjiao, R.mipmap.aa_shuiguo_img_cheng, R.mipmap.aa_shuiguo_img_caomei,
            R.mipmap.aa_shucai_img_xihongshi, R.mipmap.aa_shucai_img_sijidou, R.mipmap.aa_shucai_img_baocai, R.mipmap.aa_shucai_img_huacai,
            R.mipmap.aa_shucai_img_shengjiang, R.mipmap.aa_shucai_img_yumi};

    /**
     * Slice copies filled by initData. They stay null until it runs, so any read before that would
     * throw.
     */
    private String[] mPinyin;
    private String[] mChinese;
    private int[] mAudios;
    private int[] mPics;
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
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initData must run first, because the next lines index the slice arrays that it creates.
        initData();
        binding.tvTitle.setText("看图识字");
        // Slot 0 of the slice is the first word of the chosen group. For type 1 that is 一 with the
        // pinyin Yi.
        binding.tvChinese.setText(mChinese[0]);
        binding.tvEnglish.setText(mPinyin[0]);
        binding.imageAnimal.setImageResource(mPics[0]);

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

    private void play() {
        // The index refers to the chosen slice, not to the full 28-entry arrays. The previous
        // tap's player is released first.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), mAudios[position]);
        mediaPlayer.start();
    }

    private void before() {
        // At slot 0 the tap is ignored, so position never drops below 0.
        if(position != 0){
            position--;

            binding.imageAnimal.setImageResource(mPics[position]);
            binding.tvChinese.setText(mChinese[position]);
            binding.tvEnglish.setText(mPinyin[position]);
        }
    }

    private void next() {
        // size - 1 is the last slot of the slice. With type 1, size is 10, so next stops at
        // position 9, which shows Ling.
        if (position < size - 1){
            position++;

            binding.imageAnimal.setImageResource(mPics[position]);
            binding.tvChinese.setText(mChinese[position]);
            binding.tvEnglish.setText(mPinyin[position]);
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

    // Picks the slice of words for the category given by the "type" extra
    private void initData() {
        Intent intent = getIntent();
        // If the extra is missing it defaults to 0, which gives the first group.
        type = intent.getIntExtra("type", 0);
        // Each branch sizes the four slice arrays to its group length and copies from the group's
        // first source index into slot 0 upward.
        if(type == 0) {
            mPinyin = new String[6];
            mChinese = new String[6];
            mAudios = new int[6];
            mPics = new int[6];
            for (int i = 0; i < 6; i++) {
                mPinyin[i] = pinyin_names[i];
                mChinese[i] = chinese_names[i];
                mAudios[i] = audios[i];
                mPics[i] = pics[i];
            }
            size = mPinyin.length;
        }else if(type==1){
            mPinyin = new String[10];
            mChinese = new String[10];
            mAudios = new int[10];
            mPics = new int[10];
            int count = 0;
            // count tracks the slice slot while i walks source indexes 6 to 15. For example, i = 6
            // goes to slot 0 and i = 15 goes to slot 9.
            for (int i =6; i < 16; i++) {
                mPinyin[count] = pinyin_names[i];
                mChinese[count] = chinese_names[i];
                mAudios[count] = audios[i];
                mPics[count] = pics[i];
                count++;
            }
            size = mPinyin.length;
        }else if(type==2){
            mPinyin = new String[6];
            mAudios = new int[6];
            mChinese = new String[6];
            mPics = new int[6];
            int count = 0;
            // Source indexes 16 to 21 fill slots 0 to 5.
            for (int i =16; i < 22; i++) {
                mPinyin[count] = pinyin_names[i];
                mChinese[count] = chinese_names[i];
                mAudios[count] = audios[i];
                mPics[count] = pics[i];
                count++;
            }
            size = mPinyin.length;
        }else{
            mPinyin = new String[6];
            mAudios = new int[6];
            mChinese = new String[6];
            mPics = new int[6];
            int count = 0;
            for (int i =22; i < pinyin_names.length; i++) {
                mPinyin[count] = pinyin_names[i];
                mChinese[count] = chinese_names[i];
                mAudios[count] = audios[i];
                mPics[count] = pics[i];
                count++;
            }
            // size is taken from the slice length, so next's bound always matches the chosen
            // group.
            size = mPinyin.length;
        }
    }
}
