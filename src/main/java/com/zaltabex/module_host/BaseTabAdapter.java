/*
 * Builds the bottom tab bar for a MagicIndicator navigator. getCount gives one tab per title, and
 * getTitleView inflates an icon-and-title item for each. The navigator's select and deselect
 * callbacks then swap each tab's colour and icon. With no ViewPager behind it, a tap drives the
 * selection itself by calling onPageSelected on the indicator, then reports the tab to the
 * listener, which may be set at any time before the tap.
 */
package com.zaltabex.module_host;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_host.databinding.ItemTabBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab bar of MainActivity: one item_tab (icon and title) per title. A tap selects the tab in the
 * indicator and reports the position to the listener.
 */
public class BaseTabAdapter extends CommonNavigatorAdapter {
    /**
     * Normal and selected icons line up with the titles by position; index k uses entry k modulo
     * 4, so a fifth title (index 4) would reuse the first icons.
     */
    private static final int[] ICONS_NOR = {R.mipmap.aa_tab_btn_yingyu_nor, R.mipmap.aa_tab_btn_shuxue_nor,
            R.mipmap.aa_tab_btn_pinyin_nor, R.mipmap.aa_tab_btn_my_nor};
    private static final int[] ICONS_SEL = {R.mipmap.aa_tab_btn_yingyu_sel, R.mipmap.aa_tab_btn_shuxue_sel,
            R.mipmap.aa_tab_btn_pinyin_sel, R.mipmap.aa_tab_btn_my_sel};

    private final MagicIndicator magicIndicator;
    private final String[] titles;
    private OnListClickListener<Integer> onListClickListener;

    public BaseTabAdapter(MagicIndicator magicIndicator, String[] titles) {
        this.magicIndicator = magicIndicator;
        this.titles = titles;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Each title view owns its own binding, captured by the listeners below, so updates touch
        // only this tab.
        final ItemTabBinding tab = ItemTabBinding.inflate(LayoutInflater.from(context));
        tab.title.setText(titles[index]);
        titleView.setContentView(tab.getRoot());
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int tabIndex, int totalCount) {
                tab.title.setTextColor(ContextCompat.getColor(context, R.color.home_tab_sel));
                // The tab's colour and icon are set only in these callbacks, not at creation, so a
                // tab keeps item_tab's own look until the navigator first calls one of them.
                tab.titleImg.setImageResource(ICONS_SEL[tabIndex % ICONS_SEL.length]);
            }

            @Override
            public void onDeselected(int tabIndex, int totalCount) {
                tab.title.setTextColor(ContextCompat.getColor(context, R.color.home_tab_nor));
                tab.titleImg.setImageResource(ICONS_NOR[tabIndex % ICONS_NOR.length]);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting through the indicator fires the select and deselect callbacks that
                // restyle the tabs.
                magicIndicator.onPageSelected(index);
                if (onListClickListener != null) {
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no underline or other indicator under the tabs.
        return null;
    }
}
