/*
 * Contract for mapping a Profile to the ProfileLock obtained for it.
 */
package unnamed;

public interface Resolver {
    ProfileLock resolve(Profile profile);
}
