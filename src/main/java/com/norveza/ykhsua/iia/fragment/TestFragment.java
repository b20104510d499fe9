/*
 * Offers four buttons that each launch a media picker through one shared launcher, tagged with
 * request codes 1 to 4, and reports a successful result with a tip anchored to the top bar. Views
 * are found through findCachedView, which keeps findViewById results in a map keyed by id.
 * onDestroyView empties that map so views from a destroyed hierarchy are not handed out again. The
 * launcher is registered in onAttach, before any button can be tapped.
 */
package com.norveza.ykhsua.iia.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.base.BaseFragment;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Created on first lookup and only cleared afterwards, never set back to null.
     */
    private HashMap<Integer, View> viewCache;
    private ActivityResultLauncher<PickerMediaParameter> mediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void setupButtons() {
        ((QMUITopBarLayout)this.findCachedView(R.id.topbar)).setTitle(R.string.app_name);
        // Every lookup here needs getView() to be non-null; otherwise findCachedView returns null
        // and these calls throw NullPointerException.
        this.findCachedView(R.id.btn_take_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.this.mediaLauncher;
                // The null check skips the launch if the launcher was never registered.
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    // Request code 1 asks for pictures with no max set.
                    parameter.picture();
                    parameter.requestCode(1);
                    launcher.launch(parameter);
                }

            }
        });
        this.findCachedView(R.id.btn_take_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.this.mediaLauncher;
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    // Request code 2 asks for pictures, up to 9.
                    parameter.picture();
                    parameter.max(9);
                    parameter.requestCode(2);
                    launcher.launch(parameter);
                }

            }
        });
        this.findCachedView(R.id.btn_select_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.this.mediaLauncher;
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    // Request code 3 asks for videos, up to 9.
                    parameter.video();
                    parameter.max(9);
                    parameter.requestCode(3);
                    launcher.launch(parameter);
                }

            }
        });
        this.findCachedView(R.id.btn_select_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.this.mediaLauncher;
                if (launcher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    // Request code 4 asks for audio, up to 9.
                    parameter.audio();
                    parameter.max(9);
                    parameter.requestCode(4);
                    launcher.launch(parameter);
                }

            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach meets AndroidX's rule that result launchers are registered
        // before the fragment is created.
        this.mediaLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult result) {
                // Failed picks show nothing. Code 1 shows the path of the first item, so it
                // assumes a success holds at least one entry; codes 2 to 4 show how many items
                // came back.
                if (result.isSuccess()) {
                    switch(result.getRequestCode()) {
                        case 1:
                            TestFragment.this.showTip(TestFragment.this.findCachedView(R.id.topbar), result.getResultData().get(0).getPath());
                            break;
                        case 2:
                            TestFragment.this.showTip(TestFragment.this.findCachedView(R.id.topbar), "选择了" + result.getResultData().size() + "张图片");
                            break;
                        case 3:
                            TestFragment.this.showTip(TestFragment.this.findCachedView(R.id.topbar), "选择了" + result.getResultData().size() + "个视频");
                            break;
                        case 4:
                            TestFragment.this.showTip(TestFragment.this.findCachedView(R.id.topbar), "选择了" + result.getResultData().size() + "个音频");
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the old views, so a recreated
        // view is looked up again.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View findCachedView(int id) {
        // The map is created lazily, so a lookup can happen before any other setup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        // A miss goes back to findViewById, and that includes an id stored as null by an earlier
        // failed lookup.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // With no view hierarchy, null is returned and nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
