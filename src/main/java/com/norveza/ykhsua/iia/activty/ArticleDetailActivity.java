/*
 * Shows one DataModel passed in the intent: its name as the top bar title, its img loaded by Glide
 * into iv_img and its content as text, with a back button on the top bar that finishes the screen.
 */
package com.norveza.ykhsua.iia.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.base.BaseActivity;
import com.norveza.ykhsua.iia.entity.DataModel;

/**
 * An article: its title on the top bar, its picture and its text.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Puts the model under "model" as a Serializable extra, which DataModel allows; initViews
     * reads it back under the same key.
     */
    public static void start(Context mContext, DataModel model) {
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        // The screen must be started through start, since model.name is read here with no null
        // check.
        topbar.setTitle(model.name);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        Glide.with(mContext).load(model.img).into((ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_content)).setText(model.content);
    }
}
