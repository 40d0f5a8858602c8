/*
 * Joins the success, failure and cancel listener interfaces into one type.
 */
package app.tasks;

public interface CombinedListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
