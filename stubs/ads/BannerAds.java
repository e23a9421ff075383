// Stand-in for ad networks' banners: a placeholder naming the network.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BannerAds {
    public static void showGoogleAdsBanner(Activity activity, RelativeLayout layout, String... ids) {
        layout.addView(placeholder(activity, "Google Ads banner"));
    }

    public static void showAdmobBanner(Activity activity, RelativeLayout layout, String... ids) {
        layout.addView(placeholder(activity, "AdMob banner"));
    }

    public static void showDiscoveryBanner(Activity activity, RelativeLayout layout, String... ids) {
        layout.addView(placeholder(activity, "AppLovin banner"));
    }

    public static void showMaxBanner(Activity activity, RelativeLayout layout, String... ids) {
        layout.addView(placeholder(activity, "AppLovin MAX banner"));
    }

    public static View placeholder(Context context, String name) {
        TextView view = new TextView(context);
        view.setText(name);
        return view;
    }
}
