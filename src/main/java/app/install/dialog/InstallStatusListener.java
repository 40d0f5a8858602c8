/*
 * Single-method callback that receives an install status code as an int.
 */
package app.install.dialog;

/**
 * 安装状态监听器接口
 */
public interface InstallStatusListener {
    void onStatusChanged(int status);
}
