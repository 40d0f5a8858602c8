/*
 * Gives typed access to the all-tools management list layout. It holds the layout's RecyclerView
 * and two variables: a list fragment used as the page, and its view model. Subclasses supply both
 * setters, and the getters return the stored fields. Each inflate and bind overload passes this
 * layout's resource id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding of the layout pelnedor_vest8_all_tools_manage_fragment_list: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8AllToolsManageFragmentListBinding extends ViewDataBinding {
  /**
   * The one view exposed by id; it is assigned once in the constructor from the subclass's lookup.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Page variable; it stays null until setPage is called, and the subclass writes it there.
   */
  @Bindable
  protected com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment mPage;

  /**
   * View model variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; recyclerView
   * arrives already resolved.
   */
  protected PelnedorVest8AllToolsManageFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers of BR.page and
   * schedules a rebind.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment page);

  @Nullable
  public com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment getPage() {
    return mPage;
  }

  /**
   * The implementation follows the same steps as setPage, but reports BR.viewModel.
   */
  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8AllToolsManageFragmentListBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_all_tools_manage_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached hierarchy.
    return ViewDataBinding.<PelnedorVest8AllToolsManageFragmentListBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_all_tools_manage_fragment_list, null, false, component);
  }

  public static PelnedorVest8AllToolsManageFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8AllToolsManageFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8AllToolsManageFragmentListBinding) bind(component, view, R.layout.pelnedor_vest8_all_tools_manage_fragment_list);
  }
}
