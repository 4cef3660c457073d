package com.moloco.sdk.internal.gpp;

/** The string is mangled — a section broke the parse. */
public final class GppParseException extends Exception {
    public GppParseException(String message) {
        super(message);
    }
}
