/*
 * Holds typed references to the chat list row's views and its ChatListAdapterVM, with static
 * factories that inflate R.layout.view_chat_list or attach to an existing view. Each factory
 * delegates to the data-binding library's inflateInternal or bind, using DataBindingUtil's default
 * component when none is given. The concrete subclass the library returns implements setList.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ChatListAdapterVM;

public abstract class ViewChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView name;

  /**
   * The row's outer layout. The subclass fills it from slot 0, the same view it tags as the
   * binding root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startChat;

  /**
   * The model read during rebinds. It stays null until setList is called, and getList returns it
   * as stored.
   */
  @Bindable
  protected ChatListAdapterVM mList;

  protected ViewChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mob, TextView name, LinearLayout root, TextView startChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mob = mob;
    this.name = name;
    this.root = root;
    this.startChat = startChat;
  }

  /**
   * Implemented by the concrete subclass, which registers for the model's change notices and
   * schedules a rebind.
   */
  public abstract void setList(@Nullable ChatListAdapterVM list);

  @Nullable
  public ChatListAdapterVM getList() {
    return mList;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatListBinding>inflateInternal(inflater, R.layout.view_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to add the row itself.
    return ViewDataBinding.<ViewChatListBinding>inflateInternal(inflater, R.layout.view_chat_list, null, false, component);
  }

  public static ViewChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's id, then casts the
    // result to this type.
    return (ViewChatListBinding)bind(component, view, R.layout.view_chat_list);
  }
}
