/*
 * Exercises SdkAdProvider, built from one AdSourceData and one AdSlot, from readiness through
 * display and teardown. Readiness is decided by the validator and the source's load state, and the
 * splash view added depends on render type, template, style and layout config. The banner is
 * cached and torn down by destroy, the renderer class follows a flag, and interstitial and
 * rewarded ads register a callback and start BaseATActivity. Errors are collected from the
 * provider's listener, and several tests swap that listener to show that events reach whichever
 * one is set when they happen.
 */
package com.belrenor.adprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdLaunchParams;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.adsource.CreativeInfo;
import com.belrenor.china.formatbusiness.ui.BubbleVibrationAsseblemSplashATView;
import com.belrenor.china.formatbusiness.ui.BubbleVibrationSinglePictureSplashATView;
import com.belrenor.china.formatbusiness.ui.LeftSkipAsseblemSplashATView;
import com.belrenor.china.formatbusiness.ui.LeftSkipSinglePictureSplashATView;
import com.belrenor.error.AdError2;
import com.belrenor.listener.AdEventListener;
import com.belrenor.listener.GlobalAdRegistry;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.renderer.FullscreenAdRenderer;
import com.belrenor.renderer.StandardAdRenderer;
import com.belrenor.sdk.basead.ui.AsseblemCardSplashATView;
import com.belrenor.sdk.basead.ui.AsseblemSplashATView;
import com.belrenor.sdk.basead.ui.BaseATActivity;
import com.belrenor.sdk.basead.ui.BaseSplashATView;
import com.belrenor.sdk.basead.ui.MraidBannerATView;
import com.belrenor.sdk.basead.ui.MraidSplashATView;
import com.belrenor.sdk.basead.ui.SdkBannerATView;
import com.belrenor.sdk.basead.ui.SinglePictureBottomSlideSplashATView;
import com.belrenor.sdk.basead.ui.SinglePictureSplashATView;
import com.belrenor.sdk.basead.ui.h5template.WTWebViewSplashATView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkAdProviderTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final FrameLayout container = new FrameLayout(activity);
  private final List<AdError2> heard = new ArrayList<>();
  private final AdEventListener listener = heard::add;
  private final Map<String, String> extra = Map.of("k", "v");
  /**
   * A new AdSlot for each test; the tests write to slot.layoutConfig without creating it and
   * expect isAdReady to pass, so a default slot comes with a layout config.
   */
  private final AdSlot slot = new AdSlot();

  /**
   * Builds a source whose creative has the given picture, title and h5 html; every other field
   * keeps its default.
   */
  private static AdSourceData source(int renderType, String image, String title, String html) {
    AdSourceData source = new AdSourceData();
    source.renderType = renderType;
    source.creativeInfo = new CreativeInfo();
    source.creativeInfo.imageUrl = image;
    source.creativeInfo.title = title;
    source.creativeInfo.h5TemplateHtml = html;
    return source;
  }

  private SdkAdProvider provider(AdSourceData source) {
    SdkAdProvider provider = new SdkAdProvider(source, slot);
    provider.setListener(listener);
    return provider;
  }

  /**
   * Shows a splash into the shared container and checks what every variant keeps: exactly one
   * child, the same extra map, the count-down flag passed through, and -1 (MATCH_PARENT) for width
   * and height. Clearing the container afterwards lets the next call check for one child again.
   */
  private BaseSplashATView splash(AdSourceData source, boolean dontCountDown) {
    provider(source).showSplash(container, extra, dontCountDown);
    assertEquals(1, container.getChildCount());
    BaseSplashATView view = (BaseSplashATView) container.getChildAt(0);
    assertSame(extra, view.adExtraInfoMap);
    assertEquals(dontCountDown, view.dontCountDown);
    assertEquals(-1, view.getLayoutParams().width);
    assertEquals(-1, view.getLayoutParams().height);
    container.removeAllViews();
    return view;
  }

  @Test
  public void isAdReadyNeedsASourceTheValidatorTakes() {
    assertFalse(new SdkAdProvider(null, slot).isAdReady());
    // A picture is not enough for source type 2: the provider stays not ready until the source's
    // loaded flag is set.
    AdSourceData typeTwo = source(0, "p.png", null, null);
    typeTwo.sourceType = 2;
    assertFalse(provider(typeTwo).isAdReady());
    typeTwo.loaded = true;
    assertTrue(provider(typeTwo).isAdReady());
    // A title alone, or h5 html alone with render type 3, makes the creative count, while an image
    // URL of "" counts as no picture.
    assertTrue(provider(source(0, null, "title", null)).isAdReady());
    assertTrue(provider(source(3, null, null, "<html/>")).isAdReady());
    assertFalse(provider(source(0, "", null, null)).isAdReady());
    AdSourceData noCreative = new AdSourceData();
    assertFalse(provider(noCreative).isAdReady());
    assertFalse(new SdkAdProvider(source(0, "p.png", null, null), null).isAdReady());
  }

  @Test
  public void showSplashPicksTheViewByRenderTypeAndTemplate() {
    // Render type 2 gives the MRAID view even though the creative has a picture.
    assertTrue(splash(source(2, "p.png", null, null), true) instanceof MraidSplashATView);
    assertTrue(splash(source(3, "p.png", null, "<html/>"), false) instanceof WTWebViewSplashATView);
    // Render type 3 without html still renders, as a single-picture view, once nativeFallback is
    // 1.
    AdSourceData fallback = source(3, "p.png", null, null);
    fallback.creativeInfo.nativeFallback = 1;
    assertTrue(splash(fallback, true) instanceof SinglePictureSplashATView);
    assertTrue(heard.isEmpty());
  }

  @Test
  public void showSplashWithoutTemplateOrFallbackReports40002() {
    // Empty html with no fallback, and a render-type-3 source with no creative at all, each add
    // nothing and report code 40002 to the listener.
    provider(source(3, "p.png", null, "")).showSplash(container, extra, false);
    AdSourceData creativeNotSet = new AdSourceData();
    creativeNotSet.renderType = 3;
    provider(creativeNotSet).showSplash(container, extra, false);
    assertEquals(0, container.getChildCount());
    assertEquals(2, heard.size());
    assertEquals("40002", heard.get(0).code);
    assertEquals("40002", heard.get(1).code);
  }

  @Test
  public void showSplashBuildsStyledAndAnimatedVariants() {
    AdSourceData picture = source(0, "p.png", null, null);
    AdSourceData assembled = source(0, "p.png", "title", null);
    // With both layout flags on, bubble vibration wins: the next two checks get vibration variants
    // while leftSkip is still true.
    slot.layoutConfig.bubbleVibration = true;
    slot.layoutConfig.leftSkip = true;
    // A picture alone selects the single-picture family; a picture plus a title selects the
    // assembled one.
    picture.splashStyle = 1;
    assertTrue(splash(picture, false) instanceof BubbleVibrationSinglePictureSplashATView);
    assembled.splashStyle = 3;
    assertTrue(splash(assembled, false) instanceof BubbleVibrationAsseblemSplashATView);
    slot.layoutConfig.bubbleVibration = false;
    assertTrue(splash(picture, false) instanceof LeftSkipSinglePictureSplashATView);
    assertTrue(splash(assembled, false) instanceof LeftSkipAsseblemSplashATView);
    // Style 2 has no styled variant; a creative without a picture can't vibrate.
    picture.splashStyle = 2;
    assertTrue(splash(picture, false) instanceof SinglePictureSplashATView);
    slot.layoutConfig.leftSkip = false;
    slot.layoutConfig.bubbleVibration = true;
    // A title without a picture falls to the plain assembled view even with vibration on and style
    // 1.
    AdSourceData titleOnly = source(0, null, "title", null);
    titleOnly.splashStyle = 1;
    assertTrue(splash(titleOnly, false) instanceof AsseblemSplashATView);
  }

  @Test
  public void showSplashStyleTwoGivesSlideOrCardUnlessDisplayModeTwo() {
    // Setting both layout styles to 2 turns the plain picture and assembled splashes into
    // bottom-slide and card views; displayMode 2 then sends both back to the plain views.
    slot.layoutConfig.singlePictureStyle = 2;
    slot.layoutConfig.assembleStyle = 2;
    assertTrue(splash(source(0, "p.png", null, null), true)
        instanceof SinglePictureBottomSlideSplashATView);
    assertTrue(splash(source(0, "p.png", "title", null), true) instanceof AsseblemCardSplashATView);
    slot.layoutConfig.displayMode = 2;
    assertTrue(splash(source(0, "p.png", null, null), true) instanceof SinglePictureSplashATView);
    assertTrue(splash(source(0, "p.png", "title", null), true) instanceof AsseblemSplashATView);
  }

  @Test
  public void bannerIsNullUntilReadyThenBuiltOnceAndRebuiltAfterDestroy() {
    AdSourceData typeTwo = source(2, "p.png", null, null);
    typeTwo.sourceType = 2;
    // The same provider is asked again after loaded flips, so readiness is read on each call, not
    // fixed when the provider is built.
    SdkAdProvider mraid = provider(typeTwo);
    assertNull(mraid.getBannerView(activity));
    typeTwo.loaded = true;
    assertTrue(mraid.getBannerView(activity) instanceof MraidBannerATView);
    SdkAdProvider sdk = provider(source(0, "p.png", null, null));
    Object banner = sdk.getBannerView(activity);
    assertTrue(banner instanceof SdkBannerATView);
    // The banner is built once and returned again until destroy drops it, after which a new one is
    // built.
    assertSame(banner, sdk.getBannerView(activity));
    sdk.destroy();
    assertNotSame(banner, sdk.getBannerView(activity));
  }

  @Test
  public void destroyTearsTheViewsDownOnce() {
    SdkAdProvider provider = provider(source(0, "p.png", null, null));
    provider.showSplash(container, extra, false);
    // Held before destroy, since destroy sets the provider's field to null.
    BaseSplashATView splash = provider.splashView;
    FrameLayout bannerParent = new FrameLayout(activity);
    bannerParent.addView(provider.getBannerView(activity));
    // Destroy removes the splash from its container and the banner from whatever parent holds it,
    // and detaches the splash's listener; the second call must not throw once everything is
    // already cleared.
    provider.destroy();
    provider.destroy();
    assertEquals(0, container.getChildCount());
    assertEquals(0, bannerParent.getChildCount());
    assertNull(splash.listener);
    assertNull(provider.splashView);
    assertNull(provider.bannerView);
  }

  @Test
  public void listenerSetLaterGetsLaterEvents() {
    SdkAdProvider provider = provider(source(3, "p.png", null, null));
    List<AdError2> later = new ArrayList<>();
    // Replaces the listener set by provider(); the 40002 error for the missing template reaches
    // only this newer one.
    provider.setListener(later::add);
    provider.showSplash(container, extra, false);
    assertTrue(heard.isEmpty());
    assertEquals(1, later.size());
  }

  @Test
  public void createAdRendererPicksByFlagAndKeepsIt() {
    AdSourceData source = source(0, "p.png", null, null);
    // The boolean alone picks the renderer class; the source and slot passed in are kept on the
    // renderer.
    AdRenderer full = provider(source).createAdRenderer(activity, source, slot, true);
    assertTrue(full instanceof FullscreenAdRenderer);
    assertTrue(full.fullscreen);
    assertSame(source, full.adSource);
    AdRenderer standard = provider(source).createAdRenderer(activity, source, slot, false);
    assertTrue(standard instanceof StandardAdRenderer);
    assertFalse(standard.fullscreen);
    assertSame(slot, standard.slot);
  }

  /**
   * Reads the next activity started from the test activity and checks that it targets
   * BaseATActivity. It also checks that GlobalAdRegistry holds a callback of the given class under
   * the placement id, and that the launch params name that placement and the test's slot.
   */
  private AdLaunchParams launched(String placementId, Class<?> callbackClass) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(BaseATActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue(callbackClass.isInstance(GlobalAdRegistry.instance.callbacks.get(placementId)));
    AdLaunchParams params =
        (AdLaunchParams) intent.getSerializableExtra(BaseATActivity.EXTRA_LAUNCH_PARAMS);
    assertEquals(placementId, params.placementId);
    assertSame(slot, params.slot);
    return params;
  }

  @Test
  public void showInterstitialRegistersItsCallbackAndLaunchesTypeThree() {
    provider(source(0, "p.png", null, null)).showInterstitial(activity, extra, "i1", "s1", "a1");
    AdLaunchParams params = launched("i1", InterstitialCallback.class);
    // Fails if the interstitial callback is also a rewarded one, so the two kinds stay apart in
    // the registry.
    assertFalse(GlobalAdRegistry.instance.callbacks.get("i1") instanceof RewardedCallback);
    // Interstitial launches carry ad type 3, no reward flag, and the orientation of the launching
    // activity; the default test activity is portrait.
    assertEquals(3, params.adType);
    assertEquals("s1", params.scene);
    assertEquals(Configuration.ORIENTATION_PORTRAIT, params.orientation);
    assertFalse(params.rewardFlag);
  }

  @Test
  public void showRewardedVideoRegistersItsCallbackAndLaunchesTypeOne() {
    provider(source(0, "p.png", null, null))
        .showRewardedVideo(activity, extra, "r1", "s2", "a1", true);
    AdLaunchParams params = launched("r1", RewardedCallback.class);
    // Rewarded launches carry ad type 1 and whatever reward flag the caller passed.
    assertEquals(1, params.adType);
    assertEquals("s2", params.scene);
    assertTrue(params.rewardFlag);
  }

  @Test
  public void adActivityOpensFromTheLaunchParamsInTheirOrientation() {
    // Only activities built after this call get the landscape configuration, which is why a second
    // activity is built here.
    RuntimeEnvironment.setQualifiers("land");
    Activity landscape = Robolectric.buildActivity(Activity.class).setup().get();
    provider(source(0, "p.png", null, null)).showInterstitial(landscape, extra, "i2", "s", "a");
    Intent intent = shadowOf(landscape).getNextStartedActivity();
    BaseATActivity ad = Robolectric.buildActivity(BaseATActivity.class, intent).setup().get();
    // BaseATActivity turns the landscape orientation in the params into a requested landscape
    // orientation, and with a valid source it stays open without reporting an error.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ad.getRequestedOrientation());
    assertFalse(ad.isFinishing());
    assertTrue(heard.isEmpty());
  }

  @Test
  public void adActivityReportsAnInvalidSourceThroughTheCallbackAndFinishes() {
    AdSourceData source = source(0, "p.png", null, null);
    SdkAdProvider provider = provider(source);
    provider.showRewardedVideo(activity, extra, "r2", "s", "a", false);
    List<AdError2> later = new ArrayList<>();
    // Swapped after the launch, so the checks below show that the registered callback reaches the
    // listener current when the error happens.
    provider.setListener(later::add);
    // Emptying the creative in the launch params carried by this intent makes the source invalid
    // by the time BaseATActivity reads it.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    ((AdLaunchParams) intent.getSerializableExtra(BaseATActivity.EXTRA_LAUNCH_PARAMS))
        .adSource.creativeInfo = null;
    BaseATActivity ad = Robolectric.buildActivity(BaseATActivity.class, intent).setup().get();
    // The activity finishes, and its error goes to the listener set after launch, not to the one
    // present at launch.
    assertTrue(ad.isFinishing());
    assertTrue(heard.isEmpty());
    assertEquals(1, later.size());
  }
}
