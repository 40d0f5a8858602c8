package flag;

import app.service.Preconditions;

/**
 * Flag typed as Float. Flag stores the key and the default.
 */
public final class FlagFloat extends Flag {
    public FlagFloat(String s, Float value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        Preconditions.checkNotNull(null);
        Float value = (Float)this.defaultValue;
        throw null;
    }
}
