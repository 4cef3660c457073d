/*
 * Holds a single fixed provider class name, set by the no-argument constructor.
 */
package unnamed;

public final class CronetProviderInfo
{
	public final String providerClassName;
	
	public CronetProviderInfo() {
		this.providerClassName = "org.chromium.net.impl.JavaCronetProvider";
	}
}
