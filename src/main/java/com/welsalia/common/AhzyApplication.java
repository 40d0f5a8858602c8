package com.welsalia.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsalia.common.auditad.AuditAdService;
import com.welsalia.common.data.bean.AuditAdMaterial;
import com.welsalia.common.data.bean.AuditAdMaterialResp;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.util.AdOptionUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's Application. Its init counts as finished once onCreate, the subclass's
 * included, has returned and, while the app is under audit, the audit ad material has been fetched
 * (when an {@link AuditAdService} is bound in Koin); {@link #afterInit} runs its block then.
 */
public abstract class AhzyApplication extends Application implements IAhzyParamsProvider {

    private final List<Function0<Unit>> afterInitBlocks = new ArrayList<>();
    private boolean initFinished;

    @Override
    public void onCreate() {
        super.onCreate();
        // Posted, so that it runs after the subclass's onCreate has set up Koin and the modules.
        new Handler(Looper.getMainLooper()).post(this::startInit);
    }

    private void startInit() {
        AuditAdService service = AhzyAuditAd.auditAdService();
        if (service != null && AdOptionUtil.INSTANCE.isAuditing()) {
            AhzyAuditAd.fetchAuditAdMaterial(service, () -> {
                finishInit();
                return Unit.INSTANCE;
            });
        } else {
            finishInit();
        }
    }

    private void finishInit() {
        initFinished = true;
        List<Function0<Unit>> blocks = new ArrayList<>(afterInitBlocks);
        afterInitBlocks.clear();
        for (Function0<Unit> block : blocks) {
            block.invoke();
        }
    }

    /** Runs the block once the app's init has finished: at once when it has, else then. */
    public void afterInit(Function0<Unit> block) {
        if (initFinished) {
            block.invoke();
        } else {
            afterInitBlocks.add(block);
        }
    }

    /** Whether this is a debuggable build. */
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The audit ad material fetched during init, null when there is none. */
    public AuditAdMaterialResp getAuditAdMaterialResp() {
        AuditAdService service = AhzyAuditAd.auditAdService();
        return service == null ? null : service.getMaterialResp();
    }

    /** Opens what a tap on an audit ad leads to. */
    public void onAuditAdClick(Activity activity, AuditAdMaterial material) {
        AuditAdService service = AhzyAuditAd.auditAdService();
        if (service != null) {
            service.openAuditAd(activity, material);
        }
    }

    @Override
    public Long getAhzyUserId() {
        User user = AhzyLib.INSTANCE.getUser(this);
        return user == null ? null : user.getId();
    }

    @Override
    public int getVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Adds the app's icon and name along the bottom of the splash ad's container, over the ad.
     */
    public static void addSplashDecoration(FrameLayout container) {
        Context context = container.getContext();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        int padding = dp(context, 16);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(context);
        icon.setImageDrawable(info.loadIcon(pm));
        bar.addView(icon, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView name = new TextView(context);
        name.setText(info.loadLabel(pm));
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        name.setPadding(padding / 2, 0, 0, 0);
        bar.addView(name);

        container.addView(bar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
