/*
 * Home screen with three buttons: one opens the frame chooser, one opens a developer page in an
 * app store, and one opens the gallery of saved pictures. The header shows NordeZa_Glob.app_name
 * in a font loaded from assets. An interstitial is requested at start, shown from onAdLoaded when
 * it is the shared NordeZa_Glob instance, and destroyed once dismissed. Back opens the exit screen
 * instead of leaving the app.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

public class NordeZa_Start_Activity extends Activity implements AdListener,InterstitialAdListener {
	
	RelativeLayout layout,layout1;
	ImageView btnselectframe,btnmoreapp,btnmyalbum;
	Cursor videocursor;
	
	TextView header;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
                
        header=(TextView)findViewById(R.id.textheader);
        // The font file must exist in assets, because createFromAsset throws otherwise.
        Typeface type=Typeface.createFromAsset(getAssets(), "Inika-Regular.ttf");
        header.setTypeface(type);
        header.setText(NordeZa_Glob.app_name);
        
        btnselectframe=(ImageView)findViewById(R.id.btnselect);
        btnmoreapp=(ImageView)findViewById(R.id.btnmore);
        btnmyalbum=(ImageView)findViewById(R.id.btnshareapps);
        
        try
        {
        	// Ad request failures are ignored so the home screen still works without ads.
        	NordeZa_Glob.GetInterstitialAds(this);
        }catch (Exception ex)
        {}
        
        
       
        btnselectframe.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
					Intent start = new Intent(NordeZa_Start_Activity.this.getApplicationContext(),NordeZa_ViewPager_Activity.class);
		            start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		            // This screen finishes before the chooser starts, so it leaves the back stack;
		            // the chooser's own back handling starts a new home screen.
		            finish();
		            startActivity(start);
					
				}
				
			});
        
        
        btnmoreapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Call+Poll+Developer");
			       Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			       // ActivityNotFoundException means no installed app can open the link, and the
			       // user gets a toast instead of a crash.
			       try {
					startActivity(myAppLinkToMarket);
					NordeZa_Start_Activity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			       } catch (ActivityNotFoundException e) {
			          Toast.makeText(NordeZa_Start_Activity.this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			       }
				
			}
		});
        
        
        btnmyalbum.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				   try {
						Intent start = new Intent(NordeZa_Start_Activity.this.getApplicationContext(),NordeZa_MyGallary_Activity.class);
			            start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			            // The gallery lists the folder again on each launch, and its back handler
			            // returns to a new home screen.
			            finish();
			            startActivity(start); 
					} catch (NoClassDefFoundError e) {
					} catch (Exception e) {
						
					}
			   
			}
		});
        
      
    }
	/**
	 * True only when an active network exists and is connected or connecting.
	 */
	public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
        }
        return false;
}
    @Override
    public void onBackPressed() {
    	
    	try
    	{
    		// Back goes to the exit screen and finishes this one, so the exit screen becomes the
    		// app's last stop.
    		Intent exit = new Intent(this.getApplicationContext(),NordeZa_ExitActivity.class);
    		exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exit); 
            this.finish();
    	}catch(NoClassDefFoundError ncn)
    	{}
           
    	
    }
    
	
	@Override
	public void onError(Ad ad, AdError error) {
		
		
		
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		
		// Only the shared interstitial is shown when it finishes loading; any other ad passed in
		// is ignored.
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
		// Releases the shared interstitial and clears the reference after the user closes it.
		NordeZa_Glob.interstitialAd.destroy();
		NordeZa_Glob.interstitialAd = null;		
	}
	
	@Override
	public void onLoggingImpression(Ad arg0) {
		
		
	}
}
