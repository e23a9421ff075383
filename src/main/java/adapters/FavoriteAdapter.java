/*
 * RecyclerView adapter that shows skin images from the app's assets, each with its name and a
 * favourite checkbox backed by FavoritesStore. onCreateViewHolder inflates the item_skin layout.
 * onBindViewHolder loads the bitmap from assets/skins/<name>, strips .png for the title and wires
 * the checkbox to the store. The items list is the caller's own list, kept by reference rather
 * than copied.
 */
package adapters;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverel.superheroskinsminecraft.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import storage.FavoritesStore;

public class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries are cast to String here and to MoreApp by the subclass, so the
     * element type must match the adapter that uses it.
     */
    final ArrayList items;
    final Activity activity;

    public FavoriteAdapter(ArrayList items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String skin = (String) items.get(position);
        // Try-with-resources closes the stream. A missing or unreadable asset only prints a stack
        // trace and leaves the view's previous image, so the title and checkbox are still bound.
        try (InputStream in = activity.getAssets().open("skins/" + skin)) {
            ((ImageView) holder.itemView.findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(skin.replace(".png", ""));
        CheckBox favorite = holder.itemView.findViewById(R.id.favorite);
        // The listener is cleared before setChecked because views are recycled: otherwise the
        // previous row's listener would fire and write this row's state under the old skin name.
        favorite.setOnCheckedChangeListener(null);
        favorite.setChecked(FavoritesStore.isFavorite(activity, skin));
        // Checking stores the name and unchecking removes it; the lambda captures this row's skin
        // name, so later recycling cannot redirect it.
        favorite.setOnCheckedChangeListener((box, checked) -> FavoritesStore.setFavorite(activity, skin, checked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
