package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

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
                            BaseTransientBottomBar.BaseCallback<Snackbar> transientCallback) {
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

        // Snackbar.make takes the layout the theme asks for, and sets the message and the duration.
        Snackbar snackbar = Snackbar.make(viewGroup, message, duration);

        // With a null action text or a null listener, the action view keeps the state the inflated
        // layout gives it.
        if (actionText != null && listener != null) {
            // Empty text hides the action and clears its listener, so a hidden action cannot still
            // fire; other text shows it, and a tap runs the listener and dismisses the snackbar.
            snackbar.setAction(actionText, listener);
        }

        if (transientCallback != null) {
            snackbar.addCallback(transientCallback);
        }

        // Show the Snackbar
        snackbar.show();
    }
}
