/*
 * Maps one input object to an output object through apply.
 */
package unnamed;

public interface ValueMapper {

    public Object apply(Object input);

}
