/*
 * Subclasses supply only a layout id and an initViews step; showTip and showSuccessTip give a QMUI
 * tip dialog with no icon or with a success icon, closed after 1500 ms.
 */
package com.norveza.ykhsua.iia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout of getLayoutId, binds the views with ButterKnife, then calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews so subclasses can already use mContext there.
        mContext = this;
        setContentView(getLayoutId());
        // Must follow setContentView, as ButterKnife finds the bound views in the layout just set.
        ButterKnife.bind(this);
        initViews();
    }

    protected void showTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    protected void showSuccessTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    /**
     * The dialog closes by itself after a moment, through the given view's queue.
     */
    private void showTip(View view, String text, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(mContext).setIconType(iconType).setTipWord(text).create();
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }
}
