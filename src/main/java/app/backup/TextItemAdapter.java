package app.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.ClickHandler;

import com.syvito.gfx.tool.R;

import links.LinkItem;

import java.util.ArrayList;

/**
 * The horizontal info list: one card per link, opened on click.
 */
public final class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.Row> {
    public static Context appContext;
    public static ArrayList<LinkItem> items;

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        LinkItem item = items.get(position);
        row.title.setText(item.title);
        row.itemView.setOnClickListener(new ClickHandler(item, 7));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView title;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.link_title);
        }
    }
}
