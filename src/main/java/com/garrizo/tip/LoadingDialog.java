/*
 * Shows a loading dialog that the user cannot cancel, with a message, and offers static factories
 * that may reuse one stored dialog. create returns null for a null context. It returns the stored
 * dialog when one is held under the requested key and belongs to the same context, and otherwise
 * builds a new one. Only dialogs made with DEFAULT_KEY are put into the map, so a lookup under any
 * other key finds nothing, and getDialog reads the same DEFAULT_KEY entry.
 */
package com.garrizo.tip;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garrizo.R;

import java.lang.ref.WeakReference;
import java.util.Map;

public class LoadingDialog extends Dialog {

    /**
     * A key value callers are unlikely to pass; only this key makes create store the dialog.
     */
    private static final Integer DEFAULT_KEY = Integer.MIN_VALUE;

    /**
     * Static, but holds the stored dialog weakly, so it does not keep the dialog or its context
     * alive.
     */
    private static Map<Integer, WeakReference<LoadingDialog>> map = new ArrayMap<>();

    private final TextView messageTv;

    public LoadingDialog(Context context) {
        this(context, R.string.loading);
    }

    public LoadingDialog(Context context, @StringRes int message) {
        this(context, context.getResources().getString(message));
    }

    /**
     * The layout fills the width and wraps its height. The transparent window background leaves
     * only the layout's own drawing visible.
     */
    public LoadingDialog(Context context, String message) {
        super(context, R.style.common_dialog_style_2);
        View view = getLayoutInflater().inflate(R.layout.danale_loading, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageTv = (TextView) view.findViewById(R.id.danale_loading_tv);
        messageTv.setText(message);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Neither a back press nor a touch outside closes it, so whoever shows it must call
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public LoadingDialog setMessage(String message) {
        messageTv.setText(message);
        return this;
    }

    public LoadingDialog setMessage(@StringRes int message) {
        messageTv.setText(message);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static LoadingDialog createDefault(Context context) {
        return createDefault(context, DEFAULT_KEY);
    }

    public static LoadingDialog createDefault(Context context, int key) {
        return create(context, key, null);
    }

    public static LoadingDialog create(Context context, int key, @StringRes int messageRes) {
        return create(context, key, context.getResources().getString(messageRes));
    }

    /**
     * Example: two createDefault calls from the same activity return one dialog while it is still
     * referenced; a call from another activity builds and stores a new one that replaces the first
     * entry.
     */
    public static LoadingDialog create(Context context, int key, String message) {
        if (null == context) {
            return null;
        }
        LoadingDialog dlg;
        WeakReference<LoadingDialog> ref = map.get(key);
        if (null != ref && null != (dlg = ref.get())) {
            if (dlg.getContext().equals(context)) {
                return dlg;
            } else if (dlg.getContext() instanceof ContextThemeWrapper && context.equals(((ContextThemeWrapper) dlg.getContext()).getBaseContext())) {
                return dlg;
            }
        }
        // Both null and "" fall back to the R.string.loading text, which is how createDefault gets
        // its message.
        if (TextUtils.isEmpty(message)) {
            dlg = new LoadingDialog(context);
        } else {
            dlg = new LoadingDialog(context, message);
        }
        if (DEFAULT_KEY.equals(key)) {
            map.put(key, new WeakReference<>(dlg));
        }
        return dlg;
    }

    /**
     * Returns null until createDefault or create has run with DEFAULT_KEY, or once the stored
     * dialog has been collected. The dialog returned may belong to an earlier context.
     */
    public static LoadingDialog getDialog() {
        WeakReference<LoadingDialog> ref = map.get(DEFAULT_KEY);
        return null == ref ? null : ref.get();
    }
}
