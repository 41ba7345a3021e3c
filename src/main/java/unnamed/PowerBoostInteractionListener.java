package unnamed;

/**
 * What the boost animation's stop button asks of the screen showing it.
 */
public interface PowerBoostInteractionListener {

    void onStopClicked();
}
