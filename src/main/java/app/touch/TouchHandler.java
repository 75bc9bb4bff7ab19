package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.floating.FloatingController;

/** Mode 2: drags the floating controller's window with the finger. */
public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int mode;
    int startX, startY;
    float touchX, touchY;

    public TouchHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FloatingController controller = (FloatingController) target;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = controller.layoutParams.x;
                startY = controller.layoutParams.y;
                touchX = event.getRawX();
                touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window has RIGHT gravity, so x grows to the left.
                controller.layoutParams.x = startX - (int) (event.getRawX() - touchX);
                controller.layoutParams.y = startY + (int) (event.getRawY() - touchY);
                controller.windowManager.updateViewLayout(controller.floatingView, controller.layoutParams);
                return true;
            default:
                return false;
        }
    }
}
