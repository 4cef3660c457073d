/*
 * ConfigSnapshot that is either empty or copied from another snapshot.
 */
package unnamed;

public final class ConfigCopy extends ConfigSnapshot
{
    public ConfigCopy() {
    }
    
    public ConfigCopy(final ConfigSnapshot source) {
        super(source);
    }
}
