/*
 * Lists the game states that GameObserver switches on by ordinal, so reordering these constants
 * changes which branch handles each state.
 */
package app.nav.game;

public enum GameState {
    RESET,
    CORRECT,
    WRONG,
    TIME_IS_UP,
    FINISHED
}
