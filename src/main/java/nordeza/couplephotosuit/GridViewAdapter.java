package nordeza.couplephotosuit;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The saved pictures: one row a path, each an ImageView of the decoded file. The names are kept
 * beside the paths at the same index.
 */
public class GridViewAdapter extends BaseAdapter {

	Context context;
	String[] filepath;
	String[] filename;

	public GridViewAdapter(Context context, String[] filepath, String[] filename) {
		this.context = context;
		this.filepath = filepath;
		this.filename = filename;
	}

	public int getCount() {
		return filepath.length;
	}

	public Object getItem(int position) {
		return filepath[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only when it is already an ImageView; anything else gets a
		// fresh one.
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(context);
		// The file is decoded again on every call, and a file that fails to decode gives null,
		// which leaves the row blank.
		image.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));
		return image;
	}
}
