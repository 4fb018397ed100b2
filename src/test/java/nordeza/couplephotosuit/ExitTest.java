/*
 * Checks the exit screen under Robolectric in both network states. With an active network it shows
 * a grid of names from NordeZa_Glob.allappname1 and logos from app_logoonline. With none it shows
 * a list built from the offline arrays, rows and icons matched by index. Tapping an item starts a
 * VIEW intent for the URL at the same index. The exit, cancel and back paths are each checked on a
 * freshly set up screen.
 */
package nordeza.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void onlineGridShowsNamesAndLogosAndOpensLinks() throws Exception {
        // With Robolectric's default connectivity an active network is reported, so the online
        // grid is the one shown.
        NordeZa_ExitActivity exit = Robolectric.setupActivity(NordeZa_ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.rlsecondgrid).getVisibility());
        GridView grid = (GridView) exit.findViewById(R.id.application);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.textView);
            assertEquals(NordeZa_Glob.allappname1[i], name.getText().toString());
        }
        ImageView lastLogo = (ImageView) grid.getChildAt(1).findViewById(R.id.iv_grid);
        // The logos arrive asynchronously. The loop sleeps and advances the main looper in 50 ms
        // steps until the last logo appears or 10 seconds pass.
        for (int waited = 0; lastLogo.getDrawable() == null && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(lastLogo.getDrawable());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.iv_grid)).getDrawable());

        // Tapping the second cell opens the second entry of appurl.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent link = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Call+Poll+Developer", link.getDataString());
    }

    @Test
    public void offlineListShowsRowsAndOpensLinksOrSaysNoMarket() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen falls back to the offline list.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NordeZa_ExitActivity exit = Robolectric.setupActivity(NordeZa_ExitActivity.class);
        assertEquals(View.GONE, exit.findViewById(R.id.rlgrid).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.rlsecondgrid).getVisibility());
        ListView list = (ListView) exit.findViewById(R.id.listapp);
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(NordeZa_Glob.allappname[i], ((TextView) row.findViewById(R.id.appname)).getText().toString());
            assertEquals(NordeZa_Glob.appdis[i], ((TextView) row.findViewById(R.id.appdescription)).getText().toString());
            // Each icon must be created from the resource at the same index of applogo.
            assertEquals(NordeZa_Glob.applogo[i],
                    shadowOf(((ImageView) row.findViewById(R.id.appicon)).getDrawable()).getCreatedFromResId());
        }

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("market://details?id=nordeza.couplephotosuit", shadowOf(exit).getNextStartedActivity().getDataString());

        // checkActivities(true) makes starting an intent that no activity resolves fail, as on a
        // device without a market app. The screen must then show a toast and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void exitClosesAndCancelOrBackReturnToStart() {
        NordeZa_ExitActivity exit = Robolectric.setupActivity(NordeZa_ExitActivity.class);
        // Exit broadcasts ACTION_CLOSE and finishes, while cancel and back both return to the
        // start screen and finish.
        exit.findViewById(R.id.btnexit).performClick();
        assertEquals("ACTION_CLOSE",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(exit.isFinishing());

        exit = Robolectric.setupActivity(NordeZa_ExitActivity.class);
        exit.findViewById(R.id.btncancel).performClick();
        assertEquals(NordeZa_Start_Activity.class.getName(), StartTest.next(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.setupActivity(NordeZa_ExitActivity.class);
        exit.onBackPressed();
        assertEquals(NordeZa_Start_Activity.class.getName(), StartTest.next(exit));
        assertTrue(exit.isFinishing());
    }
}
