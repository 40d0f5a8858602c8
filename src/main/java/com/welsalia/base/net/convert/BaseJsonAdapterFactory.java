package com.welsalia.base.net.convert;

import androidx.annotation.Nullable;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The framework's first Moshi factory. It adds no adapter of its own: every type goes on to the
 * factories registered after it.
 */
public final class BaseJsonAdapterFactory implements JsonAdapter.Factory {

    public static final BaseJsonAdapterFactory INSTANCE = new BaseJsonAdapterFactory();

    private BaseJsonAdapterFactory() {
    }

    @Nullable
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
