/*
 * Base for list adapters that report the same view type, fixed at construction, for every row; the
 * activity argument is not kept, and subclasses supply items, holders and binding.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are of the given view type; with no ads served, no ad rows are mixed in.
 */
public abstract class NativeAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;

    public NativeAdAdapter(NativeAdActivity activity, int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
