/*
 * Holds typed references to the seven views of the view_search layout and offers static factories
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_search, and both bind overloads end in the base bind with that layout id. The
 * overloads without a component use DataBindingUtil's default component. No variable field or
 * setter is declared here, so the binding exposes views only.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearItemsHolder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relHolder;

  /**
   * The view fields are final and are set only here, so they never change after construction;
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText editText, ImageView imgBack, ImageView imgClear,
      LinearLayout linearItemsHolder, RecyclerView recycler, RelativeLayout relHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.linearItemsHolder = linearItemsHolder;
    this.recycler = recycler;
    this.relHolder = relHolder;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; a non-null root also supplies
    // the layout params for the inflated root view.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  public static ViewSearchBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of an already inflated
    // view_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.view_search.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
