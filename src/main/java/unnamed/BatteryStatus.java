/*
 * Holds the latest battery readings in one process-wide instance, created lazily from the
 * application context. Setters store raw values and getters return them, with getTechnology
 * substituting a placeholder and getPercent a default. The history and observer lists are static,
 * shared by every instance, and created once in the static initializer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixredor.powerbattery.batterysaver.BatteryApplication;

import java.util.ArrayList;

/**
 * battery status
 */
public final class BatteryStatus {

    private static BatteryStatus instance;
    private Context context;

     // Battery status
    private int celsius;
    private int temperature;
    private String technology;
    private double voltage;
    private int percent;
    // Battery history
    private static ArrayList<BatteryRecord> history;
    private static ArrayList<Object> observers;

    public BatteryStatus(Context context) {
        this.context = context;
    }

    static {
        history = new ArrayList<>();
        observers = new ArrayList<>();
    }

    /**
     * The null check here is outside the lock; initInstance repeats it under the class lock, so
     * only one instance is ever stored.
     */
    public static BatteryStatus getInstance() {
        if (instance == null) {
            // Falls back to BatteryApplication.instance as the context, so that field must be set
            // before the first call.
            initInstance(BatteryApplication.instance);
        }
        return instance;
    }

    public static BatteryStatus initInstance(Context applicationContext) {
        synchronized (BatteryStatus.class) {
            if (instance == null) {
                instance = new BatteryStatus(applicationContext);
            }
            return instance;
        }
    }

    /**
     * Returns the shared list itself, so changes made by a caller are seen by every other user.
     */
    public static ArrayList<BatteryRecord> getHistory() {
        return history;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public void setCelsius(int celsius) {
        this.celsius = celsius;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getTechnology() {
        // Returns "Unknow" for null or empty technology, never null.
        if (TextUtils.isEmpty(technology)) {
            return "Unknow";
        }
        return technology;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getCelsius() {
        return celsius;
    }

    public int getPercent() {
        // Reports 60 while no instance is stored, which can happen only if this object was built
        // with the public constructor rather than through initInstance.
        if (null == instance) {
            return 60;
        }
        return percent;
    }
}
