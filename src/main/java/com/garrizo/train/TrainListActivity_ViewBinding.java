/*
 * Binds TrainListActivity's title, list, sort group and date views and its four click handlers to
 * views found under a source view, and undoes all of it in unbind. The constructor looks up each
 * required id in source and assigns the views to the activity's fields. It attaches debounced
 * listeners that forward clicks to the activity's onClick methods, and keeps each clicked view in
 * a field so unbind can detach its listener. unbind nulls target first, so a second call throws
 * instead of clearing twice.
 */
package com.garrizo.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;
import com.garrizo.train.view.XRadioGroup;

public class TrainListActivity_ViewBinding implements Unbinder {
  private TrainListActivity target;

  private View view2131230893;

  private View view2131231094;

  private View view2131231138;

  private View view2131231140;

  @UiThread
  public TrainListActivity_ViewBinding(TrainListActivity target) {
    // This constructor searches the whole window through its decor view, so the activity's content
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainListActivity_ViewBinding(final TrainListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.flight_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSortRg = Utils.findRequiredViewAsType(source, R.id.radio_train, "field 'mSortRg'", XRadioGroup.class);
    // curr_date is both the mCurrDate field and a click target, so it is found once with
    // findRequiredView and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.curr_date, "field 'mCurrDate' and method 'onClickCalendar'");
    target.mCurrDate = Utils.castView(view, R.id.curr_date, "field 'mCurrDate'", TextView.class);
    view2131230893 = view;
    // Each listener captures the final target, so clicks keep reaching the activity until unbind
    // removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalendar();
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
    view = Utils.findRequiredView(source, R.id.low_next_layout, "method 'onClickNext'");
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_previous_layout, "method 'onClickPrevious'");
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mSortRg = null;
    target.mCurrDate = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners and, through them, the activity.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
  }
}
