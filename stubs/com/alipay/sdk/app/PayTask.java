// Stand-in for the Alipay SDK's payment (com.alipay.sdk.app.PayTask, not served by a registry).
// Billing stand-in: a payment is never made; it answers as the user leaving the cashier.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link #payV2} answers resultStatus "6001" (the user cancelled), unless a test has set
 * {@link #paid}, when the order (out_trade_no of the order info) is paid: the app's backend is told
 * so (stubserver.PaymentNotice), and it answers "9000".
 */
public class PayTask {

  /** Whether payments succeed; false (unpaid) unless a test sets it. */
  public static volatile boolean paid = false;

  public PayTask(Activity activity) {
  }

  public Map<String, String> payV2(String orderInfo, boolean showLoading) {
    if (paid) {
      // Alipay's server tells the app's backend of the payment
      for (String field : orderInfo.split("&")) {
        if (field.startsWith("out_trade_no=")) {
          stubserver.PaymentNotice.INSTANCE.paid(field.substring("out_trade_no=".length()));
        }
      }
    }
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", paid ? "9000" : "6001");
    result.put("result", paid ? orderInfo : "");
    result.put("memo", paid ? "" : "用户取消");
    return result;
  }
}
