/*
 * Checks that tapping wallpaper 2 on tab3 starts an ACTION_VIEW intent whose data is that
 * wallpaper's address.
 */
package com.norveza.ykhsua.iia.fragment;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.clickItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;
import com.norveza.ykhsua.iia.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab3FramentTest {

    @Test
    public void tappedWallpaperOpensThePreviewAtItsIndex() throws Exception {
        Activity main = Screens.start();
        click(main, R.id.tab3);
        clickItem(main, R.id.rv, 2);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        // Position 2 is the third address of DataModel.getData, the one ending in wallpaper_3, so
        // the grid lists getData in order.
        assertEquals(DataModel.getData().get(2), preview.getDataString());
    }
}
