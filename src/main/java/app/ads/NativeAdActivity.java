/*
 * Common base of the app's screens; populateNativeAd accepts a container and an ad layout and
 * leaves both untouched, so screens can call it freely.
 */
package app.ads;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.NativeAdLayout;

/**
 * Base of every screen, with its native ad containers. No ad network serves this build, so they
 * stay empty.
 */
public class NativeAdActivity extends FragmentActivity {
    public void populateNativeAd(LinearLayout container, NativeAdLayout nativeAdLayout) {
    }
}
