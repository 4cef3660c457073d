/*
 * Tagged frame carrying a label and a URL, with equality and hashing over id, label and URL.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends TaggedFrame {
    public final String label;
    public final String url;

    public NamedUrl(String id, String label, String url) {
        super(id);
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a subclass instance never equals a NamedUrl. label may
        // be null, but id and url are dereferenced and must be non-null.
        if (obj != null && NamedUrl.class == obj.getClass()) {
            NamedUrl namedUrl = (NamedUrl) obj;
            return this.id.equals(namedUrl.id) && Objects.equals(this.label, namedUrl.label) && this.url.equals(namedUrl.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int c = HashCombiner.combineString(527, 31, this.id);
        String str = this.label;
        return this.url.hashCode() + ((c + (str != null ? str.hashCode() : 0)) * 31);
    }

    /**
     * label is left out of the text: id f1 with url u prints as f1: url=u.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(this.id);
        sb.append(": url=");
        sb.append(this.url);
        return sb.toString();
    }
}
