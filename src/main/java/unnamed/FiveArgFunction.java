/*
 * Generic callable that takes five typed arguments and returns a result of type R.
 */
package unnamed;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Invocable {
  R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
