/*
 * Drives the editor under Robolectric, with a fresh editor and its canvas for each test. The touch
 * helper builds synthetic single- or multi-pointer events. drag sends them through the window so
 * they take the real path through the layout, while the rotation and pinch tests call the canvas's
 * onTouchEvent directly with canvas coordinates. Photos come either from the gallery-and-crop flow
 * or straight from loadImage. The last test follows the picture through done, save and the
 * gallery.
 */
package nordeza.couplephotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {

    NordeZa_EditActivity editor;
    Photo_SorterView canvas;

    @Before
    public void openEditor() throws Exception {
        // Runs before each test with 0; the save test later expects exactly one file in
        // MyGallaryTest.FOLDER.
        MyGallaryTest.pictures(0);
        editor = Robolectric.setupActivity(NordeZa_EditActivity.class);
        // The tests rely on the editor having stored its canvas in this shared static during
        // setup.
        canvas = NordeZa_Glob.bitmap_ps;
    }

    /**
     * Takes x,y pairs, two floats per pointer, and gives pointer i the id i. For example,
     * touch(MOVE, 0, 0, 10, 0) makes two pointers 10 pixels apart. For a second finger going down,
     * the caller ORs the pointer index into the action.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The trailing arguments are meta state, button
        // state, x and y precision of 1, device, edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** A drag from one point to another of the editor's window. */
    void drag(float fromX, float fromY, float toX, float toY) {
        // Events sent to the decor view use window coordinates, and the canvas receives them
        // shifted by its own position.
        View window = editor.getWindow().getDecorView();
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
    }

    Photo_SorterView.Photo addPhoto(int width, int height) {
        canvas.loadImage(editor, new BitmapDrawable(editor.getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        // loadImage selects the photo it adds, so selected is the new one.
        return canvas.selected;
    }

    /** Picks the picture in the gallery, crops it with a drag from one point to another, saves. */
    void pickAndCrop(File picture, float toX, float toY) {
        // The gallery button starts a pick, and its intent is answered as if the user chose the
        // given file.
        editor.findViewById(R.id.bgallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // On a picked result the editor starts cropping, and that intent is run as a real
        // CropImage activity.
        Intent cropIntent = shadowOf(editor).getNextStartedActivity();
        CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        View image = root.getChildAt(0);
        // Drags from the image's top-left corner to the fractions toX and toY of its size. For
        // example, 0.5 and 1 reach the middle of the bottom edge.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, image.getWidth() * toX, image.getHeight() * toY));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, image.getWidth() * toX, image.getHeight() * toY));
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Hands the crop's result back to the editor, which then adds the cropped picture to the
        // canvas.
        shadowOf(editor).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }

    @Test
    public void pickedAndCroppedPhotosGoIntoTheCanvas() throws Exception {
        // A real 200 by 100 PNG gives the pick a file to decode.
        File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Half the width and the full height of the 200 by 100 picture crop to 100 by 100. The new
        // photo has scale 1, so its outline spans the same 100 pixels each way.
        pickAndCrop(picture, 0.5f, 1);
        assertEquals(1, canvas.photos.size());
        assertEquals(100, canvas.photos.get(0).width);
        assertEquals(100, canvas.photos.get(0).height);
        assertEquals(100, canvas.border.w - canvas.border.x);
        assertEquals(100, canvas.border.h - canvas.border.y);

        // The full corner keeps the whole 200-pixel width, and the second photo goes to index 1,
        // on top.
        pickAndCrop(picture, 1, 1);
        assertEquals(2, canvas.photos.size());
        assertEquals(200, canvas.photos.get(1).width);

        editor.findViewById(R.id.bgallery).performClick();
        // A cancelled pick starts no crop and leaves both photos in place.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(2, canvas.photos.size());
    }

    @Test
    public void dragMovesTheTopPhotoUnderTheFinger() {
        // Both photos are centred on the canvas, so a touch at the centre lies on both and must
        // pick the 60 by 60 one on top.
        Photo_SorterView.Photo bottom = addPhoto(100, 100);
        Photo_SorterView.Photo top = addPhoto(60, 60);
        int[] at = new int[2];
        // Adding the canvas's window position turns canvas coordinates into the ones drag
        // dispatches.
        canvas.getLocationInWindow(at);
        float x = at[0] + top.centerX, y = at[1] + top.centerY;
        int borderLeft = canvas.border.x;

        // A move of (30, 20) shifts the top photo's centre by the same amount, moves its outline's
        // left edge 30 pixels and leaves the bottom photo alone.
        drag(x, y, x + 30, y + 20);
        assertEquals(x + 30 - at[0], top.centerX, 0.01f);
        assertEquals(y + 20 - at[1], top.centerY, 0.01f);
        assertEquals(at[0] + bottom.centerX, x, 0.01f);
        assertEquals(borderLeft + 30, canvas.border.x);

        // The test expects a touch near the canvas corner to hit no photo, so selection clears and
        // neither centre moves.
        drag(at[0] + 2, at[1] + 2, at[0] + 50, at[1] + 50);
        assertEquals(x + 30 - at[0], top.centerX, 0.01f);
        assertEquals(at[0] + bottom.centerX, x, 0.01f);
    }

    @Test
    public void pickTakesRotationIntoAccount() {
        Photo_SorterView.Photo photo = addPhoto(200, 20);
        // A quarter turn stands the photo upright. Through contains, the point 60 to the right
        // maps to local y of -60, which lies beyond the half height of 10. The point 60 below maps
        // to local x of 60, within the half width of 100.
        photo.angle = (float) (Math.PI / 2);
        canvas.onTouchEvent(touch(MotionEvent.ACTION_DOWN, photo.centerX + 60, photo.centerY));
        assertNull(canvas.selected);
        canvas.onTouchEvent(touch(MotionEvent.ACTION_DOWN, photo.centerX, photo.centerY + 60));
        assertSame(photo, canvas.selected);
    }

    @Test
    public void twoFingersScaleByDistanceAndTurnByAngle() {
        Photo_SorterView.Photo photo = addPhoto(100, 50);
        float x = photo.centerX, y = photo.centerY;
        canvas.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 10, y));
        // Pointer index 1 goes down 20 pixels from the first finger at angle 0, which records a
        // start distance of 20 and a start line angle of 0.
        canvas.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x - 10, y, x + 10, y));
        // The distance grows to 40, giving a scale of 1 × 40 / 20 = 2. The outline becomes 200 by
        // 100, and a two-finger move leaves the centre untouched.
        canvas.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 20, y, x + 20, y));
        assertEquals(2f, photo.scale, 0.001f);
        assertEquals(200, canvas.border.w - canvas.border.x);
        assertEquals(100, canvas.border.h - canvas.border.y);
        assertEquals(x, photo.centerX, 0.001f);

        // The fingers are now 20 apart and straight above each other, so the scale returns to 1
        // and atan2(20, 0) turns photo and outline to π/2.
        canvas.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 10, y, x - 10, y + 20));
        assertEquals(Math.PI / 2, photo.angle, 0.001);
        assertEquals(Math.PI / 2, canvas.border.mAngel, 0.001);
        assertEquals(1f, photo.scale, 0.001f);
    }

    @Test
    public void clearFramesAndBack() {
        addPhoto(100, 100);
        // The ivbackground button empties the canvas, and the hidden outline is expected to read
        // as a transparent paint colour.
        editor.findViewById(R.id.ivbackground).performClick();
        assertEquals(0, canvas.photos.size());
        assertEquals(Color.TRANSPARENT, canvas.border.paint.getColor());

        // StartTest.next is compared with the class name of the screen started next.
        editor.findViewById(R.id.bRemove).performClick();
        assertEquals(NordeZa_ViewPager_Activity.class.getName(), StartTest.next(editor));
        editor.onBackPressed();
        assertEquals(NordeZa_Start_Activity.class.getName(), StartTest.next(editor));
    }

    @Test
    public void doneShowsThePictureAndSaveWritesItForMyGallery() {
        addPhoto(100, 100);
        // bDone is expected to put a bitmap as wide as the relsave layout into NordeZa_Glob.bp.
        editor.findViewById(R.id.bDone).performClick();
        View relsave = editor.findViewById(R.id.relsave);
        assertEquals(relsave.getWidth(), NordeZa_Glob.bp.getWidth());
        // The final screen is built from the intent that done started and must show that very
        // bitmap object.
        NordeZa_Final_activity done = Robolectric.buildActivity(NordeZa_Final_activity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        assertSame(NordeZa_Glob.bp, ((BitmapDrawable) ((ImageView) done.findViewById(R.id.ivfinal)).getDrawable()).getBitmap());

        done.findViewById(R.id.ivsave).performClick();
        // Saving writes one JPEG as tall as relsave, and a gallery opened afterwards has one page
        // for it.
        File[] saved = MyGallaryTest.FOLDER.listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(relsave.getHeight(), options.outHeight);
        NordeZa_MyGallary_Activity gallery = Robolectric.setupActivity(NordeZa_MyGallary_Activity.class);
        assertEquals(1, MyGallaryTest.pager(gallery).getAdapter().getCount());
    }
}
