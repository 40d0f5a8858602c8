/*
 * Stand-in for the CSJ SDK's draw feed ad type (not served by any registry); only its video
 * listener is used here.
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {

    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }
}
