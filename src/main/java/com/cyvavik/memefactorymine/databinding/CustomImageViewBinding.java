/*
 * Binds the custom_image_view layout, a RelativeLayout holding four required image views, to final
 * fields. Both inflate overloads produce the tree and call bind, which looks up the four IDs in
 * order. bind throws a NullPointerException naming the first missing ID, and builds the binding
 * only when every lookup succeeded.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavik.memefactorymine.R;

/**
 * Fields are final and assigned once by the private constructor, which only bind reaches.
 */
public final class CustomImageViewBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final ImageView IvCreated;
	@NonNull
	public final ImageView ivCreatedEnlarge;
	@NonNull
	public final ImageView ivRemoveIvCreated;
	@NonNull
	public final ImageView ivRemoveSelectionView;

	/**
	 * Each argument was checked for null in bind before this runs.
	 */
	private CustomImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IvCreated, @NonNull ImageView ivCreatedEnlarge, @NonNull ImageView ivRemoveIvCreated, @NonNull ImageView ivRemoveSelectionView) {
		this.rootView = rootView;
		this.IvCreated = IvCreated;
		this.ivCreatedEnlarge = ivCreatedEnlarge;
		this.ivRemoveIvCreated = ivRemoveIvCreated;
		this.ivRemoveSelectionView = ivRemoveSelectionView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CustomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent means the caller must attach getRoot() itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CustomImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflated without attaching. The block below adds the root to parent only on
		// request.
		View root = inflater.inflate(R.layout.custom_image_view, parent, false);
		// parent must be non-null here, or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomImageViewBinding bind(@NonNull View rootView) {
		// Tracks the ID being resolved so the error path can name the one that was not found.
		int id;
		missingId:
		{
			id = R.id.IvCreated;
			// null means no view with this ID exists under the root. A view of a different class
			// throws ClassCastException on assignment.
			ImageView IvCreated = ViewBindings.findChildViewById(rootView, id);
			if (IvCreated == null) break missingId;

			id = R.id.ivCreatedEnlarge;
			ImageView ivCreatedEnlarge = ViewBindings.findChildViewById(rootView, id);
			if (ivCreatedEnlarge == null) break missingId;

			id = R.id.ivRemoveIvCreated;
			ImageView ivRemoveIvCreated = ViewBindings.findChildViewById(rootView, id);
			if (ivRemoveIvCreated == null) break missingId;

			id = R.id.ivRemoveSelectionView;
			ImageView ivRemoveSelectionView = ViewBindings.findChildViewById(rootView, id);
			if (ivRemoveSelectionView == null) break missingId;

			// The root cast happens only here, after all four lookups, so a root that is not a
			// RelativeLayout fails with ClassCastException rather than the missing-view error.
			return new CustomImageViewBinding((RelativeLayout) rootView, IvCreated, ivCreatedEnlarge, ivRemoveIvCreated, ivRemoveSelectionView);
		}
		// Turns the failing id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
