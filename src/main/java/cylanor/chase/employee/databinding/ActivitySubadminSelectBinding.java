/*
 * Holds typed references to the cards, counters, images, lists, chart and refresh container of one
 * layout, and offers static factories that inflate or bind it. The layout has no binding
 * variables, so this class only stores the views its subclass passes in. It exposes them as public
 * final fields for other code to fill and wire. The short inflate and bind overloads add the
 * default binding component and forward to the deprecated overloads, which use the fixed layout
 * resource activity_subadmin_select.
 */
package cylanor.chase.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cylanor.chase.employee.R;

/**
 * Abstract because a concrete subclass looks up the views and passes each to the constructor; no
 * variables, setters or listeners are declared here.
 */
public abstract class ActivitySubadminSelectBinding extends ViewDataBinding {
    @NonNull
    public final CardView absentEmployees;
    @NonNull
    public final TextView absentEmployeesCount;
    @NonNull
    public final CardView addEmployee;
    @NonNull
    public final CardView addService;
    @NonNull
    public final LinearLayout addSubadmin;
    @NonNull
    public final CardView asEmployee;
    @NonNull
    public final LinearLayout btnResignations;
    @NonNull
    public final CardView cardLocation;
    @NonNull
    public final CardView cardResignation;
    @NonNull
    public final CardView cardShift;
    @NonNull
    public final TextView employeesCount;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView fullImageView;
    @NonNull
    public final ImageView fullImageView2;
    @NonNull
    public final ImageView fullImageView3;
    @NonNull
    public final ImageView fullImageViewSubadmin;
    /**
     * A GridView shows nothing until code using the binding gives it an adapter.
     */
    @NonNull
    public final GridView gridViewSubadmin;
    @NonNull
    public final LinearLayout hideFornoEmployee1;
    @NonNull
    public final TextView imageText3;
    @NonNull
    public final TextView imgaeText;
    @NonNull
    public final TextView imgaeText2;
    @NonNull
    public final TextView imgaeTextService;
    @NonNull
    public final TextView imgaeTextSubadmin;
    @NonNull
    public final TextView imgaeTextSubadminService;
    @NonNull
    public final LinearLayout layoutLocation;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Like the grid, this RecyclerView stays empty until a layout manager and adapter are set on
     * it from outside.
     */
    @NonNull
    public final RecyclerView ourProducts1;
    /**
     * Chart view from the com.github.mikephil.charting library; nothing in this class supplies its
     * data.
     */
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final CardView presentEmployees;
    @NonNull
    public final TextView presentEmployeesCount;
    /**
     * Nothing here sets a refresh listener, so a pull gesture only does work if code holding the
     * binding sets one and stops the spinner.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final LinearLayout scroll;
    @NonNull
    public final ImageView service;
    @NonNull
    public final ImageView serviceImageView;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final CardView seviceLayout;
    @NonNull
    public final ImageView supportChat;
    @NonNull
    public final TextView todaysItemCount;
    @NonNull
    public final TextView todaysItemText;
    /**
     * The other cards are CardView, but this one is a MaterialCardView; it extends CardView, so
     * code treating it as a CardView still works.
     */
    @NonNull
    public final MaterialCardView todaysLeaves;
    @NonNull
    public final TextView useful;
    @NonNull
    public final CardView viewEmployee;
    @NonNull
    public final CardView viewService;
    @NonNull
    public final LinearLayout viewServiceLinear;
    @NonNull
    public final LinearLayout viewSubadminLinear;

