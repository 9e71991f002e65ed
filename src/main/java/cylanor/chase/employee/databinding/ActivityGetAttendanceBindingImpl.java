/*
 * Binds a GetAttendanceVM to a layout of 27 views. It copies 21 of the model's observable fields
 * into view text, images and visibility, and sends clicks on eight views back to the model.
 * setAttendance stores the model. Each watched field reports changes through onFieldChange, which
 * sets one bit in the shared mDirtyFlags word. executeBindings then takes and clears that word and
 * refreshes only the views whose mask overlaps it. Bit 22 asks for a full refresh, and bit 16
 * marks a new model. Click ids 1 to 8 are handled in _internalCallbackOnClick, which reads the
 * model current at click time.
 */
package cylanor.chase.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is also the Listener for its own click callbacks. The constructor builds them with
 * this object and ids 1 to 8, and _internalCallbackOnClick switches on those same ids.
 */
public class ActivityGetAttendanceBindingImpl extends ActivityGetAttendanceBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no included layouts and no id-only views need to be placed
        // in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows shiftType (slot 17). Its write mask in executeBindings is 0x430000, which is bits 22,
     * 17 and 16.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Typed as a plain View because it only has its visibility set, as part of the evening
     * visibility group.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Only toggled with the evening visibility flag. No text or image is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows checkInImageEvening through setImage and carries click id 5, which sends the same
     * field's value to onThumbClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows checkInImage and carries click id 1, which passes that field's current value to
     * onThumbClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback number is 19 above the id it is built with; for example, mCallback23 gets id
     * 4. Which view owns which callback is decided in executeBindings under bit 22.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Collects the layout's 27 views under root with mapBindings and hands the array to the
     * private constructor. The count must be one more than the highest index read there, which is
     * 26.
     */
    public ActivityGetAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGetAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots, local ids 0 to 21, shared by updateRegistration
        // and onFieldChange. Slot 16 is the model and the rest are its fields.
        super(bindingComponent, root, 22
            );
        // Each cast assumes mapBindings put a view of that type at that index. A layout whose
        // views land at different indices would throw ClassCastException here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 8);
        // The callbacks must exist before invalidateAll, because the first pass attaches them
        // under bit 22. The ids passed here are exactly the cases in _internalCallbackOnClick.
        mCallback23 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 4);
        mCallback24 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 5);
        mCallback25 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 6);
        mCallback21 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 7);
        mCallback22 = new cylanor.chase.employee.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with bit 22 alone and schedules the
        // first pass. That pass fills every view and attaches all eight listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, yet nothing is lost. Bit 22 is part of every view mask in
     * executeBindings, so it alone forces every read and write that any pending bit would have
     * caused.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Runs after the lock is released. The bit written above stays set until executeBindings
        // takes it.
        requestRebind();
    }

    /**
     * True from construction until a pass clears every bit, and again whenever setAttendance,
     * invalidateAll or an observed field change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is known here. Any other id returns false and leaves the binding
     * untouched. A non-null object of another type fails at the cast, while null is passed on and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "attendance" variable
        if (14 == variableId) {
            setAttendance((cylanor.chase.employee.vmClasses.GetAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendance(@Nullable cylanor.chase.employee.vmClasses.GetAttendanceVM Attendance) {
        // Watches the new model at slot 16 before storing it, so a later whole-object change on
        // the model also sets bit 16. With null, the slot is left without a listener.
        updateRegistration(16, Attendance);
        this.mAttendance = Attendance;
        synchronized(this) {
            // Bit 16 is in every field mask, so the next pass re-reads all 21 fields from the new
            // model. A null model leaves their values null and hides the evening views. The click
            // listeners, gated on bit 22 alone, are not re-attached.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 14 changed. requestRebind then schedules
        // the pass that reads the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Maps a change on registration slot localFieldId to the handler for that slot. The slot
     * numbers match the updateRegistration calls in setAttendance and executeBindings. Slots
     * outside 0 to 21 return false, so nothing is marked and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on each slot being registered only with its own field
                // type. Slot 6 is the one Boolean field.
                return onChangeAttendanceCheckInTimeEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAttendanceCheckOutTimeEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAttendanceRoutePlanEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAttendanceRoutePlanEveningTimeOut((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAttendanceShiftTypeEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAttendanceRoutePlanTimeOut((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAttendanceShiftEveningVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAttendanceCheckInImageEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAttendanceCheckInTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAttendanceCheckOutTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAttendanceCheckInImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAttendanceCheckOutImageEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAttendanceCheckInLocationEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAttendanceCheckOutLocationEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeAttendanceCheckOutImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAttendanceCheckInLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                // Slot 16 holds the model itself, registered in setAttendance, not a field read
                // during executeBindings.
                return onChangeAttendance((cylanor.chase.employee.vmClasses.GetAttendanceVM) object, fieldId);
            case 17 :
                return onChangeAttendanceShiftType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAttendanceWorkingHoursEvening((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeAttendanceRoutePlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeAttendanceWorkingHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAttendanceCheckOutLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeAttendanceCheckInTimeEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInTimeEvening, int fieldId) {
        // A set() on an ObservableField notifies with field id 0. That sets bit 0, which only the
        // checkInTimeEvening read block and the mboundView18 text write test. Returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows one rule: slot n sets bit 1 << n. Here slot 1 sets 0x2, which
     * drives the checkOutTimeEvening text in mboundView24.
     */
    private boolean onChangeAttendanceCheckOutTimeEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutTimeEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: routePlanEvening, written to mboundView20.
     */
    private boolean onChangeAttendanceRoutePlanEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: routePlanEveningTimeOut, written to mboundView26.
     */
    private boolean onChangeAttendanceRoutePlanEveningTimeOut(androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanEveningTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: shiftTypeEvening, written to mboundView12, one of the views the evening
     * flag also hides.
     */
    private boolean onChangeAttendanceShiftTypeEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceShiftTypeEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: routePlanTimeOut, written to mboundView10.
     */
    private boolean onChangeAttendanceRoutePlanTimeOut(androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanTimeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: it changes no text. The next pass recomputes one VISIBLE or GONE value and
     * applies it to eight views.
     */
    private boolean onChangeAttendanceShiftEveningVisibility(androidx.databinding.ObservableField<java.lang.Boolean> AttendanceShiftEveningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: checkInImageEvening, passed to setImage for mboundView17. The click on
     * that view reads the field again itself.
     */
    private boolean onChangeAttendanceCheckInImageEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInImageEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: checkInTime, written to mboundView4.
     */
    private boolean onChangeAttendanceCheckInTime(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: checkOutTime, written to mboundView8.
     */
    private boolean onChangeAttendanceCheckOutTime(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: checkInImage, passed to setImage for mboundView3.
     */
    private boolean onChangeAttendanceCheckInImage(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: checkOutImageEvening, passed to setImage for mboundView23.
     */
    private boolean onChangeAttendanceCheckOutImageEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutImageEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: checkInLocationEvening, written to mboundView19, the view that also
     * carries click id 6.
     */
    private boolean onChangeAttendanceCheckInLocationEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInLocationEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: checkOutLocationEvening, written to mboundView25, the view that also
     * carries click id 8.
     */
    private boolean onChangeAttendanceCheckOutLocationEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutLocationEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: checkOutImage, passed to setImage for mboundView7.
     */
    private boolean onChangeAttendanceCheckOutImage(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: checkInLocation, written to mboundView5, which carries click id 2.
     */
    private boolean onChangeAttendanceCheckInLocation(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendance(cylanor.chase.employee.vmClasses.GetAttendanceVM Attendance, int fieldId) {
        // Only a whole-object change on the model counts. Notifications naming one property of the
        // model return false and cause no rebind; fields are tracked through their own slots
        // instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: shiftType, written to mboundView1. Bit 16 sits just below it, so the
     * model's own bit is skipped in this sequence.
     */
    private boolean onChangeAttendanceShiftType(androidx.databinding.ObservableField<java.lang.String> AttendanceShiftType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: workingHoursEvening, written to mboundView14.
     */
    private boolean onChangeAttendanceWorkingHoursEvening(androidx.databinding.ObservableField<java.lang.String> AttendanceWorkingHoursEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: routePlan, written to mboundView6.
     */
    private boolean onChangeAttendanceRoutePlan(androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: workingHours, written to mboundView2.
     */
    private boolean onChangeAttendanceWorkingHours(androidx.databinding.ObservableField<java.lang.String> AttendanceWorkingHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, is the highest field bit: checkOutLocation, written to mboundView9.
     * Bit 22 above it belongs to invalidateAll.
     */
    private boolean onChangeAttendanceCheckOutLocation(androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the needed fields and refreshes their registrations,
     * then it writes to the views. Both phases test the same masks, so a view is only touched when
     * the value it shows was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The take and the clear happen in one locked step. A bit set by another thread during
        // this pass stays in mDirtyFlags and triggers the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInTimeEvening = null;
        // Read once, so the whole pass works from one model even if setAttendance runs meanwhile.
        cylanor.chase.employee.vmClasses.GetAttendanceVM Attendance = mAttendance;
        java.lang.String AttendanceCheckInTimeEveningGet = null;
        java.lang.String AttendanceCheckOutTimeEveningGet = null;
        java.lang.String AttendanceRoutePlanEveningGet = null;
        java.lang.String AttendanceRoutePlanEveningTimeOutGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanEveningTimeOut = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceShiftTypeEvening = null;
        int AttendanceShiftEveningVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String AttendanceCheckInImageEveningGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanTimeOut = null;
        java.lang.Boolean AttendanceShiftEveningVisibilityGet = null;
        java.lang.String AttendanceCheckInTimeGet = null;
        java.lang.String AttendanceCheckOutTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInImage = null;
        java.lang.String AttendanceShiftTypeEveningGet = null;
        java.lang.String AttendanceCheckInImageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> AttendanceShiftEveningVisibility = null;
        java.lang.String AttendanceCheckOutImageEveningGet = null;
        java.lang.String AttendanceWorkingHoursEveningGet = null;
        java.lang.String AttendanceRoutePlanGet = null;
        java.lang.String AttendanceCheckInLocationEveningGet = null;
        java.lang.String AttendanceWorkingHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutImage = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInLocation = null;
        java.lang.String AttendanceCheckOutImageGet = null;
        java.lang.String AttendanceCheckOutLocationEveningGet = null;
        java.lang.String AttendanceCheckOutLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlanEvening = null;
        java.lang.String AttendanceRoutePlanTimeOutGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutTimeEvening = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInImageEvening = null;
        java.lang.String AttendanceCheckInLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceShiftType = null;
        java.lang.String AttendanceShiftTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInTime = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInLocationEvening = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceWorkingHoursEvening = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceWorkingHours = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutTime = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutLocationEvening = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutLocation = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutImageEvening = null;
        androidx.databinding.ObservableField<java.lang.String> AttendanceRoutePlan = null;

        // 0x7fffff covers bits 0 to 22. Every view mask below is a subset of it, so when none of
        // these bits is set the pass reads and writes nothing.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Mask 0x410001 combines bit 22 (full refresh), bit 16 (model changed) and bit 0 (this
            // field). Example: after set() on checkInTimeEvening, dirtyFlags is 0x1. Then 0x1 &
            // 0x410001 is non-zero, and only this block and the mboundView18 write run.
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInTimeEvening
                        AttendanceCheckInTimeEvening = Attendance.getCheckInTimeEvening();
                    }
                    // Runs even when the field is null, so slot 0 always follows whatever object
                    // the current model returns. A replaced ObservableField stops being watched
                    // and the new one starts, while null leaves the slot empty.
                    updateRegistration(0, AttendanceCheckInTimeEvening);


                    // With a null model or a null field, the value stays null and the view is
                    // given null.
                    if (AttendanceCheckInTimeEvening != null) {
                        // read Attendance.checkInTimeEvening.get()
                        AttendanceCheckInTimeEveningGet = AttendanceCheckInTimeEvening.get();
                    }
            }
            if ((dirtyFlags & 0x410002L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutTimeEvening
                        AttendanceCheckOutTimeEvening = Attendance.getCheckOutTimeEvening();
                    }
                    updateRegistration(1, AttendanceCheckOutTimeEvening);


                    if (AttendanceCheckOutTimeEvening != null) {
                        // read Attendance.checkOutTimeEvening.get()
                        AttendanceCheckOutTimeEveningGet = AttendanceCheckOutTimeEvening.get();
                    }
            }
            if ((dirtyFlags & 0x410004L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.routePlanEvening
                        AttendanceRoutePlanEvening = Attendance.getRoutePlanEvening();
                    }
                    updateRegistration(2, AttendanceRoutePlanEvening);


                    if (AttendanceRoutePlanEvening != null) {
                        // read Attendance.routePlanEvening.get()
                        AttendanceRoutePlanEveningGet = AttendanceRoutePlanEvening.get();
                    }
            }
            if ((dirtyFlags & 0x410008L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.routePlanEveningTimeOut
                        AttendanceRoutePlanEveningTimeOut = Attendance.getRoutePlanEveningTimeOut();
                    }
                    updateRegistration(3, AttendanceRoutePlanEveningTimeOut);


                    if (AttendanceRoutePlanEveningTimeOut != null) {
                        // read Attendance.routePlanEveningTimeOut.get()
                        AttendanceRoutePlanEveningTimeOutGet = AttendanceRoutePlanEveningTimeOut.get();
                    }
            }
            if ((dirtyFlags & 0x410010L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.shiftTypeEvening
                        AttendanceShiftTypeEvening = Attendance.getShiftTypeEvening();
                    }
                    updateRegistration(4, AttendanceShiftTypeEvening);


                    if (AttendanceShiftTypeEvening != null) {
                        // read Attendance.shiftTypeEvening.get()
                        AttendanceShiftTypeEveningGet = AttendanceShiftTypeEvening.get();
                    }
            }
            if ((dirtyFlags & 0x410020L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.routePlanTimeOut
                        AttendanceRoutePlanTimeOut = Attendance.getRoutePlanTimeOut();
                    }
                    updateRegistration(5, AttendanceRoutePlanTimeOut);


                    if (AttendanceRoutePlanTimeOut != null) {
                        // read Attendance.routePlanTimeOut.get()
                        AttendanceRoutePlanTimeOutGet = AttendanceRoutePlanTimeOut.get();
                    }
            }
            // Mask 0x410040 uses bit 6 for shiftEveningVisibility. The boolean is turned into a
            // View constant here, not in the write phase.
            if ((dirtyFlags & 0x410040L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.shiftEveningVisibility
                        AttendanceShiftEveningVisibility = Attendance.getShiftEveningVisibility();
                    }
                    updateRegistration(6, AttendanceShiftEveningVisibility);


                    // A null model, a null field or a null stored Boolean all unbox to false
                    // through safeUnbox, so the evening views become GONE.
                    if (AttendanceShiftEveningVisibility != null) {
                        // read Attendance.shiftEveningVisibility.get()
                        AttendanceShiftEveningVisibilityGet = AttendanceShiftEveningVisibility.get();
                    }

                    // mark which branch of the visibility condition was taken
                    dirtyFlags |= safeUnbox(AttendanceShiftEveningVisibilityGet) ? 0x1000000L : 0x800000L;

                    // read Attendance.shiftEveningVisibility.get() ? View.VISIBLE : View.GONE
                    AttendanceShiftEveningVisibilityViewVISIBLEViewGONE = ((safeUnbox(AttendanceShiftEveningVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x410080L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInImageEvening
                        AttendanceCheckInImageEvening = Attendance.getCheckInImageEvening();
                    }
                    updateRegistration(7, AttendanceCheckInImageEvening);


                    if (AttendanceCheckInImageEvening != null) {
                        // read Attendance.checkInImageEvening.get()
                        AttendanceCheckInImageEveningGet = AttendanceCheckInImageEvening.get();
                    }
            }
            // Mask 0x410100: bit 8, checkInTime. The morning blocks follow the same three-bit
            // pattern as the evening ones above.
            if ((dirtyFlags & 0x410100L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInTime
                        AttendanceCheckInTime = Attendance.getCheckInTime();
                    }
                    updateRegistration(8, AttendanceCheckInTime);


                    if (AttendanceCheckInTime != null) {
                        // read Attendance.checkInTime.get()
                        AttendanceCheckInTimeGet = AttendanceCheckInTime.get();
                    }
            }
            if ((dirtyFlags & 0x410200L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutTime
                        AttendanceCheckOutTime = Attendance.getCheckOutTime();
                    }
                    updateRegistration(9, AttendanceCheckOutTime);


                    if (AttendanceCheckOutTime != null) {
                        // read Attendance.checkOutTime.get()
                        AttendanceCheckOutTimeGet = AttendanceCheckOutTime.get();
                    }
            }
            if ((dirtyFlags & 0x410400L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInImage
                        AttendanceCheckInImage = Attendance.getCheckInImage();
                    }
                    updateRegistration(10, AttendanceCheckInImage);


                    if (AttendanceCheckInImage != null) {
                        // read Attendance.checkInImage.get()
                        AttendanceCheckInImageGet = AttendanceCheckInImage.get();
                    }
            }
            if ((dirtyFlags & 0x410800L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutImageEvening
                        AttendanceCheckOutImageEvening = Attendance.getCheckOutImageEvening();
                    }
                    updateRegistration(11, AttendanceCheckOutImageEvening);


                    if (AttendanceCheckOutImageEvening != null) {
                        // read Attendance.checkOutImageEvening.get()
                        AttendanceCheckOutImageEveningGet = AttendanceCheckOutImageEvening.get();
                    }
            }
            if ((dirtyFlags & 0x411000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInLocationEvening
                        AttendanceCheckInLocationEvening = Attendance.getCheckInLocationEvening();
                    }
                    updateRegistration(12, AttendanceCheckInLocationEvening);


                    if (AttendanceCheckInLocationEvening != null) {
                        // read Attendance.checkInLocationEvening.get()
                        AttendanceCheckInLocationEveningGet = AttendanceCheckInLocationEvening.get();
                    }
            }
            if ((dirtyFlags & 0x412000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutLocationEvening
                        AttendanceCheckOutLocationEvening = Attendance.getCheckOutLocationEvening();
                    }
                    updateRegistration(13, AttendanceCheckOutLocationEvening);


                    if (AttendanceCheckOutLocationEvening != null) {
                        // read Attendance.checkOutLocationEvening.get()
                        AttendanceCheckOutLocationEveningGet = AttendanceCheckOutLocationEvening.get();
                    }
            }
            if ((dirtyFlags & 0x414000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutImage
                        AttendanceCheckOutImage = Attendance.getCheckOutImage();
                    }
                    updateRegistration(14, AttendanceCheckOutImage);


                    if (AttendanceCheckOutImage != null) {
                        // read Attendance.checkOutImage.get()
                        AttendanceCheckOutImageGet = AttendanceCheckOutImage.get();
                    }
            }
            if ((dirtyFlags & 0x418000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkInLocation
                        AttendanceCheckInLocation = Attendance.getCheckInLocation();
                    }
                    updateRegistration(15, AttendanceCheckInLocation);


                    if (AttendanceCheckInLocation != null) {
                        // read Attendance.checkInLocation.get()
                        AttendanceCheckInLocationGet = AttendanceCheckInLocation.get();
                    }
            }
            // Mask 0x430000: bit 17, shiftType. The model's bit 16 and bit 22 again force a
            // re-read on a model swap or a full refresh.
            if ((dirtyFlags & 0x430000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.shiftType
                        AttendanceShiftType = Attendance.getShiftType();
                    }
                    updateRegistration(17, AttendanceShiftType);


                    if (AttendanceShiftType != null) {
                        // read Attendance.shiftType.get()
                        AttendanceShiftTypeGet = AttendanceShiftType.get();
                    }
            }
            if ((dirtyFlags & 0x450000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.workingHoursEvening
                        AttendanceWorkingHoursEvening = Attendance.getWorkingHoursEvening();
                    }
                    updateRegistration(18, AttendanceWorkingHoursEvening);


                    if (AttendanceWorkingHoursEvening != null) {
                        // read Attendance.workingHoursEvening.get()
                        AttendanceWorkingHoursEveningGet = AttendanceWorkingHoursEvening.get();
                    }
            }
            // Mask 0x490000: bit 19, routePlan. For the slots above 16, each field bit is simply
            // ORed onto 0x410000.
            if ((dirtyFlags & 0x490000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.routePlan
                        AttendanceRoutePlan = Attendance.getRoutePlan();
                    }
                    updateRegistration(19, AttendanceRoutePlan);


                    if (AttendanceRoutePlan != null) {
                        // read Attendance.routePlan.get()
                        AttendanceRoutePlanGet = AttendanceRoutePlan.get();
                    }
            }
            if ((dirtyFlags & 0x510000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.workingHours
                        AttendanceWorkingHours = Attendance.getWorkingHours();
                    }
                    updateRegistration(20, AttendanceWorkingHours);


                    if (AttendanceWorkingHours != null) {
                        // read Attendance.workingHours.get()
                        AttendanceWorkingHoursGet = AttendanceWorkingHours.get();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (Attendance != null) {
                        // read Attendance.checkOutLocation
                        AttendanceCheckOutLocation = Attendance.getCheckOutLocation();
                    }
                    updateRegistration(21, AttendanceCheckOutLocation);


                    if (AttendanceCheckOutLocation != null) {
                        // read Attendance.checkOutLocation.get()
                        AttendanceCheckOutLocationGet = AttendanceCheckOutLocation.get();
                    }
            }
        }
        // The write phase starts here. Each condition repeats the mask of the read block that
        // produced its value, so the value variable is never the untouched null start value when
        // the write runs.
        if ((dirtyFlags & 0x430000L) != 0) {

            // TextViewBindingAdapter.setText receives the string as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, AttendanceShiftTypeGet);
        }
        if ((dirtyFlags & 0x410020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, AttendanceRoutePlanTimeOutGet);
        }
        // One computed visibility is applied to eight views: 11 to 16, 21 and 22. Views 12 and 14
        // also get text below, and the other six get only this setting.
        if ((dirtyFlags & 0x410040L) != 0) {

            this.mboundView11.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(AttendanceShiftEveningVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x410010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, AttendanceShiftTypeEveningGet);
        }
        if ((dirtyFlags & 0x450000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, AttendanceWorkingHoursEveningGet);
        }
        // Bit 22 alone gates the listeners, so they are attached on the first pass from the
        // constructor and on any later invalidateAll. A model swap doesn't re-attach them, because
        // the callbacks read mAttendance when clicked.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.mboundView17.setOnClickListener(mCallback24);
            this.mboundView19.setOnClickListener(mCallback25);
            this.mboundView23.setOnClickListener(mCallback26);
            this.mboundView25.setOnClickListener(mCallback27);
            // Views 3, 7, 17 and 23 use ids 1, 3, 5 and 7, which lead to onThumbClick. Views 5, 9,
            // 19 and 25 use ids 2, 4, 6 and 8, which lead to the map calls.
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            this.mboundView7.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x410080L) != 0) {

            // setImage from BindingAdaptersKt is given the image string as read from the field,
            // possibly null.
            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setImage(this.mboundView17, AttendanceCheckInImageEveningGet);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, AttendanceCheckInTimeEveningGet);
        }
        if ((dirtyFlags & 0x411000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, AttendanceCheckInLocationEveningGet);
        }
        if ((dirtyFlags & 0x510000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, AttendanceWorkingHoursGet);
        }
        if ((dirtyFlags & 0x410004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, AttendanceRoutePlanEveningGet);
        }
        if ((dirtyFlags & 0x410800L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setImage(this.mboundView23, AttendanceCheckOutImageEveningGet);
        }
        if ((dirtyFlags & 0x410002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, AttendanceCheckOutTimeEveningGet);
        }
        if ((dirtyFlags & 0x412000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, AttendanceCheckOutLocationEveningGet);
        }
        if ((dirtyFlags & 0x410008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, AttendanceRoutePlanEveningTimeOutGet);
        }
        // checkInImage feeds mboundView3 here. The click on mboundView3 reads checkInImage again
        // at click time rather than using this value.
        if ((dirtyFlags & 0x410400L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setImage(this.mboundView3, AttendanceCheckInImageGet);
        }
        if ((dirtyFlags & 0x410100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AttendanceCheckInTimeGet);
        }
        if ((dirtyFlags & 0x418000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, AttendanceCheckInLocationGet);
        }
        if ((dirtyFlags & 0x490000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, AttendanceRoutePlanGet);
        }
        if ((dirtyFlags & 0x414000L) != 0) {

            cylanor.chase.employee.vmClasses.BindingAdaptersKt.setImage(this.mboundView7, AttendanceCheckOutImageGet);
        }
        if ((dirtyFlags & 0x410200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, AttendanceCheckOutTimeGet);
        }
        // checkOutLocation goes to mboundView9, the view that carries click id 4. Mask 0x610000 is
        // bit 21 plus bits 16 and 22.
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, AttendanceCheckOutLocationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Attendance.checkInImage
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckInImage = null;
        // Attendance.checkInImage != null
        boolean AttendanceCheckInImageJavaLangObjectNull = false;
        // Attendance != null
        boolean AttendanceJavaLangObjectNull = false;
        // Attendance.checkInImage.get()
        java.lang.String AttendanceCheckInImageGet = null;
        // Attendance
        cylanor.chase.employee.vmClasses.GetAttendanceVM Attendance = mAttendance;
        // Attendance.checkOutImage != null
        boolean AttendanceCheckOutImageJavaLangObjectNull = false;
        // Attendance.checkOutImage
        androidx.databinding.ObservableField<java.lang.String> AttendanceCheckOutImage = null;
        // Attendance.checkOutImage.get()
        java.lang.String AttendanceCheckOutImageGet = null;



        // Ids 1 to 4 act on the morning views and 5 to 8 on the evening views that show the
        // evening data. For example, view 3 (id 1) passes checkInImage to onThumbClick and view 17
        // (id 5) passes checkInImageEvening.
        switch(sourceId) {
            // With a model and a non-null checkInImage field, the field's current value is passed
            // to onThumbClick even when that value is null. A null model or a null field makes the
            // click do nothing.
            case 1: {
                AttendanceJavaLangObjectNull = ((Attendance) != (null));

                if (AttendanceJavaLangObjectNull) {

                    // read Attendance.checkInImage
                    AttendanceCheckInImage = Attendance.getCheckInImage();

                    AttendanceCheckInImageJavaLangObjectNull = ((AttendanceCheckInImage) != (null));

                    if (AttendanceCheckInImageJavaLangObjectNull) {


                        // attendance.checkInImage.get()
                        AttendanceCheckInImageGet = AttendanceCheckInImage.get();

                        Attendance.onThumbClick(AttendanceCheckInImageGet);
                    }
                }
                break;
            }
            case 5: {
                // Same null rules as case 1, but reading checkInImageEvening.
                if (Attendance != null && Attendance.getCheckInImageEvening() != null) {
                    Attendance.onThumbClick(Attendance.getCheckInImageEvening().get());
                }
                break;
            }
            // Needs only a non-null model. openInMap takes no arguments, so no field is read for
            // this click.
            case 2: {

                AttendanceJavaLangObjectNull = ((Attendance) != (null));

                if (AttendanceJavaLangObjectNull) {
                    // Attendance.openInMap()
                    Attendance.openInMap();
                }
                break;
            }
            // Evening counterpart of case 2, for view 19: it calls openInMapEvening when a model
            // is set.
            case 6: {
                if (Attendance != null) {
                    Attendance.openInMapEvening();
                }
                break;
            }
            // Mirrors case 1 for view 7, reading checkOutImage with the same two null checks.
            case 3: {
                 AttendanceJavaLangObjectNull = ((Attendance) != (null));

                if (AttendanceJavaLangObjectNull) {

                    // read Attendance.checkOutImage
                    AttendanceCheckOutImage = Attendance.getCheckOutImage();

                    AttendanceCheckOutImageJavaLangObjectNull = ((AttendanceCheckOutImage) != (null));

                    if (AttendanceCheckOutImageJavaLangObjectNull) {


                        // attendance.checkOutImage.get()
                        AttendanceCheckOutImageGet = AttendanceCheckOutImage.get();

                        Attendance.onThumbClick(AttendanceCheckOutImageGet);

                    }
                }
                break;
            }
            case 7: {
                // Same null rules as case 3, but reading checkOutImageEvening.
                if (Attendance != null && Attendance.getCheckOutImageEvening() != null) {
                    Attendance.onThumbClick(Attendance.getCheckOutImageEvening().get());
                }
                break;
            }
            // Click from view 25. Any sourceId outside 1 to 8 matches no case and the click is
            // ignored.
            case 8: {
                if (Attendance != null) {
                    Attendance.openOutMapEvening();
                }
                break;
            }
            // Click from view 9. Like case 2, it needs only the model and reads no field.
            case 4: {

                AttendanceJavaLangObjectNull = ((Attendance) != (null));

                if (AttendanceJavaLangObjectNull) {
                    // Attendance.openOutMap()
                    Attendance.openOutMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
