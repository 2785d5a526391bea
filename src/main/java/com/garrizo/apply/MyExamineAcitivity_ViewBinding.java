/*
 * Fills MyExamineAcitivity's title and pager fields from the view tree and routes back-button taps
 * to onClickBack; unbind reverses this. The back button is the only view given a listener, so it
 * is the only view this class keeps, and unbind clears that listener after nulling the two fields.
 * Because unbind nulls the target first, a second call throws IllegalStateException.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class MyExamineAcitivity_ViewBinding implements Unbinder {
  private MyExamineAcitivity target;

  private View ivLeftBtnView;

  @UiThread
  public MyExamineAcitivity_ViewBinding(MyExamineAcitivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamineAcitivity_ViewBinding(final MyExamineAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    // The back button has only a handler and no field, so it is saved here so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtnView = view;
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
    MyExamineAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPager = null;

    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
  }
}
