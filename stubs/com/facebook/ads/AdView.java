// Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here:
// an empty banner view whose load always ends in no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is ever shown, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** No ad service is here, so the listener hears no fill. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
