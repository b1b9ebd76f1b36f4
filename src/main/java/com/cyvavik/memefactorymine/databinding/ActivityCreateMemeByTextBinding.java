/*
 * Wraps the activity_create_meme_by_text layout in an object whose final fields point at its
 * required views. The two inflate overloads build the view tree and pass it to bind, which
 * resolves each required ID in turn under the root. bind builds an instance only when nothing is
 * missing, and otherwise throws a NullPointerException carrying the name of the first absent ID.
 * Its fields match the alternate layout binding except for the last text view, tvSwitchLayout.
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
 * Holds one reference per required view. Instances come only from bind, since the constructor is
 * private.
 */
public final class ActivityCreateMemeByTextBinding implements ViewBinding
{
	/**
	 * Refers to the same RelativeLayout as rlMemeByText.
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
	public final TextView tvSwitchLayout;

	/**
	 * Arguments arrive in the same order bind resolves them. The first argument and rlMemeByText
	 * receive the same object.
	 */
	private ActivityCreateMemeByTextBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView, @NonNull LinearLayout btAddImageView, @NonNull LinearLayout btAddTextView, @NonNull LinearLayout btnSaveView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView ivMemeCreateText, @NonNull AVLoadingIndicatorView progress, @NonNull RelativeLayout rlIvHolder, @NonNull RelativeLayout rlMemeByText, @NonNull Toolbar toolbarMemeByText, @NonNull TextView tvSwitchLayout) {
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
		this.tvSwitchLayout = tvSwitchLayout;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCreateMemeByTextBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form: no parent and no attach, so the caller must add getRoot() to a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCreateMemeByTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps inflate from attaching, while parent still shapes the root's
		// layout parameters. The explicit addView below does the attaching instead.
		View root = inflater.inflate(R.layout.activity_create_meme_by_text, parent, false);
		// When attachToParent is true, parent must not be null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCreateMemeByTextBinding bind(@NonNull View rootView) {
		// Updated before each lookup, so the error path after the block can report exactly which
		// ID failed.
		int id;
		// A break from inside this block skips the return and lands on the exception below.
		missingId:
		{
			id = R.id.adView;
			// Returns null when no view under the root carries this ID. A view of another class
			// fails the assignment cast instead.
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

			// The root stands in for this field, with no lookup and no change to id. A root of
			// another type throws ClassCastException.
			RelativeLayout rlMemeByText = (RelativeLayout) rootView;

			id = R.id.toolbar_meme_by_text;
			Toolbar toolbarMemeByText = ViewBindings.findChildViewById(rootView, id);
			if (toolbarMemeByText == null) break missingId;

			// The last lookup in the sequence. If the layout lacks this view, everything above has
			// succeeded, and the error names tvSwitchLayout.
			id = R.id.tvSwitchLayout;
			TextView tvSwitchLayout = ViewBindings.findChildViewById(rootView, id);
			if (tvSwitchLayout == null) break missingId;

			// Reached only when all eleven lookups found their views.
			return new ActivityCreateMemeByTextBinding((RelativeLayout) rootView, adView, btAddImageView, btAddTextView, btnSaveView, constraintLayout, imageView, ivMemeCreateText, progress, rlIvHolder, rlMemeByText, toolbarMemeByText, tvSwitchLayout);
		}
		// The numeric id is turned into its resource name, so the message shows the full resource
		// name instead of a raw number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
