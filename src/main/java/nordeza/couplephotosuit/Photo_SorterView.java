package nordeza.couplephotosuit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * The editor's canvas. It holds the photos the user added, the last on top. One finger drags the
 * photo it went down on; a second finger scales it by the change of distance between the two and
 * turns it by the change of angle of the line between them. A BorderView outlines the selected
 * photo.
 */
public class Photo_SorterView extends View {

	/** One photo: its picture at its own size, its centre, scale and angle in radians. */
	static class Photo {
		Drawable drawable;
		int width, height;
		/**
		 * A scale of 1 is the intrinsic size. The angle is in radians, and a positive angle turns
		 * clockwise on screen because y points down.
		 */
		float centerX, centerY, scale = 1, angle;

		Photo(Drawable drawable, float centerX, float centerY) {
			this.drawable = drawable;
			this.width = drawable.getIntrinsicWidth();
			this.height = drawable.getIntrinsicHeight();
			this.centerX = centerX;
			this.centerY = centerY;
		}

		/** Whether the point lies on the photo, its scale and rotation taken into account. */
		boolean contains(float x, float y) {
			// Turns the point back by the angle and undoes the scale before testing it against the
			// half sizes. For example, a 200x20 photo at 90 degrees holds a point 60 below its
			// centre but not one 60 to its right.
			double cos = Math.cos(-angle), sin = Math.sin(-angle);
			double dx = x - centerX, dy = y - centerY;
			double localX = (dx * cos - dy * sin) / scale;
			double localY = (dx * sin + dy * cos) / scale;
			return Math.abs(localX) <= width / 2.0 && Math.abs(localY) <= height / 2.0;
		}
	}

	ArrayList<Photo> photos = new ArrayList<Photo>();
	Photo selected;
	BorderView border;
	private float lastX, lastY, startDistance, startLineAngle, startScale, startAngle;

	public Photo_SorterView(Context context, AttributeSet attrs, RelativeLayout photoSorter_layout,
			RelativeLayout bdv2, RelativeLayout bdv3, int frame) {
		super(context, attrs);
		border = new BorderView(context);
		border.paint.setStyle(Paint.Style.STROKE);
		border.paint.setStrokeWidth(4);
		border.removeBorder();
		// The outline spans the whole layout and starts hidden.
		photoSorter_layout.addView(border, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Adds the drawable as a new photo on top, at its own size, centred, and selects it. */
	public void loadImage(Context context, Drawable drawable) {
		// The centre comes from the view's current size; before layout that size is 0, so the
		// photo is centred on the top left corner.
		selected = new Photo(drawable, getWidth() / 2f, getHeight() / 2f);
		photos.add(selected);
		showBorder();
		invalidate();
	}

	/** Removes every photo and hides the outline. */
	public void removeImages() {
		photos.clear();
		selected = null;
		border.removeBorder();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// List order is drawing order: later photos cover earlier ones, and the pick in
		// onTouchEvent searches from the end.
		for (Photo photo : photos) {
			// The order translate, rotate, scale makes the photo turn and grow about its own
			// centre.
			canvas.save();
			canvas.translate(photo.centerX, photo.centerY);
			canvas.rotate((float) Math.toDegrees(photo.angle));
			canvas.scale(photo.scale, photo.scale);
			// Right and bottom are the size minus half, so odd sizes keep every pixel: a width of
			// 101 spans -50 to 51.
			photo.drawable.setBounds(-photo.width / 2, -photo.height / 2,
					photo.width - photo.width / 2, photo.height - photo.height / 2);
			photo.drawable.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The topmost photo under the finger is selected.
			selected = null;
			for (int i = photos.size() - 1; i >= 0 && selected == null; i--) {
				if (photos.get(i).contains(event.getX(), event.getY())) {
					selected = photos.get(i);
				}
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// The pinch is measured against these start values, not against the last move.
			if (selected != null) {
				startDistance = distance(event);
				startLineAngle = lineAngle(event);
				startScale = selected.scale;
				startAngle = selected.angle;
			}
			// Pointer changes return early, with no outline update or redraw.
			return true;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays carries the drag on.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (selected == null) {
				return true;
			}
			if (event.getPointerCount() > 1) {
				// For example, fingers 20 apart that spread to 40 double startScale. Turning the
				// line between them by 90 degrees adds π/2.
				selected.scale = startScale * distance(event) / startDistance;
				selected.angle = startAngle + lineAngle(event) - startLineAngle;
			} else {
				// Moves by the change since the last event. lastX and lastY are also reset on DOWN
				// and POINTER_UP, so lifting a finger does not make the photo jump.
				selected.centerX += event.getX() - lastX;
				selected.centerY += event.getY() - lastY;
				lastX = event.getX();
				lastY = event.getY();
			}
			break;
		default:
			return true;
		}
		showBorder();
		invalidate();
		// Every event is consumed, even on empty space, so the rest of the gesture comes here.
		return true;
	}

	/**
	 * Reads pointers 0 and 1 only, so the event must hold at least two.
	 */
	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float lineAngle(MotionEvent event) {
		return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
	}

	/** Outlines the selected photo's unrotated bounds at its angle, or hides the outline. */
	private void showBorder() {
		if (selected == null) {
			border.removeBorder();
			return;
		}
		float halfWidth = selected.width * selected.scale / 2;
		float halfHeight = selected.height * selected.scale / 2;
		border.paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
		// value receives left, top, right and bottom plus the angle; a 100x50 photo at scale 2
		// gives a 200 by 100 box.
		border.value(Math.round(selected.centerX - halfWidth), Math.round(selected.centerY - halfHeight),
				Math.round(selected.centerX + halfWidth), Math.round(selected.centerY + halfHeight),
				selected.angle);
	}
}
