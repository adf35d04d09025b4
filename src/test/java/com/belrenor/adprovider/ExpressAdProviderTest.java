/*
 * Checks that ExpressAdProvider hands each call to the IExpressComponent it was built with. With a
 * null component, its lookups return null or false and its actions do nothing. The recording fake
 * appends every call, or the arguments it got, to one shared list, so a single list comparison
 * proves both the order of the forwarded calls and that the very same objects arrived.
 */
package com.belrenor.adprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.listener.AdEventListener;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.renderer.ExpressAdRenderer;
import com.belrenor.sdk.api.business.express.IExpressComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressAdProviderTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final Map<String, String> extra = Map.of("k", "v");
  /**
   * JUnit builds a new instance of the class for each test method, so this list starts empty in
   * every test; the tests clear it between groups so each assertion sees only its own calls.
   */
  private final List<Object> calls = new ArrayList<>();
  private final View banner = new View(activity);

  private final IExpressComponent recording = new IExpressComponent() {
    @Override public void registerBannerListener() { calls.add("registerBannerListener"); }
    @Override public View getBannerView() { calls.add("getBannerView"); return banner; }
    @Override public void showSplash(ViewGroup container, Map adExtraInfoMap) { calls.add(container); calls.add(adExtraInfoMap); }
    @Override public void setListener(AdEventListener listener) { calls.add(listener); }
    @Override public void destroy() { calls.add("destroy"); }
    @Override public boolean isReady() { return true; }
    // Records adsourceId before scene, in the component's parameter order, so the test catches the
    // provider swapping or dropping its own parameters.
    @Override public void showInterstitial(Activity a, Map adExtraInfoMap, String adsourceId, String scene) {
      calls.add(List.of("interstitial", a, adExtraInfoMap, adsourceId, scene));
    }
    @Override public void showRewardedVideo(Activity a, Map adExtraInfoMap, String adsourceId, String scene) {
      calls.add(List.of("rewarded", a, adExtraInfoMap, adsourceId, scene));
    }
  };

  @Test
  public void everyCallIsForwardedToTheComponent() {
    ExpressAdProvider provider = new ExpressAdProvider(recording);
    // Asking twice yields four recorded calls, so the provider keeps no banner of its own: each
    // request registers the banner listener and then fetches the view again.
    assertSame(banner, provider.getBannerView(activity));
    assertSame(banner, provider.getBannerView(activity));
    assertEquals(List.of("registerBannerListener", "getBannerView", "registerBannerListener",
        "getBannerView"), calls);
    calls.clear();
    // The placement id is not forwarded: the expected lists hold only the activity, map, source id
    // and scene, and for rewarded video the reward flag is dropped too.
    provider.showInterstitial(activity, extra, "placement", "scene", "source");
    provider.showRewardedVideo(activity, extra, "placement", "scene2", "source2", true);
    assertEquals(List.of(List.of("interstitial", activity, extra, "source", "scene"),
        List.of("rewarded", activity, extra, "source2", "scene2")), calls);
    calls.clear();
    AdEventListener listener = error -> { };
    FrameLayout container = new FrameLayout(activity);
    provider.setListener(listener);
    // The count-down flag stays with the provider; the component sees only the container and the
    // map, in that order.
    provider.showSplash(container, extra, true);
    provider.destroy();
    assertEquals(List.of(listener, container, extra, "destroy"), calls);
    assertTrue(provider.isAdReady());
    AdSourceData source = new AdSourceData();
    AdSlot slot = new AdSlot();
    // The renderer wraps the same component and keeps the source and the fullscreen flag it was
    // given.
    AdRenderer renderer = provider.createAdRenderer(activity, source, slot, true);
    assertSame(recording, ((ExpressAdRenderer) renderer).expressComponent);
    assertSame(source, renderer.adSource);
    assertTrue(renderer.fullscreen);
  }

  @Test
  public void withoutAComponentLookupsAreEmptyAndActionsDoNothing() {
    ExpressAdProvider provider = new ExpressAdProvider(null);
    assertNull(provider.getBannerView(activity));
    assertNull(provider.createAdRenderer(activity, new AdSourceData(), new AdSlot(), true));
    assertFalse(provider.isAdReady());
    FrameLayout container = new FrameLayout(activity);
    provider.setListener(error -> { });
    provider.showSplash(container, extra, false);
    provider.showInterstitial(activity, extra, "p", "s", "a");
    provider.showRewardedVideo(activity, extra, "p", "s", "a", true);
    provider.destroy();
    // Only the container can show a side effect here; the other calls pass by not throwing.
    assertEquals(0, container.getChildCount());
  }
}
