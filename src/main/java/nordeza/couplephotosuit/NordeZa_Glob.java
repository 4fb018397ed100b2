package nordeza.couplephotosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Values and objects that every screen shares: the app's name and link, the frames, the pages
 * last chosen, the picture handed from the editor to the final screen, the exit screen's lists
 * and the ads.
 */
public class NordeZa_Glob {

	public static String app_name = "Couple Photo Suit";
	/**
	 * The value starts with a newline, so any text it is appended to puts the link on a line of
	 * its own.
	 */
	public static String package_name = "\nhttps://play.google.com/store/apps/details?id=nordeza.couplephotosuit";

	/**
	 * The chooser shows one page for each entry, in order, so page 3 is c4 and there are 20 pages.
	 */
	public static int[] frame = { R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4,
			R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9,
			R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14,
			R.drawable.c15, R.drawable.c16, R.drawable.c17, R.drawable.c18, R.drawable.c19,
			R.drawable.c20 };
	/**
	 * Index into frame; Apply takes the page on screen rather than this value.
	 */
	public static int frame_pos = 0;
	// 1 shows the frame chooser's help, as on the first visit.
	public static int startIndex = 1;
	public static int my_gallary_pos = 0;

	/**
	 * The editor's canvas, reached through here by the other screens and the tests.
	 */
	public static Photo_SorterView bitmap_ps;
	/**
	 * Set by the editor's Done, then shown and saved by the final screen.
	 */
	public static Bitmap bp;

	// The exit screen's offline list.
	public static String[] allappname = { "Couple Photo Suit", "More apps" };
	/**
	 * Index i of the names, logos, descriptions and links makes one row, so these arrays must keep
	 * the same length.
	 */
	public static int[] applogo = { R.drawable.logo_couplephoto_128, R.drawable.more_icon };
	public static String[] appdis = { "Put your photos under a frame", "More apps from the developer" };
	public static String[] appurloffline = { "market://details?id=nordeza.couplephotosuit",
			"https://play.google.com/store/apps/developer?id=Call+Poll+Developer" };

	// The exit screen's online grid.
	public static String[] allappname1 = allappname;
	/**
	 * These are the offline arrays themselves, not copies, so changing an element changes both
	 * lists.
	 */
	public static String[] appurl = appurloffline;
	/**
	 * One URI for each entry of allappname1, in the same order.
	 */
	public static String[] app_logoonline = {
			"android.resource://nordeza.couplephotosuit/" + R.drawable.logo_couplephoto_128,
			"android.resource://nordeza.couplephotosuit/" + R.drawable.more_icon };

	public static AdView adViewBanner;
	public static InterstitialAd interstitialAd;

	/**
	 * Puts a new banner into the activity's adView layout and loads it; the activity hears its
	 * callbacks.
	 */
	public static void GetBannerAds(Activity activity) {
		// The layout needs a RelativeLayout with id adView, and the activity must implement
		// AdListener, or this call throws.
		RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.adView);
		// Each call adds another banner, and the field keeps only the latest.
		adViewBanner = new AdView(activity);
		layout.addView(adViewBanner);
		adViewBanner.setAdListener((AdListener) activity);
		adViewBanner.loadAd();
	}

	/**
	 * Makes and loads the shared interstitial; the activity hears its callbacks.
	 */
	public static void GetInterstitialAds(Activity activity) {
		// The activity must implement InterstitialAdListener; each call replaces the shared
		// interstitial.
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdListener((InterstitialAdListener) activity);
		interstitialAd.loadAd();
	}
}
