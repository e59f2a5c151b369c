/*
 * Binds each HuibenBean to a row and forwards taps on the row's layout_2 to the listener as the
 * bound position. The select and status fields alone decide the flag's visibility and which icon
 * the status image shows. The adapter keeps no selection of its own, so a caller changes the
 * chosen row by editing those fields in the shared list and notifying the adapter.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.HuibenBean;
import com.zaltabex.module_host.databinding.ItemHuibenBinding;

import java.util.ArrayList;

/**
 * Picture-book rows: cover, title and length; the chosen row (select 1) shows its flag and
 * status 1 shows the playing icon.
 */
public class HuibenAdapter extends RecyclerView.Adapter<HuibenAdapter.ViewHolder> {
    private ArrayList<HuibenBean> mList;
    private Context context;
    /**
     * Optional: it is null until setonItemClickListener is called, and taps are ignored while it
     * is null.
     */
    private onItemClickListener mItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHuibenBinding binding;

        ViewHolder(ItemHuibenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HuibenAdapter(Context context, ArrayList<HuibenBean> list) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHuibenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HuibenBean bean = this.mList.get(position);
        holder.binding.imageHead.setImageResource(bean.getPic());
        holder.binding.tvHuibenTitle.setText(bean.getName());
        holder.binding.tvHuibenTime.setText(bean.getTime());
        // GONE rather than INVISIBLE frees the flag's space in the row. Any select other than 1,
        // including the default 0, hides the flag.
        holder.binding.imageFlag.setVisibility(bean.getSelect() == 1 ? View.VISIBLE : View.GONE);
        // Example: status 1 shows aa_btn_stop and status 0 shows aa_btn_play. Both branches set an
        // image, so a recycled row never keeps the previous row's icon.
        holder.binding.imageStatus.setImageResource(bean.getStatus() == 1 ? R.mipmap.aa_btn_stop : R.mipmap.aa_btn_play);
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
