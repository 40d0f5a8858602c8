/*
 * Gives typed access to the vest lamp screen layout: two views fixed at construction and one page
 * variable whose setter a subclass must supply. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads without
 * a component argument pass DataBindingUtil's default component. A caller obtains an instance
 * first and then calls setPage, which the subclass uses to drive the views.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;

/**
 * Binding of the layout pelnedor_vest8_activity_vest_lamp: its views with ids and its variables page.
 */
public abstract class PelnedorVest8ActivityVestLampBinding extends ViewDataBinding {
  /**
   * The layout's RelativeLayout with id content; it is final and assigned once, from views the
   * subclass has already resolved.
   */
  @NonNull
  public final android.widget.RelativeLayout content;

  @NonNull
  public final com.pelnedor.vest8.view.LampMarqueeView lamp;

  /**
   * Holds the current page; getPage reads it, and the subclass's setPage writes it along with
   * change tracking. It stays null until setPage runs.
   */
  @Bindable
  protected com.pelnedor.vest8.module.barrage.VestLampActivity mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in;
   * content and lamp arrive already looked up.
   */
  protected PelnedorVest8ActivityVestLampBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout content, com.pelnedor.vest8.view.LampMarqueeView lamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lamp = lamp;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.barrage.VestLampActivity page);

  @Nullable
  public com.pelnedor.vest8.module.barrage.VestLampActivity getPage() {
    return mPage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
   * added to it.
   */
  @NonNull
  public static PelnedorVest8ActivityVestLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ActivityVestLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ActivityVestLampBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_activity_vest_lamp, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ActivityVestLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the hierarchy is returned detached and no parent's layout
   * parameters are applied.
   */
  @NonNull
  @Deprecated
  public static PelnedorVest8ActivityVestLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ActivityVestLampBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_activity_vest_lamp, null, false, component);
  }

  public static PelnedorVest8ActivityVestLampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast holds only when that view came from this same layout.
   */
  @Deprecated
  public static PelnedorVest8ActivityVestLampBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ActivityVestLampBinding) bind(component, view, R.layout.pelnedor_vest8_activity_vest_lamp);
  }
}
