/*
 * Draws a rectangle turned about its own centre. value() sets the corners and the angle, then
 * redraws. removeBorder() makes the paint transparent, so later draws show nothing.
 */
package nordeza.couplephotosuit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class BorderView extends View
{
    int x = 50,y = 50,w = 100,h = 100;
    float mAngel=50;
    Paint paint=new Paint();
    Context ctx;

    public BorderView(Context context) {
        super(context);
        this.ctx = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // w and h are the right and bottom edges, not sizes. The centre is halved in int before
        // becoming float, so x 50 and w 101 give 75.
        float x1 = (w + x) / 2;
        float y1 = (h + y) / 2;

        canvas.translate(x1, y1);
        // mAngel is taken as radians and turned into degrees, so 1.5708 rotates about 90°.
        canvas.rotate(180f * mAngel / 3.141593f);
        canvas.translate(-x1, -y1);
        canvas.drawRect(x, y, w, h, paint);
    }

    public void removeBorder()
    {
        paint.setColor(Color.TRANSPARENT);
        invalidate();
    }

    public void value(int x1, int y1, int x2, int y2, float px1)
    {
        x = x1;
        y = y1;
        w = x2;
        h = y2;
        mAngel=px1;
        invalidate();
    }
}
