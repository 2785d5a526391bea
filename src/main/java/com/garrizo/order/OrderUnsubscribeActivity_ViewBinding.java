/*
 * Connects an OrderUnsubscribeActivity to its view tree. The constructor looks up the title text,
 * the recycler view and the description field by id and stores them on the activity. It then hooks
 * the commit view and the back icon to the activity's commit and onClickBack through debouncing
 * click listeners. The two clickable views are kept in fields so unbind can detach their listeners
 * later. unbind may run only once after construction.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class OrderUnsubscribeActivity_ViewBinding implements Unbinder {
  private OrderUnsubscribeActivity target;

  private View view2131230881;

  private View view2131231094;

  @UiThread
  public OrderUnsubscribeActivity_ViewBinding(OrderUnsubscribeActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUnsubscribeActivity_ViewBinding(final OrderUnsubscribeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230881 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so commit is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnsubscribeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mDes = null;

    // The anonymous listeners capture the activity, so removing them lets it be released after
    // unbind.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
