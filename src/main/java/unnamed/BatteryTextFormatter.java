/*
 * Formats a percent with exactly two decimals after a fixed label, so 56.5 becomes "Bat: 56.50 %".
 * The applied pattern replaces the constructor's, and the decimal separator follows the default
 * locale.
 */
package unnamed;

import java.text.DecimalFormat;

public class BatteryTextFormatter {
    public static String formatBatteryPercent(float percent){
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        decimalFormat.applyPattern("0.00");

        return "Bat: " + decimalFormat.format(percent) + " %";
    }

}
