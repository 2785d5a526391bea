/*
 * Connects an ExamineActivity's views to its fields and click handlers, and later removes that
 * wiring. The constructor looks up each required view in the source tree, stores typed references
 * on the target, and installs debouncing click listeners that call the target's agree, reject and
 * back methods. It keeps its own reference to each clicked view so unbind can detach the
 * listeners. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  private View btnAgreeView;
  private View btnRejectView;
  private View ivLeftBtnView;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editExamineAdvise = Utils.findRequiredViewAsType(source, R.id.edit_exmine_advise, "field 'editExamineAdvise'", EditText.class);
    // One lookup serves both the field and the click handler; the description string is what the
    // lookup reports if the id is absent from the tree.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClickAgree'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClickReject'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReject();
      }
    });
    // The back button has no field on the target, only a handler, so this class holds the only
    // reference to it, which unbind needs.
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
    ExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editExamineAdvise = null;
    target.btnAgree = null;
    target.btnReject = null;

    // Listeners are removed through the saved views because the target's fields were already
    // nulled above; afterwards the views no longer hold callbacks that reach the activity.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
  }
}
