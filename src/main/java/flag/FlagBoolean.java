package flag;

import app.service.Preconditions;

/**
 * Flag typed as Boolean. Flag stores the key and the default.
 */
public final class FlagBoolean extends Flag {
    public FlagBoolean(String s, Boolean value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        Preconditions.checkNotNull(null);
        Boolean value = (Boolean)this.defaultValue;
        throw null;
    }
}
