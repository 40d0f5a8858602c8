package app.ralredex;

import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Wraps an object in an ObjectWrapper so it can travel through a binder within this process, and
 * unwraps it again.
 */
public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    /** The binder-side holder of one object. */
    public static final class Wrapped<T> extends ObjectWrapper.ObjectWrapperStub {
        public final T value;

        public Wrapped(T value) {
            this.value = value;
        }
    }

    public static <T> ObjectWrapper wrap(@Nullable T value) {
        return new Wrapped<>(value);
    }

    /**
     * The wrapped object. A wrapper from another process holds no object here and cannot be
     * unwrapped.
     */
    @Nullable
    public static Object unwrap(@Nullable ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof Wrapped) {
            return ((Wrapped<?>) wrapper).value;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof Wrapped) {
            return ((Wrapped<?>) binder).value;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper);
    }
}
