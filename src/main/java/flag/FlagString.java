package flag;

/**
 * Flag typed as String. Flag stores the key and the default.
 */
public final class FlagString extends Flag {
    public FlagString(String s, String s1) {
        super(s, s1);
    }

    @Override
    public final Object loadValue(String s) {
        // No flag source is registered in this app, so every flag yields its default.
        return (String)this.defaultValue;
    }
}
