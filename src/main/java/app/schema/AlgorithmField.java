package app.schema;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@linkplain java.lang.reflect.Field} with the name of an algorithm, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface AlgorithmField {
    /**
     * The name of the algorithm for this field.
     */
    String algorithm();
}
