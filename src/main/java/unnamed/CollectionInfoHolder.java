/*
 * Wraps a platform accessibility object in a public field and offers a static factory for
 * collection info; toSemantics only reads the class of its argument's value, so a null value
 * throws NullPointerException, and then reports ContentResult.NONE.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;

public final class CollectionInfoHolder {
    public Object node;

    public CollectionInfoHolder() {
        this.node = new Object();
    }

    public CollectionInfoHolder(Object obj) {
        this.node = obj;
    }

    public static CollectionInfoHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // The platform obtain call takes hierarchical before selectionMode, so the last two
        // arguments go in the opposite order to this method's parameters.
        return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    public ContentResult toSemantics(ContentData contentDataType) {
        contentDataType.value.getClass();
        contentDataType.value.getClass();
        return ContentResult.NONE;
    }

    public static RootConfig createRoot(CallSource callFactory) {
        new HttpRequestBuilder(27);
        new HashMap<>();
        throw null;
    }
}
