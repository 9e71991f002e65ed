/*
 * Declares the views of one leave-request item from the view_get_leaves layout as public fields
 * and holds its GetLeaveAdapterVM, whose setter is left to a concrete subclass. Static inflate and
 * bind methods create the binding either by inflating that layout or by wrapping an existing view.
 * The short forms fill in the default binding component.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cylanor.chase.employee.R;
import cylanor.chase.employee.vmClasses.GetLeaveAdapterVM;

public abstract class ViewGetLeavesBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardClickCV;
    @NonNull
    public final LinearLayout createdTimeLayout;
    @NonNull
    public final TextView dateFrom;
    @NonNull
    public final TextView dateTo;
    @NonNull
    public final TextView datee;
    @NonNull
    public final TextView empId;
    @NonNull
    public final TextView empName;
    @NonNull
    public final TextView leaveReason;
    @NonNull
    public final LinearLayout linearDate;
    @NonNull
    public final LinearLayout linearEmpName;
    @NonNull
    public final LinearLayout linearStatus;
    @NonNull
    public final LinearLayout linearempId;
    @NonNull
    public final ImageView options;
    @NonNull
    public final TextView postedTime;
    @NonNull
    public final TextView statusLeave;
    @NonNull
    public final TextView typeOfLeave;
    @Bindable
    protected GetLeaveAdapterVM mVm;

    /**
     * Only stores the views in the order given; the caller maps them from the inflated layout, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewGetLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardClickCV, LinearLayout createdTimeLayout, TextView dateFrom, TextView dateTo,
        TextView datee, TextView empId, TextView empName, TextView leaveReason,
        LinearLayout linearDate, LinearLayout linearEmpName, LinearLayout linearStatus,
        LinearLayout linearempId, ImageView options, TextView postedTime, TextView statusLeave,
        TextView typeOfLeave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardClickCV = cardClickCV;
        this.createdTimeLayout = createdTimeLayout;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.datee = datee;
        this.empId = empId;
        this.empName = empName;
        this.leaveReason = leaveReason;
        this.linearDate = linearDate;
        this.linearEmpName = linearEmpName;
        this.linearStatus = linearStatus;
        this.linearempId = linearempId;
        this.options = options;
        this.postedTime = postedTime;
        this.statusLeave = statusLeave;
        this.typeOfLeave = typeOfLeave;
    }

    /**
     * The implementation in ViewGetLeavesBindingImpl stores the view model, observes it for
     * changes and requests a rebind.
     */
    public abstract void setVm(@Nullable GetLeaveAdapterVM vm);

    @Nullable
    public GetLeaveAdapterVM getVm() {
        // Returns null while no view model has been assigned.
        return mVm;
    }

    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot true the inflated item is added to
        // root, so root must not be null in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewGetLeavesBinding>inflateInternal(inflater, R.layout.view_get_leaves, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGetLeavesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means layout parameters from the item's root element are not resolved
        // against any container at this point.
        return ViewDataBinding.<ViewGetLeavesBinding>inflateInternal(inflater, R.layout.view_get_leaves, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static ViewGetLeavesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGetLeavesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_get_leaves.
        return (ViewGetLeavesBinding)bind(component, view, R.layout.view_get_leaves);
    }
}
