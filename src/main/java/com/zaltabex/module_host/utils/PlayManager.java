/*
 * Holds one MediaPlayer behind a lazily created singleton and plays audio files from the app's
 * assets. Each play call releases the previous player before creating a new one, so the field
 * refers to at most one player. pausePlayMusic saves the current position and continuePlay seeks
 * back to it.
 */
package com.zaltabex.module_host.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class PlayManager {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static PlayManager instance;

    /**
     * playMusic returns the element at index 2 of this array as its status.
     */
    private String[] playStatus={"end of music list","top of music list","play",};

    private AssetFileDescriptor fileDescriptor ;
    private Context mContext;
    private Activity mActivity;

    public boolean playState;

    private MediaPlayer mediaPlayer = null;

    /**
     * Millisecond position saved by pausePlayMusic and restored by continuePlay; it starts at 0.
     */
    private int playPosition = 0;

    private static String[] fileArray,singleArray;

    /**
     * Stays -1 until startPlayVideo sets 0.
     */
    public int currentFilePosition = -1;
    private PlayManager() {
        playState=true;
    }

    public static PlayManager getInstance() {
        if (instance == null) {
            instance = new PlayManager();
        }
        return instance;
    }

    /**
     * setContext must run first, because playMusic opens the song from mContext's assets.
     */
    public String startPlayVideo(String song) throws Exception{
        currentFilePosition = 0;
        System.out.println("song==========="+song);
        return playMusic(song);
    }
    public String playMusic(final String song) throws Exception {
            // Releasing first means a new song replaces whatever was playing rather than
            // overlapping it.
            releaseMedia();
            mediaPlayer = new MediaPlayer();
            fileDescriptor =mContext.getAssets().openFd(song);
            System.out.println("song========"+song);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The asset descriptor is closed once setDataSource has taken its offset and length;
            // prepare then loads synchronously on the calling thread.
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
            // The listener replays the same song through playNextMusic and only prints a failure,
            // because onCompletion declares no exceptions to pass on.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                   try{
                       playNextMusic(song);
                   }catch (Exception e){
                        e.printStackTrace();
                   }
                }
            });
            return playStatus[2];
    }
    public void playSingle(String song) throws Exception {
        // A null or empty name does nothing and leaves any current player as it is.
        if (song != null && !song.isEmpty()) {
            releaseMedia();
            mediaPlayer = new MediaPlayer();
            // On failure the trace is printed and the error goes on to the caller.
            try {
                fileDescriptor =mContext.getAssets().openFd(song);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource( fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mediaPlayer.prepare();
            // Unlike playMusic, the stream type is set before the data source, and the sound plays
            // once with no looping and no completion handler.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }

    }


    public String playNextMusic(final String song) throws Exception {
        return playMusic(song);
    }

    public String playBackMusic(int i) throws Exception {
            return null;
    }

    public void pausePlayMusic() {
        if (mediaPlayer != null) {
            // The position is read before pausing so that continuePlay can seek back to it.
            playPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    public void continuePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(playPosition);
            mediaPlayer.start();
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public void releaseMedia() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                // The field is set to null only after release succeeds; if release throws, the
                // trace is printed and the old reference stays.
                mediaPlayer=null;
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public void setArray(String[] array,String[] single) {
        PlayManager.fileArray = array;
        PlayManager.singleArray = single;
    }

    public void setContext(Context applicationContext, Activity activity) {
        mContext=applicationContext;
        mActivity=activity;
    }
}
