/*
 * Binds the fragment_home_test layout: a search field, a templates RecyclerView and an AdView
 * inside a root ConstraintLayout. inflate produces the tree, and bind resolves three children by
 * id and builds the instance from them. The root is also exposed as linearLayoutHome.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cyvavik.memefactorymine.R;

public final class FragmentHomeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText etSearchTemplate;

  /**
   * Holds the root itself, the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayoutHome;

  @NonNull
  public final RecyclerView rvTemplates;

  private FragmentHomeTestBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull EditText etSearchTemplate, @NonNull ConstraintLayout linearLayoutHome,
      @NonNull RecyclerView rvTemplates) {
    this.rootView = rootView;
    this.adView = adView;
    this.etSearchTemplate = etSearchTemplate;
    this.linearLayoutHome = linearLayoutHome;
    this.rvTemplates = rvTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.etSearchTemplate;
      EditText etSearchTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTemplate == null) {
        break missingId;
      }

      // Takes the root instead of searching, so a root that is not a ConstraintLayout throws
      // ClassCastException before rvTemplates is checked.
      ConstraintLayout linearLayoutHome = (ConstraintLayout) rootView;

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      return new FragmentHomeTestBinding((ConstraintLayout) rootView, adView, etSearchTemplate,
          linearLayoutHome, rvTemplates);
    }
    // Reached only after a break; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
