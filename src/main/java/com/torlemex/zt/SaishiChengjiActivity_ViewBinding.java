/*
 * Binds the views of SaishiChengjiActivity's layout to its fields, forwards taps on the back view
 * to its onClick, and undoes both in unbind. The one-argument constructor passes the window's
 * decor view as the lookup root to the two-argument constructor. There each lookup goes through
 * Utils.findRequiredView, so a missing id fails at bind time rather than leaving a field null for
 * later. unbind may run only once after construction: it nulls every bound field on the activity
 * and detaches the one click listener it keeps a handle to.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiChengjiActivity_ViewBinding implements Unbinder {

	/**
	 * The activity being bound; unbind sets it to null, and a null here is how a repeated unbind
	 * call is detected.
	 */
	private SaishiChengjiActivity target;

	/**
	 * Back view kept only so unbind can remove the click listener set on it, since the activity
	 * has no field for this view.
	 */
	private View view7f090091;

	public SaishiChengjiActivity_ViewBinding(SaishiChengjiActivity target) {
		// Roots the lookups at the window's decor view, so any id in the activity's content can be
		// found.
		this(target, target.getWindow().getDecorView());
	}

	public SaishiChengjiActivity_ViewBinding(final SaishiChengjiActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException quoting the description string when the id
		// is absent, and castView throws when the found view is not the requested class, so a
		// layout change that drops or retypes one of these views fails here.
		view = Utils.findRequiredView(source, R.id.recyclerView_top, "field 'recyclerView_top'");
		target.recyclerView_top = Utils.castView(view, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.recyclerView_item, "field 'recyclerView_item'");
		target.recyclerView_item = Utils.castView(view, R.id.recyclerView_item, "field 'recyclerView_item'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.now_recyclerView, "field 'now_recyclerView'");
		target.now_recyclerView = Utils.castView(view, R.id.now_recyclerView, "field 'now_recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.pai_recyclerView, "field 'pai_recyclerView'");
		target.pai_recyclerView = Utils.castView(view, R.id.pai_recyclerView, "field 'pai_recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.now_rl, "field 'now_rl'");
		// now_rl, ll, lei_ll and single_lei_ll are declared as plain View on the activity, so they
		// are assigned without a cast.
		target.now_rl = view;
		view = Utils.findRequiredView(source, R.id.now_tv, "field 'now_tv'");
		target.now_tv = Utils.castView(view, R.id.now_tv, "field 'now_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ben_tv, "field 'ben_tv'");
		target.ben_tv = Utils.castView(view, R.id.ben_tv, "field 'ben_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
		target.total_tv = Utils.castView(view, R.id.total_tv, "field 'total_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.name_tips_tv, "field 'name_tips_tv'");
		target.name_tips_tv = Utils.castView(view, R.id.name_tips_tv, "field 'name_tips_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = view;
		view = Utils.findRequiredView(source, R.id.lei_ll, "field 'lei_ll'");
		target.lei_ll = view;
		view = Utils.findRequiredView(source, R.id.lei_recyclerView, "field 'lei_recyclerView'");
		target.lei_recyclerView = Utils.castView(view, R.id.lei_recyclerView, "field 'lei_recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.single_lei_ll, "field 'single_lei_ll'");
		target.single_lei_ll = view;
		view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv'");
		target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.lei_name_tv, "field 'lei_name_tv'");
		target.lei_name_tv = Utils.castView(view, R.id.lei_name_tv, "field 'lei_name_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
		view7f090091 = view;
		// DebouncingOnClickListener drops further clicks until a reset it posts to the main thread
		// has run, so a quick double tap reaches onClick once, with the back view as its argument.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SaishiChengjiActivity target = this.target;
		// Reading and clearing target before touching anything else makes a repeated unbind throw
		// instead of running against an already cleared binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView_top = null;
		target.recyclerView_item = null;
		target.now_recyclerView = null;
		target.pai_recyclerView = null;
		target.now_rl = null;
		target.now_tv = null;
		target.ben_tv = null;
		target.total_tv = null;
		target.name_tips_tv = null;
		target.ll = null;
		target.lei_ll = null;
		target.lei_recyclerView = null;
		target.single_lei_ll = null;
		target.head_iv = null;
		target.lei_name_tv = null;

		// Detaching the listener drops the back view's hold on the anonymous listener, which
		// references the activity.
		view7f090091.setOnClickListener(null);
		view7f090091 = null;
	}
}
