package unnamed;

/**
 * Callback that turns a Payload into a result object of any type.
 */
public interface Processor2 {
  Object process(Payload data);
}
