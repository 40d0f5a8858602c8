/*
 * Lets Glide reread a ByteBuffer from its start: the Factory builds one rewinder per buffer, and
 * each rewindAndGet sets the position to zero and returns the same buffer.
 */
package data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer buffer) {
            return new ByteBufferRewinder(buffer);
        }
    }

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    /**
     * The limit is left as it is. The cast to Buffer binds the call to Buffer.position(int), which
     * exists on every runtime, rather than the ByteBuffer override added in Java 9.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer)this.buffer).position(0);
        return this.buffer;
    }
}
