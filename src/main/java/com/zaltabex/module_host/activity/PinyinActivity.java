/*
 * Shows a back button and a vertical list of pinyin video collections, and opens a video list
 * screen for the tapped one. initView calls initData first, so siweiBeans is filled before
 * PinyinAdapter is created with it. Each bean takes its flag, title, picture and tag from the
 * parallel arrays at the same index.
 */
package com.zaltabex.module_host.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.PinyinAdapter;
import com.zaltabex.module_host.bean.SiweiBean;
import com.zaltabex.module_host.databinding.ActivityPinyinBinding;
import com.zaltabex.module_host.utils.RandomUtil;

import java.util.ArrayList;

public class PinyinActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityPinyinBinding> {
    /**
     * Read by index in initData alongside siwei_titles, siwei_pics and siwei_tags; entry i goes on
     * the bean for picture i.
     */
    private int[] siwei_flags = {0, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1};
    private String[] siwei_titles = {"碰碰狐 爱学拼音儿歌", "幼儿儿歌拼音快乐屋", "哈利学前班 拼音篇", "宝宝巴士拼音汉字",
            "开心乐园幼儿学拼音(第一季) ", "开心乐园幼儿学拼音(第二季)"};

    private int[] siwei_pics = {R.mipmap.aa_siwei_img1, R.mipmap.aa_siwei_img2, R.mipmap.aa_siwei_img3,
            R.mipmap.aa_siwei_img4, R.mipmap.aa_siwei_img5, R.mipmap.aa_siwei_img6};
    /**
     * Each tag is stored on its bean and later sent as the playListId extra when that row is
     * tapped.
     */
    private String[] siwei_tags = {
            "iqy_a_19rrh4dtpp",
            "iqy_a_rjr2ieh9m1",
            "iqy_a_19rrgjbpkt",
            "iqy_m_220127614",
            "iqy_a_19rrh9xq9h",
            "iqy_a_19rrh9xqdt",
    };
    private PinyinAdapter adapter;
    private ArrayList<SiweiBean> siweiBeans = new ArrayList<>();
    private String tag = "iqy_a_19rrhw9rqt";

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityPinyinBinding createViewBinding() {
        return ActivityPinyinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.swList.setLayoutManager(mLinearLayoutManager);
        adapter = new PinyinAdapter(this, siweiBeans);
        adapter.setonItemClickListener(new PinyinAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tag = siweiBeans.get(position).getTag();
            }
        });
        binding.swList.setAdapter(adapter);
        // Navigation runs only when PublicFunction.checkCanUsedByPosition(3, true) returns true;
        // otherwise the tap does nothing. The extras are the tapped bean's tag as playListId,
        // style 1 and videoType 0, so row 0 opens the list with the first entry of siwei_tags.
        adapter.setonItemClickListener(new PinyinAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (PublicFunction.checkCanUsedByPosition(3, true)) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                            .withString("playListId", siweiBeans.get(position).getTag())
                            .withInt("style", 1)
                            .withInt("videoType", 0)
                            .navigation();
                }

            }
        });
    }

    /**
     * Rebuilds siweiBeans from scratch: clear() comes first, so calling this again does not
     * duplicate rows. The loop bound is siwei_pics.length (6), so siwei_flags, siwei_titles and
     * siwei_tags each need at least six entries or an ArrayIndexOutOfBoundsException follows.
     */
    private void initData() {
        siweiBeans.clear();
        for (int i = 0; i < siwei_pics.length; i++) {
            SiweiBean siweiBean = new SiweiBean();
            siweiBean.setFlag(siwei_flags[i]);
            siweiBean.setName(siwei_titles[i]);
            siweiBean.setPic(siwei_pics[i]);
            siweiBean.setTag(siwei_tags[i]);
            // The view count is not taken from any array; each initData call assigns a fresh value
            // from RandomUtil.getView with bounds 100 and 999.
            siweiBean.setView(RandomUtil.getView(100, 999));
            siweiBeans.add(siweiBean);
        }

    }
}
