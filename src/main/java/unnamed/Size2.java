/*
 * An immutable width-by-height pair in which each side is -1 or non-negative; UNSPECIFIED uses -1
 * for both sides.
 */
package unnamed;

public final class Size2 {
	public static final Size2 UNSPECIFIED;
	public final int width;
	public final int height;

	static {
		UNSPECIFIED = new Size2(-1, -1);
		new Size2(0, 0);
	}

	public Size2(int width, int height) {
		boolean heightValid = true;
		// Values below -1 fail validation, while -1 and every value of 0 or more pass.
		boolean widthValid = width == -1 || width >= 0;
		if (height != -1 && height < 0) {
			heightValid = false;
		}
		NonceCache.checkArgument(widthValid && heightValid);
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else {
			if (obj instanceof Size2) {
				Size2 size2 = (Size2) obj;

				return this.width == size2.width && this.height == size2.height;
			}
			return false;
		}
	}

	@Override
	public int hashCode() {
		int i = this.width;
		// The width is rotated by 16 bits and XORed with the height. Example: 1x2 gives 65536 ^ 2
		// = 65538.
		return this.height ^ ((i << 16) | (i >>> 16));
	}

	@Override
	public String toString() {
		return width + "x" + this.height;
	}
}
