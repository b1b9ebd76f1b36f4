/*
 * Binds the custom_text_view layout, a RelativeLayout with one text view and four image views
 * around it, to typed final fields. The inflate overloads create the tree and hand it to bind.
 * bind resolves the five IDs in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavik.memefactorymine.R;

/**
 * Instances exist only through bind, so every field is guaranteed non-null once constructed.
 */
public final class CustomTextViewBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final ImageView ivDeleteTvCreated;
	@NonNull
	public final ImageView ivEnlarge;
	@NonNull
	public final ImageView ivRemoveSettings;
	@NonNull
	public final ImageView ivRotateTvCreated;
	@NonNull
	public final TextView tvCreated;

	/**
	 * The argument order mirrors the lookup order in bind, with the root first.
	 */
	private CustomTextViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeleteTvCreated, @NonNull ImageView ivEnlarge, @NonNull ImageView ivRemoveSettings, @NonNull ImageView ivRotateTvCreated, @NonNull TextView tvCreated) {
		this.rootView = rootView;
		this.ivDeleteTvCreated = ivDeleteTvCreated;
		this.ivEnlarge = ivEnlarge;
		this.ivRemoveSettings = ivRemoveSettings;
		this.ivRotateTvCreated = ivRotateTvCreated;
		this.tvCreated = tvCreated;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root detached. The caller decides where to add it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches here. parent only supplies layout parameters, and attaching is
		// done separately below.
		View root = inflater.inflate(R.layout.custom_text_view, parent, false);
		// Requires a non-null parent when attachToParent is true, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomTextViewBinding bind(@NonNull View rootView) {
		// Set before each lookup, so after a break it still identifies the failing view.
		int id;
		// Breaking out of this label skips the return and reaches the exception.
		missingId:
		{
			id = R.id.ivDeleteTvCreated;
			// null signals that no view under the root has this ID. A wrong view class throws
			// ClassCastException on assignment.
			ImageView ivDeleteTvCreated = ViewBindings.findChildViewById(rootView, id);
			if (ivDeleteTvCreated == null) break missingId;

			id = R.id.ivEnlarge;
			ImageView ivEnlarge = ViewBindings.findChildViewById(rootView, id);
			if (ivEnlarge == null) break missingId;

			id = R.id.ivRemoveSettings;
			ImageView ivRemoveSettings = ViewBindings.findChildViewById(rootView, id);
			if (ivRemoveSettings == null) break missingId;

			id = R.id.ivRotateTvCreated;
			ImageView ivRotateTvCreated = ViewBindings.findChildViewById(rootView, id);
			if (ivRotateTvCreated == null) break missingId;

			// The last of the five lookups. If only this view is absent, the message names
			// tvCreated.
			id = R.id.tvCreated;
			TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
			if (tvCreated == null) break missingId;

			// The RelativeLayout cast of the root happens only here, after every child was found,
			// so a root of another type fails with ClassCastException.
			return new CustomTextViewBinding((RelativeLayout) rootView, ivDeleteTvCreated, ivEnlarge, ivRemoveSettings, ivRotateTvCreated, tvCreated);
		}
		// For example, a missing ivEnlarge leaves id equal to R.id.ivEnlarge, and the message ends
		// with that resource's full name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
