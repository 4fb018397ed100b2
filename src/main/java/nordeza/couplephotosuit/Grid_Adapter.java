/*
 * Builds grid cells that each show an image loaded by Picasso from the string at the same position
 * in imgid, with a label taken from NordeZa_Glob.allappname1. getView inflates a new my_grid cell
 * on every call and does not reuse convertView. It fills the cell only when isOnline reports a
 * network that is active or connecting. Any exception while filling is swallowed, so the cell may
 * come back blank or half filled.
 */
package nordeza.couplephotosuit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String>
{
        private Activity context;
        private String[] imgid;
    private String[] itemname;
    Bitmap bitmap;

    public Grid_Adapter(Activity context, String[] itemname, String[] imgid) {
        // The superclass gets itemname, so the cell count is itemname.length, and imgid must be at
        // least that long.
        super(context, R.layout.my_grid, itemname);
        this.context = context;
        this.imgid = imgid;
        this.itemname=itemname;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = context.getLayoutInflater();
        View rowview = inflater.inflate(R.layout.my_grid, null, true);
        final ImageView img=(ImageView) rowview.findViewById(R.id.iv_grid);
        final TextView itemname=(TextView)rowview.findViewById(R.id.textView);



        // Images are loaded from the network, so nothing is shown while offline
        if(isOnline())
        {
                // A position past the end of imgid or allappname1 throws here and is caught below.
                try{
                    Picasso.with(getContext()).load(imgid[position]).into(img, new Callback() {

                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                }
                            });

                    // The label comes from NordeZa_Glob.allappname1, not from itemname, so that
                    // array must cover every position too.
                    itemname.setText(NordeZa_Glob.allappname1[position]);
                }
                catch (Exception e)
                {
                }
        }


        return rowview;
    }


    /**
     * Returns true only when an active network exists and is connected or connecting;
     * getActiveNetworkInfo is queried twice.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
