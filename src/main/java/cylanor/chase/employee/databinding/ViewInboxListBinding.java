/*
 * Declares the binding for one inbox list row. It holds five views from the view_inbox_list layout
 * together with the InboxAdapterListVM shown in them, and leaves setList and the binding logic to
 * a subclass. The static inflate methods build the row from its layout resource, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass the library's
 * default component to the deprecated overloads, which do the work.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.mychat.vm.InboxAdapterListVM;

public abstract class ViewInboxListBinding extends ViewDataBinding {
  @NonNull
  public final TextView latestMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  @Bindable
  protected InboxAdapterListVM mList;

  /**
   * Only stores the views supplied by the subclass; _localFieldCount is the number of observable
   * slots that subclass registers.
   */
  protected ViewInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView latestMsg, TextView name, ImageView profilePic, ConstraintLayout rootLayout,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestMsg = latestMsg;
    this.name = name;
    this.profilePic = profilePic;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  /**
   * The subclass implementation also starts observing the new VM. getList returns whatever was set
   * last, or null before any call.
   */
  public abstract void setList(@Nullable InboxAdapterListVM list);

  @Nullable
  public InboxAdapterListVM getList() {
    return mList;
  }

  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root; a non-null root also supplies
    // layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInboxListBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.view_inbox_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned row to a
   * container itself.
   */
  @NonNull
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInboxListBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.view_inbox_list, null, false, component);
  }

  @NonNull
  public static ViewInboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewInboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_inbox_list, and casts the binding found for it to this
    // type.
    return (ViewInboxListBinding)bind(component, view, cylanor.chase.employee.R.layout.view_inbox_list);
  }
}
