// Stand-in for Citizens' @Persist annotation (stubs/).
package net.citizensnpcs.api.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Persist {
    /**
     * Citizens' default is "UNINITIALISED", not empty.
     */
    String value() default "";
}
