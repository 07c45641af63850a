/*
 * Holds the menu screen's play and scores button layouts, as found in menu_fragment.
 */
package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The menu's two button layouts, found in menu_fragment.
 */
public final class MenuLayoutBinding {
    public final ConstraintLayout playLayout;
    public final ConstraintLayout scoresLayout;

    /**
     * The caller looks up the views; this only keeps them.
     */
    public MenuLayoutBinding(ConstraintLayout playLayout, ConstraintLayout scoresLayout) {
        this.playLayout = playLayout;
        this.scoresLayout = scoresLayout;
    }
}
