package flag;

import app.service.Preconditions;

/**
 * Flag typed as Long. Flag stores the key and the default.
 */
public final class FlagLong extends Flag {
    public FlagLong(String s, Long value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        Preconditions.checkNotNull(null);
        Long value = (Long)this.defaultValue;
        throw null;
    }
}
