// Stand-in for ChatKit's MessagesListAdapter: holds the messages newest first and shows each through the holders
// registered in MessageHolders; messages of senderId are the outcoming ones. Binding the oldest message asks the
// load-more listener for older ones, once per list size.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<M extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageLongClickListener<M> {
        void onMessageLongClick(M message);
    }

    private static final int PAGE = 20;
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<M> items = new ArrayList<>();
    private OnLoadMoreListener loadMoreListener;
    private OnMessageLongClickListener<M> longClickListener;
    private RecyclerView list;
    private int loadRequestedAt;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /**
     * Messages are stored without day headers here, while ChatKit's adapter inserts a date header
     * before each new day's messages.
     */
    public void addToStart(M message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && list != null) list.scrollToPosition(0);
    }

    public void addToEnd(List<M> messages, boolean reverse) {
        List<M> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public void clear() {
        items.clear();
        loadRequestedAt = 0;
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<M> longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        M message = items.get(position);
        return holders.viewType(message, message.getUser() != null && senderId.equals(message.getUser().getId()));
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageHolders.BaseMessageViewHolder holder = holders.create(parent, viewType);
        holder.imageLoader = imageLoader;
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder holder, int position) {
        M message = items.get(position);
        holder.onBind(message);
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) longClickListener.onMessageLongClick(message);
            return longClickListener != null;
        });
        // Loading more is triggered here by binding the oldest item, while ChatKit triggers it
        // from a scroll listener on the list.
        if (position == items.size() - 1 && loadMoreListener != null && items.size() > loadRequestedAt) {
            loadRequestedAt = items.size();
            loadMoreListener.onLoadMore(items.size() / PAGE + 1, items.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        list = recyclerView;
    }
}
