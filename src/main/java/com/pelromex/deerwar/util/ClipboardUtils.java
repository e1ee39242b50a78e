/*
 * Static helpers that write and read plain text on the system clipboard through ClipboardManager.
 */
package com.pelromex.deerwar.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板读写
 */
public class ClipboardUtils {

    public static void write(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses a null label and replaces whatever the primary clip held before.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * @return 剪贴板第一项的文字，剪贴板为空时返回 null
     */
    public static String read(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // No clip, or a clip with no items, counts as an empty clipboard.
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns a non-text item, such as a URI or an Intent, into text, so the
        // result may not be text the user copied.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
