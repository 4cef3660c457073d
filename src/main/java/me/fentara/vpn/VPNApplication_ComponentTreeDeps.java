/*
 * Declares an empty final class with no members or behavior.
 */
package me.fentara.vpn;

public final class VPNApplication_ComponentTreeDeps {
}
