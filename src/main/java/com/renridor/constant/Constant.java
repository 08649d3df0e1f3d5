/*
 * Compile-time constants: the preferences file name, payment-related identifiers, integer codes
 * for order filters and order-title tabs, and string keys for passing extras between screens.
 */
package com.renridor.constant;

public class Constant {
    /**
     * Name of the private file that SharedPreferencesUtil.getSP opens; renaming it leaves earlier
     * saved values unread in the old file.
     */
    public static final String SP_NAME = "saike";
    public static final String SERVICEID = "YOUR_SERVICE_ID";

    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String WXKEY = "YOUR_WX_KEY";
    /**
     * The codes are not in declared order: 待评价 is 2, while 已结束 is 3 and 已退款 is 4, so compare
     * against the constant, not its position here.
     */
    public static final class ORDERTYPE {
        public static final int 全部 = 0;
        public static final int 已完成 = 1;
        public static final int 已结束 = 3;
        public static final int 已退款 = 4;
        public static final int 待评价 = 2;
    }

    public static final class ORDERTITLETYPE {
        public static final int 我售的单 = 0;
        public static final int 我下的单 = 1;
    }

    //活动进入方式
    public static final class EXTRA {
        public static final String EXTRA_TYPE = "type";
        public static final String EXTRA_POSITION = "pos";
        public static final String EXTRA_ITEM = "item";
        public static final String EXTRA_ITEM_TEXT = "item_text";
        public static final String EXTRA_ITEM_ID = "item_id";
        public static final String EXTRA_STATUS = "status";

        public static final String EXTRA_NAME = "name";
        public static final String EXTRA_MASSAGE = "massage";
        public static final String EXTRA_ITEM_LIST = "item_list";

    }

}
