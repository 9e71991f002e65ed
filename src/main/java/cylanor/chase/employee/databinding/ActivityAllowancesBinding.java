/*
 * Declares the typed view holder for the activity_allowances layout. It exposes twenty-two views
 * as final fields, together with the AllowancesVM the layout binds to. Several views come in pairs
 * whose second member carries a 1 suffix, such as attachmentList and attachmentList1 or btnClose
 * and btnClose1; each member of a pair is a separate field with its own reference. Instances come
 * from the static inflate overloads, which all reach inflateInternal with this layout id, or from
 * bind on a view already inflated from it. The concrete subclass implements setVm.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.AllowancesVM;

public abstract class ActivityAllowancesBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so a caller can
   * keep a reference for the binding's lifetime.
   */
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final RecyclerView attachmentList1;

  @NonNull
  public final LinearLayout attachmentRoot;

  @NonNull
  public final LinearLayout attachmentRoot1;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAdd1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final CardView hise;

  @NonNull
  public final CardView hise1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parent1;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final LinearLayout reasonReject;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatButton reject;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final Spinner spinner;

  /**
   * The bound view model. It stays null until the subclass stores one.
   */
  @Bindable
  protected AllowancesVM mVm;

  /**
   * The views arrive in alphabetical order of the field names. Many share a type, such as
   * ImageView or RecyclerView, so an argument out of order would still compile but would wire the
   * wrong view.
   */
  protected ActivityAllowancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton accept, RecyclerView attachmentList, RecyclerView attachmentList1,
      LinearLayout attachmentRoot, LinearLayout attachmentRoot1, ImageView btnAdd,
      ImageView btnAdd1, ImageView btnClose, ImageView btnClose1, CardView hise, CardView hise1,
      ImageView imageView, ImageView imageView1, RelativeLayout parent, RelativeLayout parent1,
      RadioButton radio1, RadioButton radio2, LinearLayout reasonReject, RecyclerView recyclerview,
      AppCompatButton reject, RadioGroup rgroup, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.attachmentList = attachmentList;
    this.attachmentList1 = attachmentList1;
    this.attachmentRoot = attachmentRoot;
    this.attachmentRoot1 = attachmentRoot1;
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.hise = hise;
    this.hise1 = hise1;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.parent = parent;
    this.parent1 = parent1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.reasonReject = reasonReject;
    this.recyclerview = recyclerview;
    this.reject = reject;
    this.rgroup = rgroup;
    this.spinner = spinner;
  }

  /**
   * Abstract so the concrete class decides how storing a model also triggers a view update.
   */
  public abstract void setVm(@Nullable AllowancesVM vm);

  @Nullable
  public AllowancesVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit component. With a null root, attachToRoot has no
    // effect.
    return ViewDataBinding.<ActivityAllowancesBinding>inflateInternal(inflater, R.layout.activity_allowances, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root view to
    // its window or container.
    return ViewDataBinding.<ActivityAllowancesBinding>inflateInternal(inflater, R.layout.activity_allowances, null, false, component);
  }

  @NonNull
  public static ActivityAllowancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_allowances inflation, because
    // the base bind looks the binding up by that layout id.
    return (ActivityAllowancesBinding)bind(component, view, R.layout.activity_allowances);
  }
}
