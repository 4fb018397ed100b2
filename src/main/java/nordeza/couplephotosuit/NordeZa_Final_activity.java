/*
 * Reads the composed bitmap from the shared NordeZa_Glob.bp in onCreate, so the editor must have
 * set it before starting this screen. Every tap on the save button writes a new file, named by the
 * current time in milliseconds, and reports the outcome in a toast.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture that the editor composed (NordeZa_Glob.bp) and saves it as a JPEG into the
 * folder that My Gallery lists. Back returns to the editor.
 */
public class NordeZa_Final_activity extends Activity {

	ImageView ivfinal, ivsave;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);

		ivfinal = (ImageView) findViewById(R.id.ivfinal);
		ivsave = (ImageView) findViewById(R.id.ivsave);
		ivfinal.setImageBitmap(NordeZa_Glob.bp);

		ivsave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				File folder = new File("/sdcard/" + NordeZa_Glob.app_name);
				// Makes the folder and any missing parents; if it already exists, nothing changes
				// and the save goes on.
				folder.mkdirs();
				File file = new File(folder, System.currentTimeMillis() + ".jpg");
				try {
					FileOutputStream out = new FileOutputStream(file);
					// Quality 100 is the highest JPEG setting, and the file keeps the bitmap's
					// pixel size.
					NordeZa_Glob.bp.compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.close();
					Toast.makeText(getApplicationContext(), "Saved to " + folder, Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					// Any failure to open, write or close the file ends here.
					Toast.makeText(getApplicationContext(), "Could not save the picture", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
