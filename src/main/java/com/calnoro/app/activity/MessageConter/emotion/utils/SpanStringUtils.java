/*
 * Scans text for bracketed codes and swaps each known code for its emoji character from a fixed
 * table, copying all other text unchanged; the builder it returns carries no spans.
 */
package com.calnoro.app.activity.MessageConter.emotion.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emotion codes such as "[微笑]" in comment text into emoji. Codes it does not know stay as
 * typed.
 */
public class SpanStringUtils {

    /**
     * Matches "[", one or more word characters or characters in the given range, then "]"; the
     * whole match, brackets included, is the map key.
     */
    private static final Pattern EMOTION = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
    private static final Map<String, String> EMOJI = new HashMap<>();

    static {
        String[] pairs = {"[微笑]", "\uD83D\uDE42", "[大笑]", "\uD83D\uDE04", "[呲牙]", "\uD83D\uDE01",
                "[偷笑]", "\uD83E\uDD2D", "[可爱]", "\uD83D\uDE0A", "[色]", "\uD83D\uDE0D",
                "[害羞]", "\uD83D\uDE33", "[调皮]", "\uD83D\uDE1C", "[难过]", "\uD83D\uDE1E",
                "[流泪]", "\uD83D\uDE22", "[大哭]", "\uD83D\uDE2D", "[发怒]", "\uD83D\uDE21",
                "[惊讶]", "\uD83D\uDE32", "[疑问]", "\uD83E\uDD14", "[睡]", "\uD83D\uDE34",
                "[强]", "\uD83D\uDC4D", "[握手]", "\uD83E\uDD1D", "[鼓掌]", "\uD83D\uDC4F",
                "[玫瑰]", "\uD83C\uDF39", "[爱心]", "\u2764\uFE0F", "[OK]", "\uD83D\uDC4C"};
        // The array alternates code and emoji, so it needs an even length; an odd length would
        // read past its end.
        for (int i = 0; i < pairs.length; i += 2) {
            EMOJI.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * @param emotion_map_type which emotion set the codes come from (1 = the default set)
     */
    public static SpannableStringBuilder getEmotionContent(int emotion_map_type, Context context, TextView tv, String source) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = EMOTION.matcher(source);
        int last = 0;
        while (matcher.find()) {
            String emoji = EMOJI.get(matcher.group());
            // An unknown code leaves last where it was, so the next or final copy carries it
            // through as typed.
            if (emoji != null) {
                builder.append(source, last, matcher.start()).append(emoji);
                last = matcher.end();
            }
        }
        // Example: "a[微笑]b[xy]" copies "a", adds the emoji, moves last past the first "]", skips
        // "[xy]", and this line copies "b[xy]".
        builder.append(source, last, source.length());
        return builder;
    }
}
