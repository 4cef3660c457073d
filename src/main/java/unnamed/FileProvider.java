/*
 * Interface for objects that supply a File through getFile.
 */
package unnamed;

import java.io.File;

public interface FileProvider {
    File getFile();
}
