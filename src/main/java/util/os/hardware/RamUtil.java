package util.os.hardware;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device memory in decimal megabytes, the unit ForceCleanActivity counts freed memory in.
 */
public class RamUtil {

    // MemTotal in /proc/meminfo is in KiB; 0 when it cannot be read.
    public static long getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024 / 1000000;
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
