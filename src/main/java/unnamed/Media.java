/*
 * Content item that wraps one file description and takes its equality, hash and text form entirely
 * from it.
 */
package unnamed;

public final class Media
extends ContentItem {
    public final MediaFileInfo file;

    public Media(MediaFileInfo mediaFileInfo) {
        // getClass() on the argument throws NullPointerException for null, so file is never null
        // and hashCode can call it directly.
        mediaFileInfo.getClass();
        this.file = mediaFileInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Media)) {
            return false;
        }
        Media media = (Media)object;
        if (EqualityUtils.areEqual(this.file, media.file)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Media(file=" + this.file + ")";
    }
}
