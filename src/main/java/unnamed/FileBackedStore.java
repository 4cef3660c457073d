/*
 * Abstract FileResource subtype that only passes its base file to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends FileResource {

    public FileBackedStore(File base) {
        super(base);
    }
}
