/*
 * Looks up ten views in the ShopInfoActivity layout and stores them in the activity's fields, then
 * clears those fields on unbind. The one-argument constructor searches from the window's decor
 * view, so it works only after the activity's content view is set, while the two-argument form
 * accepts any root view. Each lookup goes through Butter Knife's findRequiredViewAsType, which
 * fails at bind time if an id is missing or the view has the wrong class.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.utils.RoundImageView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    private ShopInfoActivity target;

    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each assignment writes straight into a field of the target, so those fields must stay
     * visible to this class in the same package.
     */
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
        this.target = target;
        target.rvMySMHeard = Utils.findRequiredViewAsType(source, R.id.rv_mysmheard, "field 'rvMySMHeard'", RoundImageView.class);
        target.rlMyHeard = Utils.findRequiredViewAsType(source, R.id.rl_myheard, "field 'rlMyHeard'", RelativeLayout.class);
        target.rlBusinessCard = Utils.findRequiredViewAsType(source, R.id.rl_businesscard, "field 'rlBusinessCard'", RelativeLayout.class);
        target.rlRecruit = Utils.findRequiredViewAsType(source, R.id.rl_recruit, "field 'rlRecruit'", RelativeLayout.class);
        target.rlShopName = Utils.findRequiredViewAsType(source, R.id.rl_shopname, "field 'rlShopName'", RelativeLayout.class);
        target.rlShopIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_shopintroduce, "field 'rlShopIntroduce'", RelativeLayout.class);
        target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'ivBackGround'", ImageView.class);
        target.rvMyErWeiMa = Utils.findRequiredViewAsType(source, R.id.rv_myerweima, "field 'rvMyErWeiMa'", RoundImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_shopintroduce, "field 'tvIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
        // The stored target is cleared before the fields are nulled, so a second unbind call finds
        // null and throws instead of clearing twice.
        ShopInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMySMHeard = null;
        target.rlMyHeard = null;
        target.rlBusinessCard = null;
        target.rlRecruit = null;
        target.rlShopName = null;
        target.rlShopIntroduce = null;

        target.ivBackGround = null;
        target.rvMyErWeiMa = null;
        target.tvShopName = null;
        target.tvIntroduce = null;
    }
}
