// Stand-in for the consent SDK's component.
package ads;

import android.content.Context;

import playservice.Provider;

public class ConsentComponent {
    public final Provider consentProvider = ConsentState::new;

    public static ConsentComponent from(Context context) {
        return new ConsentComponent();
    }
}
