// Stand-in for androidx's GridLayoutManager: two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
}
