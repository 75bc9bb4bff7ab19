package panels;

/** An action run by a panel's button. */
public interface PanelAction {
    void perform();
}
