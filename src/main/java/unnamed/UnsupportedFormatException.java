/*
 * A checked exception that keeps its wrapped cause together with the media3 Format passed in when
 * it was created.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception
{
	public final androidx.media3.common.Format format;
	
	public UnsupportedFormatException(final Exception ex, final androidx.media3.common.Format format) {
		super(ex);
		this.format = format;
	}
}
