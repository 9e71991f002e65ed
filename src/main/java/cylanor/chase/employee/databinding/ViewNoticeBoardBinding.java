/*
 * Declares the binding for one notice-board item. It exposes six views from the view_notice_board
 * layout, namely a card, four text views and an image, and keeps the NoticeBoardAdapterVM shown in
 * them, while a subclass supplies setVm and the binding logic. The inflate methods create the item
 * from its layout resource, and bind wraps a view that is already inflated. The overloads without
 * a component argument pass the library's default component to the deprecated overloads, which do
 * the work.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM;

public abstract class ViewNoticeBoardBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickCV;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView urgent;

  @NonNull
  public final TextView views;

  @Bindable
  protected NoticeBoardAdapterVM mVm;

  /**
   * Only stores the views supplied by the subclass; _localFieldCount is the number of observable
   * slots that subclass registers.
   */
  protected ViewNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickCV, TextView noticeTitle, TextView textView3, TextView time, ImageView urgent,
      TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickCV = clickCV;
    this.noticeTitle = noticeTitle;
    this.textView3 = textView3;
    this.time = time;
    this.urgent = urgent;
    this.views = views;
  }

  /**
   * Implemented by a subclass. getVm returns whatever was last stored in mVm, or null before any
   * VM is set.
   */
  public abstract void setVm(@Nullable NoticeBoardAdapterVM vm);

  @Nullable
  public NoticeBoardAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new item is added to root; a non-null root also supplies
    // layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeBoardBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.view_notice_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned item to a
   * container itself.
   */
  @NonNull
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeBoardBinding>inflateInternal(inflater, cylanor.chase.employee.R.layout.view_notice_board, null, false, component);
  }

  @NonNull
  public static ViewNoticeBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * This is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_notice_board, and casts the binding found for it to this
    // type.
    return (ViewNoticeBoardBinding)bind(component, view, cylanor.chase.employee.R.layout.view_notice_board);
  }
}
