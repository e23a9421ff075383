// Stand-in for the Play update component holder.
package updates;

import androidx.appcompat.widget.b4_2;

public class UpdateComponents {
    public static b4_2 component;
}
