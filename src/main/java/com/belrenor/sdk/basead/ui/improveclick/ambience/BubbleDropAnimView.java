/*
 * Builds a frame holding two round placeholders, a 96-pixel blue bubble and a 32-pixel orange
 * drop, plus a BubbleDropPositioner bound to both that later sets their gravity.
 */
package com.belrenor.sdk.basead.ui.improveclick.ambience;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.belrenor.bubbleanim.BubbleDropPositioner;

/**
 * Holds the bubble and the drop above it, each a plain round placeholder, and the positioner that
 * places them.
 */
public class BubbleDropAnimView extends FrameLayout {
  public final View bubble;
  public final View drop;
  public BubbleDropPositioner positioner;

  public BubbleDropAnimView(Context context) {
    super(context);
    // Added first, so the drop, added after, is drawn over it where they overlap.
    bubble = addPiece(context, 0xFF29B6F6, 96);
    drop = addPiece(context, 0xFFFFA726, 32);
    positioner = new BubbleDropPositioner(bubble, drop);
  }

  private View addPiece(Context context, int color, int size) {
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.OVAL);
    shape.setColor(color);
    View piece = new View(context);
    piece.setBackground(shape);
    // Sizes are pixels and gravity starts unset at -1; BubbleDropPositioner casts to this
    // FrameLayout.LayoutParams type.
    addView(piece, new LayoutParams(size, size));
    return piece;
  }
}
