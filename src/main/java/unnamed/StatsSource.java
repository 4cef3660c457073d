/*
 * Four stats source constants: LIVE, SAVED, SNAPSHOT and NONE.
 */
package unnamed;

public enum StatsSource { LIVE, SAVED, SNAPSHOT, NONE }
