/*
 * Reuses the skin card layout to list other apps. Each row shows the app title, hides the
 * favourite checkbox, fetches the icon bytes through RequestQueue and opens the app's link when
 * tapped. Items come from the inherited list and must be MoreApp objects.
 */
package adapters;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestQueue;
import com.dalverel.superhero.MoreFragment;
import com.dalverel.superheroskinsminecraft.R;

import java.util.ArrayList;

import models.MoreApp;

public class MoreAppsAdapter extends FavoriteAdapter {
    public MoreAppsAdapter(MoreFragment activity, ArrayList apps) {
        super(apps, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreApp app = (MoreApp) items.get(position);
        holder.itemView.findViewById(R.id.favorite).setVisibility(View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(app.title);
        ImageView icon = holder.itemView.findViewById(R.id.image);
        // The icon is decoded only when the bytes arrive. Errors are ignored, so a failed download
        // leaves the image empty or showing whatever the recycled view held.
        RequestQueue.getInstance(activity).add(new RequestQueue.Request(app.image,
                bytes -> icon.setImageBitmap(BitmapFactory.decodeByteArray((byte[]) bytes, 0, ((byte[]) bytes).length)),
                error -> { }));
        // The link is parsed as a URI and opened with ACTION_VIEW, so the system picks the app
        // that handles it, e.g. a market: link.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
    }
}
