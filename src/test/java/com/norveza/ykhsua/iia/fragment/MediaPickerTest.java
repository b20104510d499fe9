/*
 * Taps media buttons on the test and quotes tabs, checks the GET_CONTENT request each one starts,
 * and feeds results back to see which tip, if any, the tab shows.
 */
package com.norveza.ykhsua.iia.fragment;

import static com.norveza.ykhsua.iia.Screens.click;
import static com.norveza.ykhsua.iia.Screens.idle;
import static com.norveza.ykhsua.iia.Screens.tip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    private static Intent picked(Activity main, int button, String type, boolean multiple) {
        click(main, button);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals(type, request.getType());
        // The default is the opposite of the expected value, so a request with no
        // EXTRA_ALLOW_MULTIPLE fails this check either way.
        assertEquals(multiple, request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, !multiple));
        return request;
    }

    private static void receive(Activity main, Intent request, int resultCode, Intent data) {
        // Hands the result to the activity that made the request, as the picker would on return.
        shadowOf(main).receiveResult(request, resultCode, data);
        idle();
    }

    private static Intent items(int count) {
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        for (int i = 2; i <= count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void testTabButtonsPickAndTipWhatCameBack() throws Exception {
        Activity main = Screens.start();
        click(main, R.id.tab_test);

        receive(main, picked(main, R.id.btn_take_camera, "image/*", false), Activity.RESULT_CANCELED, null);
        // A cancelled pick shows no dialog; this holds only because nothing earlier in the test
        // opened one.
        assertNull(ShadowDialog.getLatestDialog());

        Intent request = picked(main, R.id.btn_take_camera, "image/*", false);
        receive(main, request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        assertEquals("/images/7", tip());

        // The tip counts the returned items; here btn_take_video asks for several images,
        // btn_select_image for videos and btn_select_music for audio.
        receive(main, picked(main, R.id.btn_take_video, "image/*", true), Activity.RESULT_OK, items(3));
        assertEquals("选择了3张图片", tip());
        receive(main, picked(main, R.id.btn_select_image, "video/*", true), Activity.RESULT_OK, items(2));
        assertEquals("选择了2个视频", tip());
        receive(main, picked(main, R.id.btn_select_music, "audio/*", true), Activity.RESULT_OK, items(1));
        assertEquals("选择了1个音频", tip());
    }

    @Test
    public void quotesTabChooseButtonPicksOnePicture() throws Exception {
        Activity main = Screens.start();
        click(main, R.id.tab4);
        // Only the request is checked; no result is returned.
        picked(main, R.id.topbar_right_btn, "image/*", false);
    }
}
