// Small working replacement for the outside crop library eu.janmuller.android.simplecropimage,
// which no registry serves: only the screen and extras that the editor uses. It shows the
// picture at IMAGE_PATH; a drag across it marks the crop (the whole picture until then); Save
// writes that part back to IMAGE_PATH. The crop is free: SCALE, ASPECT_X and ASPECT_Y are read
// by nothing here, as the editor asks for a free crop.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Unlike the library's screen, where the crop is a highlight box moved and resized by its handles,
 * this one has no handles: each drag draws a fresh rectangle in bitmap pixels, clamped to the
 * picture's edges, and a drag that marks an empty rectangle keeps the previous crop.
 */
public class CropImage extends Activity {
    public static final String IMAGE_PATH = "image-path";
    public static final String SCALE = "scale";
    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";

    private String path;
    private Bitmap bitmap;
    private Rect crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra(IMAGE_PATH);
        bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        crop = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        LinearLayout buttons = new LinearLayout(this);
        Button discard = new Button(this);
        discard.setText("Discard");
        discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        buttons.addView(discard, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, -2, 1));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new CropView(this), new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private void save() {
        Bitmap part = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
        try {
            FileOutputStream out = new FileOutputStream(path);
            part.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, path));
        finish();
    }

    /** Shows the picture fitted to the view and the crop over it; a drag marks the crop. */
    private class CropView extends View {
        private final Paint paint = new Paint();
        private final Matrix toView = new Matrix();
        private float startX, startY;

        CropView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.YELLOW);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(bitmap, toView, null);
            RectF shown = new RectF(crop);
            toView.mapRect(shown);
            canvas.drawRect(shown, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = { event.getX(), event.getY() };
            Matrix toBitmap = new Matrix();
            toView.invert(toBitmap);
            toBitmap.mapPoints(point);
            float x = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
            float y = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startX = x;
                startY = y;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                    || event.getActionMasked() == MotionEvent.ACTION_UP) {
                Rect marked = new Rect(Math.round(Math.min(startX, x)), Math.round(Math.min(startY, y)),
                        Math.round(Math.max(startX, x)), Math.round(Math.max(startY, y)));
                if (!marked.isEmpty()) {
                    crop = marked;
                }
                invalidate();
            }
            return true;
        }
    }
}
