/*
 * Holds a username and email as a value: both fields decide equality and the hash, and toString
 * shows both.
 */
package unnamed;

public final class SocialLink {
    public final String username;
    public final String email;

    public SocialLink(String username, String email) {
        this.username = username;
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLink)) {
            return false;
        }
        SocialLink other = (SocialLink) obj;
        return this.username.equals(other.username) && this.email.equals(other.email);
    }

    public final int hashCode() {
        int result = this.username.hashCode();
        // The hash is 31 times the username's hash plus the email's hash, matching the fields
        // equals compares.
        return this.email.hashCode() + (result * 31);
    }

    public final String toString() {
        return StringConcat.concat("SocialLink(username=", this.username, ", email=", this.email, ")");
    }
}
