/*
 * Single hook that WifiResumeDialog calls when its manage button closes it.
 */
package app.download;

public interface DeleteListener {
    void delete();
}
