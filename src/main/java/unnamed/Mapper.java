/*
 * Appends a SizeModifierElement built from the target size to the given element chain and returns
 * the resulting chain.
 */
package unnamed;

public final class Mapper
{
	public static final Mapper INSTANCE = new Mapper();

	public final ElementChain applyWith(ElementChain chain, SizeSpec targetSize)
	{
		return chain.then(new SizeModifierElement(targetSize));
	}
}
