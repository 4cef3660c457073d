/*
 * Result that carries a failure code string; equality and hash use only the code, and toString
 * prints it as Failed(code=...).
 */
package unnamed;

public final class FailedResult extends Result {
    public final String code;

    public FailedResult(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedResult) && this.code.equals(((FailedResult) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(code=" + this.code + ")";
    }
}
