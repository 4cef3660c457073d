// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// the marker annotation that its packages carry.
package org.amnezia.awg.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface NonNullForAll {
}
