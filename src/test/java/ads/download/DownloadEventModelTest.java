/*
 * Builds an ad download event with DownloadEventModel's builder. It then checks which keys build()
 * leaves in the event's ext JSON and which category the event reports.
 */
package ads.download;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadEventModelTest {

    @Test
    public void adEventsCarryTheirExtDataAsTextWithTheLogExtra() throws Exception {
        DownloadEventModel model = new DownloadEventModel.DownloadEventModelBuilder()
                .setAd(true).setLabel("click").setTag("t").setExtJson(new JSONObject("{\"a\":1}"))
                .setLogExtra("le").build();
        JSONObject ext = model.getExtJson();
        // There are only three keys. The caller's object {"a":1} is not merged into the ext JSON
        // key by key. It is kept whole as its text under ad_extra_data, and the ad flag turns into
        // the string "1".
        assertEquals(3, ext.length());
        assertEquals("{\"a\":1}", ext.getString("ad_extra_data"));
        assertEquals("le", ext.getString("log_extra"));
        assertEquals("1", ext.getString("is_ad_event"));
        assertEquals("umeng", model.getCategory());
    }
}
