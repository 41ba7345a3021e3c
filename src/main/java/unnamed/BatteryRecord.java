package unnamed;

/**
 * An entry of BatteryStatus's history: BatteryReceiver tells each one about power and battery
 * broadcasts.
 */
public interface BatteryRecord {
    void onPowerConnected();

    void onPowerDisconnected();

    void onBatteryLow();

    void onBatteryOkay();
}
