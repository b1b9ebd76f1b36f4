/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for the navigation
 * host, the navigation view and the toolbar. inflate builds the tree and delegates to bind. bind
 * casts the root first and then resolves the three child IDs in order, throwing a
 * NullPointerException with the first missing resource name.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.cyvavik.memefactorymine.R;

public final class ActivityMainBinding implements ViewBinding
{
	/**
	 * Same object as drawerLayout. The root doubles as the drawer field.
	 */
	@NonNull
	private final DrawerLayout rootView;
	@NonNull
	public final DrawerLayout drawerLayout;
	@NonNull
	public final FragmentContainerView navHostFragment;
	@NonNull
	public final NavigationView navigationView;
	@NonNull
	public final Toolbar toolbar;

	private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView navHostFragment, @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.drawerLayout = drawerLayout;
		this.navHostFragment = navHostFragment;
		this.navigationView = navigationView;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public DrawerLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, with parent used only for layout parameters. Attaching happens
		// next, if requested.
		View root = inflater.inflate(R.layout.activity_main, parent, false);
		// A null parent with attachToParent true makes addView throw a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityMainBinding bind(@NonNull View rootView) {
		// Holds the ID last looked up, which the error path uses to name the missing view.
		int id;
		missingId:
		{
			// This cast runs before any lookup, so a root that is not a DrawerLayout fails with
			// ClassCastException before any ID is checked.
			DrawerLayout drawerLayout = (DrawerLayout) rootView;

			id = R.id.navHostFragment;
			FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
			if (navHostFragment == null) break missingId;

			id = R.id.navigationView;
			NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
			if (navigationView == null) break missingId;

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) break missingId;

			// Reached only when all three lookups returned views.
			return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, navHostFragment, navigationView, toolbar);
		}
		// For example, a layout without the toolbar leaves id equal to R.id.toolbar, and the
		// exception message carries that resource's name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
