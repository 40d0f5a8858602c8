/*
 * Supplies the tid, its client key and related tokens; most entry points first pass the context to
 * TidManager.initConfig. getOrCreateTid reads the tid from TidStore. Only off the main thread does
 * it fall back to requestTid, which fetches a new tid through RegionSource, saves it to TidStore
 * and reads it back. resetTid releases the store and then requests a fresh tid. Network and parse
 * failures are swallowed and show up as null, "" or false.
 */
package tid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import net.HttpResponse;
import api.RegionSource;
import config.RequestConfig;
import config.TidManager;
import store.TidStore;
import app.util2.Logger;
import util.UmidHelper;
import device.TidProvider;

import org.json.JSONObject;

/**
 * TID信息获取辅助工具
 */
public class TidHelper {
    /**
     * 获取tid（终端id）
     *
     * @param context 上下文
     * @return tid
     */
    public static String getTid(Context context) {
        initConfig(context);
        TidProvider.init();
        return TidProvider.getTid();
    }

    public static TidInfo buildTidInfo(Context context, TidStore tidStore) {
        // A null store, or one that reports isInvalid, yields null.
        if (null != tidStore && !tidStore.isInvalid()) {
            return new TidInfo(tidStore.getTid(), tidStore.getClientKey(), tidStore.getTimestamp());
        }
        return null;
    }

    public static void initConfig(Context context) {
        if (null == context) {
            return;
        }
        TidManager.getInstance().initConfig(context);
    }

    public static TidInfo requestTid(Context context) throws Exception {
        try {
            HttpResponse response = new RegionSource().fetchTid(RequestConfig.getDefault(), context);
            // A null response means no tid, and the method falls through to return null.
            if (null != response) {
                JSONObject jsonObject = new JSONObject(response.getBody());
                TidStore tidStore = TidStore.getInstance(context);
                // optString returns "" for a missing tid, while getString throws for a missing
                // client_key; that throw is caught below.
                String tid = jsonObject.optString("tid");
                String clientKey = jsonObject.getString("client_key");
                // Only a complete pair is saved. Otherwise the info is built from whatever the
                // store already holds.
                if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(clientKey)) {
                    tidStore.saveTid(tid, clientKey);
                }
                return buildTidInfo(context, tidStore);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static void shutdown(Context context) {
        // resetTid calls this before requesting, so the old tid is released first.
        TidStore.getInstance(context).release();
    }

    /**
     * 获取umid token
     *
     * @param context 上下文
     * @return umid token
     */
    public static String getUmidToken(Context context) {
        initConfig(context);
        return UmidHelper.getInstance(context).getToken();
    }

    public static String getUmidKey(Context context) {
        initConfig(context);
        return UmidHelper.getInstance(context).getKey();
    }

    /**
     * 获取TID
     *
     * @param context 上下文
     * @return TID
     */
    public static synchronized String getTidValue(final Context context) {
        TidInfo tidInfo = getOrCreateTid(context);
        // Returns "" instead of null when no tid is available, which includes a call on the main
        // thread with an empty store.
        return TidInfo.isEmpty(tidInfo) ? "" : tidInfo.getTid();
    }

    /**
     * 获取Security ID
     *
     * @param context 上下文
     * @return Security ID
     */
    public static String getSecurityId(Context context) {
        initConfig(context);
        TidProvider.init();
        return TidProvider.getSecurityId();
    }

    public static TidInfo loadTidInfo(Context context) {
        TidStore tidStore = TidStore.getInstance(context);
        // Checks isEmpty instead of the isInvalid check in buildTidInfo.
        if (tidStore.isEmpty()) {
            return null;
        }
        return new TidInfo(tidStore.getTid(), tidStore.getClientKey(), tidStore.getTimestamp());
    }

    /**
     * 获取tid，若未生成则会创建
     *
     * @param context 上下文
     */
    public static synchronized TidInfo getOrCreateTid(Context context) {
        Logger.logInfo("mspl", "load_create_tid");
        initConfig(context);
        TidInfo tidInfo = loadTidFromStore(context);
        if (TidInfo.isEmpty(tidInfo)) {
            // On the main thread an empty store returns null instead of waiting on the network.
            // Callers there get a tid only once one is already in the store.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            try {
                // Synchronized on the class, so concurrent callers do not start two requests;
                // getTidValue shares the same lock and re-enters it.
                tidInfo = requestTid(context);
            } catch (Throwable ignored) {
            }
        }
        return tidInfo;
    }

    public static TidInfo loadTidFromStore(Context context) {
        initConfig(context);
        TidInfo tidInfo = buildTidInfo(context, TidStore.getInstance(context));
        if (null == tidInfo) {
            Logger.logInfo("mspl", "load_tid null");
        }
        return tidInfo;
    }

    /**
     * 重置tid
     *
     * @param context 上下文
     * @throws Exception 异常
     */
    public static boolean resetTid(Context context) throws Exception {
        Logger.logInfo("mspl", "reset_tid");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Refused on the main thread because the reset performs a network request.
            throw new Exception("Must be called on worker thread");
        }
        TidInfo tidInfo = null;
        initConfig(context);
        shutdown(context);
        try {
            tidInfo = requestTid(context);
        } catch (Throwable ignored) {
        }
        // True when requestTid produced a TidInfo with a non-empty tid.
        return !TidInfo.isEmpty(tidInfo);
    }
}
