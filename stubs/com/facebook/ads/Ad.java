// Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
