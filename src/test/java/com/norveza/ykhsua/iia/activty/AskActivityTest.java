/*
 * Drives AskActivity for each quiz type and set index: the title and question set shown, the
 * toast, counters and option marks on answering, the tips at both ends, kept answers when moving
 * back, and the back button.
 */
package com.norveza.ykhsua.iia.activty;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.tip;
import static com.norveza.ykhsua.iia.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;
import com.norveza.ykhsua.iia.entity.QueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    /**
     * Option views in A to D order, so a letter's place in "ABCD" is its index here.
     */
    private static final int[] OPTIONS = {R.id.cbA, R.id.cbB, R.id.cbC, R.id.cbD};

    private static AskActivity ask(int type, int clicks) {
        // The caller is created but not set up; it only records the intent AskActivity.start asks
        // it to launch, so the screen under test gets the real extras.
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        AskActivity.start(caller, type, clicks);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Screens.start(AskActivity.class, intent);
    }

    /** The question of the set that the screen shows; fails when it is none of them. */
    private static QueEntity shown(AskActivity activity, List<QueEntity> set) {
        String text = ((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString();
        // orElseThrow fails the test with NoSuchElementException when the shown text matches none
        // of the set's questions.
        return set.stream().filter(question -> question.Question.equals(text)).findFirst().orElseThrow();
    }

    private static ImageView option(AskActivity activity, String letter) {
        return activity.findViewById(OPTIONS["ABCD".indexOf(letter)]);
    }

    private static int mark(ImageView option) {
        // The resource id the option's drawable was made from, which tells the selected mark from
        // the plain one.
        return shadowOf(option.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void everyTypeAndClicksShowsItsTitleAndSet() {
        // Each row is type, set index, expected top bar title and the QueEntity set; for type 3
        // the sets are getData11 to getData14.
        Object[][] sets = {
                {1, 0, "长津湖", QueEntity.getData()}, {1, 1, "三国演义", QueEntity.getData2()},
                {1, 2, "红楼梦", QueEntity.getData3()}, {1, 3, "西游记", QueEntity.getData4()},
                {1, 4, "水浒传", QueEntity.getData5()}, {2, 0, "影视答题一", QueEntity.getData6()},
                {2, 1, "影视答题二", QueEntity.getData7()}, {2, 2, "影视答题三", QueEntity.getData8()},
                {2, 3, "影视答题四", QueEntity.getData9()}, {3, 0, "杨幂", QueEntity.getData11()},
                {3, 1, "古力娜扎", QueEntity.getData12()}, {3, 2, "佟丽娅", QueEntity.getData13()},
                {3, 3, "迪丽热巴", QueEntity.getData14()}, {4, 0, "更多名字知识问答", QueEntity.getData15()},
        };
        for (Object[] set : sets) {
            // A fresh activity for each row, so no answer or position carries over from the last.
            AskActivity activity = ask((int) set[0], (int) set[1]);
            assertEquals(set[2], title(activity, R.id.topBar));
            @SuppressWarnings("unchecked")
            List<QueEntity> questions = (List<QueEntity>) set[3];
            shown(activity, questions);
        }
    }

    @Test
    public void answeringToastsCountsAndMarks() {
        AskActivity activity = ask(1, 1);
        QueEntity question = shown(activity, QueEntity.getData2());
        ImageView right = option(activity, question.AnswerTrue);
        right.performClick();
        assertEquals("恭喜您，答对了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) activity.findViewById(R.id.update_right)).getText().toString());
        assertEquals(R.mipmap.subject_item_double_sel, mark(right));
        assertFalse(right.isEnabled());

        click(activity, R.id.tvNext);
        question = shown(activity, QueEntity.getData2());
        // Any letter but the right one is wrong: B when the answer is A, else A.
        ImageView wrong = option(activity, question.AnswerTrue.equals("A") ? "B" : "A");
        wrong.performClick();
        assertEquals("很遗憾，您答错了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) activity.findViewById(R.id.update_rong)).getText().toString());
        // After a wrong answer the chosen option shows subject_item_double_nor while the right one
        // shows subject_item_double_sel.
        assertEquals(R.mipmap.subject_item_double_nor, mark(wrong));
        assertEquals(R.mipmap.subject_item_double_sel, mark(option(activity, question.AnswerTrue)));
    }

    @Test
    public void movingShowsTipsStoredMarksAndPassesTheAdAfterTheFifth() {
        AskActivity activity = ask(2, 0);
        click(activity, R.id.tvPre);
        assertEquals("已经是第一题了", tip());

        QueEntity first = shown(activity, QueEntity.getData6());
        option(activity, first.AnswerTrue).performClick();
        click(activity, R.id.tvNext);
        click(activity, R.id.tvPre);
        // Going back shows the answered first question again with its mark, still disabled, and
        // the right count still 1, so revisiting does not count twice.
        assertEquals(first.ID, shown(activity, QueEntity.getData6()).ID);
        assertEquals(R.mipmap.subject_item_double_sel, mark(option(activity, first.AnswerTrue)));
        assertFalse(option(activity, first.AnswerTrue).isEnabled());
        assertEquals("1", ((TextView) activity.findViewById(R.id.update_right)).getText().toString());

        // From the first question, four presses reach the fifth, at index 4.
        for (int i = 0; i < 4; i++) {
            click(activity, R.id.tvNext);
        }
        QueEntity fifth = shown(activity, QueEntity.getData6());
        // The press after the fifth must still move on to another question.
        click(activity, R.id.tvNext);
        assertNotEquals(fifth.ID, shown(activity, QueEntity.getData6()).ID);
        // The sixth is expected to be the last of getData6, so one more press gives the
        // last-question tip.
        click(activity, R.id.tvNext);
        assertEquals("已经是最后一题了", tip());
    }

    @Test
    public void backIconCloses() {
        AskActivity activity = ask(4, 0);
        click(activity, R.id.qmui_topbar_item_left_back);
        assertTrue(activity.isFinishing());
    }
}
