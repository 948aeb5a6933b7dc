/*
 * Measures connection speed against the server named in the speed_test_url resource and hands the
 * figures to ResultSpeedActivity. onCreate sets the status text, then a background thread runs
 * measure, which times a ping request, a download and an upload of TEST_BYTES each, then fetches
 * the location as JSON. Only the finished Intent crosses back to the UI thread, where the result
 * screen is started and this one finished; any exception instead leaves this screen open with the
 * unreachable message.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtavo.master.secure.hotspot.securevpn.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import app.ads.NativeAdActivity;

/**
 * The speed test: measures ping, download, upload and the location against the speed-test server,
 * then opens ResultSpeedActivity with them. The extra "connect" is 1 when the VPN is connected.
 */
public class MainActivity extends NativeAdActivity {
    /**
     * Size of both the download request and the upload body, and the byte count that mbps divides
     * by.
     */
    public static final int TEST_BYTES = 2_000_000;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        statusText = findViewById(R.id.status_text);
        statusText.setText(getIntent().getIntExtra("connect", 0) == 1
                ? R.string.speed_testing_vpn : R.string.speed_testing);
        String server = getString(R.string.speed_test_url);
        // Network calls must stay off the main thread; UI work comes back through runOnUiThread.
        new Thread(() -> {
            try {
                Intent result = measure(server);
                runOnUiThread(() -> {
                    startActivity(result);
                    finish();
                });
            } catch (Exception e) {
                // Any failure ends here, a malformed or incomplete location reply included, so no
                // result screen opens.
                runOnUiThread(() -> statusText.setText(R.string.speed_unreachable));
            }
        }).start();
    }

    private Intent measure(String server) throws Exception {
        long start = System.nanoTime();
        read(open(server + "/ping"));
        // Ping covers opening the connection and reading the whole reply, truncated to whole
        // milliseconds.
        long ping = (System.nanoTime() - start) / 1_000_000;

        start = System.nanoTime();
        read(open(server + "/download?bytes=" + TEST_BYTES));
        double down = mbps(System.nanoTime() - start);

        HttpURLConnection upload = open(server + "/upload");
        upload.setDoOutput(true);
        // Fixed-length streaming sends the body without buffering it all first; exactly TEST_BYTES
        // must then be written.
        upload.setFixedLengthStreamingMode(TEST_BYTES);
        start = System.nanoTime();
        try (OutputStream out = upload.getOutputStream()) {
            out.write(new byte[TEST_BYTES]);
        }
        // Reading the reply waits until the server has taken the whole body, so the upload time
        // includes it.
        read(upload);
        double up = mbps(System.nanoTime() - start);

        JSONObject location = new JSONObject(read(open(server + "/location")).toString("UTF-8"));
        return new Intent(this, ResultSpeedActivity.class)
                .putExtra("lat", location.getDouble("lat"))
                .putExtra("lon", location.getDouble("lon"))
                .putExtra("location", location.getString("location"))
                .putExtra("ping", String.valueOf(ping))
                .putExtra("Down", String.format(Locale.US, "%.2f", down))
                .putExtra("upload", String.format(Locale.US, "%.2f", up));
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    /** Reads the body whole; only the location's is decoded, so the timed reads are not slowed. */
    private static ByteArrayOutputStream read(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] chunk = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(chunk)) > 0; ) {
                body.write(chunk, 0, n);
            }
        }
        return body;
    }

    private static double mbps(long nanos) {
        // Bits over seconds over a million: 2,000,000 bytes in 2 s give 16,000,000 / 2 / 1e6 = 8.0
        // Mbps; at least 1 ns keeps the divisor from being zero.
        return TEST_BYTES * 8 / (Math.max(nanos, 1) / 1e9) / 1e6;
    }
}
