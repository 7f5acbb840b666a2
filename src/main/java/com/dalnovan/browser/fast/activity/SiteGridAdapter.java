/*
 * Supplies the home screen's site grid, where each cell shows a site's title, icon and badges and
 * carries its click listeners. An icon comes from the site's cached bitmap or is requested from
 * the shared image loader, whose callback stores the bitmap and triggers a redraw through
 * refreshHandler. Mode 2 treats the last item as an add-site cell, and edit mode shows the
 * favorite badge used for deletion. The adapter shares state with the activity, which opens URLs,
 * refreshes sites and tracks the grid being edited.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.update.ConfigManager;
import com.dalnovan.browser.fast.update.SiteItem;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.notification.ImageLoader;

import java.util.List;

public class SiteGridAdapter extends BaseAdapter {
    final MajorActivity activity;
    Context context;
    /**
     * When true, favorite cells show the delete badge; it is changed through setEditMode so the
     * grid redraws.
     */
    boolean editMode;
    /**
     * Layout mode; only the value 2 matters here, where it makes the last item the add cell and
     * enables long-press editing.
     */
    int mode;
    /**
     * Created with the adapter, so its refresh messages run on the thread that built the adapter.
     */
    Handler refreshHandler = new AdapterRefreshHandler(this);
    List items;

    public SiteGridAdapter(MajorActivity activity, Context context, List items, int mode) {
        this.activity = activity;
        this.items = items;
        this.context = context;
        this.mode = mode;
        // The image loader is shared through the activity and is created only by the first adapter
        // that finds it missing.
        if (activity.imageLoader == null) {
            activity.imageLoader = ImageLoader.getInstance(this.context);
        }
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SiteViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the cell layout's root are
            // not applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.view_site_cell, null);
            holder = new SiteViewHolder(this);
            holder.title = (BrowserTextView) view.findViewById(R.id.text);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.favoriteIcon = (ImageView) view.findViewById(R.id.favorite_icon);
            holder.lockIcon = (ImageView) view.findViewById(R.id.lock_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SiteViewHolder) convertView.getTag();
        }
        SiteItem siteItem = (SiteItem) this.items.get(position);
        holder.title.setText(siteItem.title);
        holder.title.setNightMode(AppSettings.isNightMode(this.context));
        // The icon view is tagged with the URL it should show; the load callback compares against
        // this tag, so a recycled cell never takes an icon meant for another site.
        holder.icon.setTag(siteItem.iconUrl);
        if (siteItem.icon == null) {
            // in mode 2 the last cell is the "add" button
            if (this.mode != 2 || position != this.items.size() - 1) {
                if (TextUtils.isEmpty(siteItem.iconUrl)) {
                    holder.icon.setImageResource(R.drawable.web_icon_default);
                } else {
                    // loadBitmap may return a bitmap at once; otherwise the callback fills
                    // siteItem.icon later and redraws, and the cell keeps its current image until
                    // then.
                    Bitmap bitmap = this.activity.imageLoader.loadBitmap(siteItem.iconUrl, new IconLoadCallback(this, holder, siteItem));
                    if (bitmap != null) {
                        siteItem.icon = bitmap;
                        holder.icon.setImageBitmap(bitmap);
                    }
                }
            } else if (this.mode == 2) {
                holder.icon.setImageResource(R.drawable.add_website);
            }
        } else {
            holder.icon.setImageBitmap(siteItem.icon);
        }
        if (this.editMode) {
            if (siteItem.favorite) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.favoriteIcon.setVisibility(View.GONE);
            }
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        // The lock badge marks a site that is still flagged new and whose URL is not yet in
        // readUrls.
        if (!siteItem.isNew || ConfigManager.readUrls.contains(siteItem.url)) {
            holder.lockIcon.setVisibility(View.GONE);
        } else {
            holder.lockIcon.setVisibility(View.VISIBLE);
        }
        view.setOnClickListener(new SiteClickListener(this, siteItem, position));
        holder.favoriteIcon.setOnClickListener(new SiteFavoriteClickListener(this, siteItem));
        // Only favorites in mode 2 start edit mode; a recycled view loses an earlier listener.
        view.setOnLongClickListener(this.mode == 2 && siteItem.favorite ? new SiteLongClickListener(this) : null);
        return view;
    }
}
