/*
 * Final subclass of BaseStateHolder that adds no members of its own.
 */
package unnamed;

public final class DefaultLayoutBase extends BaseStateHolder {}
