/*
 * Credential that rejects an empty type: failMessage reports it, then throw null raises a
 * NullPointerException.
 */
package unnamed;

import android.os.Bundle;

public class TypedEvent extends Credential {
    public TypedEvent(String type, Bundle properties) {
        super(type, properties);
        if (type.length() > 0) {
            return;
        }
        ErrorReporter2.failMessage("type should not be empty");
        throw null;
    }
}
