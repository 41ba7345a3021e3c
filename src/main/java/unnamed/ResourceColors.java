package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;

public final class ResourceColors {

    /**
     * Return a color associated with a particular resource ID
     */
    public static int getColor(Context context, @ColorRes int colorResourceId) {
        Resources resources = context.getResources();
        // Resolved without a theme.
        return resources.getColor(colorResourceId);
    }
}
