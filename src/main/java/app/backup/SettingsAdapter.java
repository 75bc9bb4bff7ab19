package app.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.views.activity.Controller;

import model.SettingItem;
import prefs.SettingsStore;

import java.util.ArrayList;

/**
 * The settings list. Each row offers its setting's options; the chosen one goes into the
 * Controller field that ControllerTask(0) reads and is saved through SettingsStore.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Row> {
    public static Context appContext;
    public ArrayList<SettingItem> items = new ArrayList<>();
    private ArrayList<Integer> selections = new ArrayList<>();

    /** Applies the saved (or first) option of every setting once the list is shown. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        selections = SettingsStore.loadSelections(appContext);
        while (selections.size() < items.size()) {
            selections.add(0);
        }
        for (int i = 0; i < items.size(); i++) {
            apply(i, selections.get(i));
        }
    }

    /** Settings are in TaskRunner(3)'s order; the others are only saved. */
    private void apply(int setting, int option) {
        switch (setting) {
            case 1:
                Controller.frameRate = option;
                break;
            case 4:
                Controller.soundQuality = option;
                break;
            case 5:
                Controller.waterQuality = option;
                break;
            case 6:
                Controller.shadows = option;
                break;
            case 7:
                Controller.details = option;
                break;
            case 8:
                Controller.antiAliasing = option;
                break;
            case 9:
                Controller.renderQuality = items.get(setting).options[option];
                break;
            default:
                break;
        }
    }

    void select(int setting, int option) {
        if (setting == RecyclerView.NO_POSITION) {
            return;
        }
        selections.set(setting, option);
        apply(setting, option);
        SettingsStore.saveSelections(appContext, selections);
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        SettingItem item = items.get(position);
        row.icon.setImageDrawable(item.icon);
        row.title.setText(item.title);
        row.description.setText(item.description);
        ArrayAdapter<String> options = new ArrayAdapter<>(row.itemView.getContext(),
                android.R.layout.simple_spinner_item, item.options);
        options.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        row.options.setOnItemSelectedListener(null);
        row.options.setAdapter(options);
        row.options.setSelection(selections.get(position));
        row.options.setOnItemSelectedListener(row);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class Row extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {
        final ImageView icon;
        final TextView title;
        final TextView description;
        final Spinner options;

        Row(View view) {
            super(view);
            icon = view.findViewById(R.id.setting_icon);
            title = view.findViewById(R.id.setting_title);
            description = view.findViewById(R.id.setting_description);
            options = view.findViewById(R.id.setting_options);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int option, long id) {
            select(getAdapterPosition(), option);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
