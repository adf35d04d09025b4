/*
 * Checks that BubbleDropAnimController.start lays out the view's two pieces through the view's
 * positioner, and that start leaves them untouched when the view has none.
 */
package com.belrenor.bubbledrop;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.belrenor.sdk.basead.ui.improveclick.ambience.BubbleDropAnimView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubbleDropAnimControllerTest {
  private final BubbleDropAnimView view = new BubbleDropAnimView(RuntimeEnvironment.getApplication());

  /**
   * Reads gravity from FrameLayout params, which each piece must have or the cast fails.
   */
  private static int gravity(View piece) {
    return ((FrameLayout.LayoutParams) piece.getLayoutParams()).gravity;
  }

  @Test
  public void startCentresTheBubbleWithTheDropAboveIt() {
    new BubbleDropAnimController(view).start();
    assertEquals(Gravity.CENTER, gravity(view.bubble));
    // The drop sits above the centred bubble: at the top of the view, centred horizontally.
    assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(view.drop));
  }

  @Test
  public void startWithoutAPositionerLeavesThePiecesAlone() {
    // Captured before the positioner is cleared, so the test compares against whatever the view
    // set up itself.
    int bubbleBefore = gravity(view.bubble);
    int dropBefore = gravity(view.drop);
    view.positioner = null;
    new BubbleDropAnimController(view).start();
    assertEquals(bubbleBefore, gravity(view.bubble));
    assertEquals(dropBefore, gravity(view.drop));
  }
}
