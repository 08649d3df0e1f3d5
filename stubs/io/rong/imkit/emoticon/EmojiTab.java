// Stand-in for RongCloud IMKit's EmojiTab (io.rong.imkit.emoticon): a row of common emoji and a delete key; taps go
// to the item click listener.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiTab implements IEmoticonTab {

    private static final String[] EMOJI = {"😀", "😂", "😊", "😍", "😘", "😢", "😡", "👍", "🙏", "🌹", "❤"};

    private IEmojiItemClickListener listener;

    public void setOnItemClickListener(IEmojiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        // This stub gives the tab no icon, while IMKit's EmojiTab returns a drawable for its tab.
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        LinearLayout row = new LinearLayout(context);
        for (final String emoji : EMOJI) {
            row.addView(key(context, emoji, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmojiClick(emoji);
                    }
                }
            }));
        }
        row.addView(key(context, "⌫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        }));
        HorizontalScrollView pager = new HorizontalScrollView(context);
        pager.addView(row);
        return pager;
    }

    private static TextView key(Context context, String text, View.OnClickListener onClick) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setTextSize(24);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        key.setPadding(pad, pad, pad, pad);
        key.setOnClickListener(onClick);
        return key;
    }

    @Override
    public void onTableSelected(int position) {
    }
}
