// Stand-in for BadgeView's QBadgeView: draws the badge text in a filled circle at the top right corner of its target
// (a ViewGroup, which it joins as a full-size child), moved in by the gravity offsets; empty text draws a dot.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String badgeText = "";
    private float offsetX, offsetY;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        fill.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextSize(10 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText == null ? "" : badgeText;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        fill.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidate();
        return this;
    }

    /**
     * The target must be a ViewGroup, since the badge joins it as a full-size child, and any other
     * view throws ClassCastException here; BadgeView's real QBadgeView instead places the badge in
     * the target's parent, wrapping the target in a container, and throws when the target has no
     * parent.
     */
    @Override
    public Badge bindTarget(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) target).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = badgeText.isEmpty() ? 4 * density : Math.max(8 * density, text.measureText(badgeText) / 2 + 4 * density);
        float cx = getWidth() - offsetX - r, cy = offsetY + r;
        canvas.drawCircle(cx, cy, r, fill);
        if (!badgeText.isEmpty()) canvas.drawText(badgeText, cx, cy - (text.descent() + text.ascent()) / 2, text);
    }
}
