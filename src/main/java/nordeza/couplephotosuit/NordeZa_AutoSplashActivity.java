package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class NordeZa_AutoSplashActivity extends Activity {
	
	TextView header;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.autosplash);
		 
		 
		 header=(TextView)findViewById(R.id.textheader);
		 // The font file must exist in assets, or createFromAsset throws and onCreate fails.
		 Typeface type = Typeface.createFromAsset(getAssets(), 
					"LittleLordFontleroyNF.otf");
		 header.setTypeface(type);
		 header.setText(NordeZa_Glob.app_name);
		
        // The wait runs on its own thread so the UI thread stays free to draw the splash screen.
        Thread background = new Thread() {
            @Override
            public void run() {
 
                try {
                    // Thread will sleep for two seconds
                    sleep(2*1000);
                    // A splash that the user has left opens nothing.
                    if (NordeZa_AutoSplashActivity.this.isFinishing()) return;
				
                    // Then the app moves on to the start screen
                    Intent i1 = new Intent(getApplicationContext(), NordeZa_Start_Activity.class);
                    // CLEAR_TOP drops any activities above an existing start screen in the task.
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    //close splash activity
                    NordeZa_AutoSplashActivity.this.finish();

                    // start intent
                    NordeZa_AutoSplashActivity.this.startActivity(i1);

                     	// This runs off the UI thread. Any exception here is swallowed, which
                     	// leaves the splash screen shown.
                     	overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out );
                 
                } catch (Exception e) {

                }
            }
        };

        // start thread
        background.start();
	}

}
