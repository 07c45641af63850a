/*
 * Holds per-child layout settings for a coordinator layout: gravity, keyline, anchor, inset and
 * dodge edges, touch-block flags and an optional Behavior. The attribute-set constructor reads
 * these from styled attributes. When a behavior class name is given, it resolves the name to a
 * full class name, finds its (Context, AttributeSet) constructor through a per-thread cache,
 * creates the instance and calls onAttachedToLayoutParams on it. The other constructors keep only
 * what the superclass copies and reset every coordinator field to its default.
 */
package app.ui.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.text.StringUtil;
import app.ui.res.CoordinatorStyleable;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    public Behavior behavior;
    public boolean blocksTouchDown;
    public boolean blocksTouchUp;
    public boolean didBlockInteraction;
    public int dodgeInsetEdges;
    public View dodgeView;
    public int gravity;
    public boolean hasBehavior;
    public int insetEdge;
    /**
     * Final and allocated anew in every constructor, so each params object owns its own Rect.
     */
    public final Rect insetRect;
    public int keyline;
    public int anchorSide;
    public int anchorOffset;

    /**
     * Used as the prefix for behavior class names given without any dot.
     */
    static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    /**
     * Each thread gets its own map of class name to constructor, so lookups need no locking, and a
     * thread repeats the reflection lookup once for each name.
     */
    static final ThreadLocal<Map<String, Constructor<Behavior>>> sConstructors = new ThreadLocal<>();

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height; anchorGravity and anchorId use -1 to mean
        // unset.
        super(-2, -2);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * Type 0 reads the touch-down flag and type 1 the touch-up flag; any other type returns false.
     */
    public final boolean blocksInteraction(int type) {
        if (type == 0) {
            return this.blocksTouchDown;
        }
        if (type != 1) {
            return false;
        }
        return this.blocksTouchUp;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // Each index is a position in CoordinatorStyleable.LAYOUT. The defaults passed here match
        // the ones set above, so an absent attribute leaves its field unchanged.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CoordinatorStyleable.LAYOUT);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.keyline = obtainStyledAttributes.getInteger(2, 0);
        this.anchorGravity = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        // This records only that the attribute is present; an empty value still sets hasBehavior
        // true but leaves behavior null.
        this.hasBehavior = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            Behavior behavior = null;
            if (!TextUtils.isEmpty(string)) {
                // Relative class names resolve against the app package or the widget package
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str = WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(str)) {
                        string = str + '.' + string;
                    }
                }
                try {
                    ThreadLocal threadLocal = sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor<?> constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Loads the class without running its static initialisers and finds only a
                        // public constructor taking exactly (Context, AttributeSet). The result is
                        // cached under the resolved name, so later inflations skip reflection.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    behavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e4) {
                    throw new RuntimeException(StringUtil.concat("Could not inflate Behavior subclass ", string), e4);
                }
            }
            this.behavior = behavior;
        }
        // The typed array is released only after every attribute has been read, since no reads are
        // allowed once it is recycled.
        obtainStyledAttributes.recycle();
        Behavior behavior2 = this.behavior;
        // Only a behavior created from attributes in this constructor is notified; without the
        // attribute the field keeps its null default.
        if (behavior2 != null) {
            behavior2.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }
}
