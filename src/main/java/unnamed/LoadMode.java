/*
 * Three load modes, each carrying a fixed snake_case key that getKey returns.
 */
package unnamed;

public enum LoadMode implements KeyProvider
{
	FullLoad("full_load"),
	PartialLoad("partial_load"),
	StreamLoad("stream_load");
	
	public final String key;
	
	LoadMode(final String key) {
		this.key = key;
	}
	
	@Override
	public final String getKey() {
		return this.key;
	}
}
