/*
 * Looks up the image and the two text views of a MenuAdapter row inside the given row view and
 * assigns them to the holder. It throws if any view is absent or of the wrong type. unbind nulls
 * all three fields and clears its target, so a second unbind throws.
 */
package com.evbeno.e_cart.menuscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbeno.e_cart.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id within source, the row view passed to ButterKnife.bind.
    target.imgviewType = Utils.findRequiredViewAsType(source, R.id.imgview_type, "field 'imgviewType'", ImageView.class);
    target.textviewEnglish = Utils.findRequiredViewAsType(source, R.id.textview_english, "field 'textviewEnglish'", TextView.class);
    target.textviewTamil = Utils.findRequiredViewAsType(source, R.id.textview_tamil, "field 'textviewTamil'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgviewType = null;
    target.textviewEnglish = null;
    target.textviewTamil = null;
  }
}
