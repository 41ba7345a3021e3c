/*
 * Builds the explicit intent that opens NewOptimizeActivity and puts the optimization level in an
 * int extra under the key "level". The caller starts the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ixredor.powerbattery.batterysaver.optimize.NewOptimizeActivity;

public final class OptimizeIntents {

    /**
     * Initializes an intent for optimization.
     */
    public static Intent createOptimizeIntent(Context context, int optimizeLevel) {
        Intent intent = new Intent(context, NewOptimizeActivity.class);
        intent.putExtra("level", optimizeLevel);
        return intent;
    }
}
