/*
 * Declares the views of one history row from the view_history_adapter layout as public fields,
 * mostly visit layouts and count texts. It also holds a HistoryAdapterVM whose setter a concrete
 * subclass supplies. Static inflate and bind methods produce the binding either by inflating that
 * layout or by wrapping a view already built from it. The short forms use the default binding
 * component.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.HistoryAdapterVM;

public abstract class ViewHistoryAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout apptCheckIn;
    @NonNull
    public final LinearLayout attendance;
    @NonNull
    public final TextView checkinCount;
    @NonNull
    public final LinearLayout liasionVisit;
    @NonNull
    public final LinearLayout medicalVisit;
    @NonNull
    public final TextView notVisit;
    @NonNull
    public final LinearLayout notVisited;
    @NonNull
    public final LinearLayout onMedicalSaleClick;
    @NonNull
    public final LinearLayout regularVisit;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final LinearLayout serviceVisit;
    @NonNull
    public final TextView textdate;
    @NonNull
    public final RelativeLayout view;
    @NonNull
    public final TextView visits;
    /**
     * Protected so a subclass setter can assign it; getVmhistory returns it as is.
     */
    @Bindable
    protected HistoryAdapterVM mVmhistory;

    /**
     * Only stores the views in the order the caller passes them and hands _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected ViewHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout apptCheckIn, LinearLayout attendance, TextView checkinCount,
        LinearLayout liasionVisit, LinearLayout medicalVisit, TextView notVisit,
        LinearLayout notVisited, LinearLayout onMedicalSaleClick, LinearLayout regularVisit,
        LinearLayout serviceLayout, LinearLayout serviceVisit, TextView textdate,
        RelativeLayout view, TextView visits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apptCheckIn = apptCheckIn;
        this.attendance = attendance;
        this.checkinCount = checkinCount;
        this.liasionVisit = liasionVisit;
        this.medicalVisit = medicalVisit;
        this.notVisit = notVisit;
        this.notVisited = notVisited;
        this.onMedicalSaleClick = onMedicalSaleClick;
        this.regularVisit = regularVisit;
        this.serviceLayout = serviceLayout;
        this.serviceVisit = serviceVisit;
        this.textdate = textdate;
        this.view = view;
        this.visits = visits;
    }

    /**
     * Declared abstract, so each concrete binding of this layout decides how the view model is
     * stored and observed.
     */
    public abstract void setVmhistory(@Nullable HistoryAdapterVM vmhistory);

    @Nullable
    public HistoryAdapterVM getVmhistory() {
        // Null while no view model has been assigned.
        return mVmhistory;
    }

    @NonNull
    public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot true the row is added to root, so
        // root must not be null then.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHistoryAdapterBinding>inflateInternal(inflater, R.layout.view_history_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the row's root layout parameters are not resolved against any
        // container at this point.
        return ViewDataBinding.<ViewHistoryAdapterBinding>inflateInternal(inflater, R.layout.view_history_adapter, null, false, component);
    }

    public static ViewHistoryAdapterBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_history_adapter.
        return (ViewHistoryAdapterBinding)bind(component, view, R.layout.view_history_adapter);
    }
}
