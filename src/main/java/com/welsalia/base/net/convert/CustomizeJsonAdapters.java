package com.welsalia.base.net.convert;

import androidx.annotation.Nullable;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Slot for an app's own Moshi adapters, registered after the built-in ones. It holds none: every
 * type goes on to the next factory.
 */
public class CustomizeJsonAdapters implements JsonAdapter.Factory {

    @Nullable
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
