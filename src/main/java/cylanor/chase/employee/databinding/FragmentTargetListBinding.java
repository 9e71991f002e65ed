package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;

/**
 * Base binding for the fragment_target_list layout, which has the same views as
 * fragment_complete_target_list; fields are views from that layout assigned once in the
 * constructor.
 */
public abstract class FragmentTargetListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView comingList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView headerCurrent;

  @NonNull
  public final TextView headerPrevious;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final CardView noCurrentTask;

  @NonNull
  public final CardView noTaskHistory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * View arguments must follow the field order the implementation passes; both RecyclerView and
   * both CardView arguments share a type, so a swap would still compile.
   */
  protected FragmentTargetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView comingList, FloatingActionButton fab,
      TextView headerCurrent, TextView headerPrevious, RecyclerView historyList,
      CardView noCurrentTask, CardView noTaskHistory, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comingList = comingList;
    this.fab = fab;
    this.headerCurrent = headerCurrent;
    this.headerPrevious = headerPrevious;
    this.historyList = historyList;
    this.noCurrentTask = noCurrentTask;
    this.noTaskHistory = noTaskHistory;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTargetListBinding>inflateInternal(inflater, R.layout.fragment_target_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentTargetListBinding>inflateInternal(inflater, R.layout.fragment_target_list, null, false, component);
  }

  public static FragmentTargetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTargetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_target_list.
    return (FragmentTargetListBinding)bind(component, view, R.layout.fragment_target_list);
  }
}
