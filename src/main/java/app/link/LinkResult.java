package app.link;

/**
 * Outcome of a LinkOpener call: whether an activity was started, and for what.
 */
public class LinkResult {
    public final boolean opened;
    public final String target;

    public LinkResult(boolean opened, String target) {
        this.opened = opened;
        this.target = target;
    }
}
