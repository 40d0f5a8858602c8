/*
 * Declares the typed binding for the home page card item. It exposes five id views, including the
 * left-slide container and the manage, edit and delete actions. It holds an item of type
 * ToolNfcDataTable and a shared click listener as variables. The generated subclass supplies the
 * abstract setters and fills the public view fields through the protected constructor. Inflate
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the variant that passes this layout id to inflateInternal; bind casts the result of
 * ViewDataBinding.bind.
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
 * Binding of the layout pelnedor_vest8_item_home_page_bean: its views with ids and its variables item, listener.
 */
public abstract class PelnedorVest8ItemHomePageBeanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardContent;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.TextView edit;

  /**
   * Root of the item layout; the subclass passes index 0 of the mapped view array here.
   */
  @NonNull
  public final com.pelnedor.vest8.view.LeftSlideView leftSlideView;

  @NonNull
  public final android.widget.TextView manage;

  @Bindable
  protected com.pelnedor.vest8.data.bean.ToolNfcDataTable mItem;

  /**
   * One listener serves the card body and its three action views, so it must tell them apart by
   * the View it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mListener;

  /**
   * The subclass passes the views in the order of this parameter list, which differs from their
   * array indices: cardContent 1, delete 7, edit 6, leftSlideView 0, manage 5.
   */
  protected PelnedorVest8ItemHomePageBeanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardContent, android.widget.TextView delete, android.widget.TextView edit, com.pelnedor.vest8.view.LeftSlideView leftSlideView, android.widget.TextView manage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.delete = delete;
    this.edit = edit;
    this.leftSlideView = leftSlideView;
    this.manage = manage;
  }

  public abstract void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolNfcDataTable item);

  @Nullable
  public com.pelnedor.vest8.data.bean.ToolNfcDataTable getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static PelnedorVest8ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemHomePageBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_home_page_bean, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root to its own container.
    return ViewDataBinding.<PelnedorVest8ItemHomePageBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_home_page_bean, null, false, component);
  }

  public static PelnedorVest8ItemHomePageBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ItemHomePageBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ItemHomePageBeanBinding) bind(component, view, R.layout.pelnedor_vest8_item_home_page_bean);
  }
}
