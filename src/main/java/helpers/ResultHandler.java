/*
 * Response listener for the more-apps request. It reads the JSON array under "More", appends one
 * MoreApp per entry to the fragment's apps list, builds a MoreAppsAdapter over that list, installs
 * it on the fragment's RecyclerView, and then dismisses the loading dialog. A parse failure is
 * shown as a toast through ErrorAction.
 */
package helpers;

import android.app.ProgressDialog;

import com.bumptech.glide.RequestQueue;
import com.dalverel.superhero.MoreFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.MoreAppsAdapter;
import core.ErrorAction;
import models.MoreApp;

public class ResultHandler implements RequestQueue.Listener {
    /**
     * Held as Object, but onResponse casts it to MoreFragment, so it must be one.
     */
    public final Object target;
    /**
     * Dismissed at the end of onResponse; only the three-argument constructor sets it.
     */
    ProgressDialog dialog;

    public ResultHandler(Object target) {
        this.target = target;
    }

    public ResultHandler(MoreFragment target, ProgressDialog dialog, int kind) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        MoreFragment activity = (MoreFragment) target;
        try {
            // A missing key or wrong type throws JSONException, and entries read before the
            // failing one stay in apps but no adapter is set. For example,
            // {"More":[{"title":"One"}]} fails at getString("image") and ends in a JSONException
            // toast.
            JSONArray items = ((JSONObject) response).getJSONArray("More");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                activity.apps.add(new MoreApp(item.getString("title"), item.getString("image"), item.getString("link")));
            }
            activity.appsAdapter = new MoreAppsAdapter(activity, activity.apps);
            activity.recyclerView.setAdapter(activity.appsAdapter);
        } catch (JSONException e) {
            new ErrorAction(activity, 22).onErrorResponse(e);
        }
        // Reached after both success and parse failure, so the loading dialog goes away after
        // either outcome.
        dialog.dismiss();
    }
}
