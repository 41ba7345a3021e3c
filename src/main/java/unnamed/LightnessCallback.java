package unnamed;

/**
 * Answer of LightnessDialog: the brightness (0..255) the user picked.
 */
public interface LightnessCallback {
    void onValueSelected(int value);
}
