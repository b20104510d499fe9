/*
 * Starts the app as the system does, checks that MainActivity comes up, then taps each tab and
 * compares the top bar title with the expected one.
 */
package com.norveza.ykhsua.iia.activty;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.texts;
import static com.norveza.ykhsua.iia.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start; run alone, it prints what each tab shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTabsAndEachTabItsFragment() throws Exception {
        Activity activity = Screens.start();
        assertTrue(activity instanceof MainActivity);
        int[] tabs = {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab_test};
        // The fourth tab's title is the app name from the string resources, not a fixed text.
        String[] titles = {"关于明星", "影视壁纸", "语录", activity.getString(R.string.app_name)};
        for (int i = 0; i < tabs.length; i++) {
            // click runs the looper after the tap, so the replaced fragment's top bar is in place
            // before the title is read.
            click(activity, tabs[i]);
            assertEquals(titles[i], title(activity, R.id.topbar));
            System.out.println("== " + titles[i] + "\n" + texts(activity.getWindow().getDecorView()));
        }
    }
}
