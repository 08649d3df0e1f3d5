/*
 * The element type of Liuyan20161229's comment list. It has eight string fields for sender, reply
 * target, text, time and main_id, all read through getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class LiuyanItem20161229 extends BaseModel {
    private String user_name;
    private String image_url;
    private String reply_uid;
    /**
     * The field and getter spell this replay_name, while the uid field spells it reply_uid. Keep
     * each spelling exactly as written, because callers and any name-based mapping depend on it.
     */
    private String replay_name;
    private String content;
    private String showtime;
    private String send_uid;
    private String main_id;

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public String getReplay_name() {
        return replay_name;
    }

    public String getContent() {
        return content;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public String getMain_id() {
        return main_id;
    }
}
