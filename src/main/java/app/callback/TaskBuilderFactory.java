/*
 * Factory producing a RequestBuilder for a type string, plus an availability check.
 */
package app.callback;

import app.download.builder.RequestBuilder;

public interface TaskBuilderFactory {
    RequestBuilder createBuilder(String type);
    boolean isAvailable(String type);
}
