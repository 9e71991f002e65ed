/*
 * Base type for the notice-board screen binding. It exposes the empty TextView and the
 * RecyclerView of the activity_notice_board layout, plus a NoticeBoardVM variable whose setter a
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding with that layout
 * id, and the shorter ones fill in the default DataBindingComponent.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.NoticeBoardVM;

public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the last value passed to setVm. getVm returns null until then.
   */
  @Bindable
  protected NoticeBoardVM mVm;

  protected ActivityNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerview = recyclerview;
  }

  public abstract void setVm(@Nullable NoticeBoardVM vm);

  @Nullable
  public NoticeBoardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way, the binding for the
    // new view is returned.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so root layout parameters are not taken from
    // a container.
    return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, R.layout.activity_notice_board, null, false, component);
  }

  public static ActivityNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_notice_board layout; the base
    // result is cast to this type.
    return (ActivityNoticeBoardBinding)bind(component, view, R.layout.activity_notice_board);
  }
}
