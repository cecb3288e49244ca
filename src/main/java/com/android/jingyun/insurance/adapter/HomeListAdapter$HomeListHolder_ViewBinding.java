/*
 * Binds the four views of a home list row into a HomeListHolder's fields and later clears them.
 * The constructor runs when the holder calls ButterKnife.bind and looks up each view by id in the
 * row. unbind forgets the holder and nulls the fields, and it may run only once.
 */
package com.android.jingyun.insurance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class HomeListAdapter$HomeListHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.HomeListHolder target;

  @UiThread
  public HomeListAdapter$HomeListHolder_ViewBinding(HomeListAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type. A layout change therefore fails at bind time, not later as a null.
    target.img = Utils.findRequiredViewAsType(source, R.id.home_item_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.home_item_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.home_item_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.HomeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.date = null;
  }
}
