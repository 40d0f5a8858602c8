/*
 * Callback that receives an integer status code and a response string.
 */
package app.device;

public interface OnResultListener {
  void onResult(int status, String response);
}
