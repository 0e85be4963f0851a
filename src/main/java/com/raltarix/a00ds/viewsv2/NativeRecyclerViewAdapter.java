/*
 * Shows native ad pages in a RecyclerView, one page per item, each inside a bare FrameLayout
 * holder. Binding asks the data model for the page at a position. It reuses a view weakly cached
 * for that position, or has the controller create and populate a new one, then attaches it to the
 * holder's container. Recycling detaches the page view so the cached instance can be attached
 * again later. After destroy the model and controller references are gone, so the item count drops
 * to zero and binding adds nothing.
 */
package com.raltarix.a00ds.viewsv2;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.common.decrypt_string;
import com.ads.media.AdPagerController;
import com.ads.media.Destroyable;
import com.ads.media.NativeDataModel;
import com.ads.media.PageContainerAsset;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRecyclerViewAdapter extends RecyclerView.Adapter<NativeRecyclerViewAdapter.ContainerViewHolder> implements Destroyable {

    /**
     * Keyed by adapter position. The weak references let page views be collected; get then returns
     * null and the view is rebuilt.
     */
    public final SparseArray<WeakReference<View>> viewCache;
    public AdPagerController nativeLayoutInflater;
    public NativeDataModel nativeDataModel;

    public NativeRecyclerViewAdapter(NativeDataModel nativeDataModel, AdPagerController nativeLayoutInflater){
        Intrinsics.checkNotNullParameter(nativeDataModel, decrypt_string.decrypt(new int[]{49936, 126, 113, 100, 121, 102, 117, 84, 113, 100, 113, 93, 127, 116, 117, 124}));
        Intrinsics.checkNotNullParameter(nativeLayoutInflater, decrypt_string.decrypt(new int[]{64120, 22, 25, 12, 17, 14, 29, 52, 25, 1, 23, 13, 12, 49, 22, 30, 20, 25, 12, 29, 10}));
        this.nativeDataModel = nativeDataModel;
        this.nativeLayoutInflater = nativeLayoutInflater;
        this.viewCache = new SparseArray<>();
    }

    /**
     * Returns null when destroy has cleared the controller or createGroupView gives no view.
     * populatePage runs only on a created view, with the same container and asset.
     */
    public ViewGroup buildScrollableView(int position, ViewGroup container, PageContainerAsset scrollableContainerAsset) {
        ViewGroup groupView;
        Intrinsics.checkNotNullParameter(container, decrypt_string.decrypt(new int[]{18635, 187, 170, 185, 174, 165, 191}));
        Intrinsics.checkNotNullParameter(scrollableContainerAsset, decrypt_string.decrypt(new int[]{63992, 136, 153, 159, 157, 187, 151, 150, 140, 153, 145, 150, 157, 138, 185, 139, 139, 157, 140}));
        AdPagerController inflater = this.nativeLayoutInflater;
        if (inflater == null) {
            groupView = null;
        } else {
            groupView = inflater.createGroupView(container, scrollableContainerAsset);
        }
        if (groupView != null) {
            AdPagerController inflater2 = this.nativeLayoutInflater;
            if (inflater2 != null) {
                inflater2.populatePage(groupView, container, scrollableContainerAsset);
            }
        }
        return groupView;
    }

    @Override
    public void destroy() {
        // Clears the model's listener and handler before dropping both references; the null checks
        // elsewhere in the adapter rely on these fields becoming null here.
        NativeDataModel nativeDataModel = this.nativeDataModel;
        if (nativeDataModel != null) {
            nativeDataModel.listener = null;
            nativeDataModel.handler = null;
        }
        this.nativeDataModel = null;
        this.nativeLayoutInflater = null;
    }


    @Override
    public int getItemCount() {
        NativeDataModel nativeDataModel = this.nativeDataModel;
        return nativeDataModel == null ? 0 : nativeDataModel.getCount();
    }

    @Override
    public void onBindViewHolder(NativeRecyclerViewAdapter.ContainerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decrypt_string.decrypt(new int[]{47394, 74, 77, 78, 70, 71, 80}));
        NativeDataModel nativeDataModel = this.nativeDataModel;
        // A null model or a null page leaves the holder's container empty for this position.
        PageContainerAsset item = nativeDataModel == null ? null : nativeDataModel.getPage(position);
        WeakReference view = (WeakReference) this.viewCache.get(position);
        if (item != null) {
            View view2 = view == null ? null : (View)view.get();
            if (view2 == null) {
                view2 = this.buildScrollableView(position, holder.container, item);
            }
            if (view2 != null) {
                // Adds 16 pixels of right padding to every item but the last. With three items,
                // positions 0 and 1 are padded and position 2 is not padded here.
                if (position != this.getItemCount() - 1) {
                    holder.container.setPadding(0, 0, 16, 0);
                }
                holder.container.addView(view2);
                // Stores a fresh weak reference even when the view came from the cache, so the
                // entry points at the view just attached.
                this.viewCache.put(position, new WeakReference<>(view2));
            }
        }
    }

    @Override
    public NativeRecyclerViewAdapter.ContainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decrypt_string.decrypt(new int[]{21749, 133, 148, 135, 144, 155, 129}));
        return new ContainerViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onViewRecycled(ContainerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, decrypt_string.decrypt(new int[]{38263, 31, 24, 27, 19, 18, 5}));
        // A view can have only one parent, so the page view must be removed here before
        // onBindViewHolder can add the cached instance to another container.
        holder.container.removeAllViews();
        super.onViewRecycled(holder);
    }

    public final class ContainerViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup container;

        public ContainerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decrypt_string.decrypt(new int[]{10001, 103, 120, 116, 102}));
            // The cast needs a ViewGroup; onCreateViewHolder passes a FrameLayout.
            this.container = (ViewGroup) view;
        }

    }

}
