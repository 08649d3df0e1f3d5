// Stand-in for RongCloud IMKit's IEmojiItemClickListener (io.rong.imkit.emoticon): told of a tapped emoji or delete.
package io.rong.imkit.emoticon;

public interface IEmojiItemClickListener {

    void onEmojiClick(String emoji);

    void onDeleteClick();
}
