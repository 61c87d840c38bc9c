/*
 * Holds one feed post as serializable public string fields.
 */
package radio.eu.voce.app.rss;

import java.io.Serializable;

public class Item implements Serializable {
    public String title;
    public String desc;
    public String data;
    public String name;
    public String url;
    /**
     * Stays null for posts without thumbnails.
     */
    public String image;
    public String id;
}
