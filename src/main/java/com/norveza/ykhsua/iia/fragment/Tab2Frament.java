/*
 * Shows a tab with a horizontal strip of four fixed entries and a three-column grid of the first
 * thirty repository models, with a feed ad slot above them. Every tap, whether on a strip item, a
 * grid item or one of the two more buttons, only records its target in a pending field and calls
 * showClickAd. openPendingPage reads each pending field that is set, starts the matching activity
 * and resets the field, so these fields are the state shared between the click handlers and
 * navigation.
 */
package com.norveza.ykhsua.iia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.activty.ArticleDetailActivity;
import com.norveza.ykhsua.iia.activty.AskActivity;
import com.norveza.ykhsua.iia.activty.MoreActivity;
import com.norveza.ykhsua.iia.ad.AdFragment;
import com.norveza.ykhsua.iia.adapter.HorizontalCardAdapter;
import com.norveza.ykhsua.iia.adapter.GridCardAdapter;
import com.norveza.ykhsua.iia.decoration.GridSpacingDecoration;
import com.norveza.ykhsua.iia.data.DataRepository;
import com.norveza.ykhsua.iia.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    /**
     * Both adapters are created in initView with no data and filled by loadData, so initView must
     * build them before it calls loadData.
     */
    private HorizontalCardAdapter horizontalAdapter;
    private GridCardAdapter gridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        topbar.setTitle("关于明星");

        // Horizontal and not reversed, so the first entry sits at the left.
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new HorizontalCardAdapter(null);
        rv1.setAdapter(horizontalAdapter);

        // The decoration's first argument, 3, matches this span count; the two spacings are dp
        // converted to pixels, e.g. 20 dp and 16 dp become 60 px and 48 px on a density-3 screen.
        rv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv2.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(mContext, 20), QMUIDisplayHelper.dp2px(mContext, 16)));
        gridAdapter = new GridCardAdapter(null);
        rv2.setAdapter(gridAdapter);

        loadData();

        horizontalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The raw position can be stored because -1 marks nothing pending, while position
                // 0 is a real entry.
                pendingStarIndex = position;
                showClickAd();
            }
        });

        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's current list at tap time, so later list
                // changes do not affect an earlier tap.
                pendingArticle = gridAdapter.getItem(position);
                showClickAd();
            }
        });

    }

    protected void loadData() {
        // subList throws IndexOutOfBoundsException if the repository holds fewer than 30 models,
        // and it returns a view backed by the repository's list rather than a copy.
        List<DataModel> gridData = DataRepository.getModels().subList(0, 30);
        gridAdapter.setList(gridData);

        // Four hard-coded entries, each a name and an image URL, built fresh on every call.
        List<DataModel> horizontalData = new ArrayList<>();
        horizontalData.add(new DataModel("杨幂", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F4d7e4274-bd4c-4d14-899a-3d5e3e662dc3%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1691312273&t=8ae6f7a912b3854a83aebbc3bda6953c"));
        horizontalData.add(new DataModel("古力娜扎", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F2056014f-cfaf-45db-9058-f57790cf93c7%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1691312320&t=294e542a4bf2ebd060f7b823f9022a4f"));
        horizontalData.add(new DataModel("佟丽娅", "https://bkimg.cdn.bcebos.com/pic/b7003af33a87e950352ac0642f684443fbf2b2111e21"));
        horizontalData.add(new DataModel("迪丽热巴", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F57cecd54-ce43-4413-b06c-bcdb55206516%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1691312375&t=560bc73f99e550e6dc03ad577f2e788f"));
        horizontalAdapter.setList(horizontalData);

    }

    /**
     * -1 means nothing pending for both ints, and null means the same for pendingArticle;
     * openPendingPage resets each one after reading it.
     */
    private int pendingStarIndex = -1;
    private int pendingMenuId = -1;
    private DataModel pendingArticle;

    @OnClick({R.id.more_btn1, R.id.more_btn2})
    public void onClick(View view) {
        // The id picks the page later in openPendingPage's switch; an id that matches neither case
        // opens nothing.
        pendingMenuId = view.getId();
        showClickAd();
    }

    @Override
    protected void openPendingPage() {

        // Posting to the top bar queues the navigation on the UI thread's message queue instead of
        // running it inside the caller.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingArticle!=null){
                    ArticleDetailActivity.start(mContext,pendingArticle);
                }
                // Cleared whether or not it was set, so one article is opened at most once.
                pendingArticle = null;

                // The slots are checked independently. If several were set, each one opens its
                // activity, in the order article, menu, star.
                if (pendingMenuId != -1) {
                    switch (pendingMenuId) {

                        case R.id.more_btn1:
                            AskActivity.start(mContext, 4,0);
                            break;

                        case R.id.more_btn2:
                            MoreActivity.start(mContext, 2);
                            break;
                    }
                }
                pendingMenuId = -1;
                if (pendingStarIndex != -1) {
                    // The star's list position is passed as the third argument.
                    AskActivity.start(mContext, 3, pendingStarIndex);
                }
                pendingStarIndex = -1;
            }
        });
    }
}
