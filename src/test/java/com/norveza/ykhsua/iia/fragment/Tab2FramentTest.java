/*
 * Checks the star tab: star cards and the first more button start AskActivity with the expected
 * type and clicks extras, articles open ArticleDetailActivity, the second more button opens
 * MoreActivity, and the article grid has even gaps.
 */
package com.norveza.ykhsua.iia.fragment;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.clickItem;
import static com.norveza.ykhsua.iia.Screens.texts;
import static com.norveza.ykhsua.iia.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;
import com.norveza.ykhsua.iia.activty.ArticleDetailActivity;
import com.norveza.ykhsua.iia.activty.AskActivity;
import com.norveza.ykhsua.iia.activty.MoreActivity;
import com.norveza.ykhsua.iia.data.DataRepository;
import com.norveza.ykhsua.iia.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab2FramentTest {
    private Activity main;

    @Before
    public void startOnTheTab() throws Exception {
        main = Screens.start();
        click(main, R.id.tab2);
    }

    private Intent started(Class<?> type) {
        // The tab starts screens on its host activity, so the intent is read from main's shadow;
        // the class name check fails on any other screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertQuiz(Intent intent, int type, int clicks) {
        assertEquals(type, intent.getIntExtra("type", -1));
        // -1 is the default for a missing extra, which matches none of the expected values.
        assertEquals(clicks, intent.getIntExtra("clicks", -1));
    }

    @Test
    public void secondStarCardOpensHerQuiz() {
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv1)).getAdapter().getItemCount());
        clickItem(main, R.id.rv1, 1);
        // Card 1 opens type 3 with clicks 1, which AskActivityTest maps to the set titled 古力娜扎.
        assertQuiz(started(AskActivity.class), 3, 1);
    }

    @Test
    public void articleOpensItsDetailWhoseBackCloses() {
        assertEquals(30, ((RecyclerView) main.findViewById(R.id.rv2)).getAdapter().getItemCount());
        clickItem(main, R.id.rv2, 4);
        // The article clicked at position 4 is expected to be DataRepository's model 4, so the
        // grid lists those models in order.
        DataModel article = DataRepository.getModels().get(4);
        // The detail is started from the captured intent, so it gets the same model extra that the
        // tab put there.
        ArticleDetailActivity detail = Screens.start(ArticleDetailActivity.class, started(ArticleDetailActivity.class));
        assertEquals(article.name, title(detail, R.id.topbar));
        assertTrue(texts(detail.getWindow().getDecorView()).contains(article.content));
        click(detail, R.id.qmui_topbar_item_left_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articleGridHasEvenGaps() {
        RecyclerView grid = Screens.layOut(main, R.id.rv2);
        // The grid's horizontal spacing is expected to be 20 dp and its vertical spacing 16 dp,
        // which GridSpacingDecoration puts above the first row.
        int spacing = QMUIDisplayHelper.dp2px(main, 20);
        int right = 0;
        // The first three children are taken as the first row, so this assumes three columns;
        // right starts at 0, so the first gap measured is the left edge.
        for (int i = 0; i < 3; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(spacing, cell.getLeft() - right);
            assertEquals(QMUIDisplayHelper.dp2px(main, 16), cell.getTop());
            right = cell.getRight();
        }
        // After the third cell the remaining width is the right edge, which must also equal the
        // spacing.
        assertEquals(spacing, grid.getWidth() - right);
    }

    @Test
    public void moreButtonsOpenTheNameQuizAndTheListOfFilmQuizzes() {
        click(main, R.id.more_btn1);
        assertQuiz(started(AskActivity.class), 4, 0);

        click(main, R.id.more_btn2);
        MoreActivity more = Screens.start(MoreActivity.class, started(MoreActivity.class));
        assertTrue(texts(more.findViewById(R.id.list)).startsWith("影视答题一\n影视答题二\n影视答题三\n影视答题四"));
        clickItem(more, R.id.list, 2);
        assertQuiz(shadowOf(more).getNextStartedActivity(), 2, 2);
    }
}
