/*
 * Shows a list of ZimuBean entries as RecyclerView rows inflated from item_zmb, each a layout
 * holding the bean's zimu text. Binding styles a row as selected, with the zmb_sel background and
 * white text, when select is 1, and as normal, with zmb_nor and gray #515151 text, otherwise. It
 * then wires a click on the whole layout to the registered onItemClickListener with the row's
 * index. Selection lives in the beans, so the caller flips select values and notifies the adapter
 * to restyle rows.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.ZimuBean;

import java.util.ArrayList;

public class ZimuAdapter extends RecyclerView.Adapter<ZimuAdapter.ViewHolder> {
    private ArrayList<ZimuBean> mList;
    private Context context;
    /**
     * A scratch value overwritten on every bind with that row's select value, so it holds the
     * state of whichever row was bound last.
     */
    private int flag = 0;
    
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView tv_name;
    
        public ViewHolder(View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout_zmb);
            this.tv_name = itemView.findViewById(R.id.tv_zmb_name);
        }
    }
    
    public ZimuAdapter(Context context, ArrayList<ZimuBean> list) {
        this.mList = list;
        this.context = context;
    }
    
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zmb, parent, false);
        return new ViewHolder(view);
    }
    
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(this.mList.get(position).getZimu());
        this.flag = this.mList.get(position).getSelect();
        System.out.println("flag========" + this.flag);
        if (this.flag == 1) {
            holder.layout.setBackgroundResource(R.drawable.zmb_sel);
            holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.layout.setBackgroundResource(R.drawable.zmb_nor);
            holder.tv_name.setTextColor(Color.parseColor("#515151"));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks are dropped while no listener is set; the index passed is the position at
                // bind time.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }
    
    /**
     * A null list gives zero rows, so onBindViewHolder is never reached with it.
     */
    public int getItemCount() {
        if (this.mList == null) {
            return 0;
        }
        return this.mList.size();
    }
    
    private onItemClickListener mItemClickListener;
    
    public void setonItemClickListener(onItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
