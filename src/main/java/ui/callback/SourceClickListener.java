package ui.callback;

import android.view.View;

/**
 * A click listener that a binding creates once per clickable view: it reports the click to the
 * binding with the view's source id, so one method handles all of the binding's clicks.
 */
public final class SourceClickListener implements View.OnClickListener {

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  private final ClickCallback mListener;
  private final int mSourceId;

  public SourceClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }
}
