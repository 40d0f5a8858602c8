package com.rainy.dialog.buttom;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.rainy.dialog.CommonBindDialog;

/**
 * Stand-in for the bind-dialog library's bottom dialog: a CommonBindDialog at the bottom of the
 * screen, as wide as the screen.
 */
public class CommonBottomDialog<VB extends ViewDataBinding> extends CommonBindDialog<VB> {
  public CommonBottomDialog() {
    setGravity(Gravity.BOTTOM);
    Oooo0o(1f);
  }
}
