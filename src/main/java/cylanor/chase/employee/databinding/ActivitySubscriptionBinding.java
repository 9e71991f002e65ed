/*
 * Holds typed references to the subscription screen's views and to its SubscriptionVM variable,
 * all taken from the activity_subscription layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fall back to DataBindingUtil's default
 * component. Subclasses supply setVm, while getVm returns whatever mVm holds.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.SubscriptionVM;

/**
 * The constructor is protected, so callers get instances through the static inflate and bind
 * methods and not by constructing one.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon4;

  @NonNull
  public final TextView colon5;

  @NonNull
  public final TextView colon6;

  @NonNull
  public final TextView colon7;

  @NonNull
  public final TextView colon8;

  @NonNull
  public final TextView colon9;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayview;

  @NonNull
  public final TextView direct;

  @NonNull
  public final TextView earn;

  @NonNull
  public final LinearLayout earnSubscptn;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView mId;

  @NonNull
  public final TextView patransactionid;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView paymentid;

  @NonNull
  public final TextView paymentmethd;

  @NonNull
  public final TextView paymentmethdview1;

  @NonNull
  public final TextView paymentmethdview2;

  @NonNull
  public final TextView paymentmethdview3;

  @NonNull
  public final TextView paymentmethdview4;

  @NonNull
  public final TextView paymentmethdview5;

  @NonNull
  public final TextView paymentmethdview6;

  @NonNull
  public final TextView paymentmethdview7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button trial;

  @NonNull
  public final TextView upto;

  @Bindable
  protected SubscriptionVM mVm;

  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView colon, TextView colon2, TextView colon4, TextView colon5,
      TextView colon6, TextView colon7, TextView colon8, TextView colon9, TextView currentPlan,
      TextView day, TextView dayview, TextView direct, TextView earn, LinearLayout earnSubscptn,
      TextView group, TextView mId, TextView patransactionid, Button pay, TextView paymentid,
      TextView paymentmethd, TextView paymentmethdview1, TextView paymentmethdview2,
      TextView paymentmethdview3, TextView paymentmethdview4, TextView paymentmethdview5,
      TextView paymentmethdview6, TextView paymentmethdview7, ProgressBar progress, Button trial,
      TextView upto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.colon = colon;
    this.colon2 = colon2;
    this.colon4 = colon4;
    this.colon5 = colon5;
    this.colon6 = colon6;
    this.colon7 = colon7;
    this.colon8 = colon8;
    this.colon9 = colon9;
    this.currentPlan = currentPlan;
    this.day = day;
    this.dayview = dayview;
    this.direct = direct;
    this.earn = earn;
    this.earnSubscptn = earnSubscptn;
    this.group = group;
    this.mId = mId;
    this.patransactionid = patransactionid;
    this.pay = pay;
    this.paymentid = paymentid;
    this.paymentmethd = paymentmethd;
    this.paymentmethdview1 = paymentmethdview1;
    this.paymentmethdview2 = paymentmethdview2;
    this.paymentmethdview3 = paymentmethdview3;
    this.paymentmethdview4 = paymentmethdview4;
    this.paymentmethdview5 = paymentmethdview5;
    this.paymentmethdview6 = paymentmethdview6;
    this.paymentmethdview7 = paymentmethdview7;
    this.progress = progress;
    this.trial = trial;
    this.upto = upto;
  }

  public abstract void setVm(@Nullable SubscriptionVM vm);

  /**
   * mVm starts as null, so this returns null if nothing has assigned it yet.
   */
  @Nullable
  public SubscriptionVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. As with LayoutInflater, root may
   * be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped. The generic cast of the result holds because
    // R.layout.activity_subscription selects this binding class.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, no parent layout params are applied, and the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_subscription layout. It is bound through the
   * default component.
   */
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, which makes bind produce a binding of this
    // class for that view.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
