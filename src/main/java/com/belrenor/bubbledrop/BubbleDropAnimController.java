/*
 * Starts the bubble drop animation by asking the view's positioner to reposition with two Gravity
 * values; the view supplies the positioner.
 */
package com.belrenor.bubbledrop;

import android.view.Gravity;

import com.belrenor.bubbleanim.BubbleDropPositioner;
import com.belrenor.sdk.basead.ui.improveclick.ambience.BubbleDropAnimView;

public final class BubbleDropAnimController
  implements BubbleDropAnimAction
{
  public final BubbleDropAnimView animView;

  public BubbleDropAnimController(BubbleDropAnimView animView)
  {
    this.animView = animView;
  }

  @Override
  public final void start() {
    BubbleDropPositioner positioner = animView.positioner;
    // If the view has no positioner, start does nothing.
    if (positioner != null)
      positioner.reposition(Gravity.CENTER, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  }
}
