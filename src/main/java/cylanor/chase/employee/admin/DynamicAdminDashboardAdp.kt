/*
 * Feeds a RecyclerView that builds an admin dashboard from a list of DynacmicDataModel rows. Each
 * row's type ordinal picks a layout. Its data is either a Boolean, shown as a loading state, or an
 * AdminDashboardCompleteCount whose values fill the row. onCreateViewHolder and onBindViewHolder
 * must map each ordinal to the same holder class, because bind casts the holder to the class that
 * create returned. Card rows choose title, colour, icon and buttons by model id; the slider row
 * pushes counts into a nested TodaysSummaryAdapter; the pie row draws attendance; the subscription
 * row starts a request. updateData swaps placeholders for loaded models and triggers a full
 * rebind.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.button.MaterialButton
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.TodaysSummaryAdapter
import cylanor.chase.employee.adpaters.TodaysSummaryAdapter.ItemModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AdminDashboardCompleteCount
import cylanor.chase.employee.models.DashboardItemTypes
import cylanor.chase.employee.models.DynacmicDataModel
import cylanor.chase.employee.utils.ModuleNameConstants
import cylanor.chase.employee.utils.PieValueFormatter
import cylanor.chase.employee.utils.SessionPrefs

/**
 * ctx supplies colours, drawables, the nested layout manager's context and the screen orientation
 * to every holder. list is held by reference and changed in place by updateData, and its order is
 * the row order on screen. Of the other parameters, only todayString is read in the code here: it
 * goes to each new TodaysSummaryAdapter.
 */
