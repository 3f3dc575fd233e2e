/*
 * Measures text so that ASCII characters count 1 and every other character counts 2, and uses that
 * weighted length to limit what an EditText accepts.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class TextLengthUtils implements InputFilter {
    /**
     * ASCII字符计1个长度，其他字符计2个长度，计算字符串长度
     */
    public static int getWeightedLength(String content) {
        int length = 0;
        if (content != null && !"".equals(content)) {
            // Each character adds 1 and each non-ASCII character adds another 1, e.g. "a中" gives 2
            // + 1 = 3.
            length = content.length() + countMultiByteChars(content);
        }
        return length;
    }

    /**
     * 限制EditText的长度，非ASCII字符按2个长度计算
     */
    public static void applyLengthLimit(Context context, EditText editText,
                                        final int maxLength, final String toastContent) {

        // The anonymous filter replaces the LengthFilter's own check; any existing filters on the
        // EditText are dropped.
        editText.setFilters(new InputFilter[]{new LengthFilter(maxLength) {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // Weighted length after the edit = current text minus the replaced range plus the
                // insertion. With maxLength 5 and text "abcd", typing "中" gives 4 - 0 + 2 = 6, so
                // the whole insertion is rejected rather than truncated.
                if (getWeightedLength(dest.toString())
                        - getWeightedLength(dest.subSequence(dstart, dend).toString())
                        + getWeightedLength(source.toString()) > maxLength) {
                    return "";
                }
                return source;
            }
        }});
    }

    /**
     * 求得字符串中非ASCII字符的个数
     */
    public static int countMultiByteChars(String str) {
        char[] chars = str.toCharArray();
        byte[] bytes;
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            // 转成byte
            bytes = new byte[]{(byte) chars[i]};
            // Casting to byte and back preserves only chars 0 to 127; any higher char comes back
            // different and is counted.
            char c0 = (char) bytes[0];
            if (c0 != chars[i]) {
                count++;
            }
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Returning null tells Android to accept the input unchanged.
        return null;
    }
}
