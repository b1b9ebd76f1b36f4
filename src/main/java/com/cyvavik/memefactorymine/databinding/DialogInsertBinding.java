/*
 * Holds typed references to the views of the dialog_insert layout, whose root is a CardView, so
 * callers reach the text field, font spinner, colour list, size slider and their labels without
 * repeated lookups. Both inflate overloads turn the layout into views and hand the root to bind,
 * and bind is the one place instances are built, after it has resolved every child by id. A caller
 * either inflates fresh views or binds a tree that is already inflated. Either way the result is
 * one object whose fields all point into that same tree.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.cyvavik.memefactorymine.R;

public final class DialogInsertBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btInsertText;

  @NonNull
  public final EditText etInsertText;

  @NonNull
  public final Spinner fontSpinner;

  @NonNull
  public final RecyclerView rvDialogInsertTextColorPicker;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final LinearLayout spinnerBackground;

  @NonNull
  public final TextView tvSliderTextSize;

  @NonNull
  public final TextView tvTextColor;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private DialogInsertBinding(@NonNull CardView rootView, @NonNull AppCompatButton btInsertText,
      @NonNull EditText etInsertText, @NonNull Spinner fontSpinner,
      @NonNull RecyclerView rvDialogInsertTextColorPicker, @NonNull Slider sliderTextSize,
      @NonNull LinearLayout spinnerBackground, @NonNull TextView tvSliderTextSize,
      @NonNull TextView tvTextColor) {
    this.rootView = rootView;
    this.btInsertText = btInsertText;
    this.etInsertText = etInsertText;
    this.fontSpinner = fontSpinner;
    this.rvDialogInsertTextColorPicker = rvDialogInsertTextColorPicker;
    this.sliderTextSize = sliderTextSize;
    this.spinnerBackground = spinnerBackground;
    this.tvSliderTextSize = tvSliderTextSize;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btInsertText;
      AppCompatButton btInsertText = ViewBindings.findChildViewById(rootView, id);
      if (btInsertText == null) {
        break missingId;
      }

      id = R.id.etInsertText;
      EditText etInsertText = ViewBindings.findChildViewById(rootView, id);
      if (etInsertText == null) {
        break missingId;
      }

      id = R.id.fontSpinner;
      Spinner fontSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontSpinner == null) {
        break missingId;
      }

      id = R.id.rvDialogInsertTextColorPicker;
      RecyclerView rvDialogInsertTextColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogInsertTextColorPicker == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.spinnerBackground;
      LinearLayout spinnerBackground = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBackground == null) {
        break missingId;
      }

      id = R.id.tvSliderTextSize;
      TextView tvSliderTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTextSize == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      return new DialogInsertBinding((CardView) rootView, btInsertText, etInsertText, fontSpinner,
          rvDialogInsertTextColorPicker, sliderTextSize, spinnerBackground, tvSliderTextSize,
          tvTextColor);
    }
    // Turns the numeric id into its full resource name so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
