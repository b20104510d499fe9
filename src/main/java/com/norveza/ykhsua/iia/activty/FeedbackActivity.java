/*
 * Shows a feedback form. The submit button displays a success tip, clears the entered text without
 * reading it and closes the screen, and the top bar's back button closes it as well.
 */
package com.norveza.ykhsua.iia.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // The tip is anchored to the text field. The field is cleared right before finish.
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }
}
