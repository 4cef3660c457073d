package unnamed;

/**
 * Callback pair for the start and stop of something observed.
 */
public interface StateListener {
    void onStart();

    void onStop();
}
