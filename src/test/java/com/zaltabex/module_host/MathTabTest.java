/*
 * Tests the 数学思维 tab, page 1: its course lists, the level pickers and two timed number-grid games.
 * Grid cells are read by child index, and a snapshot of their texts is taken while the numbers
 * still show. That snapshot lets a later tap find a number's cell even after the game has blanked
 * it. Time moves only when idle advances the main looper clock. Saved records are in milliseconds,
 * and the tests divide them by 1000 to get seconds.
 */
package com.zaltabex.module_host;

import static com.zaltabex.module_user.ScreenNodesKt.shownTexts;
import static com.zaltabex.module_host.HostTestSupport.idle;
import static com.zaltabex.module_host.HostTestSupport.openTab;
import static com.zaltabex.module_host.HostTestSupport.start;
import static com.zaltabex.module_host.HostTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_host.activity.GeziGameActivity;
import com.zaltabex.module_host.activity.JiyiActivity;
import com.zaltabex.module_host.activity.ShuerteGameActivity;
import com.zaltabex.module_host.activity.ShuziActivity;
import com.zaltabex.module_host.activity.SiweiActivity;
import com.zaltabex.module_host.fragment.MathFragment;
import com.zaltabex.module_host.utils.SharedPreferencesUtil;
import com.zaltabex.module_host.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 数学思维 tab, the level pickers and their two games. */
@RunWith(RobolectricTestRunner.class)
public class MathTabTest {

    private static TextView cell(RecyclerView grid, int i) {
        // Only child views that are laid out can be reached; a bad index returns a null view, and
        // the lookup then throws.
        return grid.getChildAt(i).findViewById(R.id.btn_num);
    }

    /** Index of the grid cell that shows (or showed) text. */
    private static int indexOf(String[] texts, String text) {
        // Gives -1 when the text is absent, and cell(-1) then fails.
        return java.util.Arrays.asList(texts).indexOf(text);
    }

    private static String[] texts(RecyclerView grid) {
        String[] texts = new String[grid.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = cell(grid, i).getText().toString();
        }
        return texts;
    }

    private static String popupText() {
        // Reads the result message from the latest popup window, which the games show when a round
        // ends.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return ((TextView) pop.findViewById(R.id.tv_grade_msg)).getText().toString();
    }

    @Test
    public void schulteGameCountsOnlyTheNumbersInOrderAndUnlocksTheNextLevel() {
        Intent started = tap(openTab(1, MathFragment.class), R.id.imageShuxueShuzi);
        ShuziActivity picker = start(ShuziActivity.class, started);
        // Level 4 is locked until level 3 is cleared, so tapping it only shows a toast.
        picker.findViewById(R.id.s_image_4).performClick();
        idle(100);
        assertEquals("请先通关上一关卡！", HostTestSupport.toastText());

        ShuerteGameActivity game = start(ShuerteGameActivity.class, new Intent().putExtra("guanka", 4).putExtra("line", 3));
        RecyclerView grid = game.findViewById(R.id.shuerteList);
        String[] numbers = texts(grid);
        assertEquals(9, numbers.length);
        // The 1 is tapped before 准备 and the 2 out of order; the count that follows shows neither
        // tap counted.
        cell(grid, indexOf(numbers, "1")).performClick();
        game.findViewById(R.id.image_ready).performClick();
        cell(grid, indexOf(numbers, "2")).performClick();
        for (int n = 1; n <= 9; n++) {
            // No result popup may appear before the ninth correct tap.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
            // Each number waits 500 ms, so the ninth tap comes at 4500 ms; 4500 / 1000 = 4 by
            // integer division, and the popup also reads 4 seconds.
            idle(500);
            cell(grid, indexOf(numbers, String.valueOf(n))).performClick();
        }
        assertEquals(4, SharedPreferencesUtil.getRecord3(game) / 1000);
        // Clearing level 4 saves 4 as the level reached.
        assertEquals(4, UserInfoUtil.getShuziGuanka(game));
        assertTrue(popupText().startsWith("总共用时4秒"));

        picker = start(ShuziActivity.class, new Intent());
        // A fresh picker then shows level 4 with its unlocked image.
        assertEquals(R.mipmap.aa_guanka_btn_4_unlock, shadowOf(((android.widget.ImageView) picker.findViewById(R.id.s_image_4)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void memoryGameHidesTheNumbersAndKeepsTheBestTime() {
        Intent started = tap(openTab(1, MathFragment.class), R.id.imageShuxueJiyi);
        assertEquals(JiyiActivity.class.getName(), started.getComponent().getClassName());

        GeziGameActivity game = start(GeziGameActivity.class, new Intent().putExtra("guanka", 5).putExtra("line", 3));
        RecyclerView grid = game.findViewById(R.id.geziList);
        game.findViewById(R.id.layout_start).performClick();
        // 10 ms lets the numbers appear, and the snapshot is taken then; after 3000 ms the
        // countdown is gone and every cell is blank.
        idle(10);
        String[] numbers = texts(grid);
        idle(3000);
        assertEquals(View.GONE, game.findViewById(R.id.tv_daojishi).getVisibility());
        assertTrue(java.util.Arrays.stream(texts(grid)).allMatch(String::isEmpty));
        // A cell that showed no number in the snapshot is a wrong tap and gets the error
        // background.
        int wrong = indexOf(numbers, "");
        cell(grid, wrong).performClick();
        idle(10);
        assertEquals(R.mipmap.aa_gezi_bg_cuo, shadowOf(cell(grid, wrong).getBackground()).getCreatedFromResId());
        // One second passes before each of the three numbers, so the saved time is 3 seconds.
        for (int n = 1; n <= 3; n++) {
            idle(1000);
            cell(grid, indexOf(numbers, String.valueOf(n))).performClick();
        }
        assertEquals(3, SharedPreferencesUtil.getGzRecord3(game) / 1000);
        assertEquals(5, UserInfoUtil.getJiyiGuanka(game));
        assertTrue(popupText().startsWith("总共用时3秒"));
    }

    @Test
    public void thinkingCoursesAndComposeSectionsAreListed() {
        View math = openTab(1, MathFragment.class);
        // shownTexts reads texts from the tab's Compose sections as well as from its plain views.
        assertTrue(shownTexts(math).containsAll(java.util.List.of("可乐数学", "小学生英语对话天天练", "优彼思维小课堂", "减乘除练习")));
        SiweiActivity siwei = start(SiweiActivity.class, tap(math, R.id.eg1));
        // eg1 opens SiweiActivity, and its list holds 12 courses.
        assertEquals(12, ((RecyclerView) siwei.findViewById(R.id.swList)).getAdapter().getItemCount());
    }
}
