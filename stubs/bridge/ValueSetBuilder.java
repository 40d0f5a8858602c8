/*
 * Stand-in for the ad SDK's value-set builder (not served by any registry): it wraps the
 * SparseArray it is given.
 */
package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSetBuilder {
    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<>();
    }

    public static ValueSetBuilder from(SparseArray<Object> values) {
        return new ValueSetBuilder(values);
    }

    public ValueSet build() {
        final SparseArray<Object> array = values;
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = array.get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = array.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }

            @Override
            public SparseArray<Object> sparseArray() {
                return array;
            }
        };
    }
}
