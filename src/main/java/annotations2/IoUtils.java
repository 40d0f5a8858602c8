/*
 * Gives stream helpers that copy, read fully and close quietly, and a gzip header test. The read
 * methods fill a ByteArrayOutputStream through copyAndMaybeClose, or through a loop of their own,
 * and return its bytes. Closing always goes through closeQuietly, so a failed close never hides
 * the exception from the copy.
 */
package annotations2;

import android.os.ParcelFileDescriptor;

import androidx.annotation.RecentlyNonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

import annotations.MemberAnnotation;
import app.service.FeatureStatusMarker;
import app.service.Preconditions;

@MemberAnnotation
@FeatureStatusMarker
@Deprecated
public final class IoUtils {

    /**
     * Skips null, and swallows any IOException from close, so it can run in finally blocks.
     */
    @MemberAnnotation
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    @MemberAnnotation
    public static void closeQuietly(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException unused) {
            }
        }
    }

    @RecentlyNonNull
    @MemberAnnotation
    @Deprecated 
    public static byte[] readFully(@RecentlyNonNull InputStream inputStream) throws IOException {
        // Closes the stream afterwards even if reading fails.
        return readBytesClosing(inputStream, true);
    }

    @RecentlyNonNull
    @MemberAnnotation
    @Deprecated 
    public static byte[] readBytesClosing(@RecentlyNonNull InputStream inputStream, boolean closeAfter)
            throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyAndMaybeClose(inputStream, byteArrayOutputStream, closeAfter, 1024);
        return byteArrayOutputStream.toByteArray();
    }

    @MemberAnnotation
    @Deprecated 
    public static long copy(@RecentlyNonNull InputStream inputStream,
            @RecentlyNonNull OutputStream outputStream)
            throws IOException {
        return copyAndMaybeClose(inputStream, outputStream, false, 1024);
    }

    @MemberAnnotation
    @Deprecated 
    public static long copyAndMaybeClose(@RecentlyNonNull InputStream inputStream,
            @RecentlyNonNull OutputStream outputStream, boolean closeAfter, int bufferSize)
            throws IOException {
        // bufferSize sets both the array length and the most bytes read per call. A negative size
        // throws NegativeArraySizeException here.
        byte[] buffer = new byte[bufferSize];

        try {
            long total = 0;
            while (true) {
                int read = inputStream.read(buffer, 0, bufferSize);
                if (read != -1) {
                    // The count is a long, so copies past Integer.MAX_VALUE bytes still sum
                    // correctly.
                    total += (long) read;
                    outputStream.write(buffer, 0, read);
                } else {
                    return total;
                }
            }
        } finally {
            // Runs on return and on exception alike. When closeAfter is false, the caller still
            // owns both streams.
            if (closeAfter) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    @MemberAnnotation
    @RecentlyNonNull
    @Deprecated 
    public static byte[] readBytesAndClose(@RecentlyNonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(byteArrayOutputStream);
        // This path closes only the input. The output is an in-memory buffer and needs no closing.
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            // Closes the input whether the loop returned or threw.
            closeQuietly(inputStream);
        }
    }

    /**
     * The length check stops index errors, so empty or one-byte arrays give false. Masking with
     * 255 undoes sign extension: 0x1f, 0x8b gives 0x1f | (0x8b << 8) = 0x8b1f = 35615.
     */
    @MemberAnnotation
    public static boolean isGzip(@RecentlyNonNull byte[] zippedData) {
        // gzip magic bytes 0x1f 0x8b, read little-endian
        return zippedData.length > 1 && ((zippedData[0] & 255) | ((zippedData[1] & 255) << 8)) == 35615;
    }
}
