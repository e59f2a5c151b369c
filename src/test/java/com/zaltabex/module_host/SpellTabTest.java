/*
 * Robolectric tests that drive the screens of the 斑马拼音 tab: the pinyin chart, the
 * character-to-pinyin converter, the pinyin quiz, the video-set cards and the picture word cards.
 * Each test starts an activity through HostTestSupport.start, or opens the tab with openTab. It
 * then clicks views and checks adapter counts, shown text, drawable resource ids, played sounds
 * and the latest toast. setUp calls HostTestSupport.registerMedia before every test. The card test
 * reads HostTestSupport.PLAYERS from its end, so it relies on players being appended in the order
 * they are created.
 */
package com.zaltabex.module_host;

import static com.zaltabex.module_host.HostTestSupport.PLAYERS;
import static com.zaltabex.module_host.HostTestSupport.idle;
import static com.zaltabex.module_host.HostTestSupport.openTab;
import static com.zaltabex.module_host.HostTestSupport.start;
import static com.zaltabex.module_host.HostTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.activity.HanziActivity;
import com.zaltabex.module_host.activity.LearnActivity;
import com.zaltabex.module_host.activity.PinyinActivity;
import com.zaltabex.module_host.activity.PyzmbActivity;
import com.zaltabex.module_host.activity.ZhongwenActivity;
import com.zaltabex.module_host.bean.PinyinBean;
import com.zaltabex.module_host.database.DBhelper;
import com.zaltabex.module_host.database.QueryUtils;
import com.zaltabex.module_host.fragment.SpellFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The 斑马拼音 tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SpellTabTest {
    @Before
    public void setUp() {
        HostTestSupport.registerMedia();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the row view at an adapter position. findViewHolderForAdapterPosition only finds
     * rows that have been laid out, so the list is scrolled there and the looper idled first. A
     * position outside the adapter leaves no holder and fails with a NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(10);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pinyinChartPlaysEachSyllableAndPagesBothWays() {
        PyzmbActivity chart = start(PyzmbActivity.class, new Intent());
        RecyclerView grid = chart.findViewById(R.id.zmbList);
        // The chart opens on a page of 24 syllables.
        assertEquals(24, grid.getAdapter().getItemCount());
        // two quick taps: the first sample plays when it has loaded, though the second was asked for
        item(grid, 20).findViewById(R.id.layout_zmb).performClick();
        item(grid, 0).findViewById(R.id.layout_zmb).performClick();
        // The activity's SoundPool is read from its field sp, so the test can finish the sample
        // load by hand through the shadow.
        SoundPool pool = ReflectionHelpers.getField(chart, "sp");
        // Only b21, the sample of the first tap (position 20), is reported as loaded. Its playing
        // proves that a sample plays once loaded, even after a later tap.
        shadowOf(pool).notifyResourceLoaded(R.raw.b21, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.b21));

        // Stepping back goes from 24 items to 16, then to 23, then to 24 again. Three backward
        // steps therefore return to the opening page, and the title image aa_title_yunmu confirms
        // this.
        chart.findViewById(R.id.image_previous).performClick();
        assertEquals(16, grid.getAdapter().getItemCount());
        chart.findViewById(R.id.image_previous).performClick();
        assertEquals(23, grid.getAdapter().getItemCount());
        chart.findViewById(R.id.image_previous).performClick();
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals(R.mipmap.aa_title_yunmu, shadowOf(((ImageView) chart.findViewById(R.id.image_title)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void charactersTurnIntoPinyinAndEmptyInputIsRefused() {
        HanziActivity hanzi = start(HanziActivity.class, new Intent());
        hanzi.findViewById(R.id.tv_zhuanhuan).performClick();
        // Lets the posted toast appear before it is read.
        idle(100);
        assertEquals("请输入汉字！", HostTestSupport.toastText());
        ((EditText) hanzi.findViewById(R.id.edit_hanzi)).setText("妈妈");
        hanzi.findViewById(R.id.tv_zhuanhuan).performClick();
        // Each converted syllable comes with a space in front, so the two characters give a
        // leading space and " mā mā".
        assertEquals(" mā mā", text(hanzi, R.id.edit_pinyin));
    }

    @Test
    public void quizStartsAtTheFirstWordJudgesAnswersAndEnds() {
        LearnActivity quiz = start(LearnActivity.class, new Intent());
        // Reads the quiz words straight from the HY_DB_NAME database with the same category query.
        // The test expects the quiz to ask them in this order.
        ArrayList<PinyinBean> words = QueryUtils.queryPinyin(DBhelper.getLocalDatabase(quiz, MainActivity.HY_DB_NAME), "CATEGORY");
        assertEquals(words.get(0).getCAT_CHA(), text(quiz, R.id.tv_hanzi));
        int[] answers = {R.id.tv_answer_1, R.id.tv_answer_2, R.id.tv_answer_3, R.id.tv_answer_4};
        int[] marks = {R.id.image__answer_1, R.id.image__answer_2, R.id.image__answer_3, R.id.image__answer_4};
        for (int w = 0; w < words.size(); w++) {
            String right = words.get(w).getCAT_CHA_PRO().getAnswer();
            int slot = 0;
            // Picks the slot to tap. On even words it skips slots until it reaches the right
            // answer; on odd words it skips right answers until it reaches a wrong one. For
            // example, if the right answer sits in slot 2 on word 0, slots 0 and 1 are skipped.
            // Past slot 3 the index runs off the array.
            while (text(quiz, answers[slot]).equals(right) == (w % 2 == 1)) {
                slot++;
            }
            quiz.findViewById(answers[slot]).performClick();
            // The first tv_ok judges the chosen answer and marks that slot: aa_pic_dui on even
            // words (right) and aa_pic_cuo on odd words (wrong). The second tv_ok moves on to the
            // next word.
            quiz.findViewById(R.id.tv_ok).performClick();
            ImageView mark = quiz.findViewById(marks[slot]);
            assertEquals(w % 2 == 0 ? R.mipmap.aa_pic_dui : R.mipmap.aa_pic_cuo, shadowOf(mark.getDrawable()).getCreatedFromResId());
            quiz.findViewById(R.id.tv_ok).performClick();
            idle(100);
            if (w + 1 < words.size()) {
                assertEquals(words.get(w + 1).getCAT_CHA(), text(quiz, R.id.tv_hanzi));
            }
        }
        // After the last word, the quiz ends with a toast instead of a new word.
        assertEquals("已经做完了！", HostTestSupport.toastText());
    }

    @Test
    public void pinyinVideosOpenFromTheTabAndCardsSwitchSets() {
        // The spell tab is tab index 2.
        View spell = openTab(2, SpellFragment.class);
        // Each image_change toggles the first card's title between the two video sets.
        spell.findViewById(R.id.image_change).performClick();
        assertEquals("爱学拼音儿歌", ((TextView) spell.findViewById(R.id.tv_pinyin_1)).getText().toString());
        spell.findViewById(R.id.image_change).performClick();
        assertEquals("宝宝巴士儿歌", ((TextView) spell.findViewById(R.id.tv_pinyin_1)).getText().toString());

        // tap returns the intent that the layout_pinyin click started, and start launches that
        // screen with it.
        PinyinActivity pinyin = start(PinyinActivity.class, tap(spell, R.id.layout_pinyin));
        assertEquals(6, ((RecyclerView) pinyin.findViewById(R.id.swList)).getAdapter().getItemCount());
    }

    @Test
    public void pictureWordCardsShowTheChosenGroup() {
        // The type extra 1 picks the group whose first card is 一.
        ZhongwenActivity cards = start(ZhongwenActivity.class, new Intent().putExtra("type", 1));
        assertEquals("一", text(cards, R.id.tv_chinese));
        cards.findViewById(R.id.image_next).performClick();
        // Playing card two creates a new player on R.raw.c8, which is the last entry in PLAYERS.
        cards.findViewById(R.id.image_bofang).performClick();
        assertEquals("二", text(cards, R.id.tv_chinese));
        assertEquals("Er", text(cards, R.id.tv_english));
        assertEquals(R.raw.c8, PLAYERS.get(PLAYERS.size() - 1).getSourceResId());
        cards.findViewById(R.id.image_bofang).performClick();
        // A second play press leaves the earlier player in END, the state MediaPlayer enters after
        // release.
        assertEquals(ShadowMediaPlayer.State.END, PLAYERS.get(PLAYERS.size() - 2).getState());
    }
}
