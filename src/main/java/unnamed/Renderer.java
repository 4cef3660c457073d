/*
 * Declares eight operations an implementation supplies: layout, measure, draw and swap over a05
 * values, plus clear, reset, stop and dispose. No call order is fixed here.
 */
package unnamed;

public interface Renderer {
    void clear();

    void draw(a05 textFieldValue, vz1 imeOptions, DrawTarget drawTarget, StateUpdateAction stateUpdateAction);

    void dispose();

    void layout(a05 textFieldValue, c23 offsetMapping, Wrapper wrapper, Direction direction, InputValue inputValue, InputValue inputValue2);

    void measure(InputValue inputValue);

    void reset();

    void stop();

    void swap(a05 textFieldValue, a05 textFieldValue2);
}
