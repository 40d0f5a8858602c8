package bindingadapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding adapters the app's binding classes call.
 */
public final class LayoutBindings {

  private LayoutBindings() {
  }

  /**
   * Sets the view's click listener; a description, when given, becomes the view's content
   * description.
   */
  public static void bindClick(View view, View.OnClickListener listener, String description) {
    view.setOnClickListener(listener);
    if (description != null) {
      view.setContentDescription(description);
    }
  }

  /**
   * Shows the view, or hides it as GONE, playing showAnim or hideAnim on it when given, over
   * duration milliseconds when given. A hide animation hides the view when it ends.
   */
  public static void bindVisibility(View view, boolean isShow, Animator showAnim, Animator hideAnim, Long duration) {
    Animator anim = isShow ? showAnim : hideAnim;
    if (anim == null) {
      view.setVisibility(isShow ? View.VISIBLE : View.GONE);
      return;
    }
    anim.cancel();
    anim.removeAllListeners();
    anim.setTarget(view);
    if (duration != null) {
      anim.setDuration(duration);
    }
    if (isShow) {
      view.setVisibility(View.VISIBLE);
    } else {
      anim.addListener(new android.animation.AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          view.setVisibility(View.GONE);
        }
      });
    }
    anim.start();
  }

  /**
   * The view's alpha while it is pressed; it goes back to opaque on release.
   */
  @SuppressLint("ClickableViewAccessibility")
  public static void setViewAlpha(View view, float pressedAlpha) {
    view.setOnTouchListener((v, event) -> {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          v.setAlpha(pressedAlpha);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          v.setAlpha(1f);
          break;
        default:
          break;
      }
      return false;
    });
  }

  public static void setImageRes(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  /**
   * Compound drawables with their intrinsic bounds; null leaves a side empty.
   */
  public static void setDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
    view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
  }
}
