/*
 * View binding for the web-page screen, wrapping the root frame and its WebView found by id, with
 * no variables or rebinding.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsalia.common.R;

/**
 * View binding of ahzy_fragment_web_page: a frame holding the page's WebView.
 */
public final class AhzyFragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private AhzyFragmentWebPageBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AhzyFragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhzyFragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned root is this
    // layout's frame. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ahzy_fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AhzyFragmentWebPageBinding bind(@NonNull View rootView) {
    // The root must be the FrameLayout of ahzy_fragment_web_page; findViewById gives null for the
    // WebView if that id is absent.
    return new AhzyFragmentWebPageBinding((FrameLayout) rootView, rootView.findViewById(R.id.webView));
  }
}
