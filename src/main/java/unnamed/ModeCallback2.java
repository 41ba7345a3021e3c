package unnamed;

/**
 * Answer of LightnessDialog: the brightness (0..255) the user picked.
 */
public interface ModeCallback2 {
    void onValueSelected(int value);
}
