/*
 * Binds the fragment_create_draw layout used for drawing. It holds a PaintView canvas inside a
 * container, a colour RecyclerView, four brush-size images in a card, and pen, clear and save
 * buttons in a bottom menu card. inflate creates the view tree and hands its root to bind, which
 * finds each child by id and builds the instance. The root ConstraintLayout is exposed twice:
 * through getRoot and as clMemeCreateFragment. Code that draws, or changes the brush and colour,
 * reaches the canvas and controls through these fields, all from one tree.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvavik.memefactorymine.R;
import com.cyvavik.memefactorymine.views.paint.PaintView;

public final class FragmentCreateDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clMemeCreateFragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * brushSize1 to brushSize4 are four separate required images; each must exist under its own id,
   * or bind fails.
   */
  @NonNull
  public final ImageView brushSize1;

  @NonNull
  public final ImageView brushSize2;

  @NonNull
  public final ImageView brushSize3;

  @NonNull
  public final ImageView brushSize4;

  @NonNull
  public final CardView cardViewBottomMenu;

  /**
   * Not found by search but taken from the root itself, so it is the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout clMemeCreateFragment;

  @NonNull
  public final CardView cvBrushSize;

  /**
   * The views at these three ids must be MaterialButtons or subclasses of it; any other widget
   * there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialButton ivClearDraw;

  @NonNull
  public final MaterialButton ivDrawPen;

  @NonNull
  public final MaterialButton ivSaveDraw;

  @NonNull
  public final LinearLayout llPaintViewContainer;

  /**
   * Uses the app's own PaintView class from the views.paint package; the element at this id must
   * be of that class.
   */
  @NonNull
  public final PaintView paintViewCanvas;

  @NonNull
  public final RecyclerView rvColor;

  private FragmentCreateDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brushSize1, @NonNull ImageView brushSize2, @NonNull ImageView brushSize3,
      @NonNull ImageView brushSize4, @NonNull CardView cardViewBottomMenu,
      @NonNull ConstraintLayout clMemeCreateFragment, @NonNull CardView cvBrushSize,
      @NonNull MaterialButton ivClearDraw, @NonNull MaterialButton ivDrawPen,
      @NonNull MaterialButton ivSaveDraw, @NonNull LinearLayout llPaintViewContainer,
      @NonNull PaintView paintViewCanvas, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.brushSize1 = brushSize1;
    this.brushSize2 = brushSize2;
    this.brushSize3 = brushSize3;
    this.brushSize4 = brushSize4;
    this.cardViewBottomMenu = cardViewBottomMenu;
    this.clMemeCreateFragment = clMemeCreateFragment;
    this.cvBrushSize = cvBrushSize;
    this.ivClearDraw = ivClearDraw;
    this.ivDrawPen = ivDrawPen;
    this.ivSaveDraw = ivSaveDraw;
    this.llPaintViewContainer = llPaintViewContainer;
    this.paintViewCanvas = paintViewCanvas;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brushSize1;
      ImageView brushSize1 = ViewBindings.findChildViewById(rootView, id);
      if (brushSize1 == null) {
        break missingId;
      }

      id = R.id.brushSize2;
      ImageView brushSize2 = ViewBindings.findChildViewById(rootView, id);
      if (brushSize2 == null) {
        break missingId;
      }

      id = R.id.brushSize3;
      ImageView brushSize3 = ViewBindings.findChildViewById(rootView, id);
      if (brushSize3 == null) {
        break missingId;
      }

      id = R.id.brushSize4;
      ImageView brushSize4 = ViewBindings.findChildViewById(rootView, id);
      if (brushSize4 == null) {
        break missingId;
      }

      id = R.id.cardViewBottomMenu;
      CardView cardViewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomMenu == null) {
        break missingId;
      }

      // The root is its own clMemeCreateFragment, so no lookup happens here and id keeps
      // R.id.cardViewBottomMenu until the next step. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later view is checked.
      ConstraintLayout clMemeCreateFragment = (ConstraintLayout) rootView;

      id = R.id.cvBrushSize;
      CardView cvBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (cvBrushSize == null) {
        break missingId;
      }

      id = R.id.ivClearDraw;
      MaterialButton ivClearDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivClearDraw == null) {
        break missingId;
      }

      id = R.id.ivDrawPen;
      MaterialButton ivDrawPen = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawPen == null) {
        break missingId;
      }

      id = R.id.ivSaveDraw;
      MaterialButton ivSaveDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveDraw == null) {
        break missingId;
      }

      id = R.id.llPaintViewContainer;
      LinearLayout llPaintViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPaintViewContainer == null) {
        break missingId;
      }

      id = R.id.paintViewCanvas;
      PaintView paintViewCanvas = ViewBindings.findChildViewById(rootView, id);
      if (paintViewCanvas == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      return new FragmentCreateDrawBinding((ConstraintLayout) rootView, brushSize1, brushSize2,
          brushSize3, brushSize4, cardViewBottomMenu, clMemeCreateFragment, cvBrushSize, ivClearDraw,
          ivDrawPen, ivSaveDraw, llPaintViewContainer, paintViewCanvas, rvColor);
    }
    // Turns the recorded numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
