/*
 * Sets the tab title and adds a right-hand text button to the top bar. The button launches a
 * single-picture media picker with request code 1, through a launcher registered for the picker
 * contract.
 */
package com.norveza.ykhsua.iia.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        // The listener reads pickLauncher when the button is clicked, so assigning it a few lines
        // below is enough because a click can only come after initView returns.
        topbar.addRightTextButton("选择",R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerMediaParameter parameter = new PickerMediaParameter();
                parameter.picture();
                parameter.requestCode(1);
                pickLauncher.launch(parameter);
            }
        });
        // AndroidX rejects a launcher registration once the fragment has moved past its created
        // state, so initView must keep running early in the lifecycle.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                result.isSuccess();
            }
        });
    }

    /**
     * Nothing is queued for opening on this tab, so the override is empty.
     */
    @Override
    protected void openPendingPage() {

    }
}
