/*
 * Lets the user flip through frame backgrounds in a pager and confirm one with an apply button
 * that replaces this screen with the edit screen. A help image and a view-help label toggle each
 * other's visibility, and their state lives in NordeZa_Glob.startIndex, so it carries over to
 * later visits. Back returns to the start screen. Ad callbacks follow the same pattern as the
 * other screens: the shared interstitial is shown when it loads and released when dismissed.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

/**
 * Frame chooser. Each page shows one background from NordeZa_Glob.frame, and the page chosen is
 * stored in NordeZa_Glob.frame_pos for the edit screen.
 */
public class NordeZa_ViewPager_Activity  extends Activity  implements AdListener, InterstitialAdListener {

	JazzyViewPager mJazzy;
	RelativeLayout layout,layout1;
	Button bapply,helpimage;
	TextView bviewhelp;
	Animation blink,bounce;
	ViewPager Background;
	PagerAdapter adapter ;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_activity);
		try
		{
			// Runs first because it assigns mJazzy, which the page-change listener at the end of
			// onCreate uses.
			setupJazziness(JazzyViewPager.TransitionEffect.FlipHorizontal);
			bapply=(Button)findViewById(R.id.bapply);
			helpimage=(Button)findViewById(R.id.bhelp);
			bviewhelp=(TextView)findViewById(R.id.bviewhelp);	
			// Apply blinks and the view-help label bounces to draw attention.
			blink=AnimationUtils.loadAnimation(this, R.anim.startblink);
			bounce=AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
			bapply.setAnimation(blink);
			bviewhelp.setAnimation(bounce);
			
			// NordeZa_Glob.startIndex is shared across screens. 0 hides the help image, 1 shows
			// it.
			if(NordeZa_Glob.startIndex==0)
			{
				helpimage.setVisibility(View.GONE);
			}
			else
			{
				helpimage.setVisibility(View.VISIBLE);
			}
			
		} catch (NullPointerException eNPE) {

		} catch (ArrayIndexOutOfBoundsException eAOOBE) {

		} catch (ClassCastException eCCE) {

		} catch (ActivityNotFoundException eANFE) {

		} catch (RuntimeException eRE) {

		} catch (OutOfMemoryError esoe) {

		}
		
		bapply.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
					try
					{
						// The page on screen is the frame chosen, also when no swipe has fired
						// onPageSelected on this visit.
						NordeZa_Glob.frame_pos = mJazzy.getCurrentItem();
						Intent i = new Intent(NordeZa_ViewPager_Activity.this.getApplicationContext(),NordeZa_EditActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						// This screen finishes before the edit screen starts, so it is not left on
						// the back stack behind it.
						finish();
						startActivity(i); 
			            NordeZa_ViewPager_Activity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
					}
					catch (NoClassDefFoundError ncn)
					{
					}
					
			}
		});
		helpimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				helpimage.setVisibility(View.GONE);
				bviewhelp.setVisibility(View.VISIBLE);
				// Tapping the help image dismisses it, offers view-help again and records the
				// hidden state.
				NordeZa_Glob.startIndex=0;
			}
		});
		
		bviewhelp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Flips between the two states; values other than 0 or 1 leave both views
				// unchanged.
				if(NordeZa_Glob.startIndex==0)
				{
					helpimage.setVisibility(View.VISIBLE);
					bviewhelp.setVisibility(View.GONE);
					NordeZa_Glob.startIndex=1;
				}
				else if(NordeZa_Glob.startIndex==1)
				{
				   helpimage.setVisibility(View.GONE);
				   bviewhelp.setVisibility(View.VISIBLE);
				   NordeZa_Glob.startIndex=0;
				}
			}
		});
		mJazzy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// Keeps frame_pos in step while the user swipes, before apply sets it again from
				// the current page.
				NordeZa_Glob.frame_pos=arg0;
				
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
				
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});		 
	}	
	
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)
		getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	private void setupJazziness(JazzyViewPager.TransitionEffect effect) {
		mJazzy = (JazzyViewPager) findViewById(R.id.View_Pager);
		mJazzy.setTransitionEffect(effect);
		// The adapter takes its page count from NordeZa_Glob.frame, so the pager holds one page
		// per frame.
		mJazzy.setAdapter(new MainAdapter());
		mJazzy.setPageMargin(30);	
	}	
	
	private class MainAdapter extends PagerAdapter  {
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView frame = new ImageView(NordeZa_ViewPager_Activity.this);
			// NordeZa_Glob.frame holds drawable resource ids. getCount uses its length, so every
			// position is a valid index.
			frame.setBackgroundResource(NordeZa_Glob.frame[position]);	
			container.addView(frame, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			// Registers the page with the pager so destroyItem can look it up again by position.
			mJazzy.setObjectForPosition(frame, position);
			return frame;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			// Removes the view that the pager maps to this position rather than the object passed
			// in.
			container.removeView(mJazzy.findViewFromObject(position));
		}
		
		@Override
		public int getCount() {		
			return NordeZa_Glob.frame.length;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// When the pager has wrapped the page in an OutlineContainer, its first child is the
			// page, so that child is compared.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}
		
	}
	
	@Override
	public void onBackPressed() {
		// After the default back handling, the start screen is launched with CLEAR_TOP, so back
		// lands on home rather than leaving the app.
		super.onBackPressed();
		try
		{
			Intent i = new Intent(this.getApplicationContext(),NordeZa_Start_Activity.class);
    		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		finish();
    		startActivity(i);  
		    this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		}catch(NoClassDefFoundError ncn){}
		
	}
	@Override
	public void onError(Ad ad, AdError error) {
		
	}
	@Override
	public void onAdLoaded(Ad ad) {
		// Shows the interstitial only when the loaded ad is the shared one.
		if(ad==NordeZa_Glob.interstitialAd){NordeZa_Glob.interstitialAd.show();}
		
	}
	@Override
	public void onAdClicked(Ad arg0) {

		
	}
	
	@Override
	public void onInterstitialDisplayed(Ad ad)
	{ 
		
	}
	
	@Override
	public void onInterstitialDismissed(Ad arg0) {
		// Releases the shared interstitial and clears the reference once it is closed.
		NordeZa_Glob.interstitialAd.destroy();
		NordeZa_Glob.interstitialAd = null;
		
	}
	@Override
	public void onLoggingImpression(Ad arg0) {
		
		
	}
	}
