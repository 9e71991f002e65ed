/*
 * Adapts CompoundButton check-state changes to a shared Listener, passing along the fixed source
 * id given at construction so that one listener can serve many buttons and tell them apart.
 */
package cylanor.chase.employee.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    // identifies the bound view in the listener's dispatch
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg0,
             boolean callbackArg1) {
        // The button and its new checked state pass through unchanged, and the stored id is added
        // in front of them.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg0
            , callbackArg1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId ,
          CompoundButton callbackArg0,
          boolean callbackArg1);
    }
}
