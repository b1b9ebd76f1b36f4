/*
 * Binds the fragment_main layout, a LinearLayout root holding a ViewPager and the SmartTabLayout
 * viewpagsertab, so page setup code reaches both from one object. inflate builds the tree and
 * passes the root to bind, which finds both views by id before it constructs the instance.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvavik.memefactorymine.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagsertab;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagsertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagsertab = viewpagsertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagsertab;
      SmartTabLayout viewpagsertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagsertab == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, viewpager, viewpagsertab);
    }
    // Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
