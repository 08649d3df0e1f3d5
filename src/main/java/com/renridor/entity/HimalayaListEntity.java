/*
 * Response holding a list of the audio SDK's Track objects and BannerItemBean entries, plus
 * TrackEntity, a Track subclass with snake_case public fields for titles, cover and play URLs,
 * sizes, counts, timestamps, the album and the announcer.
 */
package com.renridor.entity;

import com.ly.utils.TextUtils;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.model.BannerItemBean;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class HimalayaListEntity extends BaseEntity {
    /**
     * Typed as plain Track, not TrackEntity, so TrackEntity's extra fields need a cast to reach.
     */
    public List<Track> list;
    public List<BannerItemBean> lunbo;

    /**
     * These fields sit beside what Track declares; nothing in this class copies them into Track's
     * own fields.
     */
    public static class TrackEntity extends Track {

        public String id;
        public String track_title;
        public String kind;
        public int source;
        public String track_tags;
        public String track_intro;
        public String cover_url_large;
        public String cover_url_middle;
        public String cover_url_small;
        public String play_url_32;
        public String play_url_64;
        public String play_url_64_m4a;
        public String play_url_24_m4a;
        public String play_url_amr;
        public int play_size_32;
        public int play_size_64;
        public int play_size_64_m4a;
        public int play_size_24_m4a;
        public int play_size_amr;
        public int duration;
        public int category_id;
        public String download_url;
        public int order_num;
        public int download_size;
        public boolean can_download;
        public int download_count;
        public int play_count;
        public int favorite_count;
        public int comment_count;
        public boolean contain_video;
        public long created_at;
        public long updated_at;
        public SubordinatedAlbumEntity subordinated_album;
        public AnnouncerEntity announcer;

        /**
         * Holder for the album a track belongs to, with its id, title and three cover sizes.
         */
        public static class SubordinatedAlbumEntity {

            public String album_title;
            public int id;
            public String cover_url_large;
            public String cover_url_middle;
            public String cover_url_small;
        }

        public static class AnnouncerEntity {

            public int id;
            public String kind;
            public String nickname;
            public boolean is_verified;
            public String avatar_url;

            /**
             * Returns "来源：" plus nickname, or an empty string when TextUtils.isEmpty reports
             * nickname empty; nickname "Ann" gives "来源：Ann".
             */
            public String getFrom() {
                if (!TextUtils.isEmpty(nickname))
                    return "来源：" + nickname;
                else
                    return "";
            }
        }
    }
}
