/*
 * Mutable holder for one metrics event's seven values: a timestamp, a page name, a category, two
 * enter enums, an action type and a duration. EventBuilder fills every field through the
 * constructor; afterwards each field can be changed through its setter or directly, since all are
 * public. Getters and setters do no checking, so null strings or enum values pass through
 * unchanged.
 */
package app.metrics.event;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

/**
 * a metrics event
 */
public class MetricsEvent {

    public long timestamp;
    public String pageName;
    public String category;
    public EnterFromMerge enterFromMerge;
    public EnterMethod enterMethod;
    public ActionType actionType;
    public long duration;

    /**
     * Stores each argument as given, without null checks; when built through EventBuilder, any
     * field not set there arrives with that builder's default.
     */
    public MetricsEvent(long timestamp, String pageName, String category, EnterFromMerge enterFromMerge, EnterMethod enterMethod, ActionType actionType, long duration) {
        this.timestamp = timestamp;
        this.pageName = pageName;
        this.category = category;
        this.enterFromMerge = enterFromMerge;
        this.enterMethod = enterMethod;
        this.actionType = actionType;
        this.duration = duration;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnterFromMerge(EnterFromMerge enterFromMerge) {
        this.enterFromMerge = enterFromMerge;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setEnterMethod(EnterMethod enterMethod) {
        this.enterMethod = enterMethod;
    }

    public EnterMethod getEnterMethod() {
        return enterMethod;
    }

    public long getDuration() {
        return duration;
    }

    public EnterFromMerge getEnterFromMerge() {
        return enterFromMerge;
    }

    public String getCategory() {
        return category;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPageName() {
        return pageName;
    }
}
