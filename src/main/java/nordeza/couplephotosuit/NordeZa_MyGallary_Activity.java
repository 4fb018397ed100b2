/*
 * Shows the pictures saved in an app folder on external storage as full-screen pages in a flipping
 * pager, and lets the user share or delete the one on screen. onCreate lists the folder into
 * parallel path and name arrays, and the pager adapter reads FilePathStrings for both its page
 * count and the file to decode. The page index is kept in NordeZa_Glob.my_gallary_pos, written on
 * every swipe and again just before share or delete. Ads are requested at start: the interstitial
 * is shown when it loads and released when dismissed.
 */
package nordeza.couplephotosuit;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;

public class NordeZa_MyGallary_Activity extends Activity implements AdListener, InterstitialAdListener{

	GridViewAdapter adapter;
	/**
	 * Starts empty rather than null, so the pager's page count and the index lookups work when
	 * storage is missing and no listing happens.
	 */
	private String[] FilePathStrings = new String[0];
	private String[] FileNameStrings;
	/**
	 * Also starts empty, so the empty-folder check below still holds when storage is not mounted
	 * and file is never assigned.
	 */
	private File[] listFile = new File[0];
	ArrayList<String> imageList = new ArrayList<String>();
	ImageView back,shareimage,deleteimage,home,noimageavalible;
	RelativeLayout layout1,bottumbar;
	RelativeLayout layout;
	JazzyViewPager fullimage;
	int imagepostion;
	File file;
	

