package app.install.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.DownloadTask;
import app.download.core.DownloadListener;

import app.callback.StateListener;

/**
 * 安装交互提示接口
 * 处理安装前的用户交互对话框
 */
public interface InstallPrompt {
    
    /**
     * 显示安装对话框
     * 
     * @param context 上下文
     * @param fileUri 文件URI
     * @param isWifi 是否WiFi环境
     * @param task 下载任务
     * @param record 下载记录
     * @param downloadInfo 下载信息
     * @param listener 下载监听器
     * @param flag 安装标志
     * @param stateListener 状态监听器
     * @return 显示的对话框
     */
    Dialog showInstallDialog(Context context, String fileUri, boolean isWifi, 
                           DownloadTask task, DownloadRecord record, 
                           DownloadOptions downloadInfo, DownloadListener listener, 
                           int flag, final StateListener stateListener);
    
    /**
     * 检查安装结果
     * 
     * @param context 上下文
     * @param downloadId 下载ID
     * @param fileUri 文件URI
     * @param listener 下载监听器
     * @param flag 安装标志
     * @return 检查是否已启动
     */
    boolean checkInstallResult(Context context, long downloadId, String fileUri, 
                             DownloadListener listener, int flag);
    
    /**
     * 检查是否为Pending任务
     * 
     * @param downloadId 下载ID
     * @return 是否为Pending任务
     */
    boolean isPendingTask(long downloadId);
    
    /**
     * 检查是否为特定状态的Pending任务
     * 
     * @param downloadId 下载ID
     * @param status 安装状态
     * @return 是否为特定状态的Pending任务
     */
    boolean isPendingTaskWithState(long downloadId, int status);
    
    /**
     * 显示简化的安装对话框
     * 
     * @param context 上下文
     * @param fileUri 文件URI
     * @param isWifi 是否WiFi环境
     * @param task 下载任务
     * @param record 下载记录
     * @param downloadInfo 下载信息
     * @param listener 下载监听器
     * @param flag 安装标志
     * @return 显示的对话框
     */
    Dialog showInstallDialogSimple(Context context, String fileUri, boolean isWifi, 
                                 DownloadTask task, DownloadRecord record, 
                                 DownloadOptions downloadInfo, DownloadListener listener, int flag);
    
    /**
     * 从URI安装APK
     * 
     * @param context 上下文
     * @param fileUri 文件URI
     * @param task 下载任务
     * @param record 下载记录
     * @param downloadInfo 下载信息
     * @return 是否安装已启动
     */
    boolean installFromUri(Context context, Uri fileUri, DownloadTask task, 
                          DownloadRecord record, DownloadOptions downloadInfo);
    
    /**
     * 从URI安装APK（带状态监听）
     * 
     * @param context 上下文
     * @param fileUri 文件URI
     * @param task 下载任务
     * @param record 下载记录
     * @param downloadInfo 下载信息
     * @param stateListener 状态监听器
     * @return 是否安装已启动
     */
    boolean installFromUriWithOptions(Context context, Uri fileUri, DownloadTask task, 
                                    DownloadRecord record, DownloadOptions downloadInfo, 
                                    StateListener stateListener);
}
