/*
 * Immutable pair of an integer code and a string body, with value-based equality, hashing and text
 * form; two answers are equal only when both the code and the body match.
 */
package unnamed;

public final class AppAnswer {
    public final int code;
    public final String body;

    public AppAnswer(int i, String str) {
        this.code = i;
        this.body = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAnswer)) {
            return false;
        }
        AppAnswer appAnswer = (AppAnswer) obj;
        return this.code == appAnswer.code && this.body.equals(appAnswer.body);
    }

    public final int hashCode() {
        // The code's hash is multiplied by 31 before the body hash is added, so code 1 with body
        // hash 5 gives 36.
        return this.body.hashCode() + Integer.hashCode(this.code) * 31;
    }

    public final String toString() {
        return com.appodeal.ads.j.p(this.code, "AppAnswer(code=", ", body=", this.body, ")");
    }
}
