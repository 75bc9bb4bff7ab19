package app.backup;

import android.app.Service;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.floating.FloatingController;

/** Mode 1: the floating window's open button shows or hides the controls card. */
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
        card.setVisibility(card.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
