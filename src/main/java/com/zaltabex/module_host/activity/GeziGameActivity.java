/*
 * Runs the memory grid through three phases held in showNumbers and started. After reset the
 * numbers are hidden and the start layout waits. A tap on it shows the numbers while countdownTick
 * counts down; then started turns true and timerTick refreshes the clock. Taps go from GridAdapter
 * to onCellClick, which ends the round through finishGame once every number is found. All timing
 * runs on one main-thread Handler, whose callbacks reset and onDestroy remove.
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
import com.zaltabex.module_host.databinding.ActivityGeziGameBinding;
import com.zaltabex.module_host.databinding.GeziItemBinding;
import com.zaltabex.module_host.utils.SharedPreferencesUtil;
import com.zaltabex.module_host.utils.UserInfoUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Memory grid: numbers 1..line stand in random cells of a line x line grid. Start shows them for a
 * 3-second countdown, then hides them; the timer runs while they are tapped from memory in order
 * (a wrong cell turns red). Finishing shows the result pop-up, keeps the best time of this grid
 * size and unlocks the level passed in "guanka".
 */
public class GeziGameActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityGeziGameBinding> {
    /**
     * Seconds of number display before the round starts; countdownTick shows 3, 2 and 1 at
     * one-second steps.
     */
    private static final int COUNTDOWN = 3;
    private int guanka;
    private int line;
    /** select: 0 hidden, 1 found, 2 wrong tap. */
    private final ArrayList<ShuBean> cells = new ArrayList<>();
    private GridAdapter adapter;
    /**
     * The number the player must tap next; the round is won when it passes line.
     */
    private int next = 1;
    /**
     * showNumbers reveals every number during the countdown; started allows taps and is true only
     * while the clock runs.
     */
    private boolean showNumbers = false;
    private boolean started = false;
    private int countdown;
    /**
     * Read from SystemClock.uptimeMillis, the same clock finishGame subtracts from, so elapsed
     * time is a plain difference.
     */
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            // With countdown at 3 the label reads 3, 2 and 1 one second apart. On the fourth run,
            // about 3 s after the start tap, the numbers hide and the clock starts.
            if (countdown > 0) {
                binding.tvDaojishi.setText(String.valueOf(countdown--));
                handler.postDelayed(this, 1000);
                return;
            }
            binding.tvDaojishi.setVisibility(View.GONE);
            showNumbers = false;
            adapter.notifyDataSetChanged();
            started = true;
            startTime = SystemClock.uptimeMillis();
            handler.post(timerTick);
        }
    };
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // Shows tenths of a second: 12340 ms since the start reads "12.3秒", and Locale.ROOT
            // keeps the decimal point whatever the device language.
            binding.tvJishi.setText(String.format(Locale.ROOT, "%.1f秒", (SystemClock.uptimeMillis() - startTime) / 1000f));
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityGeziGameBinding createViewBinding() {
        return ActivityGeziGameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Both extras fall back to 2 when absent, giving a 2x2 grid.
        guanka = getIntent().getIntExtra("guanka", 2);
        line = getIntent().getIntExtra("line", 2);
        binding.tvTitle.setText(line + "×" + line);
        // The span equals line, so the line*line cells fill exactly line rows.
        binding.geziList.setLayoutManager(new GridLayoutManager(this, line));
        adapter = new GridAdapter();
        binding.geziList.setAdapter(adapter);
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
        binding.layoutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutStart.setVisibility(View.GONE);
                binding.tvDaojishi.setVisibility(View.VISIBLE);
                // showNumbers is set before the redraw, so every cell rebinds with its number
                // visible.
                showNumbers = true;
                adapter.notifyDataSetChanged();
                countdown = COUNTDOWN;
                handler.post(countdownTick);
            }
        });
        reset();
    }

    /** New random placement, numbers hidden, start shown. */
    private void reset() {
        started = false;
        showNumbers = false;
        // Removing both callbacks stops a countdown or clock left from a round in progress, so
        // after a change or retry no old tick can start the timer on the new grid.
        handler.removeCallbacks(countdownTick);
        handler.removeCallbacks(timerTick);
        next = 1;
        cells.clear();
        for (int i = 1; i <= line * line; i++) {
            ShuBean bean = new ShuBean();
            // Only the first line cells get a number and the rest stay blank; a 3x3 grid holds 1,
            // 2 and 3 among six blanks, placed at random by the shuffle.
            bean.setNumber(i <= line ? String.valueOf(i) : "");
            cells.add(bean);
        }
        Collections.shuffle(cells);
        adapter.notifyDataSetChanged();
        binding.layoutStart.setVisibility(View.VISIBLE);
        binding.tvDaojishi.setVisibility(View.GONE);
        binding.tvJishi.setText("0.0秒");
        showRecord();
    }

    private void onCellClick(int position) {
        ShuBean bean = cells.get(position);
        // Taps before the start or on a found cell are ignored; a red cell can still be tapped
        // again and found later.
        if (!started || bean.getSelect() == 1) {
            return;
        }
        if (bean.getNumber().equals(String.valueOf(next))) {
            bean.setSelect(1);
            next++;
        } else {
            // Any other cell, blank or holding a later number, turns red; the round goes on and
            // next does not move.
            bean.setSelect(2);
        }
        adapter.notifyItemChanged(position);
        if (next > line) {
            finishGame(SystemClock.uptimeMillis() - startTime);
        }
    }

    private void finishGame(long time) {
        // Clearing started first stops onCellClick taking further taps.
        started = false;
        handler.removeCallbacks(timerTick);
        binding.tvJishi.setText(String.format(Locale.ROOT, "%.1f秒", time / 1000f));
        long best = record(false, 0);
        // A best of 0 means no record yet, so the first finish is stored; after that only a lower
        // time replaces it, e.g. 4800 ms beats 5200 ms.
        if (best == 0 || time < best) {
            record(true, time);
        }
        // The unlocked level only rises; replaying an earlier level keeps the higher stored value.
        if (guanka > UserInfoUtil.getJiyiGuanka(this)) {
            UserInfoUtil.setJiyiGuanka(this, guanka);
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
            case 2: if (save) SharedPreferencesUtil.setGzRecord2(this, time); return SharedPreferencesUtil.getGzRecord2(this);
            case 3: if (save) SharedPreferencesUtil.setGzRecord3(this, time); return SharedPreferencesUtil.getGzRecord3(this);
            case 4: if (save) SharedPreferencesUtil.setGzRecord4(this, time); return SharedPreferencesUtil.getGzRecord4(this);
            case 5: if (save) SharedPreferencesUtil.setGzRecord5(this, time); return SharedPreferencesUtil.getGzRecord5(this);
            case 6: if (save) SharedPreferencesUtil.setGzRecord6(this, time); return SharedPreferencesUtil.getGzRecord6(this);
            case 7: if (save) SharedPreferencesUtil.setGzRecord7(this, time); return SharedPreferencesUtil.getGzRecord7(this);
            case 8: if (save) SharedPreferencesUtil.setGzRecord8(this, time); return SharedPreferencesUtil.getGzRecord8(this);
            case 9: if (save) SharedPreferencesUtil.setGzRecord9(this, time); return SharedPreferencesUtil.getGzRecord9(this);
            case 10: if (save) SharedPreferencesUtil.setGzRecord10(this, time); return SharedPreferencesUtil.getGzRecord10(this);
            // Sizes outside 2 to 10 have no stored slot, so nothing is saved and the best always
            // shows "最佳：--".
            default: return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks stops pending ticks from writing to the binding after the screen
        // is gone.
        super.onDestroy();
        handler.removeCallbacks(countdownTick);
        handler.removeCallbacks(timerTick);
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final GeziItemBinding item;

            Holder(GeziItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(GeziItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            ShuBean bean = cells.get(position);
            // A number is visible during the countdown or once found; a wrong tap changes only the
            // background, so the number stays hidden.
            holder.item.btnNum.setText(showNumbers || bean.getSelect() == 1 ? bean.getNumber() : "");
            holder.item.btnNum.setBackgroundResource(bean.getSelect() == 2 ? R.mipmap.aa_gezi_bg_cuo : R.mipmap.aa_gezi_bg_nor);
            holder.item.btnNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position is read at tap time rather than the bound
                    // position, which may have moved since binding.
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
