/*
 * Base type for the preview screen binding. It exposes a FloatingActionButton, a
 * SubsamplingScaleImageView and a WebView from activity_preview, plus a PreviewActivityVm variable
 * that a subclass sets through setPreview. The inflate and bind overloads all reach
 * ViewDataBinding with that layout id, and the shorter ones supply the default
 * DataBindingComponent.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.PreviewActivityVm;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SubsamplingScaleImageView scaleImag;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setPreview. getPreview returns null until that has been called.
   */
  @Bindable
  protected PreviewActivityVm mPreview;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, SubsamplingScaleImageView scaleImag, WebView webView) {
    // _localFieldCount is the number of observable slots the subclass watches, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.scaleImag = scaleImag;
    this.webView = webView;
  }

  public abstract void setPreview(@Nullable PreviewActivityVm preview);

  @Nullable
  public PreviewActivityVm getPreview() {
    return mPreview;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_preview layout; the base result
    // is cast to this type.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
