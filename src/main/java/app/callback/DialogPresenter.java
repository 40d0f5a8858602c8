/*
 * Contract for download UI work: showing an icon for a task, where the context and task may be
 * null, and building a Dialog from DialogParams.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.download.DialogParams;
import app.download.core.DownloadTask;

public interface DialogPresenter {
    void showIcon(int width, @Nullable Context context, @Nullable DownloadTask task, String appName, Drawable progressDrawable, int index);

    Dialog createDialog(@NonNull DialogParams params);
}
