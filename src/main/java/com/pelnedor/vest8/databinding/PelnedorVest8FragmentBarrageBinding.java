/*
 * Ties the barrage layout to Java code. It exposes the eleven views that have ids as public final
 * fields and holds the page and viewModel variables. The inflate overloads build the views from
 * the layout resource, and bind wraps a view already inflated from it. The concrete subclass
 * implements the two abstract setters and, in this document, wires taps on most of the text views
 * back to the page. Getters return the last variable set.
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
 * Binding of the layout pelnedor_vest8_fragment_barrage: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentBarrageBinding extends ViewDataBinding {
  /**
   * Tapping it runs the page's onFastSpeedClick through the subclass's source id 5.
   */
  @NonNull
  public final android.widget.TextView fast;

  /**
   * Tapping it calls selectFontSize(2) on the page through source id 3.
   */
  @NonNull
  public final android.widget.TextView in;

  /**
   * The subclass attaches no behavior to it; it is exposed only because the layout gives it an id.
   */
  @NonNull
  public final android.widget.TextView life;

  @NonNull
  public final android.widget.TextView normal;

  /**
   * The subclass sets neither an adapter nor a layout manager on it, so other code must configure
   * it through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView right;

  @NonNull
  public final android.widget.TextView slow;

  /**
   * Tapping it calls selectFontSize(1) on the page through source id 2.
   */
  @NonNull
  public final android.widget.TextView small;

  /**
   * The subclass neither reads nor writes its text, so the entered text is reached through this
   * field.
   */
  @NonNull
  public final android.widget.EditText text;

  /**
   * Tapping it calls selectFontSize(3) on the page through source id 4.
   */
  @NonNull
  public final android.widget.TextView tvFont3;

  @NonNull
  public final android.widget.TextView tvShow;

  /**
   * Null until setPage runs; every click handler in the subclass skips its call while this is
   * null.
   */
  @Bindable
  protected com.pelnedor.vest8.module.barrage.BarrageFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.barrage.BarrageViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order rather than layout order, and the subclass passes
   * each one from its own slot in the bindings array.
   */
  protected PelnedorVest8FragmentBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fast, android.widget.TextView in, android.widget.TextView life, android.widget.TextView normal, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView right, android.widget.TextView slow, android.widget.TextView small, android.widget.EditText text, android.widget.TextView tvFont3, android.widget.TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fast = fast;
    this.in = in;
    this.life = life;
    this.normal = normal;
    this.recyclerView = recyclerView;
    this.right = right;
    this.slow = slow;
    this.small = small;
    this.text = text;
    this.tvFont3 = tvFont3;
    this.tvShow = tvShow;
  }

  /**
   * Abstract; the subclass stores the page, sets bit 0x1 and requests a rebind.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.barrage.BarrageFragment page);

  @Nullable
  public com.pelnedor.vest8.module.barrage.BarrageFragment getPage() {
    // Returns whatever setPage last stored, or null before any call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.barrage.BarrageViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.barrage.BarrageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentBarrageBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_barrage, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentBarrageBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_barrage, null, false, component);
  }

  public static PelnedorVest8FragmentBarrageBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentBarrageBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_barrage);
  }
}
