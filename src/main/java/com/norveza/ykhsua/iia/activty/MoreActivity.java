/*
 * Shows the titles of one quiz type as a list under the title 更多答题, and the row at position i
 * starts AskActivity with that type and i, so a row's place in TITLES must match the set
 * AskActivity loads for it.
 */
package com.norveza.ykhsua.iia.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the quiz sets of one AskActivity type; tapping set i starts that type's quiz i.
 */
public class MoreActivity extends BaseActivity {
    /**
     * The titles that AskActivity.loadQuestions gives the sets of types 1 to 4.
     */
    private static final String[][] TITLES = {
            {"长津湖", "三国演义", "红楼梦", "西游记", "水浒传"},
            {"影视答题一", "影视答题二", "影视答题三", "影视答题四"},
            {"杨幂", "古力娜扎", "佟丽娅", "迪丽热巴"},
            {"更多名字知识问答"},
    };

    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, MoreActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        // type must be 1 to 4, since row type - 1 of TITLES is read below; the default -1 for a
        // missing extra would index outside the array.
        int type = getIntent().getIntExtra("type", -1);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("更多答题");
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The rows go into a growable ArrayList, since the list from Arrays.asList alone is fixed
        // in size.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(TITLES[type - 1]))) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        // For example, with type 2 the third row, 影视答题三, starts AskActivity with type 2 and
        // position 2.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> AskActivity.start(mContext, type, position));
        list.setAdapter(adapter);
    }
}
