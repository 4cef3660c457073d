package unnamed;

/**
 * Forwards text to the wrapped TextOutput, either through the inherited write or by printing to it
 * directly.
 */
public final class ConditionalForwarder extends ForwardingTextOutput {
    public final boolean passThrough;

    public ConditionalForwarder(TextOutput textOutput, boolean z) {
        super(textOutput);
        this.passThrough = z;
    }

    /** Uses the inherited write when passing through, otherwise prints directly to the delegate. */
    @Override
    public final void write(String str) {
        // Null check: a null string throws before either path runs.
        str.getClass();
        if (this.passThrough) {
            super.write(str);
        } else {
            ((TextOutput) this.delegate).print(str);
        }
    }
}
