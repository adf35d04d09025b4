package com.belrenor.bubbleanim;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Places the bubble and its drop in their frame by Android Gravity values.
 */
public class BubbleDropPositioner {
  private final View bubble;
  private final View drop;

  public BubbleDropPositioner(View bubble, View drop) {
    this.bubble = bubble;
    this.drop = drop;
  }

  /** The first gravity places the bubble, the second the drop. */
  public void reposition(int bubbleGravity, int dropGravity) {
    place(bubble, bubbleGravity);
    place(drop, dropGravity);
  }

  private static void place(View piece, int gravity) {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) piece.getLayoutParams();
    params.gravity = gravity;
    piece.setLayoutParams(params);
  }
}
