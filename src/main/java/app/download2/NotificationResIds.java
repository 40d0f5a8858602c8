/*
 * Resolves the integer ids of the drawables, layout, views, style, attributes and colors that a
 * download notification uses, looking each one up by a fixed name through ResourceIds. Names with
 * the tt_appdownloader prefix are searched in the package that qp.nt() reports. The three
 * status-bar icons and the textSize and textColor attributes are searched in the android package.
 * Nothing is cached, so each call looks its id up again, and a missing resource or a failed lookup
 * yields 0, which callers have to treat as not available.
 */
package app.download2;

/**
 * Notification相关资源id实现
 */
public class NotificationResIds {

    /**
     * Unlike the status-bar icons below, this drawable is searched in qp.nt()'s own package, so it
     * resolves only if that package has a drawable with this exact name.
     */
    public static int getAppIconId() {
        return ResourceIds.getAppDrawableId("tt_appdownloader_app_icon");
    }

    public static int getSysDownloadIconId() {
        return ResourceIds.getDrawableId("stat_sys_download", "android");
    }

    public static int getSysDownloadDoneIconId() {
        return ResourceIds.getDrawableId("stat_sys_download_done", "android");
    }

    public static int getSysWarningIconId() {
        return ResourceIds.getDrawableId("stat_sys_warning", "android");
    }

    public static int getNotificationLayoutId() {
        return ResourceIds.getLayoutId("tt_appdownloader_notification_layout");
    }

    public static int getRootId() {
        return ResourceIds.getViewId("tt_appdownloader_root");
    }

    public static int getDescId() {
        return ResourceIds.getViewId("tt_appdownloader_desc");
    }

    public static int getActionId() {
        return ResourceIds.getViewId("tt_appdownloader_action");
    }

    public static int getIconId() {
        return ResourceIds.getViewId("tt_appdownloader_icon");
    }

    public static int getDownloadTextId() {
        return ResourceIds.getViewId("tt_appdownloader_download_text");
    }

    public static int getDownloadProgressId() {
        return ResourceIds.getViewId("tt_appdownloader_download_progress");
    }

    public static int getDownloadSizeId() {
        return ResourceIds.getViewId("tt_appdownloader_download_size");
    }

    public static int getDownloadStatusId() {
        return ResourceIds.getViewId("tt_appdownloader_download_status");
    }

    public static int getDownloadSuccessId() {
        return ResourceIds.getViewId("tt_appdownloader_download_success");
    }

    public static int getDownloadProgressNewId() {
        return ResourceIds.getViewId("tt_appdownloader_download_progress_new");
    }

    public static int getDownloadSuccessSizeId() {
        return ResourceIds.getViewId("tt_appdownloader_download_success_size");
    }

    public static int getDownloadSuccessStatusId() {
        return ResourceIds.getViewId("tt_appdownloader_download_success_status");
    }

    public static int getStyleNotificationTitleId() {
        return ResourceIds.getStyleId("tt_appdownloader_style_notification_title");
    }

    /**
     * These are platform attributes, so the lookup uses the android package. The result is an
     * attribute id, not a size or a color value.
     */
    public static int getTextSizeId() {
        return ResourceIds.getAttrId("textSize", "android");
    }

    public static int getTextColorId() {
        return ResourceIds.getAttrId("textColor", "android");
    }

    public static int getNotificationBgColorId() {
        return ResourceIds.getColorId("tt_appdownloader_notification_material_background_color");
    }

    public static int getNotificationTitleColorId() {
        return ResourceIds.getColorId("tt_appdownloader_notification_title_color");
    }

    public static int getActionNewBgId() {
        return ResourceIds.getAppDrawableId("tt_appdownloader_action_new_bg");
    }

}
