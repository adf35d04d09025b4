/*
 * Runs the library once under Robolectric, with no assertions, printing each step as "call ->
 * outcome". The SDK provider steps share one source, slot and extra map, and read results from the
 * container, the activity shadow, the global registry and the ad activity built from each started
 * intent. The express steps swap in GameExpressComponent, which only records the calls it gets.
 * Any error reaching the shared listener is appended to heard, so a later print of heard includes
 * earlier steps' errors.
 */
package com.belrenor.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrenor.adprovider.ExpressAdProvider;
import com.belrenor.adprovider.SdkAdProvider;
import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdLaunchParams;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.adsource.CreativeInfo;
import com.belrenor.bubbledrop.BubbleDropAnimController;
import com.belrenor.listener.AdEventListener;
import com.belrenor.listener.GlobalAdRegistry;
import com.belrenor.renderer.AdRenderer;
import com.belrenor.sdk.api.business.express.IExpressComponent;
import com.belrenor.sdk.basead.ui.BaseATActivity;
import com.belrenor.sdk.basead.ui.BaseSplashATView;
import com.belrenor.sdk.basead.ui.improveclick.ambience.BubbleDropAnimView;
import com.taptap.sdk.compliance.bean.IdentityVerifyState;
import com.taptap.sdk.compliance.internal.TapComplianceInternal;
import com.taptap.sdk.compliance.internal.VerifyTokenCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.review.internal.TapCrossAppCode;
import com.taptap.sdk.review.internal.TapReviewLoggerKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game's part under Robolectric: creates the library's real classes, goes through every
 * job once and prints what each call returned or caused, read back from the real objects.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
  /**
   * setup() takes the activity through create, start and resume, so views and intents below get a
   * live context; JUnit makes a fresh instance, and so a fresh activity, per test.
   */
  private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * Errors as "code desc", never cleared, so entries from every step accumulate here.
   */
  private final List<String> heard = new ArrayList<>();
  /**
   * A lambda fits because AdEventListener only inherits onShowFailed; error 40001 from
   * BaseATActivity would be stored as "40001 Ad source has nothing to show!".
   */
  private final AdEventListener listener = error -> heard.add(error.code + " " + error.desc);

  @Test
  public void play() {
    // An image and no title make BaseSdkSplashATView.isSinglePicture true; renderType stays 0,
    // outside the MRAID and h5 types.
    AdSourceData source = new AdSourceData();
    source.creativeInfo = new CreativeInfo();
    source.creativeInfo.imageUrl = "picture.png";
    // The default layout config has leftSkip and bubbleVibration false, so SplashTypeChecker
    // rejects both the styled and the animated variant.
    AdSlot slot = new AdSlot();
    SdkAdProvider sdk = new SdkAdProvider(source, slot);
    sdk.setListener(listener);
    print("isAdReady", sdk.isAdReady());
    View banner = sdk.getBannerView(game);
    // The identity check shows whether the provider returns one banner or builds a new one each
    // call.
    print("getBannerView", name(banner) + ", same view again: " + (banner == sdk.getBannerView(game)));
    FrameLayout container = new FrameLayout(game);
    Map<String, String> extra = Map.of("level", "3");
    sdk.showSplash(container, extra, true);
    // The cast throws if the provider put nothing, or no splash view, at index 0.
    BaseSplashATView splash = (BaseSplashATView) container.getChildAt(0);
    // Width -1 is MATCH_PARENT, which FrameLayout gives a child added without layout params; -2
    // would be WRAP_CONTENT.
    print("showSplash", name(splash) + " in the container, map " + splash.adExtraInfoMap
        + ", dontCountDown " + splash.dontCountDown + ", width " + splash.getLayoutParams().width);
    sdk.showInterstitial(game, extra, "inter-1", "level_end", "source-1");
    // Must follow its show call: launched pops the next intent Robolectric recorded, and if none
    // was started it gets null and throws.
    launched("showInterstitial", "inter-1");
    sdk.showRewardedVideo(game, extra, "reward-1", "bonus", "source-1", true);
    launched("showRewardedVideo", "reward-1");
    AdRenderer renderer = sdk.createAdRenderer(game, source, slot, true);
    print("createAdRenderer(true)", name(renderer) + ", flag " + renderer.fullscreen);
    sdk.destroy();
    // Zero children and a null listener are what BaseSplashATView.destroy leaves; true for the
    // banner means a new one was built.
    print("destroy", "container children " + container.getChildCount() + ", splash listener "
        + splash.listener + ", new banner " + (sdk.getBannerView(game) != banner));

    AdSourceData noTemplate = new AdSourceData();
    // Type 3 is the h5 template, yet the shared creative has no h5 html and nativeFallback 0.
    noTemplate.renderType = 3;
    noTemplate.creativeInfo = source.creativeInfo;
    SdkAdProvider mistaken = new SdkAdProvider(noTemplate, slot);
    mistaken.setListener(listener);
    FrameLayout other = new FrameLayout(game);
    mistaken.showSplash(other, extra, false);
    print("showSplash, type 3 without template", "listener heard " + heard + ", children "
        + other.getChildCount());

    List<String> calls = new ArrayList<>();
    // The component appends each call to calls in order and returns this plain View as its banner.
    ExpressAdProvider express = new ExpressAdProvider(new GameExpressComponent(new View(game), calls));
    express.setListener(listener);
    print("express getBannerView", name(express.getBannerView(game)));
    print("express isAdReady", express.isAdReady());
    express.showSplash(other, extra, true);
    express.showInterstitial(game, extra, "inter-1", "level_end", "source-2");
    express.showRewardedVideo(game, extra, "reward-1", "bonus", "source-2", true);
    AdRenderer expressRenderer = express.createAdRenderer(game, source, slot, false);
    express.destroy();
    // Printed after destroy, so the list holds every call the provider made on the component.
    print("express component saw", calls);
    print("express createAdRenderer(false)", name(expressRenderer) + ", flag "
        + expressRenderer.fullscreen);
    print("no component", new ExpressAdProvider(null).getBannerView(game) + ", ready "
        + new ExpressAdProvider(null).isAdReady());

    BubbleDropAnimView bubbles = new BubbleDropAnimView(game);
    // Both pieces' gravity starts at -1, FrameLayout's unspecified value, so any other printed
    // number was set by start.
    new BubbleDropAnimController(bubbles).start();
    print("bubble drop start", "bubble gravity " + gravity(bubbles.bubble) + ", drop gravity "
        + gravity(bubbles.drop));

    print("decode {\"code\":\"r-42\"}", decode("{\"code\":\"r-42\"}").getCode());
    print("decode {}", decode("{}").getCode());

    TapReviewLoggerKt.logDebug("review shown");
    TapReviewLoggerKt.logInfo("review sent");
    TapReviewLoggerKt.logError("review failed", new IllegalStateException("offline"));
    // ShadowLog holds only lines sent through android.util.Log; item.type is the priority, 3 for
    // debug and 6 for error.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TapReviewLoggerKt.LOGGER_TAG)) {
      print("log line", "level " + item.type + " " + item.tag + ": " + item.msg + " " + item.throwable);
    }

    new VerifyTokenCallback(game).onSuccess(new IdentityVerifyState(IdentityVerifyState.VERIFIED));
    print("verify success", "state " + TapComplianceInternal.INSTANCE.getVerifyState() + ", toast '"
        + ShadowToast.getTextOfLatestToast() + "'");
    // getTextOfLatestToast returns the newest toast of the test, so if onFail shows none this
    // prints the success toast again.
    new VerifyTokenCallback(game).onFail(new TapTapException("token expired"));
    print("verify failure", "toast '" + ShadowToast.getTextOfLatestToast() + "'");
  }

  /**
   * Pairs the next started intent with the show before it, prints its launch params and the
   * callback under placementId, then opens the ad activity from it.
   */
  private void launched(String call, String placementId) {
    Intent intent = shadowOf(game).getNextStartedActivity();
    AdLaunchParams params =
        (AdLaunchParams) intent.getSerializableExtra(BaseATActivity.EXTRA_LAUNCH_PARAMS);
    print(call, "registered " + name(GlobalAdRegistry.instance.callbacks.get(placementId))
        + ", started " + intent.getComponent().getShortClassName() + " with adType "
        + params.adType + ", scene " + params.scene + ", orientation " + params.orientation
        + ", rewardFlag " + params.rewardFlag);
    // Building it runs onCreate: if AdValidator rejects the params, 40001 goes to the placement's
    // callback and isFinishing reads true.
    BaseATActivity ad = Robolectric.buildActivity(BaseATActivity.class, intent).setup().get();
    print("  BaseATActivity opened", "requested orientation " + ad.getRequestedOrientation()
        + ", finishing " + ad.isFinishing());
  }

  private static TapCrossAppCode decode(String payload) {
    return Json.Default.decodeFromString(TapCrossAppCode.Companion.serializer(), payload);
  }

  private static int gravity(View piece) {
    return ((FrameLayout.LayoutParams) piece.getLayoutParams()).gravity;
  }

  private static String name(Object o) {
    return o == null ? "null" : o.getClass().getSimpleName();
  }

  private static void print(String call, Object outcome) {
    System.out.println(call + " -> " + outcome);
  }

  /** The game's own adapter of an express ad network: it notes each call it gets. */
  private static final class GameExpressComponent implements IExpressComponent {
    private final View banner;
    private final List<String> calls;

    GameExpressComponent(View banner, List<String> calls) {
      this.banner = banner;
      this.calls = calls;
    }

    @Override public void registerBannerListener() { calls.add("registerBannerListener"); }
    @Override public View getBannerView() { calls.add("getBannerView"); return banner; }
    @Override public void showSplash(ViewGroup container, Map adExtraInfoMap) { calls.add("showSplash " + adExtraInfoMap); }
    /**
     * Records the call but keeps no listener, so this component never adds to heard.
     */
    @Override public void setListener(AdEventListener listener) { calls.add("setListener"); }
    @Override public void destroy() { calls.add("destroy"); }
    @Override public boolean isReady() { calls.add("isReady"); return true; }
    /**
     * Records "showInterstitial <adsourceId> <scene>", such as "showInterstitial source-2
     * level_end" if the provider passes its arguments through.
     */
    @Override public void showInterstitial(Activity activity, Map adExtraInfoMap, String adsourceId, String scene) {
      calls.add("showInterstitial " + adsourceId + " " + scene);
    }
    @Override public void showRewardedVideo(Activity activity, Map adExtraInfoMap, String adsourceId, String scene) {
      calls.add("showRewardedVideo " + adsourceId + " " + scene);
    }
  }
}
