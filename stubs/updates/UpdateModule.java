// Stand-in for the Play update module.
package updates;

import android.content.Context;

public class UpdateModule {
    public UpdateModule(Context context) {
    }
}
