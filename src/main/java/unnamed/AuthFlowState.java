/*
 * Represents the states of a flow as nested subclasses of one abstract base. Busy, CreateFallback,
 * Idle and OfferSignIn carry no data and are exposed as single INSTANCE objects. Done, Error,
 * Linked and SignIn each wrap one required value: an Outcome, a code string, a Link or
 * Credentials. Each nested class defines its own equals, hashCode and toString, so states compare
 * and print by content rather than by object identity. The base also declares two String constants
 * and a Companion object, neither of which holds mutable state.
 */
package unnamed;

public abstract class AuthFlowState {
    public static final int $stable = 8;
    public static final Companion Companion;
    public static final String GOOGLE = "GOOGLE";
    public static final String NETWORK = "NETWORK";

    static {
        // The Companion is built once when the class loads, and the shown code gives it no fields.
        Companion = new Companion(null);
    }

    /**
     * This is private, so code outside the class reaches it through the marker overload below.
     */
    private AuthFlowState() {
    }

    /**
     * Every nested state calls this with null. The argument is discarded, so it only selects this
     * overload.
     */
    public AuthFlowState(wu0 marker) {
        this();
    }

    public static final class Busy
    extends AuthFlowState {
        public static final int $stable = 0;
        /**
         * Busy is a shared singleton, and its private constructor stops other code from creating
         * more. Even so, equals accepts any Busy, so comparisons do not depend on reference
         * identity.
         */
        public static final Busy INSTANCE = new Busy();

        private Busy() {
            super(null);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Busy)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash fits equals, because every Busy object is equal to every other Busy
            // object.
            return 1057717398;
        }

        @Override
        public final String toString() {
            return "Busy";
        }
    }

    public static final class CreateFallback
    extends AuthFlowState {
        public static final int $stable = 0;
        /**
         * CreateFallback is a singleton like Busy, with the same equals rule and a fixed hash.
         */
        public static final CreateFallback INSTANCE = new CreateFallback();

        private CreateFallback() {
            super(null);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof CreateFallback)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1217346139;
        }

        @Override
        public final String toString() {
            return "CreateFallback";
        }
    }

    public static final class Done
    extends AuthFlowState {
        public static final int $stable = 0;
        private final Outcome outcome;

        public Done(Outcome outcome) {
            // Dereferencing outcome throws NullPointerException when it is null, so a Done never
            // holds null. That lets hashCode and toString use the field without checking it.
            outcome.getClass();
            super(null);
            this.outcome = outcome;
        }

        public final Outcome getOutcome() {
            return this.outcome;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Done)) {
                return false;
            }
            object = (Done)object;
            // Outcomes are compared by reference, so two Done states are equal only when they wrap
            // the very same Outcome instance.
            if (this.outcome != ((Done)object).outcome) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.outcome.hashCode();
        }

        @Override
        public final String toString() {
            return "Done(outcome=" + this.outcome + ")";
        }
    }

    public static final class Error
    extends AuthFlowState {
        public static final int $stable = 0;
        private final String code;

        public Error(String code) {
            // A null code fails here with NullPointerException, before any state exists. This is
            // why hashCode can call code.hashCode() without a check.
            code.getClass();
            super(null);
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            object = (Error)object;
            if (!i6.g(this.code, ((Error)object).code)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public final String toString() {
            return LogTagBuilder.concat("Error(code=", this.code, ")");
        }
    }

    public static final class Idle
    extends AuthFlowState {
        public static final int $stable = 0;
        /**
         * Idle follows the same singleton pattern, so any Idle equals INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1057909361;
        }

        @Override
        public final String toString() {
            return "Idle";
        }
    }

    public static final class Linked
    extends AuthFlowState {
        public static final int $stable = 0;
        private final Link link;

        public Linked(Link link) {
            // A null link is rejected in the same way as Done's outcome, which keeps equals and
            // hashCode free of null checks.
            link.getClass();
            super(null);
            this.link = link;
        }

        public final Link getLink() {
            return this.link;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Linked)) {
                return false;
            }
            object = (Linked)object;
            if (!i6.g(this.link, ((Linked)object).link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final String toString() {
            return "Linked(link=" + this.link + ")";
        }
    }

    public static final class OfferSignIn
    extends AuthFlowState {
        public static final int $stable = 0;
        /**
         * OfferSignIn follows the same singleton pattern: its fixed hash stays consistent because
         * all instances are equal.
         */
        public static final OfferSignIn INSTANCE = new OfferSignIn();

        private OfferSignIn() {
            super(null);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OfferSignIn)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2057328641;
        }

        @Override
        public final String toString() {
            return "OfferSignIn";
        }
    }

    public static final class SignIn
    extends AuthFlowState {
        public static final int $stable = 0;
        private final Credentials credentials;

        public SignIn(Credentials credentials) {
            // Null credentials throw here, so every SignIn carries a value that hashCode and
            // toString can use directly.
            credentials.getClass();
            super(null);
            this.credentials = credentials;
        }

        public final Credentials getCredentials() {
            return this.credentials;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SignIn)) {
                return false;
            }
            object = (SignIn)object;
            if (!i6.g(this.credentials, ((SignIn)object).credentials)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.credentials.hashCode();
        }

        @Override
        public final String toString() {
            return "SignIn(credentials=" + this.credentials + ")";
        }
    }

    /**
     * The Companion has no members beyond its constructors. The public overload ignores its marker
     * argument, just as the base class's overload does.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(wu0 marker) {
            this();
        }
    }
}
