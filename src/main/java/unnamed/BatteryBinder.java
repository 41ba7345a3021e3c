/*
 * A Binder that carries a BatteryService reference, so a client holding this binder can reach the
 * service instance.
 */
package unnamed;

import android.os.Binder;

import com.ixredor.powerbattery.batterysaver.service.BatteryService;

public class BatteryBinder extends Binder {
    final BatteryService service;

    public BatteryBinder(BatteryService service) {
        this.service = service;
    }
}
