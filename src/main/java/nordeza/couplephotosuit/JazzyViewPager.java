package nordeza.couplephotosuit;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * A ViewPager that turns its pages while paging. The adapters register each page's object by
 * position so that the pager can find the page's view again.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		FlipHorizontal
	}

	private TransitionEffect mEffect;
	/**
	 * Keyed by position; a later object for the same position replaces the earlier one.
	 */
	private HashMap<Integer, Object> mObjs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		mEffect = effect;
	}

	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	/**
	 * Returns null when no object is registered for the position, when there is no adapter, or
	 * when the page's view is not an attached child.
	 */
	public View findViewFromObject(int position) {
		Object obj = mObjs.get(position);
		PagerAdapter adapter = getAdapter();
		if (obj == null || adapter == null) {
			return null;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (adapter.isViewFromObject(child, obj)) {
				return child;
			}
		}
		return null;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		// With no effect set, pages are left untouched.
		if (mEffect == TransitionEffect.FlipHorizontal) {
			if (offset == 0) {
				// The scroll has settled: every page lies flat and shows.
				for (int i = 0; i < getChildCount(); i++) {
					flip(getChildAt(i), 0);
				}
			} else {
				// The leaving page turns from 0 towards 180 degrees, the arriving one from -180
				// towards 0.
				flip(findViewFromObject(position), 180f * offset);
				// At offset 0.25 the leaving page stands at 45 degrees and shows, and the arriving
				// page at -135 degrees is hidden.
				flip(findViewFromObject(position + 1), -180f * (1 - offset));
			}
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}

	/** Turns the page about its vertical axis and hides it while it faces away. */
	private void flip(View page, float degrees) {
		if (page != null) {
			page.setRotationY(degrees);
			// Exactly 90 degrees still counts as facing the viewer.
			page.setVisibility(Math.abs(degrees) > 90 ? View.INVISIBLE : View.VISIBLE);
		}
	}
}
