/*
 * Implements a ValueMapper whose behaviour is picked by an integer mode fixed at construction.
 * Shared instances for each mode are exposed as constants. apply switches on the mode. Some modes
 * ignore their input and return null, some turn an event into a fixed ProgramUpdateResult, and the
 * rest format, name or extract values. Modes that cast their input throw ClassCastException when
 * given an object of another type.
 */
package unnamed;

public final class ResultMapper implements ValueMapper {
    public static final ResultMapper IGNORE_ERROR = new ResultMapper(0);
    public static final ResultMapper TO_UPDATED = new ResultMapper(1);
    public static final ResultMapper TO_INVALID_RESPONSE = new ResultMapper(2);
    public static final ResultMapper TO_NO_NEW_PROGRAM = new ResultMapper(3);
    public static final ResultMapper IGNORE_FLAG = new ResultMapper(4);
    public static final ResultMapper SWALLOW_ERROR = new ResultMapper(5);
    public static final ResultMapper DISCARD_ERROR = new ResultMapper(6);
    public static final ResultMapper TO_STATUS = new ResultMapper(7);
    public static final ResultMapper FORMAT_LABEL = new ResultMapper(8);
    public static final ResultMapper SIMPLE_CLASS_NAME = new ResultMapper(9);
    public static final ResultMapper MAP_ITEMS = new ResultMapper(10);
    public static final ResultMapper ITEM_VALUE = new ResultMapper(11);
    /**
     * Modes 0 to 10 each have their own case. Mode 11 (ITEM_VALUE), like any other value, falls
     * through to the default branch.
     */
    public final int mode;

    public ResultMapper(int n) {
        this.mode = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            // Modes 0, 5 and 6 cast the input to Throwable only as a type check and then return
            // null.
            case 0: {
                Throwable error = (Throwable) object;
                return null;
            }
            case 1: {
                return ProgramUpdateResult.RESULT_UPDATED;
            }
            case 2: {
                InvalidResponseEvent event = (InvalidResponseEvent) object;
                return ProgramUpdateResult.RESULT_FAILURE_INVALID_RESPONSE;
            }
            case 3: {
                NoNewProgramEvent event = (NoNewProgramEvent) object;
                return ProgramUpdateResult.RESULT_NOOP_NO_NEW_PROGRAM;
            }
            case 4: {
                Boolean flag = (Boolean) object;
                return null;
            }
            case 5: {
                Throwable error = (Throwable) object;
                return null;
            }
            case 6: {
                Throwable error = (Throwable) object;
                return null;
            }
            case 7: {
                ProgramSnapshot snapshot = (ProgramSnapshot) object;
                // The snapshot's content is not read; every snapshot maps to the same outcome
                // built from code 5.
                return Outcomes.fromCode(5);
            }
            case 8: {
                LabeledValue labeled = (LabeledValue) object;
                int style = LabelFormat.STYLE;
                String label = labeled.label;
                String value = labeled.value;
                // String.valueOf counts a null label or value as the four-character text null, so
                // the builder capacity stays correct. For label id and value 42, the capacity is 2
                // + 2 + 2 = 6, room for the label, the two-character separator and the value.
                int labelLength = String.valueOf(label).length();
                int valueLength = String.valueOf(value).length();
                return StringBuilders.build(new StringBuilder(labelLength + 2 + valueLength), label, ": ", value);
            }
            case 9: {
                Component component = (Component) object;
                return component.getClass().getSimpleName();
            }
            case 10: {
                // Each item is mapped through ITEM_VALUE, which the default branch handles, and
                // the mapped list is passed to ListCopier.copyOf.
                return ListCopier.copyOf(ListMapper.map(((Container) object).getContent().items, ITEM_VALUE));
            }
            // This branch handles mode 11 and any other unmatched mode, returning the entry's
            // value field.
            default: {
                Entry entry = (Entry) object;
                Registry registry = Registry.INSTANCE;
                return entry.value;
            }
        }
    }
}
