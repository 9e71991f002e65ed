/*
 * Declares the binding type for the view_todays_sales_appointment_adapter layout. It holds three
 * views and a TodaySaleAdapterVM variable that subclasses set through setVm. Its static inflate
 * and bind overloads fill in the default component from DataBindingUtil, then call inflateInternal
 * or bind with this layout.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.TodaySaleAdapterVM;

/**
 * Subclasses fill the three view fields through the constructor and decide how setVm updates the
 * views.
 */
public abstract class ViewTodaysSalesAppointmentAdapterBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatButton checkOut;
    @NonNull
    public final LinearLayout likeContainer;
    @NonNull
    public final AppCompatButton updateStatus;
    /**
     * Holds the view-model last given to setVm; getVm returns it, and it is null until then.
     */
    @Bindable
    protected TodaySaleAdapterVM mVm;

    /**
     * The local field count tells the base class how many observable slots the subclass will
     * register.
     */
    protected ViewTodaysSalesAppointmentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton checkOut, LinearLayout likeContainer, AppCompatButton updateStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOut = checkOut;
        this.likeContainer = likeContainer;
        this.updateStatus = updateStatus;
    }
    public abstract void setVm(@Nullable TodaySaleAdapterVM Vm);
    @Nullable
    public TodaySaleAdapterVM getVm() {
        return mVm;
    }
    /**
     * Uses the default component, so callers need not pass one.
     */
    @NonNull
    public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTodaysSalesAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_sales_appointment_adapter, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller must add the root view to a
     * container.
     */
    @NonNull
    public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTodaysSalesAppointmentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewTodaysSalesAppointmentAdapterBinding>inflateInternal(inflater, R.layout.view_todays_sales_appointment_adapter, null, false, component);
    }
    /**
     * Wraps a view that was inflated from this layout.
     */
    @NonNull
    public static ViewTodaysSalesAppointmentAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTodaysSalesAppointmentAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view was inflated from a different layout.
        return (ViewTodaysSalesAppointmentAdapterBinding)bind(component, view, R.layout.view_todays_sales_appointment_adapter);
    }
}
