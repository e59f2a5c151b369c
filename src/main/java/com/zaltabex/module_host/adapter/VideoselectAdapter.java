/*
 * Binds a list of VideoselectBean items to RecyclerView cells, each a single TextView inflated
 * from video_select_item. For each row onBindViewHolder writes a one-based number, picks the
 * selected or normal background from the bean's select value, and attaches a click handler that
 * passes the row's index to the registered onItemClickListener. The adapter only reads the beans,
 * so whoever changes select must notify the adapter before the background is redrawn.
 */
package com.zaltabex.module_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.VideoselectBean;

import java.util.ArrayList;

public class VideoselectAdapter extends RecyclerView.Adapter<VideoselectAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's own list is held, not a copy, so edits to it show after a notify call; a null
     * list gives zero rows.
     */
    private ArrayList<VideoselectBean> mList;
    private Context context;
    
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_video_select;
        
        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_video_select = itemView.findViewById(R.id.tv_video_select);
        }
    }
    
    public VideoselectAdapter(Context context, ArrayList<VideoselectBean> list) {
        this.mList = list;
        this.context = context;
    }
    
    private onItemClickListener mItemClickListener;
    
    public void onClick(View v) {
        if (this.mItemClickListener != null) {
            this.mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }
    
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_select_item, parent, false);
        return new ViewHolder(view);
    }
    
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label is id plus one, so an id of 0 shows as 1 and an id of 4 shows as 5.
        holder.tv_video_select.setText("" + (this.mList.get(position).getId() + 1));
        // Only a select value of exactly 1 counts as selected; 0 or any other value gets the
        // normal background.
        if (this.mList.get(position).getSelect() == 1) {
            holder.tv_video_select.setBackgroundResource(R.mipmap.aa_shipin_jishu_bg_sel);
        } else {
            holder.tv_video_select.setBackgroundResource(R.mipmap.aa_shipin_jishu_bg_nor);
        }
        holder.tv_video_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // position is fixed when the row is bound, and clicks are dropped until
                // setonItemClickListener has been called.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }
    
    public int getItemCount() {
        if (this.mList == null) {
            return 0;
        }
        return this.mList.size();
    }
    
    public void setonItemClickListener(onItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
