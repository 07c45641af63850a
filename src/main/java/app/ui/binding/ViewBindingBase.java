/*
 * Holds four views of a dialog layout that HintBinding fills. The constructor stores its arguments
 * by position, so the first TextView becomes firstLabel and the second becomes secondLabel.
 * HintBinding's rebind rewrites only those two labels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import databinding.BaseBinding;

public abstract class ViewBindingBase extends BaseBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatButton actionButton;
    public final TextView firstLabel;
    public final EditText inputField;
    public final TextView secondLabel;

    public ViewBindingBase(View view, TextView textView, AppCompatButton appCompatButton, TextView textView2, EditText editText) {
        super(view, 0);
        this.firstLabel = textView;
        this.actionButton = appCompatButton;
        this.secondLabel = textView2;
        this.inputField = editText;
    }
}
