/*
 * Declares the typed binding for the barrage color item layout, holding a single item variable of
 * type BarrageColorBean for the generated subclass to bind. The layout exposes no id views, so the
 * constructor only forwards to ViewDataBinding. Inflate overloads without a component argument use
 * DataBindingUtil's default component and forward to the variant that passes this layout id to
 * inflateInternal. bind casts the result of ViewDataBinding.bind for an existing view.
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
 * Binding of the layout pelnedor_vest8_item_barrage_layout_color: its views with ids and its variables item.
 */
public abstract class PelnedorVest8ItemBarrageLayoutColorBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns this field as stored.
   */
  @Bindable
  protected com.pelnedor.vest8.data.bean.BarrageColorBean mItem;

  /**
   * _localFieldCount counts observable slots; the subclass passes 1 for the color-select
   * observable.
   */
  protected PelnedorVest8ItemBarrageLayoutColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.pelnedor.vest8.data.bean.BarrageColorBean item);

  @Nullable
  public com.pelnedor.vest8.data.bean.BarrageColorBean getItem() {
    return mItem;
  }

  @NonNull
  public static PelnedorVest8ItemBarrageLayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemBarrageLayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemBarrageLayoutColorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_barrage_layout_color, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ItemBarrageLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemBarrageLayoutColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<PelnedorVest8ItemBarrageLayoutColorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_barrage_layout_color, null, false, component);
  }

  public static PelnedorVest8ItemBarrageLayoutColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ItemBarrageLayoutColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ItemBarrageLayoutColorBinding) bind(component, view, R.layout.pelnedor_vest8_item_barrage_layout_color);
  }
}
