/*
 * Contract that maps one string-keyed parameter map to another map.
 */
package app.callback;

import java.util.Map;

public interface MapTransformer {
    Map<String, Object> transformMap(Map<String, Object> params);
}
