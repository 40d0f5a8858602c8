/*
 * Inherits every DownloadListener callback and declares none of its own.
 */
package app.download.core;

public interface DownloadCallback extends DownloadListener {
}
