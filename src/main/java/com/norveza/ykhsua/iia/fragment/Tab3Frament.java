/*
 * Shows a vertical list built from DataModel.getData() below a feed ad. A tap stores the position
 * and the adapter's list of image strings, then calls showClickAd. openPendingPage uses those two
 * fields to open an image preview at the tapped image, with close and download buttons shown.
 */
package com.norveza.ykhsua.iia.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.ad.AdFragment;
import com.norveza.ykhsua.iia.adapter.MediaListAdapter;
import com.norveza.ykhsua.iia.entity.DataModel;

import cc.shinichi.library.ImagePreview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 影视壁纸
 */
public class Tab3Frament extends AdFragment {
    private MediaListAdapter listAdapter;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        topbar.setTitle("影视壁纸");
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        listAdapter = new MediaListAdapter(DataModel.getData());
        rv.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // selectedIndex starts at 0 and imageList at null, so openPendingPage depends on a
                // tap having set both first.
                selectedIndex = position;
                // The adapter's current list is captured, so the preview pages through the same
                // items in the same order as the list.
                imageList = listAdapter.getData();
                showClickAd();
            }
        });

    }

    private int selectedIndex;
    private List<String> imageList;

    @Override
    protected void openPendingPage() {
        // Posted to the top bar, so the preview starts from the UI thread's queue rather than
        // inside the caller.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                ImagePreview preview = ImagePreview.getInstance();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the posted task runs.
                preview.setContext(requireContext());
                preview.setIndex(selectedIndex);
                preview.setImageList(imageList);
                preview.setShowCloseButton(true);
                preview.setShowDownButton(true);
                preview.start();
            }
        });
    }
}
