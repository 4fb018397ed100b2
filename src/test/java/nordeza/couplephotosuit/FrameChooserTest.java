/*
 * Tests the frame chooser, whose pager holds one page for each of the 20 entries of
 * NordeZa_Glob.frame. Apply opens the editor with the frame on screen, which the test identifies
 * by the resource its image view was created from. It also checks the flip transition's angles and
 * visibility at set offsets, and the help overlay, whose shown state is mirrored into
 * NordeZa_Glob.startIndex. Back leads to the start screen.
 */
package nordeza.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameChooserTest {

    /** Apply on the chooser, then the frame that the editor it opens shows. */
    static int applyAndGetFrame(NordeZa_ViewPager_Activity chooser) {
        // Runs the editor from the intent that apply started and reads which drawable resource its
        // imgupimg11 view came from.
        chooser.findViewById(R.id.bapply).performClick();
        NordeZa_EditActivity editor = Robolectric.buildActivity(NordeZa_EditActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        return shadowOf(((ImageView) editor.findViewById(R.id.imgupimg11)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void swipeToFourthFrameAndApplyOpensEditorWithIt() {
        NordeZa_ViewPager_Activity chooser = Robolectric.setupActivity(NordeZa_ViewPager_Activity.class);
        JazzyViewPager pager = (JazzyViewPager) chooser.findViewById(R.id.View_Pager);
        assertEquals(20, pager.getAdapter().getCount());
        // Page index 3 is the fourth frame, c4.
        pager.setCurrentItem(3);
        assertEquals(R.drawable.c4, applyAndGetFrame(chooser));
    }

    @Test
    public void applyWithoutSwipeTakesThePageOnScreenNotTheLastVisits() {
        // A stale frame_pos of 3 must not decide the result: a fresh chooser shows page 0, so
        // apply gives c1.
        NordeZa_Glob.frame_pos = 3;
        NordeZa_ViewPager_Activity chooser = Robolectric.setupActivity(NordeZa_ViewPager_Activity.class);
        assertEquals(R.drawable.c1, applyAndGetFrame(chooser));
    }

    @Test
    public void pagesTurnWhileScrollingAndLieFlatOnceSettled() {
        NordeZa_ViewPager_Activity chooser = Robolectric.setupActivity(NordeZa_ViewPager_Activity.class);
        JazzyViewPager pager = (JazzyViewPager) chooser.findViewById(R.id.View_Pager);
        View first = pager.findViewFromObject(0), second = pager.findViewFromObject(1);
        // At offset 0.25 the leaving page turns 180 × 0.25 = 45 degrees and stays visible. The
        // arriving one sits at -180 × 0.75 = -135 degrees, past 90, so it is hidden.
        pager.onPageScrolled(0, 0.25f, 80);
        assertEquals(45f, first.getRotationY(), 0.01f);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(-135f, second.getRotationY(), 0.01f);
        assertEquals(View.INVISIBLE, second.getVisibility());
        // At 0.75 the angles swap to 135 and -45, so the first page hides and the second shows.
        pager.onPageScrolled(0, 0.75f, 240);
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        // An offset of 0 means the scroll has settled, so both pages lie flat and show.
        pager.onPageScrolled(1, 0, 0);
        for (View page : new View[] { first, second }) {
            assertEquals(0f, page.getRotationY(), 0f);
            assertEquals(View.VISIBLE, page.getVisibility());
        }
    }

    @Test
    public void helpShowsAndHidesAndBackOpensStart() {
        // With startIndex 0 the help starts hidden. The viewhelp button then toggles it and writes
        // 1 or 0 back into startIndex.
        NordeZa_Glob.startIndex = 0;
        NordeZa_ViewPager_Activity chooser = Robolectric.setupActivity(NordeZa_ViewPager_Activity.class);
        View help = chooser.findViewById(R.id.bhelp), viewHelp = chooser.findViewById(R.id.bviewhelp);
        assertEquals(View.GONE, help.getVisibility());
        viewHelp.performClick();
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals(1, NordeZa_Glob.startIndex);
        viewHelp.performClick();
        assertEquals(View.GONE, help.getVisibility());
        assertEquals(0, NordeZa_Glob.startIndex);

        // With startIndex 1 the help shows on open, and tapping the help itself hides it and sets
        // startIndex to 0.
        NordeZa_Glob.startIndex = 1;
        chooser = Robolectric.setupActivity(NordeZa_ViewPager_Activity.class);
        help = chooser.findViewById(R.id.bhelp);
        assertEquals(View.VISIBLE, help.getVisibility());
        help.performClick();
        assertEquals(View.GONE, help.getVisibility());
        assertEquals(0, NordeZa_Glob.startIndex);

        chooser.onBackPressed();
        assertEquals(NordeZa_Start_Activity.class.getName(), StartTest.next(chooser));
        assertTrue(chooser.isFinishing());
    }
}
