/*
 * Supplies accessibility data for a Material TextInputLayout. After the platform delegate fills
 * the node, it derives the spoken text, hint, maximum length, error and traversal order from the
 * layout's current text, hint, helper text, placeholder, counter and error. Both node setup and
 * event population end by handing off to the icon delegate obtained from f, so that delegate adds
 * its part last.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeActionHost nodeActionHost) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeActionHost.info;
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(text);
        boolean isEmpty2 = TextUtils.isEmpty(hint);
        boolean z = textInputLayout.y0;
        boolean isEmpty3 = TextUtils.isEmpty(error);
        boolean hasError = !isEmpty3 || !TextUtils.isEmpty(counterOverflowDescription);
        String charSequence;
        // The hint text starts the combined hint. An empty hint gives the empty string, in which
        // case the helper text can become the whole hint below.
        if (!isEmpty2) {
            charSequence = hint.toString();
        } else {
            charSequence = "";
        }
        if (!TextUtils.isEmpty(helperText)) {
            HelperIndicator indicator = textInputLayout.n;
            // The helper text is joined only when captionState is 2 and the indicator has both a
            // view and text. Example: a hint of Email and a helper of Required give Email,
            // Required.
            if (indicator.captionState == 2 && indicator.helperView != null && !TextUtils.isEmpty(indicator.helperText)) {
                if (TextUtils.isEmpty(charSequence)) {
                    charSequence = helperText.toString();
                } else {
                    charSequence = charSequence + ", " + helperText;
                }
            }
        }
        StartLayout startLayout = textInputLayout.e;
        View prefixView = startLayout.prefixView;
        // A visible prefix labels the field and comes before it in traversal; otherwise the start
        // icon comes before it.
        if (prefixView.getVisibility() == View.VISIBLE) {
            accessibilityNodeInfo.setLabelFor(prefixView);
            accessibilityNodeInfo.setTraversalAfter(prefixView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.startIcon);
        }
        // Typed text comes first. Otherwise the combined hint is used, with the placeholder
        // appended after a comma when y0 is false. With no hint at all, the placeholder alone is
        // used.
        if (!isEmpty) {
            nodeActionHost.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            nodeActionHost.setText(charSequence);
            if (!z && placeholderText != null) {
                nodeActionHost.setText(charSequence + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeActionHost.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfo.setHintText(charSequence);
            // Marks the hint as showing only when the field is empty.
            accessibilityNodeInfo.setShowingHintText(isEmpty);
        }
        // The maximum length is reported only when the text is exactly at the counter limit.
        // Example: with a limit of 10, ten characters report 10 and nine characters report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (hasError) {
            // An error message takes precedence over the counter overflow description.
            accessibilityNodeInfo.setError(!isEmpty3 ? error : counterOverflowDescription);
        }
        textInputLayout.f.getIconDelegate().initializeNodeInfo(nodeActionHost);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The base populates the event first, and the icon delegate then adds to the same event.
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.inputLayout.f.getIconDelegate().populateEvent(accessibilityEvent);
    }
}
