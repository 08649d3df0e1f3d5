/*
 * Describes paired left and right sides: LeftInfo and RightInfo hold each side's profile fields,
 * and leftActions and rightActions hold per-side lists of Actions entries. KeeperInfo wraps an HK
 * that holds one thumbnail string. Around these sit single values such as love, have_love,
 * user_name, nav_title, two background strings, floor_id, house_uid, fruit_lingqu, isfamily,
 * all_page and page. Some String getters pass their field through StringUtil before returning it,
 * while the rest return the raw field, which is null when never set. The nested types are static,
 * so they can be created without an outer instance.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class XuniFamillyDetailFagment1Wrapper extends EntityWrapperLy implements Serializable{

    /**
     * LeftInfo and RightInfo are separate types with different fields, not two instances of one
     * class; for example, gender is a String on the left but right_gender is an int on the right.
     */
    private LeftInfo leftInfo;
    private RightInfo rightInfo;
    private String love;
    /**
     * Both action lists share the Actions element type, so code that handles one side's actions
     * works on the other.
     */
    private List<Actions> leftActions;

    private List<Actions> rightActions;

    private KeeperInfo keeperInfo;

    /**
     * Each of these ints reads 0 when unset, so an omitted value looks the same as an explicit 0.
     */
    private int fruit_lingqu;
    private int isfamily;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * user_name is returned as stored and can be null, unlike love, whose getter goes through
     * StringUtil.strNullToEmp.
     */
    private String user_name;
    public String getHave_love() {
        return have_love;
    }

    public void setHave_love(String have_love) {
        this.have_love = have_love;
    }

    /**
     * have_love and love are separate String fields that are read and written independently.
     */
    private String have_love;

    public KeeperInfo getKeeperInfo() {
        return keeperInfo;
    }

    public void setKeeperInfo(KeeperInfo keeperInfo) {
        this.keeperInfo = keeperInfo;
    }

    public List<Actions> getRightActions() {
        return rightActions;
    }

    public void setRightActions(List<Actions> rightActions) {
        this.rightActions = rightActions;
    }

    /**
     * Unlike most String getters in the outer class, this one passes love to
     * StringUtil.strNullToEmp and returns that result; setLove still stores the raw value,
     * including null.
     */
    public String getLove() {
        return StringUtil.strNullToEmp(love);
    }

    public void setLove(String love) {
        this.love = love;
    }

    public LeftInfo getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(LeftInfo leftInfo) {
        this.leftInfo = leftInfo;
    }

    public RightInfo getRightInfo() {
        return rightInfo;
    }

    public void setRightInfo(RightInfo rightInfo) {
        this.rightInfo = rightInfo;
    }

    public List<Actions> getLeftActions() {
        return leftActions;
    }

    public void setLeftActions(List<Actions> leftActions) {
        this.leftActions = leftActions;
    }

    public int getFruit_lingqu() {
        return fruit_lingqu;
    }

    public void setFruit_lingqu(int fruit_lingqu) {
        this.fruit_lingqu = fruit_lingqu;
    }

    public int getIsfamily() {
        return isfamily;
    }

    public void setIsfamily(int isfamily) {
        this.isfamily = isfamily;
    }

    public String getNav_title() {
        return nav_title;
    }

    public void setNav_title(String nav_title) {
        this.nav_title = nav_title;
    }

    /**
     * nav_title is declared below its accessors; it starts null and its getter returns it without
     * conversion.
     */
    private String nav_title;

    public String getBack_ios() {
        return back_ios;
    }

    public void setBack_ios(String back_ios) {
        this.back_ios = back_ios;
    }

    public String getBack_android() {
        return back_android;
    }

    public void setBack_android(String back_android) {
        this.back_android = back_android;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getHouse_uid() {
        return house_uid;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }


    /**
     * Both values in this paging pair default to 0, and nothing here keeps page within all_page.
     */
    private int all_page;
    private int page;

    /**
     * These two strings are stored and returned separately, so reading one gives nothing from the
     * other when only one is filled.
     */
    private String back_ios;//背景图
    private String back_android;//背景图

    /**
     * floor_id and house_uid are Strings returned unchanged, and are null when never set.
     */
    private String floor_id;
    private String house_uid;


    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }



    /**
     * HK holds a single String, hk_thumb, whose getter applies no conversion.
     */
    public static class HK {
        private String hk_thumb;

        public String getHk_thumb() {
            return hk_thumb;
        }

        public void setHk_thumb(String hk_thumb) {
            this.hk_thumb = hk_thumb;
        }
    }
    /**
     * KeeperInfo only wraps an HK, so reaching the thumbnail takes
     * getKeeperInfo().getHk().getHk_thumb(), and either link on that path may be null.
     */
    public static class KeeperInfo{

        private HK hk;

        public HK getHk() {
            return hk;
        }
        public void setHk(HK hk) {
            this.hk = hk;
        }
    }
   /**
    * clevel, right_rank, right_gender and right_hot are ints that default to 0, while every String
    * field is read through a StringUtil call.
    */
   public static class RightInfo{

        private int clevel;

        public int getClevel() {
            return clevel;
        }

        public void setClevel(int clevel) {
            this.clevel = clevel;
        }

        public int getRight_rank() {
            return right_rank;
        }

        public void setRight_rank(int right_rank) {
            this.right_rank = right_rank;
        }

        /**
         * right_gender is an int here, whereas LeftInfo stores both gender and left_gender as
         * Strings, so comparing the two sides needs a conversion.
         */
        private int right_rank;
        private int right_gender;
        private int right_hot;

       public int getRight_gender() {
           return right_gender;
       }

       public void setRight_gender(int right_gender) {
           this.right_gender = right_gender;
       }

       public int getRight_hot() {
           return right_hot;
       }

       public void setRight_hot(int right_hot) {
           this.right_hot = right_hot;
       }

       private String right_age;
        private String right_image_url;
        private String right_pet;
        private String right_uid;
        private String right_user_name;


        /**
         * Each String getter in RightInfo passes its field through StringUtil before returning it;
         * the setters store whatever they are given.
         */
        public String getRight_age() {
            return StringUtil.strNullToEmp(right_age);
        }

        public void setRight_age(String right_age) {
            this.right_age = right_age;
        }

        public String getRight_image_url() {
            return StringUtil.strNullToEmp(right_image_url);
        }

        public void setRight_image_url(String right_image_url) {
            this.right_image_url = right_image_url;
        }

        public String getRight_pet() {
            return StringUtil.strNullToEmp(right_pet);
        }

        public void setRight_pet(String right_pet) {
            this.right_pet = right_pet;
        }

        public String getRight_uid() {
            return StringUtil.strNullToEmp(right_uid);
        }

        public void setRight_uid(String right_uid) {
            this.right_uid = right_uid;
        }

        /**
         * This is the only getter in the file that calls StringUtil.strNullToDefault; it passes
         * the literal "???" as the second argument, whereas the left side's name getter uses
         * strNullToEmp.
         */
        public String getRight_user_name() {
            return StringUtil.strNullToDefault(right_user_name,"???");
        }

        public void setRight_user_name(String right_user_name) {
            this.right_user_name = right_user_name;
        }
    }
   /**
    * The ints clevel, left_rank and left_hot default to 0, and every String getter here,
    * birth_year and gender included, goes through StringUtil.strNullToEmp.
    */
   public static class LeftInfo{

       public int getClevel() {
           return clevel;
       }

       public void setClevel(int clevel) {
           this.clevel = clevel;
       }

       public int getLeft_rank() {
           return left_rank;
       }

       public void setLeft_rank(int left_rank) {
           this.left_rank = left_rank;
       }

       private int clevel;
       private int left_rank;

       public int getLeft_hot() {
           return left_hot;
       }

       public void setLeft_hot(int left_hot) {
           this.left_hot = left_hot;
       }

       private int left_hot;

       private String birth_year;

       public String getBirth_year() {
           return StringUtil.strNullToEmp(birth_year);
       }

       public void setBirth_year(String birth_year) {
           this.birth_year = birth_year;
       }

       public String getGender() {
           return StringUtil.strNullToEmp(gender);
       }

       public void setGender(String gender) {
           this.gender = gender;
       }

       /**
        * gender and left_gender are two independent fields; setting one leaves the other
        * untouched.
        */
       private String gender;

        private String left_age;
        private String left_gender;
        private String left_image_url;
        private String left_pet;
        private String left_uid;
        private String left_user_name;


        public String getLeft_age() {
            return StringUtil.strNullToEmp(left_age);
        }

        public void setLeft_age(String left_age) {
            this.left_age = left_age;
        }

        public String getLeft_gender() {
            return StringUtil.strNullToEmp(left_gender);
        }

        public void setLeft_gender(String left_gender) {
            this.left_gender = left_gender;
        }

        public String getLeft_image_url() {
            return StringUtil.strNullToEmp(left_image_url);
        }

        public void setLeft_image_url(String left_image_url) {
            this.left_image_url = left_image_url;
        }

        public String getLeft_pet() {
            return StringUtil.strNullToEmp(left_pet);
        }

        public void setLeft_pet(String left_pet) {
            this.left_pet = left_pet;
        }

        public String getLeft_uid() {
            return StringUtil.strNullToEmp(left_uid);
        }

        public void setLeft_uid(String left_uid) {
            this.left_uid = left_uid;
        }

        /**
         * Uses strNullToEmp, whereas the matching RightInfo getter uses strNullToDefault with
         * "???".
         */
        public String getLeft_user_name() {
            return StringUtil.strNullToEmp(left_user_name);
        }

        public void setLeft_user_name(String left_user_name) {
            this.left_user_name = left_user_name;
        }
    }

    /**
     * All ten fields of an action entry, including hot and flag, are Strings returned as stored
     * with no StringUtil call, so each getter can return null.
     */
    public static class Actions{

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
        private String aname;
        private String aicon;
        private String ascene;
        private String atype;
        private String ctype;
        /**
         * jump and jumplink are separate Strings, and nothing in this class ties one to the other.
         */
        private String jump;
        private String jumplink;
        private String hot;
        private String flag;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAicon() {
            return aicon;
        }

        public void setAicon(String aicon) {
            this.aicon = aicon;
        }

        public String getAscene() {
            return ascene;
        }

        public void setAscene(String ascene) {
            this.ascene = ascene;
        }

        public String getAtype() {
            return atype;
        }

        public void setAtype(String atype) {
            this.atype = atype;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getJumplink() {
            return jumplink;
        }

        public void setJumplink(String jumplink) {
            this.jumplink = jumplink;
        }

        /**
         * hot is held as a String, not a number, so any numeric use needs parsing by the caller.
         */
        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
