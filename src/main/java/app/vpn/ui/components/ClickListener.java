/*
 * Debounces taps: onClick passes a tap on only when at least interval milliseconds of
 * elapsedRealtime have gone by since the last tap it let through.
 */
package app.vpn.ui.components;

import android.os.SystemClock;
import android.view.View;

/**
 * Lets one tap through per interval, to onSingleClick.
 */
public abstract class ClickListener implements View.OnClickListener {
    public final long interval;
    private long lastClick;

    public ClickListener(long interval) {
        this.interval = interval;
        // Starting at minus interval lets the first tap through: with interval 2000 and a tap at
        // 500, 500 - (-2000) = 2500 passes, and a tap at 1500 then gives 1000 and is dropped.
        this.lastClick = -interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= interval) {
            lastClick = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
