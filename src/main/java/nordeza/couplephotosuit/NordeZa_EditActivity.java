/*
 * Edit screen where the user lays photos over the frame chosen in NordeZa_Glob and then exports
 * the result. A gallery pick is copied into mFileTemp and passed to CropImage. It is then decoded
 * from that same file and added to the Photo_SorterView, which is also published as
 * NordeZa_Glob.bitmap_ps. Done takes a snapshot of relsave into NordeZa_Glob.bp before it opens
 * the final screen, so that screen gets the image through the global and not the intent. The ad
 * callbacks show the shared interstitial once it loads and release it when it is dismissed.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NordeZa_EditActivity extends Activity implements AdListener, InterstitialAdListener
{
	HorizontalListView traka;
	RelativeLayout photoSorter_layout,bdv2,bdv3,layout,layout1,rel,relsave;
	ImageView bstickers,ivback, gallery,ivdelete,ivbackground,bdone;
	int frame;
	String path;
	Photo_SorterView photosorter;
	Photo_SorterView ps;
	
	ImageView ivstickers;
	
	Animation in,out;
	
	/**
	 * Touch-hide flags for traka, where 1 means pending. ivback's touch handler resets each one to
	 * 0 after acting on it.
	 */
	int animateHidePending = 0,hideOnTouchPending = 0,cl;
	
	/**
	 * onActivityResult switches on these request codes to tell a gallery pick from a crop result.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
    public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
 	 
    
    /**
     * One scratch file is shared by the pick, crop and decode steps. Its fixed name means each new
     * pick overwrites the last one.
     */
    File mFileTemp;
	 
	
	Drawable d;
	EditText editAddText;

	 
	
	String[] font = new String[]{"a.ttf","b.ttf","c.ttf","d.TTF","e.TTF","g.TTF","h.TTF","i.TTF","j.TTF","k.TTF","l.TTF","m.TTF","n.OTF","o.TTF"};
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_activity);
		
		try {
			
			// Any failure during ad setup is swallowed, so the editor still opens without ads.
			NordeZa_Glob.GetBannerAds(NordeZa_EditActivity.this);
						NordeZa_Glob.GetInterstitialAds(NordeZa_EditActivity.this);
					
					 }
		catch (Exception e) {
		}
			
	
		bdv2=(RelativeLayout)findViewById(R.id.bdv2);
		bdv3=(RelativeLayout)findViewById(R.id.bdv3);
		 	photoSorter_layout=(RelativeLayout)findViewById(R.id.photosortr1);
		 	rel=(RelativeLayout)findViewById(R.id.photosortr);
			gallery=(ImageView)findViewById(R.id.bgallery);
			ivdelete=(ImageView)findViewById(R.id.bRemove);
		ivback=(ImageView)findViewById(R.id.imgupimg11);
		bdone=(ImageView)findViewById(R.id.bDone);
		ivbackground=(ImageView)findViewById(R.id.ivbackground);
		traka=(HorizontalListView)findViewById(R.id.scrollTraka123);
		
		relsave=(RelativeLayout)findViewById(R.id.relsave);
			in = AnimationUtils.loadAnimation(this,R.anim.in);
		    out = AnimationUtils.loadAnimation(this,R.anim.out);
		    
		    
		// frame_pos must be a valid index into NordeZa_Glob.frame, or this throws.
		ivback.setImageResource(NordeZa_Glob.frame[NordeZa_Glob.frame_pos]);
		
	// frame is never assigned in this class, so 0 is passed.
	ps=new Photo_SorterView(getApplicationContext(), null, photoSorter_layout,bdv2,bdv3,frame);
		
	NordeZa_Glob.bitmap_ps=ps;
	      rel.addView(NordeZa_Glob.bitmap_ps);
	
		gallery.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				try
				{
					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK); 
				    photoPickerIntent.setType("image/*");
				    startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY);
				}catch (Exception e) {
				}
			}
		});
		
	ivback.setOnTouchListener(new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			 // The first matching case wins. A pending animated hide plays in and leaves traka
			 // INVISIBLE, keeping its space. Every other touch sets it GONE. Returning false
			 // leaves the event unconsumed.
			 if(animateHidePending == 1)
	          {
	             traka.startAnimation(in);
	             traka.setVisibility(View.INVISIBLE);
	             animateHidePending = 0;
	          }
	          else if(hideOnTouchPending == 1)
	          {
	             traka.setVisibility(View.GONE);
	             hideOnTouchPending = 0;
	          }
	          else
	          {
	             traka.setVisibility(View.GONE);
	          }
 		return false;
		}
	});
		
	ivbackground.setOnClickListener(new View.OnClickListener() {
 		@Override
		public void onClick(View v)
		{
 			ps.removeImages();
 		}
	});
	ivdelete.setOnClickListener(new View.OnClickListener() {
 		@Override
		public void onClick(View v)
		{
			// Opens the ViewPager screen; this handler itself removes nothing from ps.
			Intent i = new Intent(getApplicationContext(), NordeZa_ViewPager_Activity.class);					
			 startActivity(i);
 		}
	});
	
	bdone.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
			 Intent i1 = new Intent(getApplicationContext(), NordeZa_Final_activity.class);					
 		 	 // The saved bitmap is a copy of relsave's drawing cache, which the view rebuilds and
 		 	 // recycles. It is handed over through NordeZa_Glob rather than the intent.
 		 	 relsave.setDrawingCacheEnabled(true);
	         Bitmap bitmap=relsave.getDrawingCache();
	         // copy(..., false) gives an immutable bitmap held by the global, which does not
	         // depend on later rebuilds of the cache.
	         NordeZa_Glob.bp = bitmap.copy(bitmap.getConfig(), false);
 		 	 	    startActivity(i1);
		              overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out );
			}
	});
	
	 // External storage is used when it is mounted and the app's private files dir otherwise, so
	 // mFileTemp is always non-null after onCreate.
	 if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
     {
         mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME); 
         
     }
     else
     {
         mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME); 
     }
	 

	}
	
	
	 /**
	  * Precondition: mFileTemp already holds the picked image. The cropper is given its path and
	  * replies through REQUEST_CODE_CROP_IMAGE.
	  */
	 private void startCropImage()
	    {
	        Intent intent = new Intent(this, CropImage.class);
	        intent.putExtra(CropImage.IMAGE_PATH, mFileTemp.getPath());
	        intent.putExtra(CropImage.SCALE, true);
	        intent.putExtra(CropImage.ASPECT_X, 0);
	        intent.putExtra(CropImage.ASPECT_Y, 0);
	        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	    }
	 
		@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			super.onActivityResult(requestCode, resultCode, data);
			
			// Any result other than RESULT_OK, such as a cancel, is ignored for both requests.
			if (resultCode == RESULT_OK) {

				switch (requestCode) {

			 
				case REQUEST_CODE_GALLERY: // gallery photo picker
					// Copies the picked content into mFileTemp before cropping. Any failure, such
					// as null data, is swallowed and no crop starts.
					try {
						InputStream inputStream = getContentResolver()
								.openInputStream(data.getData());
						FileOutputStream fileOutputStream = new FileOutputStream(
								mFileTemp);
						copyStream(inputStream, fileOutputStream);
						fileOutputStream.close();
						inputStream.close();
						startCropImage();

					} catch (Exception e) {
					 		 
					}

					break;

				case REQUEST_CODE_CROP_IMAGE: // cropped image result

					// The returned path only decides the branch. The bitmap is decoded from
					// mFileTemp, the file whose path was handed to CropImage.
					String path = data.getStringExtra(CropImage.IMAGE_PATH);
					if (path == null) {
						Toast.makeText(getApplicationContext(),
								"plz choose again", Toast.LENGTH_LONG).show();

					} else {
						
						Bitmap bitmap = BitmapFactory.decodeFile(mFileTemp
								.getPath());
						
						
						d = new BitmapDrawable(getResources(), bitmap);
						
						ps.loadImage(getApplicationContext(), d);
						
					}
				}
			}
		}

		/**
		 * False when there is no active network, true while it is connected or still connecting.
		 */
		public boolean isOnline()
	{
	ConnectivityManager cm =
	(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	return cm.getActiveNetworkInfo() != null &&
	cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	/**
	 * Moves bytes in 1024-byte chunks until read returns -1, writing only bytesRead each time, so
	 * 2500 bytes go as 1024, 1024 and 452. Neither stream is closed here; the caller closes both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
            throws IOException
    {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1)
        {
            output.write(buffer, 0, bytesRead);
        }
    }
	 
    @Override
    public void onBackPressed() {

        // Back always returns to the start screen. CLEAR_TOP drops any activities stacked above an
        // existing start screen, and this one is finished before the start.
        Intent i1 = new Intent(getApplicationContext(), NordeZa_Start_Activity.class);
        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //close this activity
        NordeZa_EditActivity.this.finish();

        // start intent
        NordeZa_EditActivity.this.startActivity(i1);
        overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out );
        }



	@Override
	public void onError(Ad ad, AdError error) {
	}

		@Override
		public void onAdLoaded(Ad ad)
		{
		// Identity check: only the shared interstitial is shown, and other ads reaching this
		// listener are ignored.
		if(ad == NordeZa_Glob.interstitialAd)
		{
		NordeZa_Glob.interstitialAd.show();
		}
		}
		
		@Override
		public void onLoggingImpression(Ad arg0)
		{
		}
		@Override
		public void onAdClicked(Ad arg0) {
		}

		 @Override
		  public void onInterstitialDisplayed(Ad arg0)
		  {
		  }
		 
		  @Override
		  public void onInterstitialDismissed(Ad arg0) {
		    // The ad is destroyed and the global nulled, so a dismissed ad is not kept. A later
		    // onAdLoaded then compares against null.
		    NordeZa_Glob.interstitialAd.destroy();
		    NordeZa_Glob.interstitialAd = null;
		  }
		  

}
