package com.bridatix.magic.video.whatsapp_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.ApiService;
import model.SearchResponse;
import models.VideoListResponse;
import utils.AppConstants;

/**
 * The answer the screens branch on when nothing matches: status 0 and no items (the category rows
 * then toast "No Data Found", search keeps its list), through the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest extends StubServerTest {
    @Test
    public void noMatchAnswersStatusZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiClient.init(app);
        ApiService api = ApiClient.getClient().create(ApiService.class);
        String token = app.getString(R.string.token);

        SearchResponse search = api.search(token, "zzqx", AppConstants.SEARCH_TYPE).execute().body();
        assertEquals(0, search.getStatus());
        assertTrue(search.getItems().isEmpty());

        VideoListResponse row = api.getVideos(token, "1", "99").execute().body();
        assertEquals(0, row.getStatus());
        assertTrue(row.getVideos().isEmpty());
    }
}
