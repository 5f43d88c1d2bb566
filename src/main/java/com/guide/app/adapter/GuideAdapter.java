/*
 * Binds a fixed array of guide items into rows: each row view is inflated once, its five child
 * views are found once in the holder, and they are refilled on every bind from the item at that
 * position.
 */
package com.guide.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.TaltaZa.FNTaltaZa.R;

/**
 * Shows the guide entries that MainActivity built, one row each.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {

    /**
     * Referenced, not copied; the row count follows its length.
     */
    public final GuideItem[] items;
    public final MainActivity activity;

    public GuideAdapter(GuideItem[] items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, since the
        // RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GuideItem item = items[position];
        holder.name.setText(item.name);
        // thumbnail and image are drawable resource ids, not bitmaps.
        holder.thumbnail.setImageResource(item.thumbnail);
        holder.firstText.setText(item.firstText);
        holder.image.setImageResource(item.image);
        holder.secondText.setText(item.secondText);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Caches the row's views so that binding does no lookup; a missing id would leave the field
     * null and fail at the first bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final ImageView thumbnail;
        public final TextView firstText;
        public final ImageView image;
        public final TextView secondText;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.itemName);
            thumbnail = view.findViewById(R.id.itemThumbnail);
            firstText = view.findViewById(R.id.itemText1);
            image = view.findViewById(R.id.itemImage);
            secondText = view.findViewById(R.id.itemText2);
        }
    }
}
