/*
 * Base binding for the dialog_agenda layout, exposing btmSave, edtContent, edtTime and
 * iamgeCancel. A subclass hands these views to the constructor. The static inflate and bind
 * overloads funnel into ViewDataBinding with R.layout.dialog_agenda, using the default component
 * when none is given. No variables are declared, so callers only read the view fields.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogAgendaBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btmSave;

    @NonNull
    public final EditText edtContent;

    /**
     * Typed as a TextView, unlike edtContent, which is an EditText.
     */
    @NonNull
    public final TextView edtTime;

    @NonNull
    public final ImageView iamgeCancel;

    /**
     * Fields are set in the declared argument order: save button, content, time, then the cancel
     * image.
     */
    public DialogAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btmSave, EditText edtContent, TextView edtTime,
            ImageView iamgeCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmSave = btmSave;
        this.edtContent = edtContent;
        this.edtTime = edtTime;
        this.iamgeCancel = iamgeCancel;
    }

    public static DialogAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAgendaBinding>inflateInternal(inflater, R.layout.dialog_agenda, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogAgendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.<DialogAgendaBinding>inflateInternal(inflater, R.layout.dialog_agenda, null, false, component);
    }

    public static DialogAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from dialog_agenda.
        return (DialogAgendaBinding)bind(component, view, R.layout.dialog_agenda);
    }
}
