package radio.eu.voce.app.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONConvertTest {

    /**
     * The thumbnails text is spliced in raw, so callers pass a JSON literal such as null or {}.
     */
    private static String post(String date, String thumbnails) {
        return "{\"title\":\"T\",\"content\":\"<p></p><p>Body</p>\",\"date\":\"" + date
            + "\",\"url\":\"http://post\",\"thumbnail_images\":" + thumbnails + "}";
    }

    @Test
    public void convertsPostsIntoItems() {
        ArrayList<Item> items = new JSONConvert("{\"posts\":["
            + post("2017-05-23 10:20:30", "{\"td_0x420\":{\"url\":\"http://img\"}}") + ","
            + post("2018-12-01 00:00:00", "null") + "]}").get();

        assertEquals(2, items.size());
        Item first = items.get(0);
        assertEquals("T", first.title);
        // The leading empty paragraph is stripped from the content.
        assertEquals("<p>Body</p>", first.desc);
        assertEquals("23/05/2017", first.data);
        assertEquals("http://post", first.url);
        assertEquals("http://img", first.image);
        assertEquals("01/12/2018", items.get(1).data);
        assertNull(items.get(1).image);
    }

    @Test
    public void failuresSkipOnlyWhatFailed() {
        assertTrue(new JSONConvert("not json").get().isEmpty());
        // Input without a posts array yields an empty list rather than throwing.
        assertTrue(new JSONConvert("{\"items\":[]}").get().isEmpty());

        // An empty thumbnail_images object drops only that post, while null keeps the post with a
        // null image. The posts on either side survive.
        ArrayList<Item> items = new JSONConvert("{\"posts\":[" + post("2017-05-23", "null") + ","
            + post("2017-05-24", "{}") + "," + post("2017-05-25", "null") + "]}").get();
        assertEquals(2, items.size());
        assertEquals("23/05/2017", items.get(0).data);
        assertEquals("25/05/2017", items.get(1).data);

        // An unparseable date still keeps the post, with empty data instead.
        assertEquals("", new JSONConvert("{\"posts\":[" + post("20170523", "null") + "]}").get().get(0).data);
    }
}
