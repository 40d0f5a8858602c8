/*
 * Stand-in for the CSJ SDK's shared background executor (not served by any registry).
 */
package com.bytedance.sdk.component.vt.yo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class iz {
    public static final Executor b = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "csj-background");
        thread.setDaemon(true);
        return thread;
    });
}
