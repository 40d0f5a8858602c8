package flag;

/**
 * Flag typed as Boolean. Flag stores the key and the default.
 */
public final class FlagBoolean extends Flag {
    public FlagBoolean(String s, Boolean value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        // No flag source is registered in this app, so every flag yields its default.
        return (Boolean)this.defaultValue;
    }
}
