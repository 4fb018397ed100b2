/*
 * Robolectric tests for the splash and start screens: the splash must hand over to the start
 * screen by itself and finish, the start screen's buttons and Back must open the expected screens
 * or store page, and the interstitial callbacks must show only the ad held in
 * NordeZa_Glob.interstitialAd and clear that field once it is dismissed.
 */
package nordeza.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Pops the earliest started intent not yet read and returns its target class name, so each
     * call consumes one launch.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashLeadsToStartScreen() throws Exception {
        NordeZa_AutoSplashActivity splash = Robolectric.setupActivity(NordeZa_AutoSplashActivity.class);
        assertEquals("Couple Photo Suit", ((TextView) splash.findViewById(R.id.textheader)).getText().toString());
        Intent next = null;
        // Polls every 100 ms for up to 10 s because the splash starts the next screen only after a
        // delay; if nothing starts in time, next stays null.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(NordeZa_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonsAndBack() {
        NordeZa_Start_Activity start = Robolectric.setupActivity(NordeZa_Start_Activity.class);
        start.findViewById(R.id.btnselect).performClick();
        assertEquals(NordeZa_ViewPager_Activity.class.getName(), next(start));

        start = Robolectric.setupActivity(NordeZa_Start_Activity.class);
        start.findViewById(R.id.btnmore).performClick();
        Intent more = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Call+Poll+Developer", more.getDataString());

        // Reuses the same start screen, whose store intent was already taken above, so next()
        // reads the gallery launch.
        start.findViewById(R.id.btnshareapps).performClick();
        assertEquals(NordeZa_MyGallary_Activity.class.getName(), next(start));

        start = Robolectric.setupActivity(NordeZa_Start_Activity.class);
        start.onBackPressed();
        assertEquals(NordeZa_ExitActivity.class.getName(), next(start));
    }

    @Test
    public void loadedInterstitialIsShownAndDismissedOneIsDestroyed() {
        NordeZa_Start_Activity start = Robolectric.setupActivity(NordeZa_Start_Activity.class);
        // Index 0 records a call to show() and index 1 a call to destroy(); the array lets the
        // anonymous subclass change values from a final local.
        final boolean[] shownDestroyed = new boolean[2];
        InterstitialAd ad = new InterstitialAd(start) {
            @Override
            public void show() {
                shownDestroyed[0] = true;
            }

            @Override
            public void destroy() {
                shownDestroyed[1] = true;
            }
        };
        NordeZa_Glob.interstitialAd = ad;
        // A loaded ad that is a different instance from the stored one must not be shown.
        start.onAdLoaded(new InterstitialAd(start));
        assertFalse(shownDestroyed[0]);
        start.onAdLoaded(ad);
        assertTrue(shownDestroyed[0]);
        // Dismissal must destroy the ad and set the global to null.
        start.onInterstitialDismissed(ad);
        assertTrue(shownDestroyed[1]);
        assertNull(NordeZa_Glob.interstitialAd);
    }
}
