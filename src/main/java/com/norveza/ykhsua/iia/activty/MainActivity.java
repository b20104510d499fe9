/*
 * Wires four bottom tabs to four fragments by index, so that TABS[i] shows fragments[i] in
 * R.id.container, and opens on the first.
 */
package com.norveza.ykhsua.iia.activty;

import androidx.fragment.app.Fragment;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.base.BaseActivity;
import com.norveza.ykhsua.iia.fragment.Tab2Frament;
import com.norveza.ykhsua.iia.fragment.Tab3Frament;
import com.norveza.ykhsua.iia.fragment.Tab4Fragment;
import com.norveza.ykhsua.iia.fragment.TestFragment;

/**
 * The start: a screen of bottom tabs, each showing its fragment above them.
 */
public class MainActivity extends BaseActivity {
    private static final int[] TABS = {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab_test};
    /**
     * Made once per activity instance and kept, so returning to a tab reuses its fragment object;
     * the order must match TABS.
     */
    private final Fragment[] fragments = {new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new TestFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        for (int i = 0; i < TABS.length; i++) {
            // Copied to a local so the lambda captures this tab's fragment rather than the loop's
            // changing i.
            Fragment fragment = fragments[i];
            findViewById(TABS[i]).setOnClickListener(view -> showFragment(fragment));
        }
        showFragment(fragments[0]);
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment the container held; commit runs the change later on the
        // main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
