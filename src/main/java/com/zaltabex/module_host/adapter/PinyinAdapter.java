/*
 * Binds SiweiBean items to pinyin rows and forwards taps on a row's layout_2 to the optional
 * listener as the bound position. SiweiAdapter uses the same bean type, but here the cover is set
 * as imageSiweiHead's background, so it is drawn to the view's full bounds instead of as the image
 * content.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.bean.SiweiBean;
import com.zaltabex.module_host.databinding.ItemPinyinBinding;

import java.util.ArrayList;

/**
 * Pinyin video rows: cover (as the head frame's background), title, view count and, for flag 1,
 * the badge.
 */
public class PinyinAdapter extends RecyclerView.Adapter<PinyinAdapter.ViewHolder> {
    private ArrayList<SiweiBean> mList;
    private Context context;
    /**
     * Optional: it is null until setonItemClickListener is called, and taps are ignored while it
     * is null.
     */
    private onItemClickListener mItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPinyinBinding binding;

        ViewHolder(ItemPinyinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PinyinAdapter(Context context, ArrayList<SiweiBean> list) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPinyinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SiweiBean bean = this.mList.get(position);
        holder.binding.imageSiweiHead.setBackgroundResource(bean.getPic());
        holder.binding.tvSiweiTitle.setText(bean.getName());
        holder.binding.tvSiweiView.setText(bean.getView());
        // Both branches set the visibility, so a recycled row that showed the badge hides it again
        // for any flag other than 1.
        holder.binding.imageSiweiFlag.setVisibility(bean.getFlag() == 1 ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.binding.layout_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of failing.
        return this.mList == null ? 0 : this.mList.size();
    }

    public void setonItemClickListener(onItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
