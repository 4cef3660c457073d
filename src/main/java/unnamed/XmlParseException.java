/*
 * SAXException subclass for XML parse failures, passing its message, and optionally a wrapped
 * exception, straight to SAXException.
 */
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }

    /**
     * The wrapped exception is kept as the cause through SAXException.
     */
    public XmlParseException(String message, Exception e) {
        super(message, e);
    }
}
