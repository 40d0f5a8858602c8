package flag;

import app.service.Preconditions;

/**
 * Flag typed as String. Flag stores the key and the default.
 */
public final class FlagString extends Flag {
    public FlagString(String s, String s1) {
        super(s, s1);
    }

    @Override
    public final Object loadValue(String s) {
        Preconditions.checkNotNull(null);
        String value = (String)this.defaultValue;
        throw null;
    }
}
