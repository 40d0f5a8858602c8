/*
 * Fluent contract for configuring and then launching a download request. Every setter returns a
 * RequestBuilder, so calls can be chained in whatever order an implementation accepts. The setters
 * marked NonNull expect a real collaborator. The filter, settings, download handler, download
 * listener, byte transform and tag carry no such mark.
 */
package app.download.builder;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.am;

import app.callback.ByteTransform;
import app.callback.DialogPresenter;
import app.callback.JsonSupplier;
import app.callback.ListenerRegistry;
import app.callback.PermissionHandler;
import app.callback.ReadyCheck;
import app.callback.RequestSender;
import app.callback.TaskFilter;

import ads.download.NetworkRequest;

import callbacks.DownloadHandler;
import callbacks.DownloadSettings;

/**
 * 任务构建器接口
 */
public interface RequestBuilder {
    RequestBuilder setTaskFilter(TaskFilter filter);

    RequestBuilder setNetworkRequest(@NonNull NetworkRequest networkRequest);

    RequestBuilder setSettings(DownloadSettings settings);

    RequestBuilder setPermissionHandler(@NonNull PermissionHandler handler);

    RequestBuilder setDialogPresenter(@NonNull DialogPresenter presenter);

    RequestBuilder setDownloadHandler(DownloadHandler downloadHandler);

    RequestBuilder setDownloadListener(am downloadListener);

    RequestBuilder setReadyCheck(@NonNull ReadyCheck readyCheck);

    RequestBuilder setJsonSupplier(@NonNull JsonSupplier supplier);

    RequestBuilder setByteTransform(ByteTransform transform);

    RequestBuilder setListenerRegistry(@NonNull ListenerRegistry registry);

    RequestBuilder setRequestSender(@NonNull RequestSender sender);

    RequestBuilder setTag(String tag);

    /**
     * Returns nothing, so no further builder call can follow it in the same chain.
     */
    void start();
}
