/*
 * Gives typed access to the views of the activity_add_notice_acitivity layout plus an AddNoticeVM
 * variable. The views cover a description editor and view, an attachment list, and btnAdd and
 * btnClose. inflate builds the views and the binding from the layout id, while bind attaches to an
 * existing root. Both fall back to DataBindingUtil's default component when none is passed. The
 * model lives in the @Bindable field mVm, which only subclasses assign, through setVm.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.AddNoticeVM;

public abstract class ActivityAddNoticeAcitivityBinding extends ViewDataBinding {
  /**
   * attachmentList is stored without an adapter; the screen's code must supply one before items
   * appear.
   */
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final CardView hise;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layputViewDescription;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Null until a subclass stores a model; getVm returns it as it is.
   */
  @Bindable
  protected AddNoticeVM mVm;

  protected ActivityAddNoticeAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentList, LinearLayout attachmentRoot,
      ImageView btnAdd, ImageView btnClose, EditText description, TextView descriptionView,
      CardView hise, ImageView imageView, LinearLayout layputViewDescription,
      RelativeLayout parent) {
    // Each view is stored once in a final field, so pointing at different views needs a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.attachmentRoot = attachmentRoot;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.description = description;
    this.descriptionView = descriptionView;
    this.hise = hise;
    this.imageView = imageView;
    this.layputViewDescription = layputViewDescription;
    this.parent = parent;
  }

  public abstract void setVm(@Nullable AddNoticeVM vm);

  @Nullable
  public AddNoticeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with false, root still supplies the layout
    // parameters for the inflated view.
    return ViewDataBinding.<ActivityAddNoticeAcitivityBinding>inflateInternal(inflater, R.layout.activity_add_notice_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoticeAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityAddNoticeAcitivityBinding>inflateInternal(inflater, R.layout.activity_add_notice_acitivity, null, false, component);
  }

  @NonNull
  public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNoticeAcitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast holds only when view is the root of activity_add_notice_acitivity.
    return (ActivityAddNoticeAcitivityBinding)bind(component, view, R.layout.activity_add_notice_acitivity);
  }
}
