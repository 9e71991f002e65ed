/*
 * Declares the typed view holder for the activity_chat_with layout. It exposes nine views as final
 * fields, among them the message editor, a counter frame, an unseen badge, a progress bar and the
 * message list, together with the ChatActivityVM the layout binds to. Instances come from the
 * inflate overloads, which end in inflateInternal with this layout id, or from bind on a view
 * already inflated from it. The concrete subclass implements setVm and applies the model to the
 * views.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiEditText;

import cylanor.chase.employee.R;
import cylanor.chase.employee.mychat.vm.ChatActivityVM;

public abstract class ActivityChatWithBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText editText;

  @NonNull
  public final FrameLayout fabCounter;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView unseenBadge;

  /**
   * Declared as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The bound chat model. It is null until the subclass stores one.
   */
  @Bindable
  protected ChatActivityVM mVm;

  /**
   * The views arrive in alphabetical order of field names. imageView2 and imageView3 share a type,
   * so swapping them would compile but wire the wrong images.
   */
  protected ActivityChatWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText editText, FrameLayout fabCounter, ImageView imageView2, ImageView imageView3,
      ProgressBar progressBar3, RecyclerView recyclerView, ConstraintLayout rootLayout,
      TextView unseenBadge, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.fabCounter = fabCounter;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar3 = progressBar3;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.unseenBadge = unseenBadge;
    this.view = view;
  }

  /**
   * Abstract so the subclass can attach observers and schedule a rebind along with storing mVm.
   */
  public abstract void setVm(@Nullable ChatActivityVM vm);

  @Nullable
  public ChatActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form. With a null root, attachToRoot has no parent to act on.
    return ViewDataBinding.<ActivityChatWithBinding>inflateInternal(inflater, R.layout.activity_chat_with, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller adds the root view to the screen
    // itself.
    return ViewDataBinding.<ActivityChatWithBinding>inflateInternal(inflater, R.layout.activity_chat_with, null, false, component);
  }

  @NonNull
  public static ActivityChatWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatWithBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_chat_with, the layout id the base
    // bind receives.
    return (ActivityChatWithBinding)bind(component, view, R.layout.activity_chat_with);
  }
}
