/*
 * Plays the audio episodes of one picture book and lets the user switch to another episode or
 * another book. initView calls initData to load the book named in the intent, shows that book's
 * first episode and starts it through playUrl. The episode strip calls play(position) and the
 * recommendation list calls resetData(position); both refill the shared data and videoselectBeans
 * lists and then call playUrl. One MediaPlayer is reused for every episode and released in
 * onDestroy, after which the null checks in reStartPlay and pausePlay make them do nothing.
 */
package com.zaltabex.module_host.activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.adapter.HuibenAdapter;
import com.zaltabex.module_host.adapter.VideoselectAdapter;
import com.zaltabex.module_host.bean.HuibenBean;
import com.zaltabex.module_host.bean.VideoBean;
import com.zaltabex.module_host.bean.VideoselectBean;
import com.zaltabex.module_host.database.DBhelper;
import com.zaltabex.module_host.database.QueryUtils;
import com.zaltabex.module_host.databinding.ActivityHuibenPlayerBinding;
import com.zaltabex.module_host.utils.UserInfoUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;

public class HuibenPlayerActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityHuibenPlayerBinding> {
    private String title = "";
    /**
     * Overwritten from the "pic" intent extra or from the chosen recommendation; this default
     * applies only when that extra is absent.
     */
    private int play_pic = R.mipmap.aa_xiao_img1;
    /**
     * Episodes of the current book; index i here matches index i in videoselectBeans and the
     * adapter position passed to play().
     */
    private ArrayList<VideoBean> data = new ArrayList<>();
    private VideoselectAdapter videoselectAdapter;
    private ArrayList<VideoselectBean> videoselectBeans = new ArrayList<>();
    private MediaPlayer mediaPlayer = new MediaPlayer();// 用于播放音频的MediaPlayer
    /**
     * 1 means playing and 0 means paused; togglePlayStatus flips it together with the button icon.
     */
    private int play_status = 1;
    private String play_url,play_title,play_chaper;
    /**
     * Parallel to huiben_pics: initData takes entry i of each array to build recommendation i, so
     * both arrays must keep the same length and order.
     */
    private String[] huiben_titles={"一千零一夜","父与子全集","世界经典绘本故事","小象和小猪","麦克米伦儿童绘本精选","贝贝熊系列故事"};
    private int[] huiben_pics={R.mipmap.aa_xiao_img1,R.mipmap.aa_xiao_img2,R.mipmap.aa_xiao_img3,R.mipmap.aa_xiao_img4,R.mipmap.aa_xiao_img6,R.mipmap.aa_xiao_img7};
    private HuibenAdapter adapter;
    private ArrayList<HuibenBean> huibenBeans=new ArrayList<>();

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }
    @Override
    protected ActivityHuibenPlayerBinding createViewBinding() {
        return ActivityHuibenPlayerBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // initData must run first because it fills data from the database before the first episode
        // is read below.
        initData();
        // When the book has no rows, the play_ fields keep their initial nulls.
        if(data!=null&&data.size()>0) {
            play_url = data.get(0).getUrl();
            play_title=data.get(0).getTitle();
            play_chaper=data.get(0).getName();
        }
        binding.tvVideoTitle.setText(play_title);
        binding.tvVideoChaper.setText(play_chaper);
        //返回按钮
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imagePlayerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayStatus();
            }
        });
        // Playback starts before the adapters are built, so videoselectAdapter is still null at
        // this point.
        playUrl(play_url);

        //选集布局
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.jishuList.setLayoutManager(manager);
        videoselectAdapter = new VideoselectAdapter(this, videoselectBeans);
        binding.jishuList.setAdapter(videoselectAdapter);
        videoselectAdapter.setonItemClickListener(new VideoselectAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                play(position);
            }
        });

        //推荐布局
        LinearLayoutManager recommendManager = new LinearLayoutManager(this);
        binding.tuijianList.setLayoutManager(recommendManager);
        adapter=new HuibenAdapter(this,huibenBeans);
        adapter.setonItemClickListener(new HuibenAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the tapped recommendation ends with select and status 1, and all others are
                // reset to 0, so exactly one row is highlighted.
                for(int i=0;i<huibenBeans.size();i++){
                    if(i==position){
                        huibenBeans.get(i).setSelect(1);
                        huibenBeans.get(i).setStatus(1);
                    }else{
                        huibenBeans.get(i).setSelect(0);
                        huibenBeans.get(i).setStatus(0);
                    }
                }
                adapter.notifyDataSetChanged();
                // resetData then replaces the episodes with those of the tapped book and starts
                // its first episode.
                resetData(position);
            }
        });
        binding.tuijianList.setAdapter(adapter);
    }
    private void initData(){
        data.clear();
        videoselectBeans.clear();
        title=getIntent().getStringExtra("title");
        play_pic=getIntent().getIntExtra("pic",R.mipmap.aa_xiao_img1);
        ArrayList<VideoBean> list= QueryUtils.queryHuiben(DBhelper.getLocalDatabase(this, MainActivity.DB_NAME),"content",title);
        if(list!=null){
            // Each returned row is copied into a new VideoBean whose id is its index, with a
            // matching VideoselectBean in which only index 0 is selected, so the strip starts on
            // the first episode.
            for(int i=0;i<list.size();i++){
                VideoBean bean=new VideoBean();
                VideoselectBean selectBean=new VideoselectBean();
                bean.setTitle(list.get(i).getTitle());
                bean.setName(list.get(i).getName());
                bean.setUrl(list.get(i).getUrl());
                bean.setId(i);
                selectBean.setId(i);
                if(i==0){
                    selectBean.setSelect(1);
                }else {
                    selectBean.setSelect(0);
                }
                data.add(bean);
                videoselectBeans.add(selectBean);
            }
        }
        huibenBeans.clear();
        // Builds the fixed recommendation entries from the parallel arrays, all unselected and all
        // labelled with the same "02:13" duration.
        for(int i=0;i<huiben_pics.length;i++){
            HuibenBean bean=new HuibenBean();
            bean.setSelect(0);
            bean.setName(huiben_titles[i]);
            bean.setPic(huiben_pics[i]);
            bean.setTime("02:13");
            huibenBeans.add(bean);
        }
    }

    /**
     * Loads episodes the same way initData does, but keyed by the recommendation's name instead of
     * the intent. For example, tapping position 2 loads the rows for the third entry of
     * huiben_titles and plays its first episode.
     */
    private void resetData(int position){
        data.clear();
        videoselectBeans.clear();
        title=huibenBeans.get(position).getName();
        play_pic=huibenBeans.get(position).getPic();
        ArrayList<VideoBean> list= QueryUtils.queryHuiben(DBhelper.getLocalDatabase(this, MainActivity.DB_NAME),"content",title);
        if(list!=null){
            for(int i=0;i<list.size();i++){
                VideoBean bean=new VideoBean();
                VideoselectBean selectBean=new VideoselectBean();
                bean.setTitle(list.get(i).getTitle());
                bean.setName(list.get(i).getName());
                bean.setUrl(list.get(i).getUrl());
                bean.setId(i);
                selectBean.setId(i);
                if(i==0){
                    selectBean.setSelect(1);
                }else {
                    selectBean.setSelect(0);
                }
                data.add(bean);
                videoselectBeans.add(selectBean);
            }
        }
        if(videoselectAdapter!=null) {
            videoselectAdapter.notifyDataSetChanged();
        }
        // If the new book has no rows, the previous episode's url and labels stay in place and
        // that episode is started again.
        if(data!=null&&data.size()>0) {
            play_url = data.get(0).getUrl();
            play_title=data.get(0).getTitle();
            play_chaper=data.get(0).getName();
        }
        binding.tvVideoTitle.setText(play_title);
        binding.tvVideoChaper.setText(play_chaper);
        // Playing again, as in play(), to match the stop icon that playUrl shows.
        play_status=1;
        playUrl(play_url);
    }
    /**
     * 播放状态控制
     */
    private void togglePlayStatus() {
        if (play_status == 1) {
            play_status = 0;
            pausePlay();
            binding.imagePlayerStatus.setImageResource(R.mipmap.aa_btn_play);
        } else {
            play_status = 1;
            reStartPlay();
            binding.imagePlayerStatus.setImageResource(R.mipmap.aa_btn_stop);
        }
    }
    public void reStartPlay() {
        if(mediaPlayer!=null) {
            mediaPlayer.start();
        }
    }
    public void pausePlay() {
        if(mediaPlayer!=null) {
            mediaPlayer.pause();
        }
    }
    public void play(int position){
        if(position>0){
            UserInfoUtil.getLoginState(this);
            int days= UserInfoUtil.getVipdays(this);
            UserInfoUtil.getViptype(this);
            UserInfoUtil.getStatus(this);
            System.out.println("days============"+days);
        }

        // Marks only the tapped episode as selected, so the strip highlights it after
        // notifyDataSetChanged.
        for(int i=0;i<videoselectBeans.size();i++){
            if(i==position){
                videoselectBeans.get(i).setSelect(1);
            }else {
                videoselectBeans.get(i).setSelect(0);
            }
        }
        videoselectAdapter.notifyDataSetChanged();
        play_status=1;
        // An out-of-range position leaves the previous url and labels in place. For example,
        // position 5 with 3 episodes replays the episode that was already loaded.
        if(data!=null&&data.size()>position) {
            play_url = data.get(position).getUrl();
            play_title=data.get(position).getTitle();
            play_chaper=data.get(position).getName();
        }
        binding.tvVideoTitle.setText(play_title);
        binding.tvVideoChaper.setText(play_chaper);
        playUrl(play_url);
    }

    /**
     * MediaPlayer 播放
     */
    public void playUrl(String audioUrl) {
        try {
            // reset returns the player to its idle state, which setDataSource requires when an
            // earlier episode was loaded or playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once, and the listener starts playback when preparation
            // finishes, so the UI thread does not wait while the url loads.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Shows the stop icon because a newly loaded episode counts as playing, matching the
        // play_status of 1 that the callers set.
        binding.imagePlayerStatus.setImageResource(R.mipmap.aa_btn_stop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Stopping and then releasing frees the native player; the field is then set to null
            // so that later calls fall through the null checks.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
