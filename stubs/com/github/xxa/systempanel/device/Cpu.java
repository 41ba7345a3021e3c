// Replacement for systempanel's Cpu (com.github.xxa.systempanel, not served): the CPU temperature
// in degrees Celsius, read from /sys/class/thermal/thermal_zone*/temp (kernels mostly report
// millidegrees there, some whole degrees). A zone whose type names the CPU is preferred; null when
// none is readable.
package com.github.xxa.systempanel.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

public final class Cpu {
    private static final File THERMAL = new File("/sys/class/thermal");

    private Cpu() {
    }

    public static String getTemperature() {
        File[] zones = THERMAL.listFiles();
        if (zones == null) {
            return null;
        }
        Arrays.sort(zones);
        String first = null;
        for (File zone : zones) {
            if (!zone.getName().startsWith("thermal_zone")) {
                continue;
            }
            String temp = readLine(new File(zone, "temp"));
            if (temp == null) {
                continue;
            }
            String type = readLine(new File(zone, "type"));
            if (type != null && type.toLowerCase().contains("cpu")) {
                return celsius(temp);
            }
            if (first == null) {
                first = temp;
            }
        }
        return first == null ? null : celsius(first);
    }

    private static String celsius(String raw) {
        try {
            double value = Double.parseDouble(raw);
            return String.valueOf(Math.abs(value) >= 1000 ? value / 1000 : value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null || line.trim().isEmpty() ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
