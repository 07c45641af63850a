// Stands in for the data-binding adapters' TextViewBindingAdapter (androidx.databinding:databinding-adapters, which
// can't join the app: its own baseAdapters mapper is the real runtime's type): sets a bound text, leaving the view
// alone when its text reads the same.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextAdapter {
    private TextAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text == null ? "" : text.toString(), old == null ? "" : old.toString())) {
            return;
        }
        view.setText(text);
    }
}
