/*
 * Empty final class that declares no members.
 */
package app.tasks;

public final class TaskUtils {
}
