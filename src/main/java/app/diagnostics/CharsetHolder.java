/*
 * Holds per-thread UTF-8 helpers: each thread lazily gets its own decoder and charset on first
 * get(), while the CharBuffer slot starts empty.
 */
package app.diagnostics;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * UTF-8处理相关的线程本地变量
 */

public class CharsetHolder {

	public static final ThreadLocal<CharsetDecoder> utf8Decoder = new ThreadLocal<CharsetDecoder>() {
		@Override
		public final CharsetDecoder initialValue() {
			return Charset.forName("UTF-8").newDecoder();
		}
	};

	public static final ThreadLocal<Charset> utf8Charset = new ThreadLocal<Charset>() {
		@Override
		public final Charset initialValue() {
			return Charset.forName("UTF-8");
		}
	};

	/** 线程本地的CharBuffer对象 */
	public static final ThreadLocal<CharBuffer> charBuffer = new ThreadLocal<>();

}
