/*
 * Holds three nullable timeouts, where null means unset. A new instance starts with all three
 * null. Equality and hash codes compare the three by value.
 */
package unnamed;

public final class HttpTimeoutConfig {
    /**
     * The zero initializers are replaced with null by the constructor, so a constructed instance
     * never keeps them.
     */
    public Long connectTimeout = (long) 0;
    public Long readTimeout = (long) 0;
    public Long writeTimeout = (long) 0;

    // Resolves the Kotlin type and validates the configuration key name when the class loads
    static {
        ReflectionHelper.factory.getOrCreateKotlinClass(HttpTimeoutConfig.class);
        try {
            ReflectionHelper.typeOf(HttpTimeoutConfig.class);
        } catch (Throwable e) {}
        if (StringUtils2.isBlank("TimeoutConfiguration")) {
            ErrorReporter2.fail("Name can't be blank");
        }
    }

    public HttpTimeoutConfig() {
        this.setConnectTimeout(null);
        this.readTimeout = null;
        this.writeTimeout = null;
    }

    /**
     * Only the connect timeout goes through validation; the read and write fields are public and
     * can be assigned any value directly.
     */
    public final void setConnectTimeout(Long timeout) {
        validateTimeout(timeout);
        this.connectTimeout = timeout;
    }

    /**
     * Null passes. Zero or any negative value is reported through `ErrorReporter2.fail`.
     */
    public static void validateTimeout(Long timeout) {
        if (timeout != null && timeout <= 0) {
            ErrorReporter2.fail("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        HttpTimeoutConfig other = (HttpTimeoutConfig) obj;
        if (!Objects2.areEqual(this.connectTimeout, other.connectTimeout)) return false;
        if (!Objects2.areEqual(this.readTimeout, other.readTimeout)) return false;
        return Objects2.areEqual(this.writeTimeout, other.writeTimeout);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, and the fields are combined with the usual 31 multiplier, so
        // instances that are equal always share a hash.
        int result = (connectTimeout != null ? connectTimeout.hashCode() : 0);
        result = 31 * result + (readTimeout != null ? readTimeout.hashCode() : 0);
        result = 31 * result + (writeTimeout != null ? writeTimeout.hashCode() : 0);
        return result;
    }
}
