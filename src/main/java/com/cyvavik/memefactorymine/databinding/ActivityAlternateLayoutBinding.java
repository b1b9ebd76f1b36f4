/*
 * Gives typed access to the views of the activity_alternate_layout layout through final fields, so
 * callers avoid repeated ID lookups. Both inflate methods end in bind, and a caller can also pass
 * an already inflated root to bind directly. bind checks the required children in a fixed order
 * and runs the private constructor only once every lookup has succeeded. The first ID that cannot
 * be found ends the call with a NullPointerException that names that resource.
 */
package com.cyvavik.memefactorymine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.cyvavik.memefactorymine.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every field is final and set once, so a binding stays tied to the view tree it was built from
 * and never changes targets.
 */
public final class ActivityAlternateLayoutBinding implements ViewBinding
{
	/**
	 * This is the same object as rlMemeByText. It is kept under its own name so getRoot can hand
	 * it back as the binding root.
	 */
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final AdView adView;
	@NonNull
	public final LinearLayout btAddImageView;
	@NonNull
	public final LinearLayout btAddTextView;
	@NonNull
	public final LinearLayout btnSaveView;
	@NonNull
	public final ConstraintLayout constraintLayout;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final ImageView ivMemeCreateText;
	@NonNull
	public final AVLoadingIndicatorView progress;
	@NonNull
	public final RelativeLayout rlIvHolder;
	@NonNull
	public final RelativeLayout rlMemeByText;
	@NonNull
	public final Toolbar toolbarMemeByText;
	@NonNull
	public final TextView tvSwitchColor;

	/**
	 * Only bind calls this, and only after every lookup has returned a view, so no argument
	 * reaching it is null.
	 */
	private ActivityAlternateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView, @NonNull LinearLayout btAddImageView, @NonNull LinearLayout btAddTextView, @NonNull LinearLayout btnSaveView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView ivMemeCreateText, @NonNull AVLoadingIndicatorView progress, @NonNull RelativeLayout rlIvHolder, @NonNull RelativeLayout rlMemeByText, @NonNull Toolbar toolbarMemeByText, @NonNull TextView tvSwitchColor) {
		this.rootView = rootView;
		this.adView = adView;
		this.btAddImageView = btAddImageView;
		this.btAddTextView = btAddTextView;
		this.btnSaveView = btnSaveView;
		this.constraintLayout = constraintLayout;
		this.imageView = imageView;
		this.ivMemeCreateText = ivMemeCreateText;
		this.progress = progress;
		this.rlIvHolder = rlIvHolder;
		this.rlMemeByText = rlMemeByText;
		this.toolbarMemeByText = toolbarMemeByText;
		this.tvSwitchColor = tvSwitchColor;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAlternateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater has no container to build layout parameters for the root
		// from.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAlternateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The root is always inflated unattached, even when attachToParent is true. The parent is
		// still used for layout parameters, and the attach happens below.
		View root = inflater.inflate(R.layout.activity_alternate_layout, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAlternateLayoutBinding bind(@NonNull View rootView) {
		// id always holds the ID of the most recent lookup, so after a break it identifies the
		// view that was missing.
		int id;
		// Any failed lookup breaks out of this labeled block to the error path. Finishing the
		// block normally means the binding was returned.
		missingId:
		{
			id = R.id.adView;
			// The generic result is cast to the declared type on assignment, so a view with this
			// ID but a different class throws ClassCastException rather than returning null.
			AdView adView = ViewBindings.findChildViewById(rootView, id);
			if (adView == null) break missingId;

			id = R.id.btAddImageView;
			LinearLayout btAddImageView = ViewBindings.findChildViewById(rootView, id);
			if (btAddImageView == null) break missingId;

			id = R.id.btAddTextView;
			LinearLayout btAddTextView = ViewBindings.findChildViewById(rootView, id);
			if (btAddTextView == null) break missingId;

			id = R.id.btnSaveView;
			LinearLayout btnSaveView = ViewBindings.findChildViewById(rootView, id);
			if (btnSaveView == null) break missingId;

			id = R.id.constraintLayout;
			ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
			if (constraintLayout == null) break missingId;

			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) break missingId;

			id = R.id.ivMemeCreateText;
			ImageView ivMemeCreateText = ViewBindings.findChildViewById(rootView, id);
			if (ivMemeCreateText == null) break missingId;

			id = R.id.progress;
			AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
			if (progress == null) break missingId;

			id = R.id.rlIvHolder;
			RelativeLayout rlIvHolder = ViewBindings.findChildViewById(rootView, id);
			if (rlIvHolder == null) break missingId;

			// The root itself fills this field without a lookup, so id keeps its previous value. A
			// root that is not a RelativeLayout throws ClassCastException here.
			RelativeLayout rlMemeByText = (RelativeLayout) rootView;

			id = R.id.toolbar_meme_by_text;
			Toolbar toolbarMemeByText = ViewBindings.findChildViewById(rootView, id);
			if (toolbarMemeByText == null) break missingId;

			id = R.id.tvSwitchColor;
			TextView tvSwitchColor = ViewBindings.findChildViewById(rootView, id);
			if (tvSwitchColor == null) break missingId;

			// Reached only after all eleven lookups returned views.
			return new ActivityAlternateLayoutBinding((RelativeLayout) rootView, adView, btAddImageView, btAddTextView, btnSaveView, constraintLayout, imageView, ivMemeCreateText, progress, rlIvHolder, rlMemeByText, toolbarMemeByText, tvSwitchColor);
		}
		// For example, if the toolbar lookup fails, id still equals R.id.toolbar_meme_by_text, and
		// the message ends with that resource's full name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
