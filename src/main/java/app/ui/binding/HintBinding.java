/*
 * Binds a dialog layout whose two labels each show two strings joined by a space, with the second
 * part in bold. Views come from a 7-slot array filled by BaseBinding.collectViews. The constructor
 * sets dirty bit 1 and requests a rebind, and executePendingBindings builds both labels while that
 * bit is set. No LiveData is registered, so field changes never mark anything.
 */
package app.ui.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import com.welnezo.footballteamlogoquiz.R;

import databinding.BaseBinding;

public final class HintBinding extends ViewBindingBase {
    /**
     * Maps four layout ids to slots 3 to 6; only slots 5 and 6 reach fields, as inputField and
     * actionButton.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Only bit 1 is used; the constructor replaces -1 with 1, and nothing else in this class sets
     * it again.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.dialogRoot, 3);
        sparseIntArray.put(R.id.genericCustomView, 4);
        sparseIntArray.put(R.id.inputText, 5);
        sparseIntArray.put(R.id.positiveButton, 6);
    }

    public HintBinding(View view) {
        this(view, mapBindings(view));
    }

    private static Object[] mapBindings(View view) {
        SparseIntArray sparseIntArray = viewIdMap;
        Object[] objArr = new Object[7];
        BaseBinding.collectViews(view, objArr, sparseIntArray, true);
        return objArr;
    }

    @Override // databinding.BaseBinding
    public final void executePendingBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((1 & flags) != 0) {
            TextView textView = this.firstLabel;
            Context context = this.root.getContext();
            NullChecks.checkParameter("<this>", textView);
            NullChecks.checkParameter("context", context);
            String string = context.getString(2131886312);
            NullChecks.checkValue("getString(...)", string);
            String string2 = context.getString(2131886123);
            NullChecks.checkValue("getString(...)", string2);
            // The bold span starts at the space: with a 5-character first string and a 3-character
            // second, the text is 9 long and the span runs from 5 to 9. StyleSpan(1) is
            // Typeface.BOLD, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
            // stays unbolded.
            SpannableString spannableString = new SpannableString(string + " " + string2);
            StyleSpan styleSpan = new StyleSpan(1);
            int length = string.length();
            int boldEnd = length + 1;
            spannableString.setSpan(styleSpan, length, string2.length() + boldEnd, 33);
            textView.setText(spannableString);
            TextView textView2 = this.secondLabel;
            Context context2 = this.root.getContext();
            NullChecks.checkParameter("<this>", textView2);
            NullChecks.checkParameter("context", context2);
            String string3 = context2.getString(2131886310);
            NullChecks.checkValue("getString(...)", string3);
            String string4 = context2.getString(2131886290);
            NullChecks.checkValue("getString(...)", string4);
            // The second label is built the same way: a plain first string, then a space and the
            // bold second string.
            SpannableString spannableString2 = new SpannableString(string3 + " " + string4);
            StyleSpan styleSpan2 = new StyleSpan(1);
            int length2 = string3.length();
            int boldEnd2 = length2 + 1;
            spannableString2.setSpan(styleSpan2, length2, string4.length() + boldEnd2, 33);
            textView2.setText(spannableString2);
        }
    }

    @Override // databinding.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Nothing is registered for observation, so no change is ever reported.
     */
    @Override // databinding.BaseBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    private HintBinding(View view, Object[] objArr) {
        // Slots 1 and 2 become the two labels, 6 the button and 5 the input field; slot 0 is the
        // root ConstraintLayout.
        super(view, (TextView) objArr[1], (AppCompatButton) objArr[6], (TextView) objArr[2], (EditText) objArr[5]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
