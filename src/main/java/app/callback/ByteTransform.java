/*
 * Contract for turning a byte array into another, guided by integer flags.
 */
package app.callback;

/**
 * 字节转换器
 */
public interface ByteTransform {
    byte[] transform(byte[] raw, int flags);
}
