/*
 * Robolectric tests for the saved-pictures gallery screen: each test first fills the gallery
 * folder through pictures(), then starts the activity and checks the empty placeholder, the share
 * intent for the page on screen, and the delete confirmation dialog. The tests treat the pager's
 * page order as the folder's listFiles() order, so files[i] is page i. Because the @Before hook
 * sets NordeZa_Glob.my_gallary_pos to 2 while the first share expects files[0], these tests also
 * require the gallery to open on page 0 whatever that stored position is.
 */
package nordeza.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyGallaryTest {

    /**
     * Absolute path, so the tests and the activity must agree on this exact folder name under
     * /sdcard.
     */
    static final File FOLDER = new File("/sdcard/Couple Photo Suit");

    /** Mounts storage and leaves the gallery's folder with the given number of pictures. */
    static File[] pictures(int count) throws Exception {
        // Set before any file work so the activity, started after this helper returns, sees
        // mounted external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FOLDER.mkdirs();
        // Emptying the folder first makes the count exact even when an earlier test left files:
        // pictures(0) run after pictures(3) leaves none.
        for (File old : FOLDER.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < count; i++) {
            FileOutputStream out = new FileOutputStream(new File(FOLDER, "picture" + i + ".jpg"));
            // Writes real 20x10 JPEG data, so each file decodes to a bitmap instead of null.
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        }
        return FOLDER.listFiles();
    }

    static JazzyViewPager pager(NordeZa_MyGallary_Activity gallery) {
        return (JazzyViewPager) gallery.findViewById(R.id.mygallery_pager);
    }

    @Before
    public void lastVisitEndedOnThirdPicture() {
        // NordeZa_Glob fields are static and outlive a test, so the stored page is reset to the
        // same value before each one.
        NordeZa_Glob.my_gallary_pos = 2;
    }

    @Test
    public void emptyFolderShowsPlaceholderAndHidesShareBar() throws Exception {
        pictures(0);
        NordeZa_MyGallary_Activity gallery = Robolectric.setupActivity(NordeZa_MyGallary_Activity.class);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.noimageavalible).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.rightshare).getVisibility());
    }

    @Test
    public void sharesThePictureOnScreen() throws Exception {
        File[] files = pictures(3);
        NordeZa_MyGallary_Activity gallery = Robolectric.setupActivity(NordeZa_MyGallary_Activity.class);
        assertEquals(3, pager(gallery).getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.noimageavalible).getVisibility());

        gallery.findViewById(R.id.btnshare).performClick();
        // The share button starts a chooser, and the ACTION_SEND intent itself travels inside it
        // as EXTRA_INTENT.
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Page 0 is on screen right after setup, even though my_gallary_pos is 2.
        assertEquals(Uri.fromFile(files[0]), share.getParcelableExtra(Intent.EXTRA_STREAM));

        pager(gallery).setCurrentItem(1);
        gallery.findViewById(R.id.btnshare).performClick();
        share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(files[1]), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The text is the two globals joined with no separator between them.
        assertEquals(NordeZa_Glob.app_name + NordeZa_Glob.package_name, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteRemovesAndScansThePictureOnScreenOnlyOnYes() throws Exception {
        File[] files = pictures(3);
        NordeZa_MyGallary_Activity gallery = Robolectric.setupActivity(NordeZa_MyGallary_Activity.class);
        gallery.findViewById(R.id.btndelete).performClick();
        // Choosing No in the custom dialog must leave all three files in place and start no
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bno).performClick();
        assertEquals(3, FOLDER.listFiles().length);
        assertNull(shadowOf(gallery).getNextStartedActivity());

        pager(gallery).setCurrentItem(1);
        gallery.findViewById(R.id.btndelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.byes).performClick();
        assertFalse(files[1].exists());
        assertTrue(files[0].exists() && files[2].exists());
        // Index 0 holds because the scan request is the first broadcast this test sends.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[1]), scan.getData());
        // The intent started after Yes is used to build a fresh gallery; its pager counting 2
        // shows that the deleted file is gone from the listing.
        NordeZa_MyGallary_Activity again = Robolectric.buildActivity(NordeZa_MyGallary_Activity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        assertEquals(2, pager(again).getAdapter().getCount());
    }
}
