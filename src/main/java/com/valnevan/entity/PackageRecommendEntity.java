/*
 * Builds the shortcut label list by pairing each name in nameArr with the drawable at the same
 * index in iconArr, returning the pairs as MineLabelEntity items in array order.
 */
package com.valnevan.entity;

import com.galralix.entity.MineLabelEntity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class PackageRecommendEntity {

    String[] nameArr = {"课程", "情感经营", "脱单挽回", "情绪管理", "人际关系", "心理成长", "亲子家庭", "其它分类", "全部套餐","关注","每日一测","文章"};
    int[] iconArr = {R.drawable.icon_tj_gkk, R.drawable.icon_tc_qgjy, R.drawable.icon_tc_tdwh, R.drawable.icon_tc_qxgl, R.drawable.icon_tc_rjgx, R.drawable.icon_tj_xlcz, R.drawable.icon_tc_qzjt, R.drawable.icon_tc_qtfl, R.drawable.icon_tc_qbtc,R.drawable.icon_tj_gz,R.drawable.icon_tj_mryc,R.drawable.icon_tj_wz};

    public List<MineLabelEntity> init() {
        List<MineLabelEntity> lis = new ArrayList<>();
        // The loop runs over nameArr, so iconArr must be at least as long; a shorter iconArr
        // throws ArrayIndexOutOfBoundsException, and extra icons are ignored.
        for (int i = 0; i < nameArr.length; i++) {
            MineLabelEntity m = new MineLabelEntity();
            m.name = nameArr[i];
            m.res = iconArr[i];
            lis.add(m);
        }

        return lis;
    }

}
