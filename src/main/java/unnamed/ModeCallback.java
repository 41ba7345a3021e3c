/*
 * Result callback for ModeDatabaseHelper writes; onError may receive a null mode.
 */
package unnamed;

import com.ixredor.powerbattery.batterysaver.mode.ModeModel;

public interface ModeCallback {
    void onSuccess(ModeModel mode);

    void onError(ModeModel mode, Throwable th);
}
