/*
 * Shows an interstitial through AdNetwork and runs onNextQuestion when it reports closed;
 * subclasses override that hook, which does nothing here.
 */
package com.norveza.ykhsua.iia.ad;

import adnetwork.AdNetwork;

import com.norveza.ykhsua.iia.base.BaseActivity;

/**
 * An activity that shows an interstitial ad and goes on to the next question once it closes.
 */
public abstract class AdBaseActivity extends BaseActivity {

    protected void showAd() {
        AdNetwork.showInterstitial(this, this::onNextQuestion);
    }

    protected void onNextQuestion() {
    }
}
