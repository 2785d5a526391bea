/*
 * Connects TrainDetailActivity's annotated fields and click handlers to its layout. The
 * constructor finds all nine views as required and type-checked, then wires the stop-info and back
 * views to onClickStopInfo and onClickBack through debouncing listeners. unbind reverses both
 * steps, nulling the activity's fields and detaching the two listeners, and it may be called only
 * once.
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

public class TrainDetailActivity_ViewBinding implements Unbinder {
  private TrainDetailActivity target;

  /**
   * Kept, like the next field, only so that unbind can detach its click listener.
   */
  private View view2131231411;

  private View view2131231094;

  @UiThread
  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // Uses the window decor view as the search root, which is why TrainDetailActivity calls bind
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailActivity_ViewBinding(final TrainDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises an error here that names the field from the
    // description string.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mStartStation = Utils.findRequiredViewAsType(source, R.id.train_start_station, "field 'mStartStation'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'mStartTime'", TextView.class);
    target.mEndStation = Utils.findRequiredViewAsType(source, R.id.train_end_station, "field 'mEndStation'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'mEndTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.train_date, "field 'mDate'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.train_duration, "field 'mDuration'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.train_num, "field 'mNum'", TextView.class);
    target.mTrainList = Utils.findRequiredViewAsType(source, R.id.train_detail, "field 'mTrainList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.train_stop_info, "method 'onClickStopInfo'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStopInfo();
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
    // The local copy lets the fields be cleared after this.target is nulled, and the null check
    // makes a repeated unbind throw.
    TrainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mStartStation = null;
    target.mStartTime = null;
    target.mEndStation = null;
    target.mEndTime = null;
    target.mDate = null;
    target.mDuration = null;
    target.mNum = null;
    target.mTrainList = null;

    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