	@SuppressLint("SdCardPath")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mygallary_activity);
		// Failures while requesting ads are swallowed, so the gallery still builds without them.
		try
		{
			NordeZa_Glob.GetBannerAds(NordeZa_MyGallary_Activity.this);
			NordeZa_Glob.GetInterstitialAds(NordeZa_MyGallary_Activity.this);

		} catch (Exception e) {
		}
		try {
			try {
				
				noimageavalible=(ImageView)findViewById(R.id.noimageavalible);				
				bottumbar=(RelativeLayout)findViewById(R.id.rightshare);
				shareimage=(ImageView)findViewById(R.id.btnshare);
				deleteimage=(ImageView)findViewById(R.id.btndelete);
				
				// Assigns fullimage, which the share, delete and page-change handlers later in
				// onCreate all use.
				setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
				
				if (!android.os.Environment.getExternalStorageState().equals(
						android.os.Environment.MEDIA_MOUNTED)) {
					Toast.makeText(
							NordeZa_MyGallary_Activity.this,
							"Error! No SDCARD Found!",
							Toast.LENGTH_LONG).show();
				} else {
					    // The folder name comes from NordeZa_Glob.app_name. mkdirs creates the
					    // folder when it is missing, so listFiles below returns an empty array
					    // instead of null.
					    file = new File("/sdcard/"+NordeZa_Glob.app_name);
					file.mkdirs();
				}

				// file is still null when storage was not mounted, so this guard skips the listing
				// in that case.
				if (file != null && file.isDirectory()) {
					listFile = file.listFiles();
					// create a String array for FilePathStrings
					FilePathStrings = new String[listFile.length];
					FileNameStrings = new String[listFile.length];

					// Path and name share index i, so the two arrays stay paired. File.listFiles
					// guarantees no order, so page order is whatever the file system returns.
					for (int i = 0; i < listFile.length; i++) {
						// get the path of the image file
						FilePathStrings[i] = listFile[i].getAbsolutePath();
						// get the name image file
						FileNameStrings[i] = listFile[i].getName();
					}
				}
				// An empty folder, or no storage, shows the placeholder and hides the share/delete
				// bar, so those buttons are never offered with nothing to point at.
				if (listFile.length == 0) {
					noimageavalible.setVisibility(View.VISIBLE);
				   bottumbar.setVisibility(View.GONE);
				}
				else
				{
					imagepostion=0;
					Bitmap b=BitmapFactory.decodeFile(FilePathStrings[imagepostion]);
					noimageavalible.setVisibility(View.GONE);
					bottumbar.setVisibility(View.VISIBLE);
					
				}
				// Builds the grid adapter off the main thread while a progress dialog is shown.
				new Mywork().execute();
			} catch (NullPointerException e) {
			}

		} catch (NoClassDefFoundError ncn) {
		} catch (Exception e)
		{
			
		}
						
		shareimage.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("SdCardPath")
			@Override
			public void onClick(View arg0) {

				final Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);

				// The picture on screen, also when no swipe has fired onPageSelected on this visit.
				NordeZa_Glob.my_gallary_pos = fullimage.getCurrentItem();
				Uri screenshotUri = Uri.fromFile(new File(FilePathStrings[NordeZa_Glob.my_gallary_pos]));

				intent.setType("image/*");
				// The text extra is app_name followed directly by package_name.
				intent.putExtra(Intent.EXTRA_TEXT, NordeZa_Glob.app_name+NordeZa_Glob.package_name);
				intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				// A chooser is shown so the user picks the target app on each share.
				Intent openInChooser = Intent.createChooser(intent, "Share image using");
				startActivity(openInChooser);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				NordeZa_MyGallary_Activity.this.overridePendingTransition(
						R.anim.push_up_in, R.anim.push_up_out);

			}
		});
		
		deleteimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The index is captured before the dialog opens, so Yes deletes the picture that
				// was on screen when delete was tapped.
				NordeZa_Glob.my_gallary_pos = fullimage.getCurrentItem();
				final Dialog dia = new Dialog(
						NordeZa_MyGallary_Activity.this,
						android.R.style.Theme_Translucent_NoTitleBar);
				// Back or a tap outside closes the dialog without deleting anything.
				dia.setCancelable(true);
				dia.setContentView(R.layout.delete_mywork_dialog);
				Button byes = (Button) dia.findViewById(R.id.byes);
				Button bno = (Button) dia.findViewById(R.id.bno);
				
				byes.setOnClickListener(new View.OnClickListener() {
					@SuppressLint("SdCardPath")
					@Override
					public void onClick(View view) {
						
						// Replaces this screen with a new instance so the file lists are read
						// from disk again without the deleted file.
						Intent i = new Intent(
								NordeZa_MyGallary_Activity.this
										.getApplicationContext(),
										NordeZa_MyGallary_Activity.class);
						// The path is read before finish; finish does not clear this instance's
						// fields, so FilePathStrings is still readable for the media-scan step
						// below.
						File file = new File(
								FilePathStrings[NordeZa_Glob.my_gallary_pos]);
						file.delete();
						dia.dismiss();
						finish();
						startActivity(i);

						NordeZa_MyGallary_Activity.this
								.overridePendingTransition(R.anim.push_up_in,
										R.anim.push_up_out);
						// Asks the media scanner to check the deleted path again, so the media
						// store drops its entry for the removed file.
						Intent mediaScanIntent = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						File f = new File(FilePathStrings[NordeZa_Glob.my_gallary_pos]);
						Uri contentUri = Uri.fromFile(f);
						mediaScanIntent.setData(contentUri);
						NordeZa_MyGallary_Activity.this.getApplicationContext().sendBroadcast(
								mediaScanIntent);

						NordeZa_MyGallary_Activity.this
								.overridePendingTransition(R.anim.push_up_in,
										R.anim.push_up_out);
						
						
						
						

					}
				});
				
				bno.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						dia.dismiss();
						NordeZa_MyGallary_Activity.this
								.overridePendingTransition(R.anim.push_up_in,
										R.anim.push_up_out);
					}
				});
				dia.show();
			}
		});
		
		fullimage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				// Keeps the shared index in step while the user swipes.
				NordeZa_Glob.my_gallary_pos = arg0;
			}
		});
		
	}

	/**
	 * True only when an active network exists and is connected or connecting; no active network
	 * gives false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * The progress dialog is opened in onPreExecute and closed in onPostExecute, both on the UI
	 * thread, so it brackets the adapter construction in doInBackground.
	 */
	private class Mywork extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(
					NordeZa_MyGallary_Activity.this, "Loding Image",
					"Please wait...", true);
			super.onPreExecute();
		}

		@TargetApi(10)
		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Any exception here is swallowed and adapter keeps its earlier value, which is
				// null on the first run.
				adapter = new GridViewAdapter(
						NordeZa_MyGallary_Activity.this,
						FilePathStrings,
						FileNameStrings);
			} catch (IllegalStateException ise) {
			} catch (NumberFormatException ise) {
			} catch (NullPointerException ise) {
			}

			catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			progressDialog.dismiss();
			super.onPostExecute(result);
		}
	}

	private void setupJazziness(JazzyViewPager.TransitionEffect effect) {

		fullimage = (JazzyViewPager) findViewById(R.id.mygallery_pager);
		fullimage.setTransitionEffect(effect);
		fullimage.setAdapter(new MainAdapter());
		// The margin is in pixels, so pages sit 30 px apart whatever the screen density.
		fullimage.setPageMargin(30);
	}

	private class MainAdapter extends PagerAdapter {
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView frame = new ImageView(NordeZa_MyGallary_Activity.this);

			
			// Each page decodes its file at full size; decodeFile returns null for an unreadable
			// file, which leaves the page blank.
			Bitmap bmp = BitmapFactory.decodeFile(FilePathStrings[position]);
			frame.setImageBitmap(bmp);
			container.addView(frame, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			// Registers the page with the pager so destroyItem can find it again by position.
			fullimage.setObjectForPosition(frame, position);
			return frame;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			container.removeView(fullimage.findViewFromObject(position));
		}

		@Override
		public int getCount() {
			return FilePathStrings.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the pager has wrapped the page in an OutlineContainer, the page is that
			// container's first child, so the child is compared instead.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		
		// Back returns to the start screen explicitly, with CLEAR_TOP, rather than popping the
		// back stack.
		Intent j = new Intent(
				NordeZa_MyGallary_Activity.this.getApplicationContext(),
				NordeZa_Start_Activity.class);
		j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(j);
		this.overridePendingTransition(R.anim.push_down_in,
				R.anim.push_down_out);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		
		
		
	}

	@Override
	public void onAdLoaded(Ad ad) {
		
		// Only the shared interstitial is shown; load events for other ads, such as the banner, do
		// nothing.
		if(ad==NordeZa_Glob.interstitialAd){NordeZa_Glob.interstitialAd.show();}
	}

	@Override
	public void onAdClicked(Ad arg0) {
		
		
		
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
		
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		// Releases the shared interstitial and clears the reference once the user closes it.
		NordeZa_Glob.interstitialAd.destroy();
		NordeZa_Glob.interstitialAd = null;
	}

	@Override
	public void onLoggingImpression(Ad arg0) {
		
		
	}
}
