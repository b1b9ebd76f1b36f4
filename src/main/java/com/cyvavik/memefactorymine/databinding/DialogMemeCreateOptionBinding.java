/*
 * Binds the dialog_meme_create_option layout so callers can wire both choices from one object. The
 * layout is a CardView holding a title, a separator and two areas, clDraw and clText, each with
 * its own image. Either inflate overload builds the views and passes the root to bind. bind finds
 * all six children by id before it constructs the instance, so every field of an instance belongs
 * to the tree given to bind.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavik.memefactorymine.R;

public final class DialogMemeCreateOptionBinding implements ViewBinding {
  /**
   * The top card, returned by getRoot; the other fields all lie inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDraw;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivCreateMemeByAddinText;

  @NonNull
  public final ImageView ivCreateMemeByDrawing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the lookup for this id accepts whatever widget type the layout
   * places there.
   */
  @NonNull
  public final View viewSeparatorDialog;

  private DialogMemeCreateOptionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDraw, @NonNull ConstraintLayout clText,
      @NonNull ImageView ivCreateMemeByAddinText, @NonNull ImageView ivCreateMemeByDrawing,
      @NonNull TextView tvTitle, @NonNull View viewSeparatorDialog) {
    this.rootView = rootView;
    this.clDraw = clDraw;
    this.clText = clText;
    this.ivCreateMemeByAddinText = ivCreateMemeByAddinText;
    this.ivCreateMemeByDrawing = ivCreateMemeByDrawing;
    this.tvTitle = tvTitle;
    this.viewSeparatorDialog = viewSeparatorDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemeCreateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemeCreateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meme_create_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemeCreateOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clDraw;
      ConstraintLayout clDraw = ViewBindings.findChildViewById(rootView, id);
      if (clDraw == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.ivCreateMemeByAddinText;
      ImageView ivCreateMemeByAddinText = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateMemeByAddinText == null) {
        break missingId;
      }

      id = R.id.ivCreateMemeByDrawing;
      ImageView ivCreateMemeByDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateMemeByDrawing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDialog;
      View viewSeparatorDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDialog == null) {
        break missingId;
      }

      return new DialogMemeCreateOptionBinding((CardView) rootView, clDraw, clText, ivCreateMemeByAddinText, ivCreateMemeByDrawing, tvTitle, viewSeparatorDialog);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
