package app.schema;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column settings of a field, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ColumnInfo2 {
    /**
     Whether or not this column should be indexed.
     */
    boolean index() default false;
    // Unless set, a column is nullable, not unique and not ignored.
    boolean nullable() default true;
    boolean unique() default false;
    boolean ignore() default false;
    String defaultValue() default "";
}
