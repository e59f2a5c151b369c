/*
 * Robolectric tests of VideoListPlayActivity. One goes through the ARouter route, checks the
 * intent it starts and builds the activity from it. It then waits for the episode list to fill and
 * checks the title, the episode count and which video file plays before and after a row is tapped.
 * The other test checks that an unknown playlist id, or no id at all, leaves the message text
 * shown and no adapter set. waitFor pumps the main looper until a condition holds or 10 s pass,
 * because the list is filled after setup returns.
 */
package com.zaltabex.module_playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The video service stand-in is up before the app starts (TestBaseApplication). */
@RunWith(RobolectricTestRunner.class)
public class VideoListPlayActivityTest {

    /** What ErgeActivity's header image sends, through the registered route. */
    @Test
    public void routeOpensThePlaylistAndPlaysTheChosenEpisode() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", "iqy_a_19rrg81m1d").withInt("style", 1).withInt("videoType", 0)
                .navigation(app);
        // With an application context, navigation only records the started intent, so the activity
        // is built by hand from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoListPlayActivity.class.getName(), intent.getComponent().getClassName());

        VideoListPlayActivity activity = Robolectric.buildActivity(VideoListPlayActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.video_episodes);
        // The adapter stays null until the playlist has arrived.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("儿歌精选", ((TextView) activity.findViewById(R.id.video_title)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        VideoView video = activity.findViewById(R.id.video_view);
        // The first episode plays on open. File names count episodes from 1 while list positions
        // count from 0, so position 2 plays _3.mp4.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/video/iqy_a_19rrg81m1d_1.mp4"));

        shadowOf(list).performItemClick(2);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/video/iqy_a_19rrg81m1d_3.mp4"));
        // The tapped row also becomes the checked item.
        assertEquals(2, list.getCheckedItemPosition());
    }

    /** An id the service does not know, and no id at all, end in the message, not in a crash. */
    @Test
    public void unknownOrEmptyPlaylistShowsTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        String expected = app.getString(R.string.video_no_playlist);
        Intent unknown = new Intent(app, VideoListPlayActivity.class).putExtra("playListId", "iqy_a_unknown");
        VideoListPlayActivity activity = Robolectric.buildActivity(VideoListPlayActivity.class, unknown).setup().get();
        TextView message = activity.findViewById(R.id.video_message);
        waitFor(() -> message.getText().toString().equals(expected));
        // An unknown id sets the message and never sets an adapter.
        assertEquals(null, ((ListView) activity.findViewById(R.id.video_episodes)).getAdapter());

        // With no playlistId extra the message is already in place after setup, so there is no
        // wait.
        activity = Robolectric.buildActivity(VideoListPlayActivity.class, new Intent(app, VideoListPlayActivity.class))
                .setup().get();
        assertEquals(expected, ((TextView) activity.findViewById(R.id.video_message)).getText().toString());
    }

    /**
     * Pumps the main looper and yields to other threads until done holds or 10 s pass. The final
     * assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }
}
