/*
 * Keeps a login screen of two EditText fields and a MaterialButton in two-way sync with a LoginVM.
 * Changes arrive as bits in mDirtyFlags. onFieldChange sets them when the VM or its username or
 * password ObservableField reports a change, and setLogin and invalidateAll set them directly;
 * each then asks for a rebind. executeBindings takes and clears the flags under the lock, reads
 * only the fields whose bits are set and pushes their text into the views. Typing flows back
 * through the two InverseBindingListener fields, and a button click calls logInClick on the
 * current VM.
 */
package cylanor.chase.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import cylanor.chase.employee.generated.callback.OnClickListener;
import cylanor.chase.employee.vmClasses.LoginVM;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into login.usernameVM
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            LoginVM vm = mLogin;
            if (vm != null) {
                ObservableField<String> vmUsername = vm.getUsernameVM();
                if (vmUsername != null) {
                    vmUsername.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the username listener but for the second EditText and the password field, whose
     * change sets bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into login.passwordVm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            LoginVM vm = mLogin;
            if (vm != null) {
                ObservableField<String> vmPassword = vm.getPasswordVm();
                if (vmPassword != null) {
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits are 0x1 for a username field change, 0x2 for a password field change, 0x4 for the login
     * VM being replaced or changed, and 0x8 for a full rebind. It starts at -1 so
     * hasPendingBindings is true even before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // Callbacks
    private final View.OnClickListener mCallback96;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array indexed 0 to 3. No id lookup is
        // involved because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots: 0 is the username field, 1 the password field and 2
        // the LoginVM itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once it has been mapped, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already selects every branch in
                // executeBindings, including the one-time listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for login, the same id setLogin passes to notifyPropertyChanged.
        // Any other id is refused with false.
        if (6 == variableId) {
            setLogin((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginVM login) {
        // Moves the observer in slot 2 to the new VM, so changes on the old one no longer mark
        // this binding dirty.
        updateRegistration(2, login);
        this.mLogin = login;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUsernameVM((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoginPasswordVm((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLogin((LoginVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the signal an ObservableField sends when set. Other ids return false, so no
     * rebind follows.
     */
    private boolean onChangeLoginUsernameVM(ObservableField<String> loginUsernameVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPasswordVm(ObservableField<String> loginPasswordVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogin(LoginVM login, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM login = mLogin;
        // login.usernameVM.get()
        String loginUsernameGet = null;
        ObservableField<String> loginUsername = null;
        // login.passwordVm.get()
        String loginPasswordGet = null;
        ObservableField<String> loginPassword = null;


        // 0xf covers every bit. 0xd (0x1|0x4|0x8) selects the username path and 0xe (0x2|0x4|0x8)
        // the password path. Example: if only the password field changed, flags are 0x2; 0x2 & 0xd
        // is 0 and 0x2 & 0xe is 2, so only the password is read and only the second EditText is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                        if (login != null) {
                            loginUsername = login.getUsernameVM();
                        }
                        // Runs even when the field is null, so the old registration in slot 0 is
                        // dropped when the VM or its field goes away. loginUsernameGet then stays
                        // null.
                        updateRegistration(0, loginUsername);
                        if (loginUsername != null) {
                                loginUsernameGet = loginUsername.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        if (login != null) {
                            loginPassword = login.getPasswordVm();
                        }
                        updateRegistration(1, loginPassword);
                        if (loginPassword != null) {
                                loginPasswordGet = loginPassword.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, loginUsernameGet);
        }
        // Listeners are attached only on a full rebind: once after construction, and again only
        // when invalidateAll runs.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loginPasswordGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginVM vm = mLogin;
        if (vm != null) {
            vm.logInClick();
        }
    }
}
