package unnamed;

/**
 * Told when the chosen apps change, so the select-all box can follow.
 */
public interface ProcessSelectionListener {

    void onSelectionChanged();
}
