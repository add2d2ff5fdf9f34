package ru.fenmevio.express.core_presentation.utils.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * A GradientDrawable with a line of text (the avatar initials) drawn in its centre. Shape and
 * fill are the GradientDrawable's own, so the caller sets them after build.
 */
public class TextDrawable extends GradientDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder) {
        text = builder.text;
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.textSize);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // size is the intrinsic width and height, so the drawable is square.
        setSize(builder.size, builder.size);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if (text == null || text.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        // Half of ascent plus descent moves the baseline so the glyphs sit centred vertically.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    public static class Builder {
        private int size;
        private float textSize;
        private Typeface typeface;
        private String text;
        private int textColor;

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextDrawable build() {
            return new TextDrawable(this);
        }
    }
}
