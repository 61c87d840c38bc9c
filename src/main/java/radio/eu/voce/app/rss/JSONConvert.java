package radio.eu.voce.app.rss;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a response whose root holds a "posts" array into Items; a post that fails is logged and
 * skipped, and a root that fails leaves the list empty.
 */
public class JSONConvert {

    private ArrayList<Item> items = new ArrayList<>();

    public JSONConvert(String responseJson) {
        try {

            JSONObject jsonRootObject = new JSONObject(responseJson);

            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("posts");

            //Iterate the jsonArray and build an Item from each JSONObject
            for(int i=0; i < jsonArray.length(); i++){
                try {
                    Item item = new Item();

                    item.title = jsonArray.getJSONObject(i).getString("title");
                    // Empty paragraphs are removed from the post content.
                    item.desc = jsonArray.getJSONObject(i).getString("content").replace("<p></p>", "");
                    item.data = date(jsonArray.getJSONObject(i).getString("date"));
                    item.url = jsonArray.getJSONObject(i).getString("url");

                    // Posts without thumbnails keep a null image; a thumbnail object lacking
                    // "td_0x420" throws and skips that post.
                    if (!jsonArray.getJSONObject(i).isNull("thumbnail_images"))
                        item.image = jsonArray.getJSONObject(i).getJSONObject("thumbnail_images").getJSONObject("td_0x420").getString("url");

                    items.add(item);
                } catch (Exception e){
                    Log.e("teste", e.getMessage());
                    e.printStackTrace();
                }
            }

        } catch (Exception e){
            Log.e("teste", e.getMessage());
            e.printStackTrace();
        }
    }

    private String date(String string) {
        if (string != null && !string.isEmpty() && string.contains("-"))
            return string.split("-")[2].substring(0, 2) + "/" +
                string.split("-")[1].substring(0, 2) + "/" +
                string.split("-")[0];

        // Null, empty or dash-free dates give an empty string.
        return "";
    }

    /**
     * Returns the live list; empty if the root failed to parse.
     */
    public ArrayList<Item> get() { return items; }
}