class DynamicAdminDashboardAdp(val ctx: Context, var list: ArrayList<DynacmicDataModel>, val todayString: String?, val count : AdminDashboardCompleteCount?,
                               val employees_count: String?,
                               val present : String?,
                               val  absent : String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count is the list size at the time of the call; updateData replaces entries but
     * never adds or removes them, so this number does not change through it.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The enum ordinal serves directly as the view type. RecyclerView therefore recycles holders
     * only between rows of the same DashboardItemTypes value. For example, two TYPE_CARD rows can
     * swap holders, but a card holder is never handed to the pie row. Both this method and
     * onCreateViewHolder read ordinals at runtime, so the two stay consistent with each other.
     */
    override fun getItemViewType(position: Int): Int {
        val type = list[position].type
        return type.ordinal
    }

    /**
     * Compares viewType against each known ordinal in turn and inflates the matching layout with
     * attachToRoot false, because RecyclerView attaches the view itself. Each branch returns the
     * holder class that onBindViewHolder later casts to for that same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Empty header rows get a holder with no behaviour. onBindViewHolder has no branch for
        // this type, so nothing is ever bound into these rows.
        if (viewType == DashboardItemTypes.TYPE_EMPTY_HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_empty_view, parent, false)
            return EmptyViewHolder(view)
        }
        if (viewType == DashboardItemTypes.TYPE_PIE_CHART.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_piechart_dd, parent, false)
            return PieChartViewHolder(view)
        }
        if (viewType == DashboardItemTypes.TYPE_SLIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_slider_dd, parent, false)
            return SliderViewHolder(view)
        }
        if (viewType == DashboardItemTypes.TYPE_STICKY_HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_sticky_dd, parent, false)
            return StickyHeaderViewHolder(view)
        }
        // Every card row shares this one layout; onBindViewHolder varies its colour, title, icon
        // and buttons by the model's id.
        if (viewType == DashboardItemTypes.TYPE_CARD.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_card_dd, parent, false)
            return CardViewHolder(view)
        }
        if (viewType == DashboardItemTypes.TYPE_SUBSCRIPTION.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_subscription_dd, parent, false)
            return SubscriptionViewHolder(view)
        }
        // Fallback for any ordinal not matched above: the card layout with a CardViewHolder. Its
        // add and view buttons are wired in init. However, only TYPE_CARD rows get their contents
        // set in onBindViewHolder, so any other type landing here keeps the layout's inflated
        // defaults.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_card_dd, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Each branch treats a Boolean in data as still loading and shows that row's ProgressBar. Any
     * other value is cast to AdminDashboardCompleteCount, so data of a different type throws
     * ClassCastException. Views are looked up with findViewById on every bind. Visibilities are
     * set explicitly in each case, because a recycled holder keeps whatever the previous binding
     * left on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val hiddenModules = ModuleNameConstants.getHiddenModules() //arraylist of hidden modules
        val dynamicModel = list[position]

        // Matching on the ordinal keeps this in step with getItemViewType. TYPE_EMPTY_HEADER has
        // no branch here, so rows of that type are never bound.
        when (dynamicModel.type.ordinal) {

            DashboardItemTypes.TYPE_PIE_CHART.ordinal -> {
                if(dynamicModel.data is Boolean){
                    holder.itemView.findViewById<ProgressBar>(R.id.pieChartPB).visibility = View.VISIBLE
                }else{
                    holder.itemView.findViewById<ProgressBar>(R.id.pieChartPB).visibility = View.GONE
                    // This cast holds because onCreateViewHolder returns a PieChartViewHolder for
                    // the same ordinal.
                    val vh = holder as PieChartViewHolder
                    val obj = dynamicModel.data as AdminDashboardCompleteCount
                    // Counts arrive as strings, and toIntOrNull with a 0 fallback turns null or
                    // non-numeric text into 0. For example, employees_count "25" and
                    // today_present_employees null produce displayChart(25, 0, ...). displayChart
                    // then draws no slice for the zero.
                    vh.displayChart(obj.employees_count?.toIntOrNull() ?: 0, obj.today_present_employees?.toIntOrNull() ?: 0,obj.today_absent_list?.toIntOrNull() ?: 0,obj.today_on_leave?.toIntOrNull() ?: 0,obj.today_on_leave?.toIntOrNull() ?: 0)
                }
            }
            // Slider counts go into the nested adapter rather than into this row's own views.
            // While loading, only the spinner changes, and the tiles keep the "-" they were
            // created with.
            DashboardItemTypes.TYPE_SLIDER.ordinal -> {
                if(dynamicModel.data is Boolean){
                    holder.itemView.findViewById<ProgressBar>(R.id.sliderPB).visibility = View.VISIBLE
                }else{
                    holder.itemView.findViewById<ProgressBar>(R.id.sliderPB).visibility = View.GONE
                    val vh = holder as SliderViewHolder
                    // adp is assigned in SliderViewHolder's init, so it is already set when a bind
                    // happens. The ?. calls below would only skip the updates if it were null.
                    val adp = vh.adp
                    val obj = dynamicModel.data as AdminDashboardCompleteCount


                    // Number 1 shows the services count when sales mode is on and the daily status
                    // count otherwise. This follows the same SessionPrefs flag that addItems used
                    // to label the tile with id 1.
                    if(SessionPrefs.instance.salesEnable){
                        adp?.updateCount(1, obj.today_total_services_count!!)
                    }else{
                        adp?.updateCount(1, obj.today_daily_status_count!!)
                    }

                    // The first argument of each updateCount call matches an id given to ItemModel
                    // in addItems, not a list position. The ids run 1 to 11, while the tiles
                    // appear in the order 1, 8, 9, 10, 2, 3, 11, 4, 5, 6, 7. Each !! throws
                    // NullPointerException when that count is null, which stops the rest of this
                    // bind.
                    adp?.updateCount(2, obj.today_target_count!!)
                    adp?.updateCount(3, obj.today_task_count!!)
                    adp?.updateCount(4, obj.today_total_allowance!!)
                    adp?.updateCount(5, obj.today_total_leaves!!)
                    adp?.updateCount(6, obj.today_total_route_plans!!)
                    adp?.updateCount(7, obj.today_quotation_count!!)
                    adp?.updateCount(8, obj.today_client_count!!)
                    adp?.updateCount(9, obj.today_appointment_count!!)
                    adp?.updateCount(10, obj.today_daily_status_quantity_count!!)
                    adp?.updateCount(11, obj.today_overall_target_percentage!!)
                }

            }
            // The sticky header has nothing to bind; its support icon is set up once in
            // StickyHeaderViewHolder's init.
            DashboardItemTypes.TYPE_STICKY_HEADER.ordinal -> {

            }

            DashboardItemTypes.TYPE_CARD.ordinal -> {
                // Boolean data is the loading placeholder
                if(dynamicModel.data is Boolean){
                    // Loading state. Every known id still gets its colour, title, icon and
                    // buttons, so the card looks complete before counts arrive. Only ids 3 and 4,
                    // the cards that show a number, keep the count view and spinner visible. The
                    // other ids hide the spinner at once because they have no count to wait for.
                    // Ids outside 3 to 13 leave the holder as it was.
                    when(dynamicModel.id){
                        3->{//EMployees
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_12))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Employees: "
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_employee_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.VISIBLE
                        }
                        4->{//SubAdmin
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_27))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "SubAdmins: "
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_employee_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.VISIBLE
                        }
                        // Cards 5 to 13 show no number in either state, so their count view is
                        // hidden here and again in the loaded branch.
                        5->{//Branch
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_40))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Branch"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.service))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        6 ->{//Notice Board
                            // The add button is hidden only for a sub-admin without notice
                            // permission; everyone else sees it. The shared settings further down
                            // set its text but leave its visibility alone for this id.
                            if(SessionPrefs.instance.isSubAdmin() && SessionPrefs.instance.hasPermissionNotice() == false){
                                holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.GONE
                            }else{
                                holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            }
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_29))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Notice Board"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_notice_48))
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        7 ->{//Products
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_30))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Products"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.products_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        8 ->{//Working Locations
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_24))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Working Locations"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.products_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        9 ->{//Working Shifts
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_42))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Working Shifts"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_location))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        10 ->{//Resignation
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_21))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Resignations"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            // Resignations offer only a view action: addBtn is hidden, and its
                            // text is not set for this id.
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.GONE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        11 ->{//Services
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_39))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Services"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.service))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        12 ->{//Customers
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.present_color))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Customers"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                        13 ->{//Holidays
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.present_color))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Holidays"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                        }
                    }
                }else{


                    // The loaded state hides the card spinner once for every id before the id
                    // switch, so the branches below do not repeat it.
                    holder.itemView.findViewById<ProgressBar>(R.id.cardPB).visibility = View.GONE
                    when(dynamicModel.id){
                        3 ->{//Employees
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_12))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Employees: "
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_employee_48))
                            // Only ids 3 and 4 read the count object. For the other cards, the
                            // non-Boolean data only marks the row as loaded.
                            val obj = dynamicModel.data as AdminDashboardCompleteCount
                            // The count string is shown as is, with no parsing; a null count gives
                            // an empty TextView.
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).text = obj.employees_count
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        4->{//Sub Admins
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_27))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "SubAdmins: "
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_employee_48))
                            val obj = dynamicModel.data as AdminDashboardCompleteCount
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).text = obj.sub_admin_count
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        5->{//Branch
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_40))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Branch"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.service))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        6 ->{//Notice Board
                            // The same permission rule as the loading branch, so the add button's
                            // visibility does not change when data arrives.
                            if(SessionPrefs.instance.isSubAdmin() && SessionPrefs.instance.hasPermissionNotice() == false){
                                holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.GONE
                            }else{
                                holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            }
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_29))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Notice Board"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.dashboard_notice_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        7 ->{//Products
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_30))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Products"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.products_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        8 ->{//Working Locations
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_24))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Working Locations"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.products_48))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        9 ->{//Working Shifts
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_42))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Working Shifts"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_location))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        10 ->{//Resignation
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_21))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Resignations"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.GONE
                        }
                        11 ->{//Services
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_39))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Services"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.service))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        12 ->{//Customers
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.slider_color_1))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Customers"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                        13 ->{//Holidays
                            holder.itemView.findViewById<CardView>(R.id.dynamicCV).setCardBackgroundColor(ContextCompat.getColor(ctx,R.color.present_color))
                            holder.itemView.findViewById<TextView>(R.id.dynamicText).text = "Holidays"
                            holder.itemView.findViewById<ImageView>(R.id.dynamicImage).setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.working_hours))
                            holder.itemView.findViewById<TextView>(R.id.dynamicCount).visibility = View.GONE
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).text ="ADD"
                            holder.itemView.findViewById<MaterialButton>(R.id.addBtn).visibility = View.VISIBLE
                            holder.itemView.findViewById<MaterialButton>(R.id.viewBtn).visibility = View.VISIBLE
                        }
                    }

                }
            }
            // The subscription row's data serves only as a loaded flag; the content comes from
            // getSubscription. That method runs again on every bind, including each full rebind
            // triggered by updateData.
            DashboardItemTypes.TYPE_SUBSCRIPTION.ordinal -> {
                if(dynamicModel.data is Boolean){
                    holder.itemView.findViewById<ProgressBar>(R.id.subscriptionPB).visibility = View.VISIBLE
                }else{
                    holder.itemView.findViewById<ProgressBar>(R.id.subscriptionPB).visibility = View.GONE
                    val vh = holder as SubscriptionViewHolder
                    vh.getSubscription()
                }
            }
        }

    }

    /**
     * Holder for the sticky header row. All setup happens once in init, because onBindViewHolder
     * binds nothing for this type.
     */
    inner class StickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The outer adapter, read by the split-out click listeners. */
        val adapter: DynamicAdminDashboardAdp get() = this@DynamicAdminDashboardAdp
        init {
            // The support chat icon is shown and clickable only when the session userId equals the
            // string "1". For any other user it is INVISIBLE, which keeps its space in the layout
            // rather than collapsing it the way GONE would. The check runs only when the holder is
            // created.
            if (SessionPrefs.instance.userId.equals("1")) {
                itemView.findViewById<ImageView>(R.id.supportChat).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.supportChat).setOnClickListener(StickyHeaderClickListener(this))
            } else {
                itemView.findViewById<ImageView>(R.id.supportChat).visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Draws today's attendance as a pie. The chart's click listener is attached once here, while
     * the value-selected listener, the data and the animation are reset on every displayChart
     * call.
     */
    inner class PieChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The outer adapter, read by the split-out click listeners. */
        val adapter: DynamicAdminDashboardAdp get() = this@DynamicAdminDashboardAdp
        init {
            itemView.findViewById<PieChart>(R.id.pieChart).setOnClickListener(PieChartClickListener)
        }

        /**
         * Builds the chart's centre label: the number on the first line at twice the normal size,
         * then a fixed caption. For 42 the text is "42\nTotal Employees", and the size span covers
         * characters 0 to 2.
         */
        private fun generateCenterText(totalEmployees: Int): SpannableString {
            val str1 = "" + totalEmployees
            val s1 = SpannableString(str1 + "\n" + "Total Employees")
            s1.setSpan(RelativeSizeSpan(2f), 0, str1.length, 0)
            return s1
        }

        /**
         * Rebuilds the chart from scratch on each call. A slice is added only for a count above
         * zero, in the order absent, present, on leave. With absent 3, present 0 and on leave 2,
         * the chart gets two slices: Absent 3 in red and On Leave 2 in blue. If all three counts
         * are zero, the data set is empty and only the centre text is drawn.
         */
        fun displayChart(totalEmployees: Int, presentEmployees: Int, absentEmployees: Int,onLeave:Int,resignedEmployee:Int) {

            // Turning rotation off means touch gestures cannot spin the chart.
            itemView.findViewById<PieChart>(R.id.pieChart).setRotationEnabled(false)

            // percent values are only used by the ndex tracker build
            if ("cylanor.my.tracker4u.tracker" == "cylanor.chase.ndex.tracker") {
                itemView.findViewById<PieChart>(R.id.pieChart).setUsePercentValues(true)
            } else {
                itemView.findViewById<PieChart>(R.id.pieChart).setUsePercentValues(false)
            }


            // The total appears only in the centre text and is not a slice, so the slices need not
            // add up to it.
            itemView.findViewById<PieChart>(R.id.pieChart).centerText = generateCenterText(totalEmployees)
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()


            // Each entry and its colour are added together, so index i in colors always belongs to
            // index i in entries. PieDataSet pairs colours with slices by that index.
            if (absentEmployees > 0) {
                entries.add(PieEntry(absentEmployees.toFloat(), "Absent"))
                colors.add(ContextCompat.getColor(ctx, R.color.red))
            }
            if (presentEmployees > 0) {
                entries.add(PieEntry(presentEmployees.toFloat(), "Present"))
                colors.add(ContextCompat.getColor(ctx, R.color.btn_green))
            }
            if(onLeave > 0){
                entries.add(PieEntry(onLeave.toFloat(),"On Leave"))
                colors.add(ContextCompat.getColor(ctx, R.color.chkbox_tint_blue))
            }

            val pieDataSet = PieDataSet(entries, "")
            // A new listener bound to this holder replaces the previous one on each call.
            itemView.findViewById<PieChart>(R.id.pieChart).setOnChartValueSelectedListener(PieChartValueSelectedListener(this))
            itemView.findViewById<PieChart>(R.id.pieChart).getDescription().setText("Today's Attendance Chart")
            itemView.findViewById<PieChart>(R.id.pieChart).getDescription().setTextSize(11f)
            itemView.findViewById<PieChart>(R.id.pieChart).getDescription().setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            // The colours are applied in the same order the entries were added above.
            pieDataSet.setColors(colors)
            val pieData = PieData(pieDataSet)
            if ("cylanor.my.tracker4u.tracker" == "cylanor.chase.ndex.tracker") {
                pieData.setValueFormatter(PercentFormatter(itemView.findViewById<PieChart>(R.id.pieChart)))
                itemView.findViewById<PieChart>(R.id.pieChart).setUsePercentValues(true)
            } else {
                itemView.findViewById<PieChart>(R.id.pieChart).setUsePercentValues(false)
                pieData.setValueFormatter(PieValueFormatter())
            }
            pieData.setValueTextColor(Color.WHITE)
            pieData.setValueTextSize(16f)
            itemView.findViewById<PieChart>(R.id.pieChart).setData(pieData)
            itemView.findViewById<PieChart>(R.id.pieChart).setEntryLabelColor(Color.BLACK)
            itemView.findViewById<PieChart>(R.id.pieChart).setEntryLabelTextSize(10f)
            // Replays a 1400 ms ease-in-out animation along Y on every call, so each rebind of the
            // pie row animates again.
            itemView.findViewById<PieChart>(R.id.pieChart).animateY(1400, Easing.EaseInOutQuad)
            // Clears any highlight left from earlier data. After the rebuild, the index of a
            // previously selected slice could point at a different slice or at none.
            itemView.findViewById<PieChart>(R.id.pieChart).highlightValue(null)
            // Requests a redraw so the new data, colours and centre text appear.
            itemView.findViewById<PieChart>(R.id.pieChart).invalidate()



        }
    }

    /**
     * Hosts a horizontal strip of today's summary tiles in a nested RecyclerView, with arrow icons
     * that appear when more tiles lie off-screen. The tiles and their adapter are built once per
     * holder in init. onBindViewHolder later fills in the counts through adp.
     */
    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The nested adapter that onBindViewHolder calls updateCount on; it is assigned once in
         * init.
         */
        var adp: TodaysSummaryAdapter? = null

        init {

            // The strip scrolls horizontally. setHasFixedSize tells RecyclerView that the strip's
            // own size does not depend on its tiles, so adapter changes skip a full relayout of
            // the strip.
            itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).setHasFixedSize(true)
            // Every tile starts with "-" as its value until onBindViewHolder supplies counts.
            val list = addItems()


            adp = TodaysSummaryAdapter(ctx, list, todayString)

            itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).adapter = adp
            // This first call runs before any layout pass. The layout manager has no children yet,
            // so both visible positions are NO_POSITION (-1). As a result, the left arrow is
            // hidden, and the right arrow is shown whenever there is at least one tile. The scroll
            // listener added next receives this holder for later scroll events.
            adp?.let {
                handleArrowVisibility(it)
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).addOnScrollListener(SliderScrollListener(this))

        }

        /**
         * Shows the left arrow only when the first visible tile is past index 0. Shows the right
         * arrow only when the last visible tile is before the adapter's last index. With 11 tiles,
         * first visible 0 and last visible 3, left is hidden and right is shown. At first 7 and
         * last 10, left shows and right hides.
         */
        fun handleArrowVisibility(adp: TodaysSummaryAdapter) {
            // This cast holds because init installed a LinearLayoutManager on this RecyclerView.
            val layoutManager = itemView.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).getLayoutManager() as LinearLayoutManager
            val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()

            val canScrollLeft = firstVisibleItem > 0
            val canScrollRight = lastVisibleItem < adp.itemCount - 1

            if (canScrollLeft) {
                itemView.findViewById<ImageView>(R.id.prevPageIndication).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.prevPageIndication).visibility = View.GONE
            }

            if (canScrollRight) {
                itemView.findViewById<ImageView>(R.id.nextPageIndication).visibility = View.VISIBLE

            } else {
                itemView.findViewById<ImageView>(R.id.nextPageIndication).visibility = View.GONE
            }


            // Listeners are created anew on each call because they capture firstVisibleItem as it
            // is at this moment. A stale listener would page from an old position.
            itemView.findViewById<ImageView>(R.id.prevPageIndication).setOnClickListener(ArrowPreviousClickListener(this, firstVisibleItem))

            // Orientation is read at call time. Landscape uses ArrowNextSixClickListener, and any
            // other orientation uses ArrowNextFourClickListener; both get the current first
            // visible position.
            if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // landscape


                itemView.findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener(ArrowNextSixClickListener(this, firstVisibleItem))

            } else {

                itemView.findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener(ArrowNextFourClickListener(this, firstVisibleItem))

            }

        }

         /**
          * Builds the tile list, skipping each group whose module is in the hidden-modules list.
          * Ids stay fixed whichever groups are left out, and tiles appear in insertion order, not
          * id order. For example, with TARGET hidden, the list holds ids 1, 8, 9, 10, 4, 5, 6, 7.
          */
         private fun addItems() : ArrayList<ItemModel>{

             val hiddenModules = ModuleNameConstants.getHiddenModules()
             val list = ArrayList<ItemModel>()

             // Id 1 and ids 8, 9 and 10 are all gated by DAILY_STATUS. The label for id 1 follows
             // salesEnable, as does the count that onBindViewHolder picks for it.
             if (!hiddenModules.contains(ModuleNameConstants.DAILY_STATUS)) {
                 if(SessionPrefs.instance.salesEnable)
                     list.add(ItemModel(1, "Services", ContextCompat.getColor(ctx, R.color.slider_color_42), "-"))
                 else
                     list.add(ItemModel(1, "Daily Status", ContextCompat.getColor(ctx, R.color.slider_color_42), "-"))

                 list.add(ItemModel(8, "Client List", ContextCompat.getColor(ctx, R.color.slider_color_24), "-"))
                 list.add(ItemModel(9, "Pending Enquiry", ContextCompat.getColor(ctx, R.color.slider_color_9), "-"))
                 list.add(ItemModel(10, "Pending Enquiry Value", ContextCompat.getColor(ctx, R.color.slider_color_10), "-"))

             }
             // Targets, Tasks and Consolidate Target (ids 2, 3 and 11) are all gated by the TARGET
             // module.
             if (!hiddenModules.contains(ModuleNameConstants.TARGET)) {

                 list.add(ItemModel(2, "Targets", ContextCompat.getColor(ctx, R.color.slider_color_18), "-"))

                  list.add(ItemModel(3, "Tasks", ContextCompat.getColor(ctx, R.color.slider_color_8), "-"))
                 list.add(ItemModel(11,"Consolidate Target",ContextCompat.getColor(ctx,R.color.slider_color_26), "-"))

             }
             if (!hiddenModules.contains(ModuleNameConstants.ALLOWANCE)) {
                 list.add(ItemModel(4, "Allowances", ContextCompat.getColor(ctx, R.color.slider_color_4), "-"))
             }
             if (!hiddenModules.contains(ModuleNameConstants.LEAVE)) {
                 list.add(ItemModel(5, "Leaves", ContextCompat.getColor(ctx, R.color.slider_color_3), "-"))
             }
             if (!hiddenModules.contains(ModuleNameConstants.ROUTE_PLAN)) {
                 list.add(ItemModel(6, "Route Plan", ContextCompat.getColor(ctx, R.color.slider_color_1), "-"))
             }
             if (!hiddenModules.contains(ModuleNameConstants.ENQUIRY)) {
                 list.add(ItemModel(7, "Quotations", ContextCompat.getColor(ctx, R.color.slider_color_6), "-"))
             }

             return list
         }

     }

    /**
     * Listeners are attached once per holder and receive only the holder. A rebind for a different
     * card id reuses them, so anything row-specific must be read from the holder when the click
     * happens.
     */
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /** The outer adapter, read by the split-out click listeners. */
        val adapter: DynamicAdminDashboardAdp get() = this@DynamicAdminDashboardAdp
        init {
            itemView.findViewById<MaterialButton>(R.id.addBtn).setOnClickListener(CardViewHolderAdminClickListener(this))
            itemView.findViewById<MaterialButton>(R.id.viewBtn).setOnClickListener(CardViewHolderUserClickListener(this))
        }
    }

    /**
     * The whole subscription row is one click target, wired once when the holder is created.
     */
    inner class SubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /** The outer adapter, read by the split-out click listeners. */
        val adapter: DynamicAdminDashboardAdp get() = this@DynamicAdminDashboardAdp
        init {
            itemView.setOnClickListener(SubscriptionClickListener(this))
        }

        /**
         * enqueue returns at once, and SubscriptionCallback receives this holder when the reply
         * comes. Each call starts a new request for the session's adminId; nothing here cancels an
         * earlier one.
         */
        fun getSubscription() {
            val adminId = SessionPrefs.instance.adminId
            val call = APIService.getEmployeeApi().getPaymentAdmin(adminId)
            call.enqueue(SubscriptionCallback(this))
        }

    }

    /**
     * Holder with no behaviour for empty header rows.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces every entry whose id equals id with data, then calls notifyDataSetChanged, which
     * rebinds all rows. That rebind replays the pie animation and requests the subscription again.
     * return@forEachIndexed ends only the current lambda call, so the loop continues: with two
     * entries of id 5, both are replaced and the refresh runs twice. If no entry matches, the list
     * is unchanged and nothing is notified.
     */
    fun updateData(id: Int, data: DynacmicDataModel) {
        list.forEachIndexed { index, itemModel ->
            if (itemModel.id == id) {
                // The replacement takes the same index, so row order is kept. The row's view type
                // changes only if data carries a different type.
                list[index] = data
                notifyDataSetChanged()
                return@forEachIndexed
            }
        }
    }

}
