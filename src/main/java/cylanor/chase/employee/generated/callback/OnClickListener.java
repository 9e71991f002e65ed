/*
 * Forwards View clicks to a shared Listener along with a source id fixed at construction, so one
 * listener can tell apart clicks coming from many views.
 */
package cylanor.chase.employee.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    // identifies the bound view in the listener's dispatch
    final int mSourceId;
    /**
     * Both fields are final, so each instance stays bound to a single listener and a single id for
     * its whole life.
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId ,
          View callbackArg0);
    }
}
