/*
 * Shows a three-column grid of pinyin letters that cycles between the yunmu, shengmu and zhengti
 * sets, and plays a raw audio clip for the tapped letter. The int field type holds the current
 * set; next() and previous() change it, swap the title, header and arrow images, refill the shared
 * data list and notify the adapter. Tapping a cell makes it the only selected item and passes its
 * audio id to playSong, which loads the clip into the SoundPool and plays it once loading
 * completes. onDestroy releases the pool.
 */
package com.zaltabex.module_host.activity;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.ZimuAdapter;
import com.zaltabex.module_host.bean.ZimuBean;
import com.zaltabex.module_host.databinding.ActivityPyzmbBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class PyzmbActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityPyzmbBinding> {
    /**
     * Scratch reference reused by the three init methods; after any of them it points to the last
     * bean added.
     */
    private ZimuBean zimuBean;
    /**
     * Parallel to yunmu_zm: entry i is the clip for letter i. initYunmuData loops over this
     * array's length (24), so yunmu_zm needs at least as many strings.
     */
    private int[] yunmu = {R.raw.b1, R.raw.b2, R.raw.b3, R.raw.b4, R.raw.b5, R.raw.b6, R.raw.b7, R.raw.b8, R.raw.b9, R.raw.b10,
            R.raw.b11, R.raw.b12, R.raw.b13, R.raw.b14, R.raw.b15, R.raw.b16, R.raw.b17, R.raw.b18, R.raw.b19, R.raw.b20, R.raw.b21, R.raw.b22, R.raw.b23, R.raw.b24};
    /**
     * Parallel to shengmu_zm; initShengmuData loops over this array's length (23), so shengmu_zm
     * needs at least 23 strings.
     */
    private int[] shengmu = {R.raw.b25, R.raw.b26, R.raw.b27, R.raw.b28, R.raw.b29, R.raw.b30, R.raw.b31, R.raw.b32, R.raw.b33, R.raw.b34,
            R.raw.b35, R.raw.b36, R.raw.b37, R.raw.b38, R.raw.b39, R.raw.b40, R.raw.b41, R.raw.b42, R.raw.b43, R.raw.b44, R.raw.b45, R.raw.b46, R.raw.b47};

    /**
     * initZhengtiData loops over zhengti_zm.length (16), so this array needs at least 16 entries.
     */
    private int[] zhengti = {R.raw.s47, R.raw.s48, R.raw.s49, R.raw.s50, R.raw.s51, R.raw.s52, R.raw.s53, R.raw.s54, R.raw.s55, R.raw.s56, R.raw.s57, R.raw.s58, R.raw.s59, R.raw.s60,
            R.raw.s61, R.raw.s62};

    private String[] yunmu_zm = {"a", "o", "e", "i", "u", "ü", "ai", "ei", "ui", "ao", "ou", "iu", "ie", "üe", "er", "an", "en", "in", "un", "ün", "ang", "eng", "ing", "ong"};
    private String[] shengmu_zm = {"b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j", "q", "x", "zh", "ch", "sh", "r", "z", "c", "s", "y", "w"};
    private String[] zhengti_zm = {"zhi", "chi", "shi", "ri", "zi", "ci", "si", "yi", "wu", "yu", "ye", "yue", "yuan", "yin", "yun", "ying"};
    private ZimuAdapter adapter;
    /**
     * Current set: 0 yunmu, 1 shengmu, 2 zhengti. It starts at 0 to match initView filling data
     * with initYunmuData.
     */
    private int type = 0;
    private ArrayList<ZimuBean> data = new ArrayList<>();


    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityPyzmbBinding createViewBinding() {
        return ActivityPyzmbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Fills data with the 24 yunmu entries before the adapter is built, so the grid first
        // shows set 0, in line with type's starting value.
        initYunmuData();
        // Created in initView; playSong dereferences sp, so taps rely on this having run and on
        // onDestroy not yet having released it. Up to 10 streams can play at once, routed through
        // the music stream.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);  //创建SoundPool对象
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.zmbList.setLayoutManager(gridLayoutManager);
        adapter = new ZimuAdapter(this, data);

        binding.zmbList.setAdapter(adapter);
        adapter.setonItemClickListener(new ZimuAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: the tapped item is set to 1 and every other item is reset to
                // 0, and the full refresh redraws all cells so the old highlight clears. For
                // example, tapping position 2 in set 0 selects "e" and plays R.raw.b3.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        System.out.println("ppo====="+position);
                        data.get(i).setSelect(1);
                    } else {
                        data.get(i).setSelect(0);
                    }
                }
                adapter.notifyDataSetChanged();
                playSong(data.get(position).getAudio(), position);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        binding.imagePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previous();
            }
        });

    }

    /**
     * Steps backward through the sets, 0 to 2, 2 to 1, 1 to 0. The arrow images are set to name
     * the sets on either side of the new state. Each branch refills data before notifying, so the
     * redraw shows the new set.
     */
    private void previous() {
        if (type == 2) {
            type = 1;
            binding.imageTitle.setImageResource(R.mipmap.aa_title_shengmu);
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img2);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_yunmu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_zhengtirendu_right);
            initShengmuData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (type == 1) {
            type = 0;
            binding.imageTitle.setImageResource(R.mipmap.aa_title_yunmu);
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img1);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_zhengtirendu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_shengmu_right);
            initYunmuData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (type == 0) {
            type = 2;
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img3);
            binding.imageTitle.setImageResource(R.mipmap.aa_title_zhengtirendu);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_shengmu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_yunmu_right);
            initZhengtiData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each init method clears data first, so switching sets replaces rows rather than appending
     * them. Every new bean starts unselected, so a highlight does not carry over a set switch.
     */
    private void initYunmuData() {
        data.clear();
        for (int i = 0; i < yunmu.length; i++) {
            zimuBean = new ZimuBean();
            zimuBean.setZimu(yunmu_zm[i]);
            zimuBean.setAudio(yunmu[i]);
            zimuBean.setSelect(0);
            data.add(zimuBean);
        }
    }

    private void initShengmuData() {
        data.clear();
        for (int i = 0; i < shengmu.length; i++) {
            zimuBean = new ZimuBean();
            zimuBean.setZimu(shengmu_zm[i]);
            zimuBean.setAudio(shengmu[i]);
            zimuBean.setSelect(0);
            data.add(zimuBean);
        }
    }

    private void initZhengtiData() {
        data.clear();
        for (int i = 0; i < zhengti_zm.length; i++) {
            zimuBean = new ZimuBean();
            zimuBean.setZimu(zhengti_zm[i]);
            zimuBean.setAudio(zhengti[i]);
            zimuBean.setSelect(0);
            data.add(zimuBean);
        }
    }

    private SoundPool sp;
    private int loadedSampleId;

    /**
     * Each call loads the clip again with priority 1 and installs a new load listener. The
     * listener plays the sampleId reported by the callback, which is the id of whichever load has
     * just finished, not a stored id.
     */
    public void playSong(int audioResId, int position) {
        loadedSampleId = sp.load(this, audioResId, 1); //加载的音频id
        sp.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays the sample that finished loading at full volume on both channels, with
                // priority 0, no loop and normal rate.
                sp.play(sampleId, 1, 1, 0, 0, 1);

            }
        });
    }

    /**
     * Steps forward 0 to 1, 1 to 2, 2 to 0, mirroring previous(). The branch body for each target
     * set matches the one in previous(), so changing a set's images or data means editing both
     * methods.
     */
    private void next() {
        if (type == 0) {
            type = 1;
            binding.imageTitle.setImageResource(R.mipmap.aa_title_shengmu);
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img2);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_yunmu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_zhengtirendu_right);
            initShengmuData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (type == 1) {
            type = 2;
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img3);
            binding.imageTitle.setImageResource(R.mipmap.aa_title_zhengtirendu);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_shengmu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_yunmu_right);
            initZhengtiData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (type == 2) {
            type = 0;
            binding.imageTitle.setImageResource(R.mipmap.aa_title_yunmu);
            binding.imageType.setImageResource(R.mipmap.aa_zimubiao_img1);
            binding.imagePrevious.setImageResource(R.mipmap.aa_btn_zhengtirendu_left);
            binding.imageNext.setImageResource(R.mipmap.aa_btn_shengmu_right);
            initYunmuData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Releasing frees every sample loaded by playSong; nulling sp lets the null check skip a
     * second release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sp != null) {
            sp.release();
            sp = null;
        }
    }
}
