/*
 * Exit screen. The exit button broadcasts ACTION_CLOSE and finishes, while cancel and back both
 * return to the start screen with CLEAR_TOP. During onCreate a single connectivity check picks the
 * layout: online shows a grid built from allappname1 and app_logoonline, offline shows a list from
 * allappname, applogo and appdis. A tap opens the URL at the same position in appurl or
 * appurloffline, so each URL array must line up with its adapter's data.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implements the ad callbacks itself; only onAdLoaded and onInterstitialDismissed do anything.
 */
public class NordeZa_ExitActivity extends Activity implements AdListener, InterstitialAdListener{

	 ImageView btnexit, btncancel;
	TextView backheader;
	
	Grid_Adapter adapter1;
	private GridView appgrid;
	
	ListView applist;
	
	LinearLayout rlgrid,rlsecondgrid;
	
	Animation blinkanimation;
	
	 

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.exit_activity);

	    btnexit = (ImageView)findViewById(R.id.btnexit);
	    btncancel=(ImageView)findViewById(R.id.btncancel);
	    
	    btnexit.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
		    // The broadcast is addressed by action string alone, so it reaches any receiver
		    // registered for ACTION_CLOSE. This screen then finishes.
		    Intent i = new Intent("ACTION_CLOSE");   
		    NordeZa_ExitActivity.this.sendBroadcast(i);
		    finish();
		     overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out );
		   
		}
	    });

	    btncancel.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v)
		{
    // Takes the same route as onBackPressed: the start screen with CLEAR_TOP, then finish.
    Intent exit = new Intent(getApplicationContext(), NordeZa_Start_Activity.class);
     
    exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    
    // start intent
    startActivity(exit);
    //close this activity
    NordeZa_ExitActivity.this.finish();

    overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out );
		}
	    });

	
	    appgrid = (GridView)findViewById(R.id.application);
	    
	    applist=(ListView)findViewById(R.id.listapp);
	
	    rlgrid = (LinearLayout)findViewById(R.id.rlgrid);
	    rlsecondgrid = (LinearLayout)findViewById(R.id.rlsecondgrid);
	   
	    
	    // Checked only once, so a change in connection after onCreate does not swap the grid and
	    // the list.
	    if(isOnline()){
	    	
	    	rlgrid.setVisibility(View.VISIBLE);
	    	rlsecondgrid.setVisibility(View.GONE);
	    	

	    adapter1 = new  Grid_Adapter(NordeZa_ExitActivity.this, NordeZa_Glob.allappname1, NordeZa_Glob.app_logoonline);
	    
	    	appgrid.setAdapter(adapter1);

		    appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				 
 				// appurl needs an entry for every grid position. This lookup sits outside the try,
 				// which only catches ActivityNotFoundException.
 				Uri uri = Uri.parse(NordeZa_Glob.appurl[position]);
			    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,uri);
			    try {
				 startActivity(myAppLinkToMarket);
	                                    
	                            	overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out );
				} catch (ActivityNotFoundException e) {
				// Only a missing handler for the URL is caught here, and it is reported with a
				// long toast.
				Toast.makeText(getApplicationContext(),
					    " unable to find market app", Toast.LENGTH_LONG)
					    .show();
				}
			}
		    });
	    }
	   else {
			    
		    rlgrid.setVisibility(View.GONE);
	    	rlsecondgrid.setVisibility(View.VISIBLE);
	    	
	    	// The offline list uses its own set of arrays, and appurloffline is indexed by the
	    	// same position below.
	    	applist.setAdapter(new Galleryadoptergoggle(NordeZa_ExitActivity.this, NordeZa_Glob.allappname, NordeZa_Glob.applogo, NordeZa_Glob.appdis));
    					//Listener when clicked on the offline list
	    	  applist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				  			
				 	@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3)
					{
 						Uri uri = Uri.parse(NordeZa_Glob.appurloffline[position]);
					    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,uri);
					    try {
						startActivity(myAppLinkToMarket);
					    	overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out );
						} catch (ActivityNotFoundException e) {
						Toast.makeText(getApplicationContext(),
							    " unable to find market app", Toast.LENGTH_LONG)
							    .show();
						}
					}
				    });
		    }
}

/**
 * False with no active network, otherwise true when connected or connecting.
 */
public boolean isOnline() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
}

/**
 * Goes to the start screen instead of the previous activity. CLEAR_TOP drops anything stacked
 * above an existing start screen.
 */
@Override
public void onBackPressed() {

    Intent exit = new Intent(getApplicationContext(), NordeZa_Start_Activity.class);
    //close other activities
    exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    startActivity(exit);

    //close this activity
    NordeZa_ExitActivity.this.finish();
    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
}


	@Override
	public void onError(Ad ad, AdError error) {
	}

		@Override
		public void onAdLoaded(Ad ad)
		{
		// Only the shared interstitial is shown, matched by reference.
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
		  public void onInterstitialDisplayed(Ad arg0) {
		  }

		  @Override
		  public void onInterstitialDismissed(Ad arg0) {
		    // Released and cleared, so the dismissed ad is not kept in the global.
		    NordeZa_Glob.interstitialAd.destroy();
		    NordeZa_Glob.interstitialAd = null;
		  }
		  
}
