/*
 * Documented, deprecated marker for types only; class retention keeps it hidden from reflection.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Deprecated
public @interface LegacyType {}
