package app.floating;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.syvito.gfx.tool.drawoverapps.DrawForegroundService;

import java.util.ArrayList;

import panels.PanelAction;

/** The floating controller window that DrawForegroundService shows over the game. */
public final class FloatingController implements PanelAction {
    public static ArrayList selectedItems;

    public WindowManager.LayoutParams layoutParams;
    public View floatingView;
    public WindowManager windowManager;

    /** Closes the floating window and stops its service. */
    @Override
    public void perform() {
        if (floatingView.isAttachedToWindow()) {
            windowManager.removeView(floatingView);
        }
        Context context = floatingView.getContext();
        context.stopService(new Intent(context, DrawForegroundService.class));
    }
}
