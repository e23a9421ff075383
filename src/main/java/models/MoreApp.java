/*
 * Immutable record of one listed app: its title, the URL of its icon image and its link, as read
 * from the more-apps JSON.
 */
package models;

public class MoreApp {
    public final String title;
    public final String image;
    public final String link;

    public MoreApp(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
