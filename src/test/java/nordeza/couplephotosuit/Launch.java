/*
 * Looks up the app's launcher intent, runs the activity it names, then polls for the activity that
 * one starts. It runs that second screen and prints its class name and header text. Storage is
 * reported as mounted before anything starts.
 */
package nordeza.couplephotosuit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app as a phone's launcher would and prints the screen that the splash leads to. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        Intent next = null;
        // Polls with real sleeps of 100 ms for at most 10 seconds, and next stays null if the
        // splash starts nothing in that time.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // The screen reached is expected to have a textheader view.
        TextView header = (TextView) screen.findViewById(R.id.textheader);
        System.out.println("Reached " + screen.getClass().getSimpleName() + " from the splash; header: " + header.getText());
    }
}
