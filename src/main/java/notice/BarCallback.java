/*
 * Hooks BarManager calls on a bar: show puts it on screen, and dismiss removes it and receives the
 * event code.
 */
package notice;

public interface BarCallback {
    void show();

    void dismiss(int event);
}
