/*
 * Declares what an ad source backend must provide: building a renderer for a slot, supplying a
 * banner view, showing splash, interstitial and rewarded formats, reporting readiness, taking an
 * event listener and releasing its resources.
 */
package com.belrenor.adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrenor.adslot.AdSlot;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.listener.AdEventListener;

import java.util.Map;

public interface AdProvider {
    AdRenderer createAdRenderer(Context context, AdSourceData config, AdSlot slot, boolean fullscreen);
    View getBannerView(Context context);
    void showSplash(ViewGroup container, Map adExtraInfoMap, boolean dontCountDown);
    void showInterstitial(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId);
    void showRewardedVideo(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId, boolean rewardFlag);
    void destroy();
    /**
     * Callers can check this before any show method; each implementation decides what counts as
     * ready.
     */
    boolean isAdReady();
    void setListener(AdEventListener listener);
}
