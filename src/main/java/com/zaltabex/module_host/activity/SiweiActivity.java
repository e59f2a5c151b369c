/*
 * Builds a vertical list of twelve video courses from parallel arrays and opens the tapped
 * course's playlist through ARouter. initView calls initData to fill siweiBeans, then gives that
 * list to SiweiAdapter. The item click reads the tag at the clicked position in siweiBeans and
 * passes it as playListId.
 */
package com.zaltabex.module_host.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.SiweiAdapter;
import com.zaltabex.module_host.bean.SiweiBean;
import com.zaltabex.module_host.databinding.ActivitySiweiBinding;
import com.zaltabex.module_host.utils.RandomUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SiweiActivity extends BaseViewModelActivity2<BaseViewModel2, ActivitySiweiBinding > {
    private SiweiAdapter adapter;
    /**
     * The four arrays are parallel: index i of each describes the same list entry, so an entry has
     * to be added to or removed from all of them together.
     */
    private int[] siwei_flags = new int[]{0, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1};
    private String[] siwei_titles = new String[]{"豌豆思维：空间思维启蒙录播课", "咕力动画逻辑思维启蒙",
            "蛋计划逻辑思维儿童系列故事", "优彼思维小课堂", "多元启智开发动画系列之数学与思维 ",
            "小学数学思维丨找规律", "小小科学家：轻松幽默的科学思维启蒙课 ", "编程猫少儿编程课之计算机启蒙/思维训练营", "可乐数学", "六年级思维课", "五年级尖子数学思维", "认识形状和数字"};
    private int[] siwei_pics = new int[]{R.mipmap.aa_siwei_img1, R.mipmap.aa_siwei_img2,
            R.mipmap.aa_siwei_img3, R.mipmap.aa_siwei_img4, R.mipmap.aa_siwei_img5, R.mipmap.aa_siwei_img6,
            R.mipmap.aa_siwei_img7, R.mipmap.aa_siwei_img8, R.mipmap.aa_siwei_img9, R.mipmap.aa_siwei_img10, R.mipmap.aa_siwei_img11, R.mipmap.aa_siwei_img12};

    private String[] siwei_tags = new String[]{"iqy_a_19rrhw9rqt", "iqy_a_19rrh6quy1",
            "iqy_a_19rrhzo9jp", "iqy_a_19rrgxxa05", "iqy_a_19rrginolx", "zj_XmQBf9NvrGW", "iqy_a_19rrhz5h75", "iqy_a_19rrhx9sq5", "iqy_a_19rrhx9u81", "iqy_a_19rrh3bbal", "iqy_a_19rrhxbai1", "iqy_a_19rrhuvtl9"};
    /**
     * Filled by initData; the item click looks up the clicked entry here by position.
     */
    private ArrayList<SiweiBean> siweiBeans = new ArrayList<>();

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivitySiweiBinding createViewBinding() {
        return ActivitySiweiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Runs before the adapter is built so the list given to SiweiAdapter already holds every
        // entry.
        initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.swList.setLayoutManager(linearLayoutManager);
        adapter = new SiweiAdapter(this, siweiBeans);
        adapter.setonItemClickListener(new SiweiAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Navigates only when checkCanUsedByPosition(2, true) returns true. The fixed
                // style 1 and videoType 0 go along with the entry's tag.
                if (PublicFunction.checkCanUsedByPosition(2,true)) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                            .withString("playListId", siweiBeans.get(pos).getTag())
                            .withInt("style", 1)
                            .withInt("videoType", 0)
                            .navigation();
                }
            }
        });
        binding.swList.setAdapter(adapter);

    }


    private void initData() {
        // Clearing first keeps a repeated call from appending a second copy of every entry.
        siweiBeans.clear();
        // The loop length comes from siwei_pics, so the other three arrays need at least as many
        // elements, or indexing throws.
        for (int i = 0; i < siwei_pics.length; i++) {
            SiweiBean siweiBean = new SiweiBean();
            siweiBean.setFlag(siwei_flags[i]);
            siweiBean.setName(siwei_titles[i]);
            siweiBean.setPic(siwei_pics[i]);
            siweiBean.setTag(siwei_tags[i]);
            // Value from RandomUtil.getView with bounds 100 and 999, produced afresh on each
            // initData call rather than stored anywhere.
            siweiBean.setView(RandomUtil.getView(100, 999));
            siweiBeans.add(siweiBean);
        }
    }


}
