// Stand-in for ChatKit's MessageHolders: the view holders of the message list. Text holders bind the views tagged
// "messageText", "messageTime" and "messageImage" (an image message's picture, through the ImageLoader); the
// default layouts, built here, have all three. Content types registered with a checker get their own holders.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessageHolders {
    public interface ContentChecker<M extends IMessage> {
        boolean hasContentFor(M message, byte type);
    }

    static class ContentType {
        byte type;
        Class<? extends BaseMessageViewHolder> incoming, outcoming;
        int incomingLayout, outcomingLayout;
        ContentChecker checker;
    }

    final List<ContentType> types = new ArrayList<>();

    public <M extends IMessage> MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder<M>> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder<M>> outcomingHolder, int outcomingLayout, ContentChecker<M> checker) {
        ContentType t = new ContentType();
        t.type = type;
        t.incoming = incomingHolder;
        t.incomingLayout = incomingLayout;
        t.outcoming = outcomingHolder;
        t.outcomingLayout = outcomingLayout;
        t.checker = checker;
        types.add(t);
        return this;
    }

    /** View type: 0 for text, k + 1 for the k-th registered type; times 2, plus 1 when outcoming. */
    @SuppressWarnings("unchecked")
    int viewType(IMessage message, boolean outcoming) {
        int kind = 0;
        for (int k = 0; k < types.size() && kind == 0; k++) {
            if (types.get(k).checker.hasContentFor(message, types.get(k).type)) kind = k + 1;
        }
        return kind * 2 + (outcoming ? 1 : 0);
    }

    BaseMessageViewHolder create(ViewGroup parent, int viewType) {
        boolean outcoming = viewType % 2 == 1;
        if (viewType < 2) {
            View view = defaultLayout(parent.getContext(), outcoming);
            return outcoming ? new OutcomingTextMessageViewHolder<>(view) : new IncomingTextMessageViewHolder<>(view);
        }
        ContentType t = types.get(viewType / 2 - 1);
        View view = LayoutInflater.from(parent.getContext()).inflate(outcoming ? t.outcomingLayout : t.incomingLayout, parent, false);
        try {
            return (outcoming ? t.outcoming : t.incoming).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The default rows are built in code here, with views found by tag, while ChatKit inflates its
     * default layouts from resources and finds their views by id.
     */
    private static View defaultLayout(Context context, boolean outcoming) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(outcoming ? Gravity.END : Gravity.START);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setTag("messageImage");
        image.setAdjustViewBounds(true);
        image.setMaxHeight(pad * 25);
        row.addView(image);
        TextView text = new TextView(context);
        text.setTag("messageText");
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(outcoming ? 0xFFCDE4FF : 0xFFEDEDED);
        text.setPadding(pad, pad, pad, pad);
        row.addView(text);
        TextView time = new TextView(context);
        time.setTag("messageTime");
        time.setTextColor(Color.DKGRAY);
        time.setTextSize(12);
        row.addView(time);
        return row;
    }

    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(M message);
    }

    public static class TextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        TextMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(M message) {
            TextView text = itemView.findViewWithTag("messageText");
            TextView time = itemView.findViewWithTag("messageTime");
            ImageView image = itemView.findViewWithTag("messageImage");
            // The text holder here also shows an image message's picture and hides its text, while
            // ChatKit gives image messages their own holders and layouts.
            String url = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
            if (text != null) {
                text.setText(message.getText());
                text.setVisibility(message.getText() == null || url != null ? View.GONE : View.VISIBLE);
            }
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            if (image != null) {
                image.setVisibility(url == null ? View.GONE : View.VISIBLE);
                if (url != null && imageLoader != null) imageLoader.loadImage(image, url, null);
            }
        }
    }

    public static class IncomingTextMessageViewHolder<M extends IMessage> extends TextMessageViewHolder<M> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingTextMessageViewHolder<M extends IMessage> extends TextMessageViewHolder<M> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
