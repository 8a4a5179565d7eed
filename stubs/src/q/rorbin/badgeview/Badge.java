// Stand-in for BadgeView's Badge: a badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeText(String text);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    void hide(boolean animate);
}
