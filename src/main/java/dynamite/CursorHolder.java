package dynamite;

import android.database.Cursor;

public final class CursorHolder {
	/**
	 * Null until a caller assigns it. This class never sets it.
	 */
	public Cursor cursor;

	public CursorHolder() {
	}

	// The parameter is not used.
	public CursorHolder(LongThreadLocal threadLocal) {
	}
}
