/*
 * Base binding for the dialog_add_notes layout, exposing its two round buttons and two text fields
 * as public handles. The constructor stores the views a subclass supplies. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_add_notes, and use DataBindingUtil's default component when none is given. The
 * layout declares no variables, so this class has no setters.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogAddNotesBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnCancel;

    @NonNull
    public final QMUIRoundButton btnSave;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final EditText edtTitle;

    /**
     * Arguments are stored in declared order, so a subclass must pass cancel, save, content, then
     * title.
     */
    public DialogAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnCancel, QMUIRoundButton btnSave, EditText edtContent,
            EditText edtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edtContent = edtContent;
        this.edtTitle = edtTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated view.
     */
    public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddNotesBinding>inflateInternal(inflater, R.layout.dialog_add_notes, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached, for the caller to place.
        return ViewDataBinding.<DialogAddNotesBinding>inflateInternal(inflater, R.layout.dialog_add_notes, null, false, component);
    }

    public static DialogAddNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_add_notes.
        return (DialogAddNotesBinding)bind(component, view, R.layout.dialog_add_notes);
    }
}
