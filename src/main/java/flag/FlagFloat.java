package flag;

/**
 * Flag typed as Float. Flag stores the key and the default.
 */
public final class FlagFloat extends Flag {
    public FlagFloat(String s, Float value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        // No flag source is registered in this app, so every flag yields its default.
        return (Float)this.defaultValue;
    }
}
