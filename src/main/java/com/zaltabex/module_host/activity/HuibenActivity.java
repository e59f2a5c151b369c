/*
 * Lists picture-book titles in a vertical RecyclerView and opens HuibenPlayerActivity for the one
 * tapped. initView wires the back button, builds huibenBeans from two parallel arrays and gives
 * that list to HuibenAdapter. A tap that PublicFunction.checkCanUsedByPosition(1, true) allows
 * marks the tapped item as the only selected one, then starts the player with its title.
 */
package com.zaltabex.module_host.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.HuibenAdapter;
import com.zaltabex.module_host.bean.HuibenBean;
import com.zaltabex.module_host.databinding.ActivityHuibenBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class HuibenActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityHuibenBinding> {

    private String[] huiben_titles = new String[]{"一千零一夜", "父与子全集", "世界经典绘本故事", "小象和小猪", "麦克米伦儿童绘本精选", "贝贝熊系列故事"};
    /**
     * Entry i is the cover for huiben_titles[i], so both arrays must keep the same order.
     */
    private int[] huiben_pics = {R.mipmap.aa_xiao_img1, R.mipmap.aa_xiao_img2, R.mipmap.aa_xiao_img3, R.mipmap.aa_xiao_img4, R.mipmap.aa_xiao_img6, R.mipmap.aa_xiao_img7};
    private ArrayList<HuibenBean> huibenBeans = new ArrayList<>();

    private HuibenAdapter adapter;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityHuibenBinding createViewBinding() {
        return ActivityHuibenBinding.inflate(getLayoutInflater());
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
        initData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.hbList.setLayoutManager(manager);
        adapter = new HuibenAdapter(this, huibenBeans);
        binding.hbList.setAdapter(adapter);
        adapter.setonItemClickListener(new HuibenAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    // Exactly one item ends with select and status 1, and every other item gets 0.
                    // For example, tapping position 2 of 6 sets item 2 to 1 and items 0, 1, 3, 4
                    // and 5 to 0.
                    for (int i=0; i<huibenBeans.size(); i++){
                        if (i == position){
                            huibenBeans.get(i).setSelect(1);
                            huibenBeans.get(i).setStatus(1);
                        } else {
                            huibenBeans.get(i).setSelect(0);
                            huibenBeans.get(i).setStatus(0);
                        }
                    }
                    // A full refresh is used because any item's flags may have changed, not only
                    // the tapped one.
                    adapter.notifyDataSetChanged();
                    String title = huibenBeans.get(position).getName();
                    Intent intent = new Intent(HuibenActivity.this, HuibenPlayerActivity.class);
                    // The player receives only the title string, under the key "title", and not
                    // the position or the bean.
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        huibenBeans.clear();
        // The loop is bounded by huiben_pics.length, so huiben_titles must have at least as many
        // entries. Every bean starts unselected and gets the same fixed time text.
        for (int i=0; i<huiben_pics.length; i++){
            HuibenBean bean = new HuibenBean();
            bean.setSelect(0);
            bean.setName(huiben_titles[i]);
            bean.setPic(huiben_pics[i]);
            bean.setTime("02:13");
            huibenBeans.add(bean);
        }
    }
}
