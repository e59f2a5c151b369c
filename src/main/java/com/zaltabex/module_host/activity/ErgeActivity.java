/*
 * Shows a two-column grid of children's song playlists below a header image, and each one opens
 * the video list player through ARouter. initView wires the back and header clicks, fills
 * ergeBeans from three parallel arrays and then hands that list to ErgeAdapter. Every play request
 * is gated on PublicFunction.checkCanUsedByPosition(1, true) and passes a playlist id as
 * playListId, with style 1 and videoType 0.
 */
package com.zaltabex.module_host.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.ErgeAdapter;
import com.zaltabex.module_host.bean.ErgeBean;
import com.zaltabex.module_host.databinding.ActivityErgeBinding;
import com.zaltabex.module_host.utils.RandomUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ErgeActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityErgeBinding> {

    private ArrayList<ErgeBean> ergeBeans = new ArrayList<>();

    private ErgeAdapter adapter;

    private String[] erge_titles = new String[]{"宝宝巴士快乐儿歌", "起跑线儿歌", "贝乐虎儿歌", "贝瓦儿歌", "萌宝儿歌", "英语数字儿歌", "碰碰狐数字儿歌", "贝乐虎儿歌", "英文儿歌精选", "快乐学数数"};
    /**
     * Entry i here is the playlist id sent when title i is tapped, so this array must keep the
     * same order as erge_titles.
     */
    private String[] erge_tags = new String[]{"iqy_m_218878014", "iqy_m_208077514", "iqy_m_215516414", "iqy_a_rjr2ieh9m1", "iqy_m_207022014", "iqy_a_19rrh45dp9", "iqy_a_19rrh469l1", "tx_v_vaxxdikej66g7k0", "iqy_m_216080214", "iqy_a_19rrh9ot2d"};
    private int[] erge_pics = {R.mipmap.aa_erge_img1, R.mipmap.aa_erge_img2, R.mipmap.aa_erge_img3, R.mipmap.aa_erge_img4, R.mipmap.aa_erge_img5, R.mipmap.aa_erge_img6, R.mipmap.aa_erge_img7, R.mipmap.aa_erge_img8, R.mipmap.aa_erge_img9, R.mipmap.aa_erge_img10, R.mipmap.aa_erge_img11, R.mipmap.aa_erge_img12};

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityErgeBinding createViewBinding() {
        return ActivityErgeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imageErge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when this check returns true. The header always plays
                // the same fixed playlist id.
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").withString("playListId", "iqy_a_19rrg81m1d").withInt("style", 1).withInt("videoType", 0).navigation();
                }
            }
        });
        initData();
        GridLayoutManager manager =  new GridLayoutManager(this, 2);
        binding.ergeList.setLayoutManager(manager);
        // The adapter gets the list that initData filled just above, so the data must be built
        // before this line.
        adapter = new ErgeAdapter(this, ergeBeans);
        binding.ergeList.setAdapter(adapter);
        adapter.setonItemClickListener(new ErgeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    // The position indexes ergeBeans directly, so the adapter's positions must
                    // follow the list order.
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").withString("playListId", ergeBeans.get(position).getTag()).withInt("style", 1).withInt("videoType", 0).navigation();
                }
            }
        });
    }

    private void initData() {
        // Clearing first stops repeated calls from appending duplicate entries.
        ergeBeans.clear();
        // The loop is bounded by erge_titles.length, so erge_tags and erge_pics need at least that
        // many entries. With 10 titles, beans 0 to 9 are built.
        for (int i=0; i<erge_titles.length; i++){
            ErgeBean bean = new ErgeBean();
            bean.setName(erge_titles[i]);
            bean.setPic(erge_pics[i]);
            bean.setTag(erge_tags[i]);
            // The view count is a random number from RandomUtil within the given bounds, and it is
            // drawn again each time the data is built.
            bean.setView(RandomUtil.getView(1000, 9999));
            ergeBeans.add(bean);
        }
    }
}
