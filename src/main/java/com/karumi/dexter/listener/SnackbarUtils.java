package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import j.d.b.d.x.o_2;
import j.d.b.d.x.p_2;

import java.util.ArrayList;

/**
 * Shows a Snackbar attached to the nearest CoordinatorLayout, or failing that a FrameLayout, at or
 * above the given view.
 */
public class SnackbarUtils {

    /**
     * A null view, or one with no CoordinatorLayout or FrameLayout at or above it, ends in
     * IllegalArgumentException.
     */
    public static void show(View view, String message,
                            int duration, String actionText, View.OnClickListener listener,
                            BaseTransientBottomBar.f<Snackbar>  transientCallback) {
        ViewGroup viewGroup = null;
        View currentView = view;

        // This loop walks up the view hierarchy to find a suitable parent.
        while (true) {
            // A CoordinatorLayout is used directly.
            if (currentView instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) currentView;
                break;
            }

            if (currentView instanceof FrameLayout) {
                // The activity's content view ends the search.
                if (currentView.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) currentView;
                    break;
                }
                // Any other FrameLayout is kept as a fallback while the search goes on.
                viewGroup = (ViewGroup) currentView;
            }

            // Move up to the next parent in the hierarchy.
            if (currentView != null) {
                // Use a temporary variable to hold the parent view.
                ViewParent parent = currentView.getParent();
                // The root of a window's hierarchy has a ViewParent that is not a View, so the
                // walk stops there.
                if (parent instanceof View) {
                    currentView = (View) parent;
                } else {
                    // If the parent is not a View, we can't proceed.
                    currentView = null;
                }
            }

            // If we've reached the top of the hierarchy, exit the loop.
            if (currentView == null) {
                break;
            }
        }

        // If a suitable parent ViewGroup is not found, throw an exception.
        if (viewGroup == null) {
            // When the walk ends without a match, viewGroup is still null and this is thrown.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = viewGroup.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Index 0 and 1 follow the order of the Snackbar.v attribute array, and -1 marks an
        // attribute the theme does not set.
        final TypedArray attributes = context.obtainStyledAttributes(Snackbar.v);
        int bgAppearanceId = attributes.getResourceId(0, -1);
        int bgThemeId = attributes.getResourceId(1, -1);
        // The TypedArray is recycled once both ids are read, since nothing reads it afterwards.
        attributes.recycle();

        // Use the Material layout only when both style attributes are set.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                (bgAppearanceId != -1 && bgThemeId != -1) ? R.layout.mtrl_layout_snackbar_include :
                        R.layout.design_layout_snackbar_include, viewGroup, false);

        // Create a new Snackbar instance using the content layout as both the content and its view callback.
        Snackbar snackbar = new Snackbar(context, viewGroup, content, content);

        // Set message text.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) snackbar.c.getChildAt(0);
        snackbarContentLayout.getMessageView().setText(message);

        snackbar.e_2 = duration;

        // With a null action text or a null listener, the action view keeps the state the inflated
        // layout gives it.
        if (actionText != null && listener != null) {
            SnackbarContentLayout snackbarLayout = (SnackbarContentLayout) snackbar.c.getChildAt(0);
            final TextView tv = snackbarLayout.getActionView();
            // Empty text hides the action and clears its listener, so a hidden action cannot still
            // fire.
            if (TextUtils.isEmpty(actionText)) {
                tv.setVisibility(View.GONE);
                tv.setOnClickListener(null);
                snackbar.u = false;
            } else {
                snackbar.u = true;
                tv.setVisibility(View.VISIBLE);
                tv.setText(actionText);
                tv.setOnClickListener(new o_2(snackbar, listener));
            }
        }

        // The callback list is created on first use, and each call adds at most one callback.
        if (transientCallback != null) {
            if (snackbar.m == null) {
                snackbar.m = new ArrayList<>();
            }
            snackbar.m.add(transientCallback);
        }

        // Show the Snackbar
        p_2 manager = p_2.b();
        final int duration2 = snackbar.i();
        // Every read and write of the current and next records happens while holding the lock on
        // manager.a.
        synchronized (manager.a) {
            if (manager.c(snackbar.o)) {
                // Update the duration of the current snackbar.
                p_2.c record = manager.c;
                record.b = duration2;

                // The snackbar is the current one, so its timeout is re-scheduled.
                manager.b.removeCallbacksAndMessages(record);
                manager.g(manager.c);
                // Nothing is queued here, because the snackbar is already showing.
                return;
            } else if (manager.d(snackbar.o)) {
                // Update the snackbar in the queue.
                p_2.c next = manager.d;
                next.b = duration2;
            } else {
                // Make a new record and add.
                manager.d = new p_2.c(duration2, snackbar.o);
            }

            if (manager.c != null && manager.a(manager.c, 4)) {
                // The current snackbar is being dismissed; the next one follows it.
                return;
            }
            // No current snackbar to wait for. Clear it and show the next one.
            manager.c = null;
            manager.h();
        }
    }
}
