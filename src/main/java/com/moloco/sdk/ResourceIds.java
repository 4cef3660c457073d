/*
 * Holds two integer identifiers in mutable static fields, set once when the class initializes.
 */
package com.moloco.sdk;

public abstract class ResourceIds {
    public static int FullscreenAdActivity;
    public static int Theme_Moloco;

    static {
        FullscreenAdActivity = 2132017504;
        Theme_Moloco = 2132017911;
    }
}
