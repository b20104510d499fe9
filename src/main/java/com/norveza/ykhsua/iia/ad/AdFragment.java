/*
 * showFeedAd hands a container to AdNetwork, and showClickAd shows an interstitial whose close
 * calls openPendingPage, so a subclass must record which page to open before calling it.
 */
package com.norveza.ykhsua.iia.ad;

import android.widget.FrameLayout;

import adnetwork.AdNetwork;

import com.norveza.ykhsua.iia.base.BaseFragment;

/**
 * A tab with a feed ad slot; a tap first shows an ad, and the page it asked for opens once the ad
 * closes.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showFeed(container);
    }

    protected void showClickAd() {
        AdNetwork.showInterstitial(requireActivity(), this::openPendingPage);
    }

    protected abstract void openPendingPage();
}
