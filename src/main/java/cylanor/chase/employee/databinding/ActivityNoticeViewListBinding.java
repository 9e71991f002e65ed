/*
 * Base type for the notice list screen binding, exposing a ConstraintLayout, a ListView, the
 * noViews TextView and a ProgressBar from activity_notice_view_list. It declares no bindable
 * variable. All inflate and bind overloads hand that layout id to ViewDataBinding, and the shorter
 * ones add the default DataBindingComponent.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;

public abstract class ActivityNoticeViewListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noViews;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityNoticeViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, ListView listView, TextView noViews,
      ProgressBar progressBar) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.listView = listView;
    this.noViews = noViews;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false keeps it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityNoticeViewListBinding>inflateInternal(inflater, R.layout.activity_notice_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityNoticeViewListBinding>inflateInternal(inflater, R.layout.activity_notice_view_list, null, false, component);
  }

  public static ActivityNoticeViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_notice_view_list layout; the
    // base result is cast to this type.
    return (ActivityNoticeViewListBinding)bind(component, view, R.layout.activity_notice_view_list);
  }
}
