/*
 * Maps each Proxy.Type ordinal to a switch case number: DIRECT maps to 1 and every other type
 * stays 0. A NoSuchFieldError leaves DIRECT at 0 too.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Proxy.Type.values().length];
      try {
         mapping[Proxy.Type.DIRECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
