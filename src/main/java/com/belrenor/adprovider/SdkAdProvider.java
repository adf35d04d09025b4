/*
 * Shows ads from an ad source held in memory. Banners and splashes are built as views inside the
 * caller's layout, while interstitial and rewarded ads register a callback under the placement id
 * and then start a separate activity. Readiness combines the source's load state with AdValidator.
 * The listener from setListener is copied into each view when it is built, so set it before any
 * banner or splash is created. The splash and banner views are kept so that destroy can release
 * them.
 */
package com.belrenor.adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrenor.device.DeviceInfo;
import com.belrenor.china.formatbusiness.ui.BubbleVibrationAsseblemSplashATView;
import com.belrenor.china.formatbusiness.ui.BubbleVibrationSinglePictureSplashATView;
import com.belrenor.china.formatbusiness.ui.LeftSkipAsseblemSplashATView;
import com.belrenor.china.formatbusiness.ui.LeftSkipSinglePictureSplashATView;
import com.belrenor.validation.AdValidator;
import com.belrenor.error.AdError2;
import com.belrenor.adslot.AdSlot;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.renderer.FullscreenAdRenderer;
import com.belrenor.renderer.StandardAdRenderer;
import com.belrenor.adsource.AdLaunchParams;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.listener.AdEventListener;
import com.belrenor.listener.AdShowListener;
import com.belrenor.listener.GlobalAdRegistry;
import com.belrenor.sdk.basead.ui.AsseblemCardSplashATView;
import com.belrenor.sdk.basead.ui.AsseblemSplashATView;
import com.belrenor.sdk.basead.ui.BaseATActivity;
import com.belrenor.sdk.basead.ui.BaseBannerATView;
import com.belrenor.sdk.basead.ui.BaseSdkSplashATView;
import com.belrenor.sdk.basead.ui.BaseSplashATView;
import com.belrenor.sdk.basead.ui.MraidBannerATView;
import com.belrenor.sdk.basead.ui.MraidSplashATView;
import com.belrenor.sdk.basead.ui.SdkBannerATView;
import com.belrenor.sdk.basead.ui.SinglePictureBottomSlideSplashATView;
import com.belrenor.sdk.basead.ui.SinglePictureSplashATView;
import com.belrenor.sdk.basead.ui.h5template.WTWebViewSplashATView;
import com.belrenor.splash.SplashTypeChecker;

import java.util.Map;

