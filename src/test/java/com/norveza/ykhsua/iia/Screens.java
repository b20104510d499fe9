/*
 * Launches activities with Robolectric and runs the main looper after each step, so posted work
 * such as fragment commits has happened before a test reads titles, texts or the latest dialog.
 */
package com.norveza.ykhsua.iia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests share: the app's start, the main looper, and what a screen shows.
 */
public final class Screens {

    /** Starts the manifest's launcher activity, as the system does. */
    public static Activity start() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norveza.ykhsua.iia");
        // The launcher's class is loaded by name; asSubclass throws ClassCastException if it is
        // not an Activity.
        Class<?> type = Class.forName(launcher.getComponent().getClassName());
        return start(type.asSubclass(Activity.class), launcher);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, such as a fragment replace committed by a tab
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Lays the list out 1080 pixels wide and tall enough for its first items. */
    public static RecyclerView layOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView binds items only once measured and laid out; an item below the 6000
        // pixels has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    public static void clickItem(Activity activity, int id, int position) {
        // findViewHolderForAdapterPosition gives null for an item not laid out, so position must
        // be among the first rows.
        layOut(activity, id).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static String title(Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTitleView().getText().toString();
    }

    /** The texts that a view and its children show, one a line. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Button and EditText are TextViews too, so their text counts and their children are
            // not read.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The words of the latest tip dialog. */
    public static String tip() {
        // trim drops the newline that texts adds; with no dialog shown yet, getLatestDialog gives
        // null.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).trim();
    }
}
