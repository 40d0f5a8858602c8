package app.service;

/**
 * Has no members; SupervisorCallback's constructor takes it only as a tag, and callers pass null.
 */
public final class SupervisorCallbackAccess {
    private SupervisorCallbackAccess() {
    }
}
