/*
 * Passes a view click to one shared listener method, together with the fixed source id given at
 * construction and the clicked view. One listener can thus tell several click sources apart by id.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: forwards a click to the binding with the id of the
 * view's click route, as the generated OnClickListener of a Gradle build would.
 */
public final class ClickCallback implements View.OnClickListener {

    private final ClickListener mListener;
    private final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
