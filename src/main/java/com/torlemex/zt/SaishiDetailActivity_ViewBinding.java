/*
 * Binds SaishiDetailActivity's views to its fields, routes taps on fifteen views to its single
 * onClick, and reverses both in unbind. Lookups run in the two-argument constructor against the
 * given root, or against the window's decor view when only the activity is passed. Each lookup
 * uses Utils.findRequiredView, so a missing id throws at once and the binding object is never
 * returned, although fields and listeners set before the failing lookup stay in place. Every view
 * that gets a listener is also kept in a private field here so unbind can detach it, and unbind
 * may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.view.X5WebView;

public class SaishiDetailActivity_ViewBinding implements Unbinder {

	private SaishiDetailActivity target;

	/**
	 * Each private View field holds one clicked view for unbind. Four of them (chengji_tv,
	 * jubao_tv, share_tv and back) are referenced nowhere else here, because the activity has no
	 * field for them.
	 */
	private View view7f09026f;

	private View view7f090395;

	private View view7f090228;

	private View view7f09064c;

	private View view7f0903ec;

	private View view7f0900a2;

	private View view7f0900e4;

	private View view7f09045d;

	private View view7f0904a9;

	private View view7f09009a;

	private View view7f090368;

	private View view7f090159;

	private View view7f0902f2;

	private View view7f0904aa;

	private View view7f090091;

	public SaishiDetailActivity_ViewBinding(SaishiDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SaishiDetailActivity_ViewBinding(final SaishiDetailActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.webview, "field 'webview'");
		// castView checks the view against X5WebView, the project's own view class, so the layout
		// must declare that class for this id or binding fails.
		target.webview = Utils.castView(view, R.id.webview, "field 'webview'", X5WebView.class);
		// head_iv is both stored on the activity and given a listener, so its description names
		// both the field and the method for the error message.
		view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
		target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
		view7f09026f = view;
		// Every listener forwards to the same target.onClick with the tapped view, so onClick must
		// tell the views apart by id; the debouncing listener drops repeat taps until its
		// main-thread reset runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onClick'");
		target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
		view7f090395 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v' and method 'onClick'");
		// follow_v, rl_pop, share_iv, bang_tv and mingdan_tv are plain View fields, so they are
		// stored and made clickable without a cast.
		target.follow_v = view;
		view7f090228 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views bound without a listener, such as this one, need no private field here and are
		// only nulled in unbind.
		view = Utils.findRequiredView(source, R.id.bm_top_ll, "field 'bm_top_ll'");
		target.bm_top_ll = view;
		view = Utils.findRequiredView(source, R.id.bm_line, "field 'bm_line'");
		target.bm_line = view;
		view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
		target.recyclerView2 = Utils.castView(view, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.zan_tv, "field 'zan_tv' and method 'onClick'");
		target.zan_tv = Utils.castView(view, R.id.zan_tv, "field 'zan_tv'", TextView.class);
		view7f09064c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pinglun_tv, "field 'pinglun_tv' and method 'onClick'");
		target.pinglun_tv = Utils.castView(view, R.id.pinglun_tv, "field 'pinglun_tv'", TextView.class);
		view7f0903ec = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.baoming_tv, "field 'baoming_tv' and method 'onClick'");
		target.baoming_tv = Utils.castView(view, R.id.baoming_tv, "field 'baoming_tv'", TextView.class);
		view7f0900a2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bm_num_tv, "field 'bm_num_tv'");
		target.bm_num_tv = Utils.castView(view, R.id.bm_num_tv, "field 'bm_num_tv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bm_more_tv, "field 'bm_more_tv' and method 'onClick'");
		target.bm_more_tv = Utils.castView(view, R.id.bm_more_tv, "field 'bm_more_tv'", TextView.class);
		view7f0900e4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_pop, "field 'rl_pop' and method 'onClick'");
		target.rl_pop = view;
		view7f09045d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
		target.share_iv = view;
		view7f0904a9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.title_ll, "field 'title_ll'");
		target.title_ll = view;
		view = Utils.findRequiredView(source, R.id.bang_tv, "field 'bang_tv' and method 'onClick'");
		target.bang_tv = view;
		view7f09009a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.mingdan_tv, "field 'mingdan_tv' and method 'onClick'");
		target.mingdan_tv = view;
		view7f090368 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.nsl, "field 'nsl'");
		// Cast to androidx NestedScrollView, so a view of a different class under this id fails
		// the cast at bind time.
		target.nsl = Utils.castView(view, R.id.nsl, "field 'nsl'", NestedScrollView.class);
		view = Utils.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;
		// The id is dongtai_tips_tv but the activity field is dongtai_tips, and the error text
		// names the field.
		view = Utils.findRequiredView(source, R.id.dongtai_tips_tv, "field 'dongtai_tips'");
		target.dongtai_tips = view;
		// From here on the views are click-only: nothing is assigned on the activity, only the
		// private field that unbind uses.
		view = Utils.findRequiredView(source, R.id.chengji_tv, "method 'onClick'");
		view7f090159 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.jubao_tv, "method 'onClick'");
		view7f0902f2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
		view7f0904aa = view;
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
		SaishiDetailActivity target = this.target;
		// A null target means unbind already ran; clearing it first makes any further call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// All 21 bound fields on the activity are nulled, so the activity no longer holds these
		// views through this binding.
		target.webview = null;
		target.head_iv = null;
		target.name_tv = null;
		target.follow_v = null;
		target.bm_top_ll = null;
		target.bm_line = null;
		target.recyclerView = null;
		target.recyclerView2 = null;
		target.zan_tv = null;
		target.pinglun_tv = null;
		target.baoming_tv = null;
		target.bm_num_tv = null;
		target.bm_more_tv = null;
		target.rl_pop = null;
		target.share_iv = null;
		target.title_ll = null;
		target.bang_tv = null;
		target.mingdan_tv = null;
		target.nsl = null;
		target.view = null;
		target.dongtai_tips = null;

		// Each of the fifteen listeners is removed and its holder nulled, so none of these views
		// keeps an anonymous listener that references the activity.
		view7f09026f.setOnClickListener(null);
		view7f09026f = null;
		view7f090395.setOnClickListener(null);
		view7f090395 = null;
		view7f090228.setOnClickListener(null);
		view7f090228 = null;
		view7f09064c.setOnClickListener(null);
		view7f09064c = null;
		view7f0903ec.setOnClickListener(null);
		view7f0903ec = null;
		view7f0900a2.setOnClickListener(null);
		view7f0900a2 = null;
		view7f0900e4.setOnClickListener(null);
		view7f0900e4 = null;
		view7f09045d.setOnClickListener(null);
		view7f09045d = null;
		view7f0904a9.setOnClickListener(null);
		view7f0904a9 = null;
		view7f09009a.setOnClickListener(null);
		view7f09009a = null;
		view7f090368.setOnClickListener(null);
		view7f090368 = null;
		view7f090159.setOnClickListener(null);
		view7f090159 = null;
		view7f0902f2.setOnClickListener(null);
		view7f0902f2 = null;
		view7f0904aa.setOnClickListener(null);
		view7f0904aa = null;
		view7f090091.setOnClickListener(null);
		view7f090091 = null;
	}
}
