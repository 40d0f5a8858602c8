package flag;

/**
 * Flag typed as Long. Flag stores the key and the default.
 */
public final class FlagLong extends Flag {
    public FlagLong(String s, Long value) {
        super(s, value);
    }

    @Override
    public final Object loadValue(String s) {
        // No flag source is registered in this app, so every flag yields its default.
        return (Long)this.defaultValue;
    }
}
