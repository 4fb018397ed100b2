/*
 * Converts density-independent pixels to device pixels using the display density, truncating
 * toward zero.
 */
package nordeza.couplephotosuit;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {

    public static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }


}
