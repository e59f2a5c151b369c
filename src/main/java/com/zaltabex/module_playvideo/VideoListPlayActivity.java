/*
 * onCreate checks the extra and the server property, then starts a plain thread that runs load.
 * load makes one GET to server/playlist with the id encoded into the query and posts the outcome
 * back through runOnUiThread. show parses the JSON on the UI thread, fills urls and the episode
 * names in the same order, and starts play(0). Episode taps call play with the list position,
 * which indexes urls. urls is the state shared by show and play, and it changes only on the UI
 * thread.
 */
package com.zaltabex.module_playvideo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Target of route /playvideo/route/ACTIVITY_VIDEO_LIST_PLAY: asks the video service (address in
 * the system property "video.server") for the playlist of the extra "playListId", shows its title
 * and episodes and plays the chosen episode, the first one at start.
 */
public class VideoListPlayActivity extends AppCompatActivity {

    private TextView title;
    private TextView message;
    private VideoView video;
    private ListView episodes;
    /**
     * Episode addresses, in the same order and count as the names handed to the list adapter, so a
     * list position indexes this list directly.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_play);
        title = findViewById(R.id.video_title);
        message = findViewById(R.id.video_message);
        video = findViewById(R.id.video_view);
        episodes = findViewById(R.id.video_episodes);
        findViewById(R.id.video_back).setOnClickListener(v -> finish());
        // Taps can reach play only after show has set the adapter, because the list has no rows
        // before that.
        episodes.setOnItemClickListener((parent, view, position, id) -> play(position));

        String playListId = getIntent().getStringExtra("playListId");
        String server = System.getProperty("video.server");
        // A missing id and a missing server show different messages, and no thread starts in
        // either case.
        if (TextUtils.isEmpty(playListId)) {
            message.setText(R.string.video_no_playlist);
        } else if (TextUtils.isEmpty(server)) {
            message.setText(R.string.video_service_error);
        } else {
            // The network request runs off the main thread, and load never touches views itself.
            new Thread(() -> load(server, playListId)).start();
        }
    }

    /** Background thread: fetches the playlist and hands the answer (or the failure) to the UI thread. */
    private void load(String server, String playListId) {
        // Set from the response code. A 404 means the service doesn't know the id, which show
        // reports as no playlist rather than as a service error.
        boolean unknown = false;
        String body = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(server + "/playlist?id="
                    + URLEncoder.encode(playListId, "UTF-8")).openConnection();
            unknown = conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND;
            // Any status other than 200, including 404, leaves body null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The response is decoded as UTF-8 only after all its bytes are read, so a
                // multi-byte character split across two 4096-byte reads still decodes correctly.
                body = out.toString("UTF-8");
            }
            conn.disconnect();
        } catch (IOException e) {
            // no answer: shown as the service error below
        }
        // Copied into final locals because the lambda below can capture only effectively final
        // values.
        final boolean noPlaylist = unknown;
        final String json = body;
        runOnUiThread(() -> {
            // The activity may have closed while the request ran; in that case the result is
            // dropped instead of touching destroyed views.
            if (!isDestroyed()) {
                show(noPlaylist, json);
            }
        });
    }

    private void show(boolean unknown, String json) {
        // A null json covers three cases: 404 shows no playlist, while any other status or an I/O
        // failure shows the service error.
        if (json == null) {
            message.setText(unknown ? R.string.video_no_playlist : R.string.video_service_error);
            return;
        }
        List<String> names = new ArrayList<>();
        try {
            JSONObject playlist = new JSONObject(json);
            // Expects an object with a title and an episodes array of objects, each with title and
            // url. A missing key or a wrong type throws JSONException, which leads to the catch.
            JSONArray list = playlist.getJSONArray("episodes");
            for (int i = 0; i < list.length(); i++) {
                // Names and urls are appended together for each episode, so their indexes stay
                // aligned.
                names.add(list.getJSONObject(i).getString("title"));
                urls.add(list.getJSONObject(i).getString("url"));
            }
            title.setText(playlist.getString("title"));
        } catch (JSONException e) {
            // Clears urls because episodes before the bad entry may already have been added. The
            // list adapter is never set on this path, so no row can reach play.
            urls.clear();
            message.setText(R.string.video_service_error);
            return;
        }
        // An empty episodes array parses without error but leaves nothing to play, so it is shown
        // the same way as an unknown playlist.
        if (urls.isEmpty()) {
            message.setText(R.string.video_no_playlist);
            return;
        }
        message.setVisibility(View.GONE);
        // Rows use the platform single-choice layout, so the episode that play marks with
        // setItemChecked can show as checked.
        episodes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        play(0);
    }

    private void play(int position) {
        // Marks the episode in the list before switching the video, so the list shows which entry
        // is playing.
        episodes.setItemChecked(position, true);
        // setVideoURI replaces any video already loaded, and the address is used exactly as given
        // in the JSON.
        video.setVideoURI(Uri.parse(urls.get(position)));
        video.start();
    }
}
