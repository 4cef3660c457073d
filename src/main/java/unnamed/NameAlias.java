package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Annotation giving a name and its alternate names
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    /**
     * Primary name. alternate lists further accepted names and is empty unless set.
     */
    String value();

    String[] alternate() default {};
}
