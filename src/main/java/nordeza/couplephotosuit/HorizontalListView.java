package nordeza.couplephotosuit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The editor's strip: a horizontal row that the editor shows, hides and animates.
 */
public class HorizontalListView extends LinearLayout {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set after super, so it overrides any orientation given in the layout XML.
		setOrientation(HORIZONTAL);
	}
}
