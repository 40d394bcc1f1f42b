/*
 * ButterKnife binder for the rice screen: the constructor finds the RecyclerView by id under the
 * window's decor view or a given root and assigns it to the activity field. unbind clears that
 * field and refuses a second call.
 */
package com.evbeno.e_cart.riceactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class RiceActivity_ViewBinding implements Unbinder {
    private RiceActivity target;

    @UiThread
    public RiceActivity_ViewBinding(RiceActivity target) {
        // With no root given, the search runs from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiceActivity_ViewBinding(RiceActivity target, View source) {
        this.target = target;

        target.riceRecyclerview = Utils.findRequiredViewAsType(source, R.id.rice_recyclerview, "field 'riceRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiceActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.riceRecyclerview = null;
    }
}
