/*
 * Declares the typed view holder for the activity_chat layout. It exposes the floating button, the
 * empty-state text, the recycler list and the swipe-refresh container as final fields, together
 * with the ChatWithListVM the layout binds to. The inflate overloads reach inflateInternal with
 * this layout id, and bind wraps a view already inflated from it. The concrete subclass supplies
 * setVm and the view updates.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ChatWithListVM;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noConversation;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The bound chat list model. It is null until the subclass stores one.
   */
  @Bindable
  protected ChatWithListVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The four
   * views must already have been found in the layout.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TextView noConversation, RecyclerView recyclerview,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.noConversation = noConversation;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
  }

  /**
   * Abstract so the subclass can register observers and schedule a rebind when the model is
   * replaced.
   */
  public abstract void setVm(@Nullable ChatWithListVM vm);

  @Nullable
  public ChatWithListVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot does nothing and the root view is returned unattached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view into a hierarchy.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_chat, the layout id the base bind
    // is given.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
