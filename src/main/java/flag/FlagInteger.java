package flag;

/**
 * Flag typed as Integer. Flag stores the key and the default.
 */
public final class FlagInteger extends Flag {
    public FlagInteger(String s, Integer value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        // No flag source is registered in this app, so every flag yields its default.
        return (Integer)this.defaultValue;
    }
}
