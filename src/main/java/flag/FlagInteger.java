package flag;

import app.service.Preconditions;

/**
 * Flag typed as Integer. Flag stores the key and the default.
 */
public final class FlagInteger extends Flag {
    public FlagInteger(String s, Integer value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        Preconditions.checkNotNull(null);
        Integer value = (Integer)this.defaultValue;
        throw null;
    }
}
