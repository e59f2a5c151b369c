/*
 * Drives the 英语思维 tab, page 0 (HomeFragment), with HostTestSupport. A test opens MainActivity on
 * that tab, taps a view, takes the intent that started, and launches the activity it names. Sound
 * goes through ShadowMediaPlayer: setUp empties PLAYERS and gives every source a one-second
 * length. Each player a screen creates can then be checked by its source and state.
 */
package com.zaltabex.module_host;

import static com.zaltabex.module_host.HostTestSupport.PLAYERS;
import static com.zaltabex.module_user.ScreenNodesKt.shownTexts;
import static com.zaltabex.module_host.HostTestSupport.openTab;
import static com.zaltabex.module_host.HostTestSupport.start;
import static com.zaltabex.module_host.HostTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.activity.CourseActivity;
import com.zaltabex.module_host.activity.ErgeActivity;
import com.zaltabex.module_host.activity.HuibenActivity;
import com.zaltabex.module_host.activity.HuibenPlayerActivity;
import com.zaltabex.module_host.activity.YingwenActivity;
import com.zaltabex.module_host.activity.ZimuActivity;
import com.zaltabex.module_host.fragment.HomeFragment;
import com.zaltabex.module_host.tuozhanRoom.BaseDateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;

/** The 英语思维 tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Before
    public void setUp() {
        // PLAYERS is static, so it is emptied here before any screen in the test creates a player.
        HostTestSupport.registerMedia();
    }

    private static ShadowMediaPlayer lastPlayer() {
        // The player created last; with no players this throws an index error.
        return PLAYERS.get(PLAYERS.size() - 1);
    }

    @Test
    public void lettersStayClosedForUnpaidTapAndPlayEachLetter() {
        // No account is stored, so the letters button must not open ZimuActivity; null is allowed
        // because a refusal may open no screen at all.
        Intent started = tap(openTab(0, HomeFragment.class), R.id.imgstudy);
        assertTrue(started == null || !started.getComponent().getClassName().equals(ZimuActivity.class.getName()));

        // The letters screen is started directly, past the gate, to test its own controls.
        ZimuActivity zimu = start(ZimuActivity.class, new Intent());
        zimu.findViewById(R.id.image_before).performClick();
        zimu.findViewById(R.id.image_next).performClick();
        zimu.findViewById(R.id.image_bofang).performClick();
        // After back, next and play, play has changed the panel background and started the sound
        // of the letter now shown.
        assertEquals(R.mipmap.fayin_b, shadowOf(zimu.findViewById(R.id.relas).getBackground()).getCreatedFromResId());
        assertEquals(R.raw.a2, lastPlayer().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
    }

    @Test
    public void englishCardsTurnAndSpeak() {
        // One next from the first card gives the Chick card; play then loads its sound.
        YingwenActivity yingwen = start(YingwenActivity.class, new Intent());
        yingwen.findViewById(R.id.image_next).performClick();
        yingwen.findViewById(R.id.image_bofang).performClick();
        assertEquals("Chick", ((TextView) yingwen.findViewById(R.id.tv_english)).getText().toString());
        assertEquals("小鸡", ((TextView) yingwen.findViewById(R.id.tv_chinese)).getText().toString());
        assertEquals(R.raw.chick, lastPlayer().getSourceResId());
        // a second tap replays with a new player and frees the first
        ShadowMediaPlayer first = lastPlayer();
        yingwen.findViewById(R.id.image_bofang).performClick();
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
    }

    @Test
    public void rhymesOpenFromTheTabWithTheirPlaylists() {
        // The tab's intent is passed on, so its extras reach ErgeActivity.
        Intent started = tap(openTab(0, HomeFragment.class), R.id.tvMusic);
        ErgeActivity erge = start(ErgeActivity.class, started);
        RecyclerView list = erge.findViewById(R.id.ergeList);
        assertEquals(10, list.getAdapter().getItemCount());
        // getChildAt(0) needs the list laid out, which the idle inside start provides.
        assertEquals("宝宝巴士快乐儿歌", ((TextView) list.getChildAt(0).findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void pictureBookPlaysItsEpisodesFromTheAssetDatabase() throws Exception {
        Intent started = tap(openTab(0, HomeFragment.class), R.id.tvStory);
        HuibenActivity books = start(HuibenActivity.class, started);
        RecyclerView list = books.findViewById(R.id.hbList);
        assertEquals(6, list.getAdapter().getItemCount());

        // The player screen takes its title from the "title" extra.
        HuibenPlayerActivity player = start(HuibenPlayerActivity.class, new Intent().putExtra("title", "一千零一夜"));
        assertEquals("一千零一夜", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
        assertTrue(((RecyclerView) player.findViewById(R.id.jishuList)).getAdapter().getItemCount() > 0);
        // Index 0 is the first player created in this test, since setUp emptied the list.
        assertEquals(ShadowMediaPlayer.State.STARTED, PLAYERS.get(0).getState());
        // the episode's address reaches the video service, which answers its audio
        String episode = System.getProperty("video.server") + "/huiben/1-1.mp3";
        assertEquals(DataSource.toDataSource(episode), PLAYERS.get(0).getDataSource());
        // The address is built from the video.server system property; a real HTTP connection to
        // that server must report audio/mpeg.
        assertEquals("audio/mpeg", new URL(episode).openConnection().getContentType());
        // The status button toggles playback, so one tap moves the player from STARTED to PAUSED.
        player.findViewById(R.id.image_player_status).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, PLAYERS.get(0).getState());
    }

    @Test
    public void spokenEnglishCourseAndHomeListShowTheRoomVideos() {
        // The first 少儿口语 video in the room data must appear on the home page and on the course
        // screen that eg1 opens.
        String first = BaseDateUtil.Companion.getVideoByCategory("少儿口语").get(0).getTitle();
        View home = openTab(0, HomeFragment.class);
        assertTrue(shownTexts(home).contains(first));

        Intent started = tap(home, R.id.eg1);
        CourseActivity course = start(CourseActivity.class, started);
        // The course screen is drawn once before its texts are read.
        assertTrue(shownTexts(HostTestSupport.drawn(course.getWindow().getDecorView())).containsAll(java.util.List.of("口语课堂", first)));
    }
}
