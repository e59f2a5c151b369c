/*
 * Binds each ErgeBean of the given list to a grid cell and reports taps on a cell's layout_2 to
 * the listener set through setonItemClickListener, passing the bound position. The list is kept by
 * reference and not copied, so a caller that changes it must notify the adapter itself.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.bean.ErgeBean;
import com.zaltabex.module_host.databinding.ErgeItemBinding;

import java.util.ArrayList;

/**
 * Two-column grid of nursery-rhyme playlists: cover, title and view count.
 */
public class ErgeAdapter extends RecyclerView.Adapter<ErgeAdapter.ViewHolder> {
    private ArrayList<ErgeBean> mList;
    private Context context;
    /**
     * Optional: it is null until setonItemClickListener is called, and taps are ignored while it
     * is null.
     */
    private onItemClickListener mItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ErgeItemBinding binding;

        ViewHolder(ErgeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ErgeAdapter(Context context, ArrayList<ErgeBean> list) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the item gets its layout params, but with attachToParent
        // false, because RecyclerView attaches the item view itself.
        return new ViewHolder(ErgeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ErgeBean bean = this.mList.get(position);
        // getPic is a drawable resource id, which setImageResource draws directly.
        holder.binding.imageHead.setImageResource(bean.getPic());
        holder.binding.tvVideoTitle.setText(bean.getName());
        holder.binding.tvVideoView.setText(bean.getView());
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
        // A null list gives an empty grid instead of failing.
        return this.mList == null ? 0 : this.mList.size();
    }

    public void setonItemClickListener(onItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
