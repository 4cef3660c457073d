/*
 * Interface fields are implicitly static final, so all users share this single VastParser.
 */
package unnamed;

public interface Defaults {

    VastParser factory = new VastParser(11);

}
