/*
 * Builds placeholder avatar drawables by reducing a display name to at most two initials and
 * drawing them over a top-to-bottom two-colour gradient shaped as a circle or rectangle. The
 * gradient is either a fixed grey pair or a pair picked by a string hash, so the same hash always
 * gives the same colours. The shortcut methods resolve a pixel size from dimension resources and
 * pass everything to generate, which sizes the text by how many of the initials are emojis.
 */
package ru.fenmevio.express.core_presentation.utils.image;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vdurmont.emoji.EmojiParser;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.fenmevio.express.core_presentation.R;

import timber.log.Timber;

public class AvatarGenerator {

    public static Drawable generateForNotesChat(Context context) {
        return context.getDrawable(R.drawable.starred_messages_userpic);
    }

    /**
     * The hash, not the name, picks the colours, so two people with the same name but different
     * hashes get different gradients.
     */
    public static Drawable generateBigCircle(Context context, String name, String hash) {
        int sizeInPx = context.getResources().getDimensionPixelSize(R.dimen.collapsing_toolbar_image_height);

        return generate(
                context,
                name,
                getColorsByHash(context, hash),
                sizeInPx,
                GradientDrawable.OVAL
        );
    }

    /**
     * When grey is true the hash is ignored.
     */
    public static Drawable generateBigRectangle(Context context, String name, String hash, boolean grey) {
        int sizeInPx = context.getResources().getDimensionPixelSize(R.dimen.collapsing_toolbar_image_height);

        return generate(
                context,
                name,
                grey ? getGreyColors(context) : getColorsByHash(context, hash),
                sizeInPx,
                GradientDrawable.RECTANGLE
        );
    }

    public static Drawable generateSmallGreyCircle(Context context, String name) {
        int sizeInPx = context.getResources().getDimensionPixelSize(R.dimen.avatar_width_small);

        return generateGreyCircle(context, name, sizeInPx);
    }

    public static Drawable generateGreyCircle(Context context, String name, int sizeInPx) {
        return generate(context, name, getGreyColors(context), sizeInPx, GradientDrawable.OVAL);
    }

    public static Drawable generateSmallHashCircle(Context context, String name, String hash) {
        int sizeInPx = context.getResources().getDimensionPixelSize(R.dimen.avatar_width_small);

        return generateHashCircle(context, name, hash, sizeInPx);
    }

    public static Drawable generateHashCircle(Context context, String name, String hash, int sizeInPx) {
        return generate(context, name, getColorsByHash(context, hash), sizeInPx, GradientDrawable.OVAL);
    }

    /**
     * Text size is a fraction of sizeInPx, so the initials scale with the avatar: at 120 px, two
     * letters are drawn at 60 px, one emoji at 48 px and two emojis at about 40 px. Shape,
     * orientation and colours are set after build, so they replace whatever the builder produced,
     * and setColors fills from gradientColors[0] at the top to gradientColors[1] at the bottom.
     */
    public static Drawable generate(Context context, String text, int[] gradientColors, int sizeInPx, int shape) {
        Initials initials = getInitialsFromText(text);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a theme reference is followed to its final value, so
        // typedValue.data holds the colour int used for the text.
        context.getTheme().resolveAttribute(R.attr.avatarInitials, typedValue, true);

        // Initials can be only two emojis
        float sizeCoefficient;
        switch (initials.getEmojiCount()) {
            case 0:
                sizeCoefficient = 0.5f;
                break;
            case 1:
                sizeCoefficient = 0.4f;
                break;
            case 2:
                sizeCoefficient = 0.33f;
                break;
            default:
                sizeCoefficient = 1.0f;
        }

        GradientDrawable shapeDrawable = TextDrawable.builder()
                .size(sizeInPx)
                .textSize(sizeInPx * sizeCoefficient)
                .typeface(Typeface.create(context.getString(R.string.roboto_light), Typeface.NORMAL))
                .text(initials.getText())
                .textColor(typedValue.data)
                .build();
        shapeDrawable.setShape(shape);
        shapeDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shapeDrawable.setColors(gradientColors);

        return shapeDrawable;
    }

