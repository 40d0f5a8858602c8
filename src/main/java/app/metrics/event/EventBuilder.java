/*
 * Fluent builder for MetricsEvent: each setter stores one field and returns this so calls chain,
 * and build() copies the current fields into a new event. Fields start at zero, empty strings,
 * NO_VALUE for both enter fields and CLICK for the action, so anything left unset takes those
 * defaults. The builder keeps its state after build(), so it can produce several events, each
 * carrying whatever was set before that call.
 */
package app.metrics.event;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public class EventBuilder {

    public long timestamp = 0;

    public String pageName = "";

    public String category = "";

    public EnterFromMerge enterFromMerge = EnterFromMerge.NO_VALUE;

    public EnterMethod enterMethod = EnterMethod.NO_VALUE;

    public ActionType actionType = ActionType.CLICK;

    public long duration = 0;

    public EventBuilder setActionType(ActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public EventBuilder setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public MetricsEvent build() {
        return new MetricsEvent(timestamp, pageName, category, enterFromMerge, enterMethod, actionType, duration);
    }

    public EventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public EventBuilder setEnterMethod(EnterMethod enterMethod) {
        this.enterMethod = enterMethod;
        return this;
    }

    public EventBuilder setEnterFromMerge(EnterFromMerge enterFromMerge) {
        this.enterFromMerge = enterFromMerge;
        return this;
    }

    public EventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public EventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
