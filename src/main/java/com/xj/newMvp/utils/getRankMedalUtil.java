/*
 * Maps a ranking position to a medal drawable, one icon for each band of ten ranks from 1 to 40.
 */
package com.xj.newMvp.utils;

import com.xj.divineloveparadise.R;

public class getRankMedalUtil {
    /**
     * 根据排名获取不同的奖牌资源
     */
    public int getMedal(int rank){
        if (rank >= 1 && rank<=10) {
            return R.drawable.icon_top6;
        } else if (rank >= 11 && rank <= 20) {
            return R.drawable.icon_top5;
        } else if (rank >= 21 && rank <= 30) {
            return R.drawable.icon_top4;
        } else if (rank >= 31 && rank <= 40){
            return R.drawable.icon_top3;
        }
        // Any rank outside 1 to 40, including 0 and negatives, lands here; rank 25 instead stops
        // at icon_top4 above.
        return R.drawable.icon_top2;
    }
}
