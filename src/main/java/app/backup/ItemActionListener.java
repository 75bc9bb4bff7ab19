package app.backup;

import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.syvito.gfx.tool.views.activity.Controller;

import app.floating.FloatingController;

/** Mode 1: the floating window's open button brings the app's controls (the Controller) back over the game. */
public final class ItemActionListener implements View.OnClickListener {
    public final FloatingController controller;
    public final CardView card;
    public final Service service;
    public final int mode;

    public ItemActionListener(FloatingController controller, CardView card, Service service, int mode) {
        this.controller = controller;
        this.card = card;
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        service.startActivity(new Intent(service, Controller.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
