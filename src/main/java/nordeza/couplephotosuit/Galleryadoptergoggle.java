/*
 * Backs a list of app entries, each row showing a name, an icon resource and a description taken
 * from three parallel arrays at the same position. The constructor keeps the arrays and fetches a
 * layout inflater from the exit screen, and getView inflates exit_listitem and fills its three
 * views from them.
 */
package nordeza.couplephotosuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Galleryadoptergoggle extends BaseAdapter {

	Context context;

	int[] imageId;

	/**
	 * Static, so each new instance replaces the inflater for all instances.
	 */
	private static LayoutInflater inflater = null;
	String[] appnames;
	String[] appdiscname;

	public Galleryadoptergoggle(NordeZa_ExitActivity mainActivity,			
 String[] appname,int[] imagestart,
			String[] appdescription) {
		appnames = appname;
		context = mainActivity;
		imageId = imagestart;
		appdiscname = appdescription;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// Row count follows appnames alone, so imageId and appdiscname must hold at least as many
		// entries or getView throws ArrayIndexOutOfBoundsException.
		return appnames.length;

	}

	public Object getItem(int position) {

		return position;
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View rowView;
		rowView = inflater.inflate(R.layout.exit_listitem, null);
		holder.tv = (TextView) rowView.findViewById(R.id.appname);
		holder.img = (ImageView) rowView.findViewById(R.id.appicon);
		holder.apdisc = (TextView) rowView.findViewById(R.id.appdescription);

		holder.tv.setText(appnames[position]);
		holder.img.setImageResource(imageId[position]);
		holder.apdisc.setText(appdiscname[position]);

		return rowView;
	}

	public class Holder {
		TextView tv;
		ImageView img;
		TextView apdisc;

	}
}
