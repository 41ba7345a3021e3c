/*
 * Applies the app's primary color resource as the button tint of any number of compat check boxes,
 * picking the framework tint call on Lollipop and later and the support-library call before that.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;

import com.ixredor.powerbattery.batterysaver.R;

public class CheckBoxUtils {

    public static void tintCheckBoxes(@NonNull Context context, AppCompatCheckBox... checkBoxes) {
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.colorPrimary);

        for (AppCompatCheckBox checkBox : checkBoxes) {
            // Lollipop added the framework setButtonTintList; older platforms only get tinting
            // through the compat method.
            if (isLollipopOrAbove()) {
                checkBox.setButtonTintList(colorStateList);
            } else {
                checkBox.setSupportButtonTintList(colorStateList);
            }
        }
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
