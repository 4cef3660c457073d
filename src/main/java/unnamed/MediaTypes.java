package unnamed;

/**
 * Holds the multipart/form-data media type, built once in the static initializer.
 */
public abstract class MediaTypes {
    public static final MediaTypeSpec formData;

    static {
        // All the multipart types built here share this one parameters object.
        final qe3 params = qe3.c;
        new MediaTypeSpec("multipart", "*", params);
        new MediaTypeSpec("multipart", "mixed", params);
        new MediaTypeSpec("multipart", "alternative", params);
        new MediaTypeSpec("multipart", "related", params);
        formData = new MediaTypeSpec("multipart", "form-data", params);
        new MediaTypeSpec("multipart", "signed", params);
        new MediaTypeSpec("multipart", "encrypted", params);
        new MediaTypeSpec("multipart", "byteranges", params);
    }
}
