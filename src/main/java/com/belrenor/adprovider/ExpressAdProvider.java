/*
 * Adapts an IExpressComponent to the AdProvider contract by forwarding each call to that
 * component. Every method first checks the component for null. When it is null, show, listener and
 * destroy calls do nothing, views and renderers come back null, and readiness is false. Readiness
 * and event delivery are left to the component.
 */
package com.belrenor.adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrenor.adslot.AdSlot;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.renderer.ExpressAdRenderer;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.listener.AdEventListener;
import com.belrenor.sdk.api.business.express.IExpressComponent;

import java.util.Map;

public final class ExpressAdProvider
  implements AdProvider
{
  public final IExpressComponent expressComponent;
	
	public ExpressAdProvider(IExpressComponent expressComponent) {
    this.expressComponent = expressComponent;
  }
	
	@Override
  public final View getBannerView(Context context) {
    if (null == expressComponent) {
      return null;
    }
    // The banner listener is registered on every call, before the view is fetched from the
    // component.
    expressComponent.registerBannerListener();
    return expressComponent.getBannerView();
  }
	
	@Override
  public final AdRenderer createAdRenderer(Context context, AdSourceData config,
      AdSlot slot, boolean fullscreen) {
    if (null != expressComponent) {
      // The renderer gets the component itself, not this provider, so it works with the component
      // directly.
      return new ExpressAdRenderer(context, config, slot,
          expressComponent, fullscreen);
    } else {
      return null;
    }
  }
	
	@Override
	public final void showSplash(ViewGroup container, Map adExtraInfoMap, boolean dontCountDown) {
		if (null != expressComponent) {
		  // dontCountDown is not passed on; the component receives only the container and the
		  // extra info map.
		  expressComponent.showSplash(container, adExtraInfoMap);
		}
	}
	
	@Override
  public final void setListener(AdEventListener listener) {
    if (expressComponent != null) {
      expressComponent.setListener(listener);
    }
  }
	
	@Override
	public final void destroy() {
    if (null != expressComponent) {
      expressComponent.destroy();
    }
  }
	
	@Override
	public final boolean isAdReady() {
	  if (null != expressComponent) {
      return expressComponent.isReady();
    } else {
      return false;
    }
	}

	@Override
	public final void showInterstitial(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId) {
		 if (null != expressComponent) {
          // Only adsourceId and scene are forwarded as identifiers; placementId is not passed to
          // the component.
          expressComponent.showInterstitial(activity, adExtraInfoMap,
              adsourceId, scene);
        }
	}
	
	@Override
	public final void showRewardedVideo(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId, boolean rewardFlag) {
		if (null != expressComponent) {
          // As with interstitials, placementId and rewardFlag are not passed to the component.
          expressComponent.showRewardedVideo(activity, adExtraInfoMap,
              adsourceId, scene);
        }
	}
}
