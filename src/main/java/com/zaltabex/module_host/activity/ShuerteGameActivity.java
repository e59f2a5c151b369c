/*
 * Runs a Schulte round through two flags. After reset the numbers are visible, but taps do nothing
 * until the ready image is tapped; that sets started, records startTime and begins tick.
 * GridAdapter passes taps to onCellClick, which marks correct cells and calls finishGame after the
 * last number. finishGame stops the clock, stores the best time and shows GameResultPopup, whose
 * again button calls reset. One main-thread Handler carries the clock, and reset, finishGame and
 * onDestroy remove its callback.
 */
package com.zaltabex.module_host.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.bean.ShuBean;
import com.zaltabex.module_host.databinding.ActivityShuerteGameBinding;
import com.zaltabex.module_host.databinding.FangkuaiItemBinding;
import com.zaltabex.module_host.utils.SharedPreferencesUtil;
import com.zaltabex.module_host.utils.UserInfoUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Schulte grid: line x line cells hold 1..line*line shuffled. After "ready" the timer runs and the
 * numbers must be tapped in order; a wrong number is ignored. Finishing shows the result pop-up,
 * keeps the best time of this grid size and unlocks the level passed in "guanka".
 */
public class ShuerteGameActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityShuerteGameBinding> {
    private int guanka;
    private int line;
    private final ArrayList<ShuBean> cells = new ArrayList<>();
    private GridAdapter adapter;
    /** Next number to tap; started is true while the timer runs. */
    private int next = 1;
    private boolean started = false;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws the elapsed time every 100 ms until removed; 7560 ms reads "7.6秒", and Locale.ROOT
     * keeps the decimal point.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            binding.tvTime.setText(String.format(Locale.ROOT, "%.1f秒", (SystemClock.uptimeMillis() - startTime) / 1000f));
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityShuerteGameBinding createViewBinding() {
        return ActivityShuerteGameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Missing extras give level 2 and a 2x2 grid of 1 to 4.
        guanka = getIntent().getIntExtra("guanka", 2);
        line = getIntent().getIntExtra("line", 2);
        binding.tvTitle.setText(line + "×" + line);
        // The column count equals line, so the line*line cells form a square.
        binding.shuerteList.setLayoutManager(new GridLayoutManager(this, line));
        adapter = new GridAdapter();
        binding.shuerteList.setAdapter(adapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        binding.imageReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // started is set before the clock begins so that onCellClick accepts taps from
                // here on; the clock counts from this tap, not from when the grid appeared.
                started = true;
                binding.imageReady.setVisibility(View.GONE);
                startTime = SystemClock.uptimeMillis();
                handler.post(tick);
            }
        });
        reset();
    }

    /** New shuffled grid, timer stopped, ready button shown. */
    private void reset() {
        started = false;
        // Stops a clock left running from a round in progress, so changing the grid mid-round
        // starts again from 0.0.
        handler.removeCallbacks(tick);
        next = 1;
        cells.clear();
        for (int i = 1; i <= line * line; i++) {
            ShuBean bean = new ShuBean();
            // Every cell gets a number: a 3x3 grid holds 1 to 9 once each, in shuffled order.
            bean.setNumber(String.valueOf(i));
            cells.add(bean);
        }
        Collections.shuffle(cells);
        adapter.notifyDataSetChanged();
        binding.imageReady.setVisibility(View.VISIBLE);
        binding.tvTime.setText("0.0秒");
        showRecord();
    }

    private void onCellClick(int position) {
        ShuBean bean = cells.get(position);
        // A tap on any number other than next, one already found included, changes nothing, and no
        // penalty is kept.
        if (!started || !bean.getNumber().equals(String.valueOf(next))) {
            return;
        }
        bean.setSelect(1);
        adapter.notifyItemChanged(position);
        next++;
        // The round ends when next passes the cell count: on a 3x3 grid, tapping 9 makes next 10.
        if (next > cells.size()) {
            finishGame(SystemClock.uptimeMillis() - startTime);
        }
    }

    private void finishGame(long time) {
        // Clearing started blocks taps on the grid left behind the pop-up.
        started = false;
        handler.removeCallbacks(tick);
        binding.tvTime.setText(String.format(Locale.ROOT, "%.1f秒", time / 1000f));
        long best = record(false, 0);
        // 0 stands for no record yet, so the first finish is stored; after that only a faster time
        // replaces it, e.g. 9800 ms replaces 11200 ms.
        if (best == 0 || time < best) {
            record(true, time);
        }
        // The stored level is only raised, so replaying an earlier level never lowers it.
        if (guanka > UserInfoUtil.getShuziGuanka(this)) {
            UserInfoUtil.setShuziGuanka(this, guanka);
        }
        showRecord();
        GameResultPopup.show(this, binding.getRoot(), time, new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    private void showRecord() {
        long best = record(false, 0);
        binding.tvRight.setText(best == 0 ? "最佳：--" : String.format(Locale.ROOT, "最佳：%.1f秒", best / 1000f));
    }

    /** Best time of this grid size (0 = none); with save, stores time first. */
    private long record(boolean save, long time) {
        switch (line) {
            case 2: if (save) SharedPreferencesUtil.setRecord2(this, time); return SharedPreferencesUtil.getRecord2(this);
            case 3: if (save) SharedPreferencesUtil.setRecord3(this, time); return SharedPreferencesUtil.getRecord3(this);
            case 4: if (save) SharedPreferencesUtil.setRecord4(this, time); return SharedPreferencesUtil.getRecord4(this);
            case 5: if (save) SharedPreferencesUtil.setRecord5(this, time); return SharedPreferencesUtil.getRecord5(this);
            case 6: if (save) SharedPreferencesUtil.setRecord6(this, time); return SharedPreferencesUtil.getRecord6(this);
            case 7: if (save) SharedPreferencesUtil.setRecord7(this, time); return SharedPreferencesUtil.getRecord7(this);
            case 8: if (save) SharedPreferencesUtil.setRecord8(this, time); return SharedPreferencesUtil.getRecord8(this);
            case 9: if (save) SharedPreferencesUtil.setRecord9(this, time); return SharedPreferencesUtil.getRecord9(this);
            case 10: if (save) SharedPreferencesUtil.setRecord10(this, time); return SharedPreferencesUtil.getRecord10(this);
            // Sizes outside 2 to 10 have no slot, so nothing is saved and the label stays "最佳：--".
            default: return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing tick stops a running clock from writing to the binding after the screen is
        // destroyed.
        super.onDestroy();
        handler.removeCallbacks(tick);
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final FangkuaiItemBinding item;

            Holder(FangkuaiItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(FangkuaiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            ShuBean bean = cells.get(position);
            holder.item.btnNum.setText(bean.getNumber());
            // Found cells keep their number and change only their background, so the grid shows
            // progress.
            holder.item.btnNum.setBackgroundResource(bean.getSelect() == 1 ? R.mipmap.aa_shuerte_gezi_bg_sel : R.mipmap.aa_shuerte_gezi_bg_nor);
            holder.item.btnNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position is read at tap time rather than captured at bind, so
                    // it follows the cell the holder now shows.
                    onCellClick(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
