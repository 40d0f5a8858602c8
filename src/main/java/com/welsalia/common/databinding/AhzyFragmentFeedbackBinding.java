/*
 * View binding for the feedback screen. It holds the root layout and the content, contact and
 * submit views found by id. inflate creates the views and bind wraps a root that is already
 * inflated; the fields are fixed at construction, with no variables or rebinding.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsalia.common.R;

/**
 * View binding of ahzy_fragment_feedback: the content and contact fields and the submit button.
 */
public final class AhzyFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final TextView btnSubmit;

  private AhzyFragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etContact, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etContact = etContact;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AhzyFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the binding is built from this
    // layout's own root rather than the parent. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ahzy_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AhzyFragmentFeedbackBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root is a LinearLayout, and an id missing from
    // the layout leaves its field null.
    return new AhzyFragmentFeedbackBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.etContent), rootView.findViewById(R.id.etContact),
        rootView.findViewById(R.id.btnSubmit));
  }
}
