/*
 * Stand-in for the bind-dialog library (com.rainy.dialog, not served by any registry): see the class comment.
 */
package com.rainy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the bind-dialog library's CommonBindDialog, which is not served by a registry: a
 * DialogFragment that inflates its data-binding layout, hands the binding and the dialog to its
 * bind block, and shows itself from an activity or a fragment. Only the members the app calls.
 *
 *     bindDialog<SomeBinding> { OoooO0O(R.layout.some); OoooO0 { binding, dialog -> ... } }.show(this)
 */
public class CommonBindDialog<VB extends ViewDataBinding> extends DialogFragment {

  private int layoutId;
  private Function2<? super VB, ? super Dialog, Unit> onBind;
  private float widthScale;
  private float horizontalMargin;
  private int gravity = Gravity.CENTER;
  private float dimAmount = -1f;
  private boolean cancelOutside = true;
  private int anime;
  private float startSize = 1f;
  private float endSize = 1f;
  private VB binding;

  /** The data-binding layout to show. */
  public void OoooO0O(int layoutId) {
    this.layoutId = layoutId;
  }

  /** The block that binds the inflated layout; it gets the binding and the dialog. */
  public void OoooO0(Function2<? super VB, ? super Dialog, Unit> onBind) {
    this.onBind = onBind;
  }

  /** The dialog's width as a fraction of the screen width (0: as wide as its content). */
  public void Oooo0o(float widthScale) {
    this.widthScale = widthScale;
  }

  /** Whether back closes the dialog. */
  public void OooOoO(boolean cancelable) {
    setCancelable(cancelable);
  }

  /** Whether a touch outside closes the dialog. */
  public void OooOoOO(boolean cancelOutside) {
    this.cancelOutside = cancelOutside;
  }

  public int getGravity() {
    return gravity;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  /** Makes the dialog as wide as the screen less this margin in dp on each side. */
  public void setHorizontalMargin(float horizontalMargin) {
    this.horizontalMargin = horizontalMargin;
  }

  /** How much the screen behind darkens, 0 to 1. */
  public void setDimAmount(float dimAmount) {
    this.dimAmount = dimAmount;
  }

  /** The window animation style. */
  public int getAnime() {
    return anime;
  }

  public void setAnime(int anime) {
    this.anime = anime;
  }

  /** The scale the content grows or shrinks from when shown. */
  public float getStartSize() {
    return startSize;
  }

  public void setStartSize(float startSize) {
    this.startSize = startSize;
  }

  /** The scale the content ends at when shown. */
  public float getEndSize() {
    return endSize;
  }

  public void setEndSize(float endSize) {
    this.endSize = endSize;
  }

  /** The binding of the shown layout, null before the view exists. */
  @Nullable
  public VB getBinding() {
    return binding;
  }

  /**
   * Shows the dialog from a FragmentActivity or a Fragment.
   */
  public void show(Object host) {
    if (host instanceof Fragment) {
      show(((Fragment) host).getChildFragmentManager(), getClass().getName());
    } else if (host instanceof FragmentActivity) {
      show(((FragmentActivity) host).getSupportFragmentManager(), getClass().getName());
    } else {
      throw new IllegalArgumentException("cannot show a dialog from " + host);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = new Dialog(requireContext(), getTheme());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(cancelOutside);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (onBind != null) {
      onBind.invoke(binding, getDialog());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog == null ? null : dialog.getWindow();
    if (window != null) {
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      int width = ViewGroup.LayoutParams.WRAP_CONTENT;
      if (widthScale > 0) {
        width = (int) (metrics.widthPixels * widthScale);
      } else if (horizontalMargin > 0) {
        width = metrics.widthPixels - 2 * (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, horizontalMargin, metrics);
      }
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
      window.setGravity(gravity);
      if (dimAmount >= 0) {
        window.setDimAmount(dimAmount);
      }
      if (anime != 0) {
        window.setWindowAnimations(anime);
      }
    }
    View root = getView();
    if (root != null && startSize != endSize) {
      root.setScaleX(startSize);
      root.setScaleY(startSize);
      root.animate().scaleX(endSize).scaleY(endSize).start();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
