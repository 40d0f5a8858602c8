/*
 * Callback delivering a nullable qp result alongside an error message string.
 */
package app.callback.result;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * 结果回调
 */
public interface ResultCallback {
    void onResult(@Nullable qp result, String errorMessage);
}
