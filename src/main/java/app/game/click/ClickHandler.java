package app.game.click;

/**
 * Marks the binding that a GameButtonListener answers for; the listener reads the bound view
 * model from it.
 */
public interface ClickHandler {
}
