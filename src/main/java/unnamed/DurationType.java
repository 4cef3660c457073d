/*
 * Three duration kinds, declared in order Short, Long, Indefinite.
 */
package unnamed;

public enum DurationType {
    Short,
    Long,
    Indefinite
}
