/*
 * Connects the admin login layout to a LoginVM. executeBindings reads the view model's observable
 * fields and pushes the title, user name, password and a visibility flag into the views, while two
 * text watchers write edits back into the fields and three click callbacks route to view model
 * actions. Each observable source owns one bit in mDirtyFlags: onFieldChange and setLogin set bits
 * under the object lock, and executeBindings takes and clears them, refreshing only the views
 * whose bits are set. Bit 0x20 marks a full refresh and also gates the one-time listener
 * installation.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import cylanor.chase.employee.R;
import cylanor.chase.employee.admin.vm.LoginVM;
import cylanor.chase.employee.generated.callback.OnClickListener;

public class ActivityAdminLoginBindingImpl extends ActivityAdminLoginBinding implements cylanor.chase.employee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions get slots 11 to 13; slots 0 to 10 are views
        // the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.innerContainer, 11);
        sViewsWithIds.put(R.id.radiogroup, 12);
        sViewsWithIds.put(R.id.forgottenPassword, 13);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final MaterialButton mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user-name EditText's text changes: copies the text into login.userName,
        // dropping the edit if the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of login.userName.get()
            //         is login.userName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // login
            LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.userName
            ObservableField<String> loginUserName = null;
            // login.userName != null
            boolean loginUserNameJavaLangObjectNull = false;


            // The view model was read once into a local, so a concurrent setLogin cannot swap the
            // target partway through this update.
            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginUserName = login.getUserName();

                loginUserNameJavaLangObjectNull = (loginUserName) != (null);
                if (loginUserNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, which marks flag 0x1 and schedules
                    // a pass that writes the value back to the EditText.
                    loginUserName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the user name, targeting login.userPassword from the password
     * EditText.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.userPassword.get()
            //         is login.userPassword.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // login
            LoginVM login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login.userPassword
            ObservableField<String> loginUserPassword = null;
            // login.userPassword != null
            boolean loginUserPasswordJavaLangObjectNull = false;


            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {


                loginUserPassword = login.getUserPassword();

                loginUserPasswordJavaLangObjectNull = (loginUserPassword) != (null);
                if (loginUserPasswordJavaLangObjectNull) {




                    loginUserPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click callbacks carry source ids 1 to 3, which _internalCallbackOnClick switches on; they
     * are built once in the constructor and attached during the full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAdminLoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slots 0 to 10 from binding tags plus 11 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAdminLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per observable in the flag mapping (user name, password, register
        // visibility, the view model, title); bindings[10] is the fab and bindings[2] and [3] are
        // the radio buttons.
        super(bindingComponent, root, 5
                , (android.widget.RadioButton) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RadioGroup) bindings[12]
                , (android.widget.RadioButton) bindings[3]
        );
        // Each tagged view has its binding tag cleared once its reference is stored.
        this.admin.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.subAdmin.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, yet every expression test in executeBindings includes it (e.g.
            // 0x29 = 0x20|0x8|0x1), so all views refresh and the listeners are reattached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is login; any other id is left unset and reported with false.
        if (6 == variableId) {
            setLogin((LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginVM Login) {
        // Moves observation in slot 3 to the new view model, dropping the old one, before storing
        // it.
        updateRegistration(3, Login);
        this.mLogin = Login;
        synchronized (this) {
            // Bit 0x8 alone covers every derived value, since each expression mask includes it:
            // 0x29, 0x28, 0x2a, 0x2c and 0x38.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 6 changed, then schedules a pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the cast in each case matches the
        // object registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeLoginUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginRegisterVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLogin((LoginVM) object, fieldId);
            case 4:
                return onChangeLoginLoginTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginUserName(androidx.databinding.ObservableField<java.lang.String> LoginUserName, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set raises, dirties the
        // view; true asks for a rebind, false ignores the notice.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginUserPassword(androidx.databinding.ObservableField<java.lang.String> LoginUserPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterVisible(androidx.databinding.ObservableField<java.lang.Boolean> LoginRegisterVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLogin(LoginVM Login, int fieldId) {
        // Only a whole-object change on the view model counts; its notices for specific properties
        // (fieldId other than 0) mark nothing dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginLoginTypeTitle(androidx.databinding.ObservableField<java.lang.String> LoginLoginTypeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are taken and cleared under the lock, a change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginUserNameGet = null;
        cylanor.chase.employee.databinding.ActivityAdminLoginBindingImpl.OnCheckedChangeListenerImpl loginJavaLangObjectNullMLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.String loginUserPasswordGet = null;
        int loginRegisterVisibleViewVISIBLEViewGONE = 0;
        java.lang.String loginLoginTypeTitleGet = null;
        LoginVM login = mLogin;
        androidx.databinding.ObservableField<java.lang.String> loginUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loginRegisterVisible = null;
        java.lang.Boolean loginRegisterVisibleGet = null;
        boolean loginRegisterVisibleViewVISIBLEViewGoneRegisterVisibleBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> loginUserPassword = null;
        androidx.databinding.ObservableField<java.lang.String> loginLoginTypeTitle = null;

        // 0x3f covers flags 0 to 5, so the reads run on any dirty bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (login != null) {
                    // read login.userName
                    loginUserName = login.getUserName();
                }
                // Registering after each read keeps slot 0 observing the current userName field;
                // when login or its field is null, null is registered, so a stale field no longer
                // drives updates.
                updateRegistration(0, loginUserName);
                if (loginUserName != null) {
                    loginUserNameGet = loginUserName.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (login != null) {
                    // read login::onCheckedChanged
                    loginJavaLangObjectNullMLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(
                            login);
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (login != null) {
                    // read login.userPassword
                    loginUserPassword = login.getUserPassword();
                }
                updateRegistration(1, loginUserPassword);
                if (loginUserPassword != null) {
                    loginUserPasswordGet = loginUserPassword.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (login != null) {
                    // read login.registerVisible
                    loginRegisterVisible = login.getRegisterVisible();
                }
                updateRegistration(2, loginRegisterVisible);
                if (loginRegisterVisible != null) {
                    loginRegisterVisibleGet = loginRegisterVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset registerVisible
                // hides the views.
                loginRegisterVisibleViewVISIBLEViewGoneRegisterVisibleBooleanTrue = ViewDataBinding.safeUnbox(loginRegisterVisibleGet);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (loginRegisterVisibleViewVISIBLEViewGoneRegisterVisibleBooleanTrue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // E.g. registerVisible true gives View.VISIBLE; false or null gives View.GONE,
                // which removes the views from layout.
                loginRegisterVisibleViewVISIBLEViewGONE = loginRegisterVisibleViewVISIBLEViewGoneRegisterVisibleBooleanTrue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (login != null) {
                    // read login.loginTypeTitle
                    loginLoginTypeTitle = login.getLoginTypeTitle();
                }
                updateRegistration(4, loginLoginTypeTitle);
                if (loginLoginTypeTitle != null) {
                    loginLoginTypeTitleGet = loginLoginTypeTitle.get();
                }
            }
        }
        // Both radio buttons share one checked-change listener; no inverse listener is given, so
        // the checked state is not written back to the view model.
        if ((dirtyFlags & 0x28L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.admin, loginJavaLangObjectNullMLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.subAdmin, loginJavaLangObjectNullMLoginOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The fab, the LinearLayout in slot 7 and the button in slot 9 always share one
            // visibility.
            this.fab.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(loginRegisterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loginLoginTypeTitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, loginUserNameGet);
        }
        // Watchers and click listeners depend on no data, so they are attached only on the
        // full-refresh bit, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback54);
            this.mboundView8.setOnClickListener(mCallback55);
            this.mboundView9.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, loginUserPasswordGet);
        }
    }

    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * Set on each pass that has a view model; onCheckedChanged needs it non-null, which holds
         * because the listener is only handed out then.
         */
        private LoginVM value;

        /**
         * Returns itself only for a non-null view model, so callers can pass the result straight
         * to setListeners.
         */
        public OnCheckedChangeListenerImpl setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards both the button and its new checked state to the view model.
            this.value.onCheckedChanged(arg0, arg1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): login.userName
        flag 1 (0x2L): login.userPassword
        flag 2 (0x4L): login.registerVisible
        flag 3 (0x8L): login
        flag 4 (0x10L): login.loginTypeTitle
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is slot 6's
        // MaterialButton, 2 is slot 8's button and 3 is slot 9's button.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // login
                LoginVM login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                // mLogin is read at click time, so a click before setLogin, or after a null view
                // model is set, does nothing.
                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.register();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // login
                LoginVM login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.forgot();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // login
                LoginVM login = mLogin;
                // login != null
                boolean loginJavaLangObjectNull = false;



                loginJavaLangObjectNull = (login) != (null);
                if (loginJavaLangObjectNull) {


                    login.onSelectRadioButton();
                }
                break;
            }
        }
    }
}