    /**
     * Strips ASCII punctuation, then splits on the first whitespace character only, so at most two
     * words contribute. "Anna-Maria Smith" becomes "AnnaMaria Smith" and yields "AS". "Ivan Petrov
     * Sidorov" splits into "Ivan" and "Petrov Sidorov" and yields "IP". A leading space gives an
     * empty first part that is skipped. Null, empty or punctuation-only input yields empty text
     * and zero emojis.
     */
    public static Initials getInitialsFromText(String username) {
        Initials initials = new Initials("", 0);
        if (username == null || username.isEmpty()) {
            return initials;
        }

        username = username.replaceAll("\\p{Punct}", "");
        String[] names = username.split("[\\s]", 2);


        if (names.length > 0) appendInitial(initials, names[0]);
        if (names.length > 1) appendInitial(initials, names[1]);
        return initials;
    }

    /**
     * Adds one initial per call. If the trimmed word starts with an emoji, that emoji is added and
     * counted. Otherwise the first character is added in upper case, so an emoji later in the word
     * is ignored.
     */
    public static void appendInitial(Initials initials, String text) {
        if (text == null || text.isEmpty()) return;

        text = text.trim();
        if (text.isEmpty()) return;

        String emoji = null;
        if (!text.isEmpty()) {
            List<String> emojis = Collections.emptyList();
            // A parser failure is logged and treated as no emoji, so the letter path still
            // produces an initial.
            try {
                emojis = EmojiParser.extractEmojis(text);
            } catch (RuntimeException runtimeException) {
                Timber.e(runtimeException, "Can't extract emojis from text");
            }

            if (!emojis.isEmpty()) {
                if (text.indexOf(emojis.get(0)) == 0) {
                    emoji = emojis.get(0);
                }
            }
        }

        if (emoji != null) {
            initials.appendText(emoji);
            initials.appendEmojiCount();
        } else {
            initials.appendText(text.substring(0, 1).toUpperCase());
        }
    }

    /**
     * Gives an index from 0 to 11: hashCode modulo 12, then the absolute value, because Java's
     * remainder keeps the sign of a negative hash. A hashCode of -25 gives remainder -1 and index
     * 1, and a null hash gives index 0. Both colour arrays need at least 12 entries, matched by
     * position.
     */
    public static int[] getColorsByHash(Context context, String hash) {
        int index = (hash != null ? hash.hashCode() : 0) % 12;
        index = Math.abs(index);

        return new int[] {
                context.getResources().getIntArray(R.array.avatar_top_colors)[index],
                context.getResources().getIntArray(R.array.avatar_bottom_colors)[index]
        };
    }

    public static int[] getGreyColors(Context context) {
        return new int[] {
                ContextCompat.getColor(context, R.color.gainsboro),
                ContextCompat.getColor(context, R.color.warm_grey)
        };
    }

    /**
     * Mutable accumulator filled by appendInitial. text collects the initials, and emojiCount
     * counts how many came from emojis, which generate reads to size the text.
     */
    public static class Initials {
        public String text;
        public int emojiCount;

        public Initials(String text, int emojiCount) {
            this.text = text;
            this.emojiCount = emojiCount;
        }

        public String getText() {
            return text;
        }

        public int getEmojiCount() {
            return emojiCount;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setEmojiCount(int emojiCount) {
            this.emojiCount = emojiCount;
        }

        /**
         * A null current text is treated as empty and a null argument is skipped, so the string
         * "null" never appears.
         */
        public void appendText(String text) {
            if (this.text == null) this.text = "";
            if (text != null) this.text += text;
        }

        public void appendEmojiCount() {
            this.emojiCount++;
        }

        @NonNull
        @Override
        public String toString() {
            return "Initials{" +
                    "text='" + text + '\'' +
                    ", emojiCount=" + emojiCount +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Initials initials = (Initials) o;
            return emojiCount == initials.emojiCount &&
                    Objects.equals(text, initials.text);
        }

        @Override
        public int hashCode() {
            return (text != null ? text.hashCode() : 0) * 31 + emojiCount;
        }
    }
}
