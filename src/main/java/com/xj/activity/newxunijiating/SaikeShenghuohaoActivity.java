package com.xj.activity.newxunijiating;

import com.xj.activity.new_dongtai.SaikeToutiaoActivity;

/**
 * 赛客生活号：生活号发布的头条文章（同 SaikeToutiaoActivity）
 */
public class SaikeShenghuohaoActivity extends SaikeToutiaoActivity {
}
