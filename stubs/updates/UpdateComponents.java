// Stand-in for the Play update component holder.
package updates;

public class UpdateComponents {
    public static UpdateComponent component;
}