public final class SdkAdProvider
  implements AdProvider
{
  /**
   * Set by setListener and handed to every view and to failure reports; if it is null, show
   * failures go unreported.
   */
  public AdShowListener listener;
  public final AdSlot slotInfo;
  public AdSourceData adSource;
  /**
   * The last splash built by showSplash, kept so that destroy can release it.
   */
  public BaseSplashATView splashView;
  /**
   * Built lazily by getBannerView and reused until destroy clears it.
   */
  public BaseBannerATView bannerView;
	
	public SdkAdProvider(AdSourceData adSource, AdSlot slotInfo) {
    this.adSource = adSource;
    this.slotInfo = slotInfo;
  }
	
	@Override
  public final View getBannerView(Context context) {
    // The banner is built at most once, and only when the source is ready; otherwise the current
    // value, which may be null, is returned. Example: a source that is not ready yields null, and
    // a later call after loading builds the view.
    if (bannerView == null
        && isAdReady()) {
      // Sources flagged as MRAID get the MRAID banner; all others get the SDK banner.
      if (adSource.isMraid()) {
        bannerView =
            new MraidBannerATView(context, slotInfo, adSource, listener);
      } else {
        bannerView =
            new SdkBannerATView(context, slotInfo, adSource, listener);
      }
    }
    return bannerView;
  }
	
	@Override
  public final AdRenderer createAdRenderer(Context context, AdSourceData config,
      AdSlot slot, boolean fullscreen) {
    // The renderer type depends only on the fullscreen flag; it uses the config and slot passed
    // in, not this provider's own fields.
    if (fullscreen) {
      return new FullscreenAdRenderer(context, config, slot, fullscreen);
    } else {
      return new StandardAdRenderer(context, config, slot, fullscreen);
    }
  }
	
	@Override
	public final void showSplash(ViewGroup container, Map adExtraInfoMap, boolean dontCountDown) {
		// Render type selects the splash family: 2 is MRAID, 3 needs an H5 template or a native
		// fallback, and any other value goes straight to the native layouts.
		int renderType = adSource.getRenderType();
		if (2 == renderType) {
		  splashView =
		    new MraidSplashATView(container.getContext(), slotInfo, adSource,
		        listener);
		} else {
		  if (renderType == 3) {
		    if (AdValidator.hasH5Template(adSource)) {
		      splashView =
		          new WTWebViewSplashATView(container.getContext(), slotInfo, adSource,
		              listener);
		      // This branch configures and attaches its view itself and returns, skipping the
		      // shared steps at the end.
		      splashView.setAdExtraInfoMap(adExtraInfoMap);
		      splashView.setDontCountDown(dontCountDown);
		      container.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT,
		          ViewGroup.LayoutParams.MATCH_PARENT);
		      return;
		    }
		    // Without the h5 template html only a source allowing the native layouts below can be shown
		    if (adSource.creativeInfo.nativeFallback != 1) {
		      // Example: render type 3 with no template and nativeFallback 0 reports error 40002,
		      // and nothing is added to the container.
		      if (listener != null) {
		        listener.onShowFailed(new AdError2("40002", "Splash show without h5 template html!"));
		      }
		      return;
		    }
		  }
		  // Reset so that the null check below reflects only this call, never a splash left from
		  // an earlier one.
		  splashView = null;
		  // Styled layouts are tried only when one of these checks passes; otherwise the defaults
		  // below are used directly.
		  if ((SplashTypeChecker.supportsStyledSplash(adSource, slotInfo))
		      || SplashTypeChecker.supportsAnimatedSplash(adSource, slotInfo)) {
		    try {
		      // For each effect, splashStyle 1 picks the single picture class and 3 the assemble
		      // class; any other style matches no branch and leaves splashView null.
		      if (SplashTypeChecker.isBubbleVibration(adSource, slotInfo)
		          && 1 == adSource.splashStyle) {
		        // The static field read and the reflective construction are both inside the try. A
		        // class that cannot be loaded or instantiated therefore ends in the catch, with
		        // splashView still null.
		        int initFlag = BubbleVibrationSinglePictureSplashATView.sInitFlag;
		        // The constructor is looked up with AdSourceConfig as the source parameter type,
		        // so adSource must be assignable to it.
		        splashView = BubbleVibrationSinglePictureSplashATView.class
		            .getConstructor(Context.class, AdSlot.class,
		                AdSourceConfig.class, AdShowListener.class)
		            .newInstance(container.getContext(), slotInfo, adSource,
		                listener);
		      } else if (SplashTypeChecker.isBubbleVibration(adSource, slotInfo)
		          && 3 == adSource.splashStyle) {
		        int initFlag = BubbleVibrationAsseblemSplashATView.sInitFlag;
		        splashView = BubbleVibrationAsseblemSplashATView.class
		            .getConstructor(Context.class, AdSlot.class,
		                AdSourceConfig.class, AdShowListener.class)
		            .newInstance(container.getContext(), slotInfo, adSource,
		                listener);
		      } else if (SplashTypeChecker.isLeftSkip(adSource, slotInfo)
		          && 1 == adSource.splashStyle) {
		        int initFlag = LeftSkipSinglePictureSplashATView.sInitFlag;
		        splashView = LeftSkipSinglePictureSplashATView.class
		            .getConstructor(Context.class, AdSlot.class,
		                AdSourceConfig.class, AdShowListener.class)
		            .newInstance(container.getContext(), slotInfo, adSource, listener);
		      } else if (SplashTypeChecker.isLeftSkip(adSource, slotInfo)
		          && 3 == adSource.splashStyle) {
		        int initFlag = LeftSkipAsseblemSplashATView.sInitFlag;
		        splashView = LeftSkipAsseblemSplashATView.class
		            .getConstructor(Context.class, AdSlot.class,
		                AdSourceConfig.class, AdShowListener.class)
		            .newInstance(container.getContext(), slotInfo, adSource, listener);
		      }
		    } catch (Throwable e) {
		      // fall back to the default layouts below
		    }
		  }
		  if (splashView == null) {
		    // The defaults read the slot's layout config, so it must be non-null on this path.
		    if (BaseSdkSplashATView.isSinglePicture(adSource,
		        slotInfo.layoutConfig)) {
		      // Example: singlePictureStyle 2 with displayMode 1 gives the bottom slide view,
		      // while style 2 with displayMode 2 gives the plain single picture view.
		      if (slotInfo.layoutConfig.singlePictureStyle == 2
		          && slotInfo.layoutConfig.displayMode != 2) {
		        splashView =
		            new SinglePictureBottomSlideSplashATView(container.getContext(),
		                slotInfo, adSource, listener);
		      } else {
		        splashView =
		            new SinglePictureSplashATView(container.getContext(), slotInfo,
		                adSource, listener);
		      }
		    } else {
		      // The assemble layouts follow the same rule with assembleStyle: 2 picks the card
		      // layout unless displayMode is 2.
		      if (slotInfo.layoutConfig.assembleStyle == 2
		          && slotInfo.layoutConfig.displayMode != 2) {
		        splashView = new AsseblemCardSplashATView(container.getContext(),
		            slotInfo, adSource, listener);
		      } else {
		        splashView = new AsseblemSplashATView(container.getContext(), slotInfo,
		            adSource, listener);
		      }
		    }
		  }
		}
		
		// Every path that reaches here has assigned a view. The extras and the countdown flag are
		// applied before the view is attached at full size.
		splashView.setAdExtraInfoMap(adExtraInfoMap);
		splashView.setDontCountDown(dontCountDown);
		container.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT,
		    ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	@Override
  public final void setListener(AdEventListener listener) {
    this.listener = listener;
  }
	
	@Override
	public final void destroy() {
    // Both views are destroyed and cleared, so a second destroy does nothing and a later
    // getBannerView builds a fresh banner.
    if (null != splashView) {
      splashView.destroy();
      splashView = null;
    }
    if (null != bannerView) {
      bannerView.destroy();
      bannerView = null;
    }
  }
	
	@Override
  public final boolean isAdReady() {
    if (adSource == null) {
      return false;
    }
    // Sources of type 2 must also have finished loading. Example: sourceType 2 with loaded false
    // is never ready, whatever the validator says.
    if (adSource.sourceType == 2
        && !adSource.loaded) {
      return false;
    }
    return AdValidator.isValid(adSource, slotInfo);
  }
	
	@Override
	public final void showInterstitial(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId) {
		// The callback holds this provider, the extras, adsourceId and placementId, and is
		// registered under placementId before the activity is launched.
		GlobalAdRegistry.instance.callbacks.put(placementId, new InterstitialCallback(this,
            adExtraInfoMap, adsourceId, placementId));
          AdLaunchParams params = new AdLaunchParams();
          params.adSource = adSource;
          params.placementId = placementId;
          // Type 3 marks an interstitial launch; rewarded launches use 1 and also carry
          // rewardFlag.
          params.adType = 3;
          params.slot = slotInfo;
          // Orientation is read from the calling activity at the moment of launch.
          params.orientation = DeviceInfo.getOrientation(activity);
          params.scene = scene;
          BaseATActivity.launch(activity, params);
	}
	
	@Override
	public final void showRewardedVideo(Activity activity, Map adExtraInfoMap, String placementId, String scene, String adsourceId, boolean rewardFlag) {
		// Same flow as showInterstitial, but with a rewarded callback and a launch that carries
		// rewardFlag.
		GlobalAdRegistry.instance.callbacks.put(placementId, new RewardedCallback(this,
            adExtraInfoMap, adsourceId, placementId));
          AdLaunchParams params = new AdLaunchParams();
          params.adSource = adSource;
          params.placementId = placementId;
          params.adType = 1;
          params.slot = slotInfo;
          params.orientation = DeviceInfo.getOrientation(activity);
          params.scene = scene;
          params.rewardFlag = rewardFlag;
          BaseATActivity.launch(activity, params);
	}
}
