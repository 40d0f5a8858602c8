/*
 * Thread-local whose value on each thread starts as a boxed Long zero until set.
 */
package dynamite;

public final class LongThreadLocal extends ThreadLocal {
	@Override
	public final Object initialValue() {
		return 0L;
	}
}
