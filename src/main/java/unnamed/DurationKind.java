/*
 * Names three duration kinds: short, long and indefinite.
 */
package unnamed;

public enum DurationKind {

  Short,

  Long,

  Indefinite
}
