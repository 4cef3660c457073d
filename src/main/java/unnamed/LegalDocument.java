/*
 * Lists three legal documents, pairing each string-resource title with the name of an HTML file.
 */
package unnamed;

import me.fentara.client.R;

public enum LegalDocument {
    TERMS(R.string.legal_terms_title, "terms_and_conditions.html"),
    PRIVACY(R.string.legal_privacy_title, "privacy_policy.html"),
    LICENSES(R.string.legal_licenses_title, "full_licenses.html");

    public final String fileName;
    public final int titleRes;

    LegalDocument(int titleRes, String fileName) {
        this.fileName = fileName;
        this.titleRes = titleRes;
    }
}
