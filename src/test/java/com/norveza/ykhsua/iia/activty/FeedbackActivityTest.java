/*
 * Checks FeedbackActivity: submitting shows the 提交成功 tip, empties etContent and finishes, and
 * topbar_right_btn on its own also finishes the screen.
 */
package com.norveza.ykhsua.iia.activty;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static FeedbackActivity open() {
        // Started straight from an explicit intent with no extras, not through another screen.
        return Screens.start(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
    }

    @Test
    public void submitTipsClearsAndCloses() {
        FeedbackActivity activity = open();
        EditText content = activity.findViewById(R.id.etContent);
        content.setText("多一些题目");
        click(activity, R.id.btnSubmit);
        assertEquals("提交成功", tip());
        // The text typed above must be gone once submitted.
        assertEquals("", content.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIconCloses() {
        FeedbackActivity activity = open();
        // On this screen the closing button is the top bar's right one, topbar_right_btn.
        click(activity, R.id.topbar_right_btn);
        assertTrue(activity.isFinishing());
    }
}