    /**
     * Stores each view exactly as given. Neighbouring parameters often share a type:
     * fullImageView, fullImageView2 and fullImageView3 are all ImageView. A swapped argument would
     * compile but point a field at the wrong view, so callers must keep this order.
     */
    protected ActivitySubadminSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView absentEmployees
        , TextView absentEmployeesCount
        , CardView addEmployee
        , CardView addService
        , LinearLayout addSubadmin
        , CardView asEmployee
        , LinearLayout btnResignations
        , CardView cardLocation
        , CardView cardResignation
        , CardView cardShift
        , TextView employeesCount
        , FloatingActionButton fab
        , ImageView fullImageView
        , ImageView fullImageView2
        , ImageView fullImageView3
        , ImageView fullImageViewSubadmin
        , GridView gridViewSubadmin
        , LinearLayout hideFornoEmployee1
        , TextView imageText3
        , TextView imgaeText
        , TextView imgaeText2
        , TextView imgaeTextService
        , TextView imgaeTextSubadmin
        , TextView imgaeTextSubadminService
        , LinearLayout layoutLocation
        , LinearLayout linearLayout
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , RecyclerView ourProducts1
        , PieChart pieChart
        , CardView presentEmployees
        , TextView presentEmployeesCount
        , SwipeRefreshLayout refreshLayout
        , NestedScrollView rootLayout
        , LinearLayout scroll
        , ImageView service
        , ImageView serviceImageView
        , ImageView settings
        , CardView seviceLayout
        , ImageView supportChat
        , TextView todaysItemCount
        , TextView todaysItemText
        , MaterialCardView todaysLeaves
        , TextView useful
        , CardView viewEmployee
        , CardView viewService
        , LinearLayout viewServiceLinear
        , LinearLayout viewSubadminLinear
    ) {
        // _localFieldCount comes from the subclass and sizes the observed-field slots in the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.absentEmployees = absentEmployees;
        this.absentEmployeesCount = absentEmployeesCount;
        this.addEmployee = addEmployee;
        this.addService = addService;
        this.addSubadmin = addSubadmin;
        this.asEmployee = asEmployee;
        this.btnResignations = btnResignations;
        this.cardLocation = cardLocation;
        this.cardResignation = cardResignation;
        this.cardShift = cardShift;
        this.employeesCount = employeesCount;
        this.fab = fab;
        this.fullImageView = fullImageView;
        this.fullImageView2 = fullImageView2;
        this.fullImageView3 = fullImageView3;
        this.fullImageViewSubadmin = fullImageViewSubadmin;
        this.gridViewSubadmin = gridViewSubadmin;
        this.hideFornoEmployee1 = hideFornoEmployee1;
        this.imageText3 = imageText3;
        this.imgaeText = imgaeText;
        this.imgaeText2 = imgaeText2;
        this.imgaeTextService = imgaeTextService;
        this.imgaeTextSubadmin = imgaeTextSubadmin;
        this.imgaeTextSubadminService = imgaeTextSubadminService;
        this.layoutLocation = layoutLocation;
        this.linearLayout = linearLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.ourProducts1 = ourProducts1;
        this.pieChart = pieChart;
        this.presentEmployees = presentEmployees;
        this.presentEmployeesCount = presentEmployeesCount;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.scroll = scroll;
        this.service = service;
        this.serviceImageView = serviceImageView;
        this.settings = settings;
        this.seviceLayout = seviceLayout;
        this.supportChat = supportChat;
        this.todaysItemCount = todaysItemCount;
        this.todaysItemText = todaysItemText;
        this.todaysLeaves = todaysLeaves;
        this.useful = useful;
        this.viewEmployee = viewEmployee;
        this.viewService = viewService;
        this.viewServiceLinear = viewServiceLinear;
        this.viewSubadminLinear = viewSubadminLinear;
    }
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return ViewDataBinding.<ActivitySubadminSelectBinding>inflateInternal(inflater, R.layout.activity_subadmin_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component substitution as above, for the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubadminSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view gets no parent layout params and must be added to a container
        // by the caller.
        return ViewDataBinding.<ActivitySubadminSelectBinding>inflateInternal(inflater, R.layout.activity_subadmin_select, null, false, component);
    }
    public static ActivitySubadminSelectBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubadminSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_subadmin_select inflated with binding
        // support.
        return (ActivitySubadminSelectBinding)bind(component, view, R.layout.activity_subadmin_select);
    }
}
