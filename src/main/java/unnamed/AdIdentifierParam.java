/*
 * Parameter type whose lookup keys are always the pair "id" and "adID"; the int goes to the base
 * constructor.
 */
package unnamed;

public final class AdIdentifierParam extends BaseIdentifierParams {

    public AdIdentifierRecord record;

    public AdIdentifierParam(int i) {
        super(i);
    }

    @Override
    public final String[] getKeys() {
        return KEYS;
    }

    public static final String[] KEYS = {"id", "adID"};
}
