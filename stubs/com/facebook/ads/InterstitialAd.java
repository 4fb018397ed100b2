// Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here:
// a load always ends in no fill, and show() only tells the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The SDK's constructor also takes a placement id.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** No ad service is here, so the listener hears no fill. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
