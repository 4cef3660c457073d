/*
 * Three plain cases, MAX, LEVELPLAY and PLATFORM_NOT_SET, with no wire numbers attached.
 */
package com.moloco.sdk;

public enum RevenueSourceCase {
    MAX,
    LEVELPLAY,
    PLATFORM_NOT_SET
}
