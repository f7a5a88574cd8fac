/*
 * Binds SaishiEndActivity's name_tv, recyclerView and submit_tv fields, forwards taps on submit_tv
 * and back to its onClick, and undoes both in unbind. Lookups use Utils.findRequiredView under the
 * decor view or a given root, so a missing id throws at bind time. unbind may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiEndActivity_ViewBinding implements Unbinder {

	private SaishiEndActivity target;

	/**
	 * Holds submit_tv separately from the activity's field, so unbind can still detach its
	 * listener after nulling that field.
	 */
	private View view7f0904ee;

	/**
	 * The back view is only clickable; this field is its sole reference in the binding.
	 */
	private View view7f090091;

	public SaishiEndActivity_ViewBinding(SaishiEndActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SaishiEndActivity_ViewBinding(final SaishiEndActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
		target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
		target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
		view7f0904ee = view;
		// Both listeners call the same onClick, which switches on the view id; debouncing drops
		// repeat taps until its reset runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view7f090091 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SaishiEndActivity target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.name_tv = null;
		target.recyclerView = null;
		target.submit_tv = null;

		view7f0904ee.setOnClickListener(null);
		view7f0904ee = null;
		view7f090091.setOnClickListener(null);
		view7f090091 = null;
	}
}
