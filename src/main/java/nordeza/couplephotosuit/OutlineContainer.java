package nordeza.couplephotosuit;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that may wrap a pager's page; the pager adapters compare their page object with its
 * first child.
 */
public class OutlineContainer extends FrameLayout {

	/**
	 * With only this constructor, the view can be built in code but not inflated from XML.
	 */
	public OutlineContainer(Context context) {
		super(context);
	}
}
