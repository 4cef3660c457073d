package unnamed;

import java.util.List;

/** A builtin function */
public final class BuiltinFunction extends Function {

	/** The ID of the builtin function */
	public final int id;

	/**
	 * Creates a new builtin function
	 *
	 * @param name The name of the builtin function
	 * @param id The ID of the builtin function
	 */
	public BuiltinFunction(String name, int id) {
		super(name);
		this.id = id;
	}

	/** {@inheritDoc} */
	@Override
	public final ScriptValue call(
    ExecutionContext context,
    List<ScriptValue> args
  ) {
		// The id alone picks a fixed result, and the context and arguments are ignored. Ids 1 and
		// 2 return this function, and unknown ids return undefined.
		switch (id) {
		case 0:
			return ScriptValue.UNDEFINED;
		case 1:
		case 2:
			return this;
		case 3:
			return new NumberValue(0.0);
		default:
			return ScriptValue.UNDEFINED;
		}
	}

}
