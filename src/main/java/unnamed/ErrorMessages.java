/*
 * Turns exceptions into text. errorMessage gives backend exceptions a short code and sends
 * everything else to detailMessage. detailMessage writes configuration errors with their location
 * and reason, writes backend errors as a sentence chosen by reason followed by the reason name in
 * brackets, and for any other exception returns its message or, when that is null, its simple
 * class name.
 */
package unnamed;

import org.amnezia.awg.backend.BackendException;
import org.amnezia.awg.config.BadConfigException;

public abstract class ErrorMessages {

    /**
     * For example, a backend exception becomes "backend:" followed by its reason's enum name, with
     * no sentence added.
     */
    public static final String errorMessage(final Exception exc) {
        if (exc instanceof BackendException) {
            return Strings.concat("backend:", ((BackendException) exc).getReason().name());
        }
        return detailMessage(exc);
    }

    public static final String detailMessage(final Exception exc) {
        if ((exc instanceof BadConfigException)) {
            final var tunnelException = (BadConfigException) exc;
            final var section = tunnelException.getLocation();
            final var reason = tunnelException.getReason();
            return "invalid configuration (" + section + " " + reason + ")";
        }

        if (exc instanceof BackendException) {
            final var backendException = (BackendException) exc;
            final var reason = backendException.getReason();
            final String msg;
            // The reason is mapped to a case through the generated ordinal table, and a null
            // reason becomes -1, which reaches the default case.
            switch (reason == null ? -1 : ErrorReasonMapping.$EnumSwitchMapping$0[reason.ordinal()]) {
                case 1:
                    msg = "Android has not allowed Examplenet to set up a VPN connection. Tap Connect again and choose OK when Android asks. If another VPN app is set as Always-on VPN, turn that off first in the Android VPN settings.";
                    break;

                case 2:
                    msg = "Android did not start the VPN service in time. Please try again.";
                    break;

                case 3:
                    msg = "Android refused to create the VPN interface. Disconnect any other VPN app and try again.";
                    break;

                case 4:
                    final var endpoint = SetFactory.firstOrNull(backendException.getFormat());
                    // Uses the first format argument as the address, or "" when there is none; the
                    // replace then folds the double space left by an empty address, so "address
                    // could" becomes "address could".
                    msg = StringReplacer.replace(Logger2.wrap(endpoint == null ? "" : endpoint, "The server address ", " could not be resolved on this network."), "  ", " ", false);
                    break;

                case 5:
                    final var code = SetFactory.firstOrNull(backendException.getFormat());
                    // When there is no code argument, "unknown" is shown inside the parentheses.
                    msg = Logger2.wrap(code == null ? "unknown" : code, "The VPN engine could not start (code ", ").");
                    break;

                case 6:
                    msg = "The connection was cancelled before it was set up.";
                    break;

                default:
                    msg = "The VPN engine reported an error.";
                    break;
            }
            // Appends the reason name in brackets after the chosen sentence.
            return MiscUtils2.concat(msg, " [", backendException.getReason().name(), "]");
        }
        final var name = exc.getMessage();
        if (name == null) {
            return exc.getClass().getSimpleName();
        }
        return name;
    }
}
