/*
 * ButterKnife view binding for OilActivity. The constructors look up the recycler view, in the
 * window's decor view or in a given view, and assign it to the activity's field. unbind clears
 * that field and can run only once.
 */
package com.evbeno.e_cart.oilactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class OilActivity_ViewBinding implements Unbinder {
  private OilActivity target;

  @UiThread
  public OilActivity_ViewBinding(OilActivity target) {
    // Binding to an activity searches its whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilActivity_ViewBinding(OilActivity target, View source) {
    this.target = target;

    // The "Required" lookup throws when the layout lacks this id, with the field name in the
    // message.
    target.oilRecyclerview = Utils.findRequiredViewAsType(source, R.id.oil_recyclerview, "field 'oilRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilRecyclerview = null;
  }
}
