// Stand-in for the Play review client: a service only with the Play Store app.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import core.Logger;
import playservice.ServiceClient;

public class ReviewClient {
    public static final Logger log = new Logger("ReviewService");
    public final String packageName;
    public ServiceClient service;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            service = new ServiceClient();
        } catch (PackageManager.NameNotFoundException e) {
            service = null;
        }
    }
}
