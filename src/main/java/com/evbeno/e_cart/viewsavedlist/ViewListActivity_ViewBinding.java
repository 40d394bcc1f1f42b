/*
 * Connects the view list activity's recycler view field to its layout and later clears it: the
 * one-argument constructor searches the window's decor view, the two-argument one does the lookup,
 * and unbind nulls the field once.
 */
package com.evbeno.e_cart.viewsavedlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

/**
 * Binder class for View List activity
 *
 */
public class ViewListActivity_ViewBinding implements Unbinder {
    private ViewListActivity target;

    @UiThread
    public ViewListActivity_ViewBinding(ViewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewListActivity_ViewBinding(ViewListActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is absent or not a RecyclerView; the quoted text names the
        // field in that error.
        target.viewlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.viewlist_recyclerview, "field 'viewlistRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewListActivity target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewlistRecyclerview = null;
    }
}
