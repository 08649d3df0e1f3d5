/*
 * Shows a UserInfoEntity as text on a profile screen and puts one click listener on its views,
 * alongside an included title bar binding. Setters store the entity or the listener, set bits in
 * mDirtyFlags under the object's lock, and call requestRebind. executeBindings later takes and
 * clears those bits and updates only the groups they mark: the texts for the entity and the
 * listeners for the click handler. Change notifications from an observed entity arrive through
 * onFieldChange and set the same bit as setUserInfo. The included title bar is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.zalmefen.entity.UserInfoEntity;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {

    /**
     * Declares one included layout, the pink title bar, at binding slot 16 of the root.
     * mapBindings then returns that layout's binding object in slot 16, not a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_base_pink"},
            new int[] {16},
            new int[] {com.xj.divineloveparadise.R.layout.title_base_pink});
        // These views are found by resource id rather than by binding tag. They take slots 17 to
        // 22, after the tagged views at 0 to 15 and the include at 16, which is why both arrays
        // hold 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.head_layout, 17);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.zjjtTv, 18);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.a, 19);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.iv_hots, 20);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.tv_rankflag, 21);
        sViewsWithIds.put(com.xj.divineloveparadise.R.id.jiben_layout, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's views and returns an array of 23 slots, indexed by the numbers
     * above. The private constructor casts those entries and passes them to the base class.
     */
    public ActivityInfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: id 0 is the user entity (see
        // setUserInfo) and id 1 is the title bar, matching the cases in onFieldChange. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.renridor.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.xj.divineloveparadise.databinding.TitleBasePinkBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.ly.view.LineTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ly.view.LineTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.ly.view.LineTextView) bindings[12]
            , (com.ly.view.LineTextView) bindings[9]
            , (com.ly.view.LineTextView) bindings[10]
            , (com.ly.view.LineTextView) bindings[11]
            , (com.ly.view.LineTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.ly.view.LineTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views. Views found by id
        // (slots 17 to 22) had no such tag and are not touched.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.topimg.setTag(null);
        this.tvBirthdate.setTag(null);
        this.tvDianzan.setTag(null);
        this.tvEducation.setTag(null);
        this.tvGuanzhu.setTag(null);
        this.tvHavekid.setTag(null);
        this.tvHometown.setTag(null);
        this.tvJob.setTag(null);
        this.tvMarry.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPingjia.setTag(null);
        this.tvXingzuo.setTag(null);
        this.tvZwjj.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the all-fields bit, which both masks in
                // executeBindings (0x9 and 0xc) include, so the next pass writes every text and
                // every listener.
                mDirtyFlags = 0x8L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters take. The binding counts as pending
        // if either it or the title bar has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setUserInfo((UserInfoEntity) variable);
        }
        else if (2 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(UserInfoEntity UserInfo) {
        // Registering the entity under local field 0 sends its later change notifications to
        // onFieldChange case 0. This replaces whatever was registered under that id before.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks only the entity's texts. The listeners are not set again, because 0x1
            // & 0xc is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClick(View.OnClickListener ItemClick) {
        // The listener is not observed the way the entity is, so only this setter changes it. Bit
        // 0x4 makes the next pass set the listeners again without touching any text.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserInfoEntity) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBasePinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(UserInfoEntity UserInfo, int fieldId) {
        // Only field id 0, the notification that the whole object changed, marks the entity dirty.
        // Notifications for a single property return false, so they do not refresh the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBasePinkBinding TitleBar, int fieldId) {
        // Bit 0x2 keeps hasPendingBindings true until the next pass. That pass always ends with
        // executeBindingsOn(titleBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoPositionName = null;
        // The listener and the entity are read into locals once, so the whole pass works with one
        // entity and one listener even if a setter replaces them meanwhile.
        android.view.View.OnClickListener itemClick = mItemClick;
        java.lang.String userInfoUserNameAndId = null;
        com.zalmefen.entity.UserInfoEntity userInfo = mUserInfo;
        java.lang.String userInfoUserZan = null;
        java.lang.String userInfoXingzuo = null;
        boolean userInfoXingzuoIsNull = false;
        java.lang.String userInfoXingzuoEmptyStringUserInfoXingzuo = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoMarriageStatus = null;
        boolean userInfoMarriageStatusIsNull = false;
        java.lang.String userInfoDegree = null;
        java.lang.String userInfoSignature = null;
        boolean userInfoPositionNameIsNull = false;
        java.lang.String userInfoMarriageStatusEmptyStringUserInfoMarriageStatus = null;
        boolean userInfoUserNameIsNull = false;
        java.lang.String userInfoDegreeEmptyStringUserInfoDegree = null;
        java.lang.String userInfoGuanzhuNum = null;
        java.lang.String userInfoCharm = null;
        boolean userInfoGuanzhuNumIsNull = false;
        java.lang.String userInfoGuanzhuNumEmptyStringUserInfoGuanzhuNum = null;
        java.lang.String userInfoHomeTown = null;
        java.lang.String userInfoBirthDay = null;
        java.lang.String userInfoCharmEmptyStringUserInfoCharm = null;
        boolean userInfoCharmIsNull = false;
        java.lang.String userInfoUserZanEmptyStringUserInfoUserZan = null;
        boolean userInfoUserZanIsNull = false;
        boolean userInfoDegreeIsNull = false;
        java.lang.String userInfoPositionEmptyStringUserInfoPositionName = null;
        java.lang.String userInfoUserNameEmptyStringUserInfoUserName = null;
        java.lang.String userInfoBirthDayEmptyStringUserInfoBirthDay = null;
        boolean userInfoBirthDayIsNull = false;

        // 0x9 is the entity bit 0x1 plus the all-fields bit 0x8. Example: after setUserInfo alone
        // the flags are 0x1, and 0x1 & 0x9 = 0x1, so the entity is read and the texts are written.
        // After setItemClick alone the flags are 0x4, and 0x4 & 0x9 = 0, so the entity is not read
        // at all.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null entity every local stays null, so the defaults below give nine views
                // empty text.
                if (userInfo != null) {
                    // read userInfo.position_name
                    userInfoPositionName = userInfo.position_name;
                    // read userInfo.userNameAndId()
                    userInfoUserNameAndId = userInfo.userNameAndId();
                    // read userInfo.user_zan
                    userInfoUserZan = userInfo.user_zan;
                    // read userInfo.xingzuo
                    userInfoXingzuo = userInfo.xingzuo;
                    // read userInfo.user_name
                    userInfoUserName = userInfo.user_name;
                    // read userInfo.marriage_status
                    userInfoMarriageStatus = userInfo.marriage_status;
                    // read userInfo.degree
                    userInfoDegree = userInfo.degree;
                    // read userInfo.signature
                    userInfoSignature = userInfo.signature;
                    // read userInfo.guanzhu_num
                    userInfoGuanzhuNum = userInfo.guanzhu_num;
                    // read userInfo.charm
                    userInfoCharm = userInfo.charm;
                    // read userInfo.getHomeTown()
                    userInfoHomeTown = userInfo.getHomeTown();
                    // read userInfo.birth_day
                    userInfoBirthDay = userInfo.birth_day;
                }

                // read userInfo.position_name == null
                userInfoPositionNameIsNull = (userInfoPositionName) == (null);
                // read userInfo.user_zan == null
                userInfoUserZanIsNull = (userInfoUserZan) == (null);
                // read userInfo.xingzuo == null
                userInfoXingzuoIsNull = (userInfoXingzuo) == (null);
                // read userInfo.user_name == null
                userInfoUserNameIsNull = (userInfoUserName) == (null);
                // read userInfo.marriage_status == null
                userInfoMarriageStatusIsNull = (userInfoMarriageStatus) == (null);
                // read userInfo.degree == null
                userInfoDegreeIsNull = (userInfoDegree) == (null);
                // read userInfo.guanzhu_num == null
                userInfoGuanzhuNumIsNull = (userInfoGuanzhuNum) == (null);
                // read userInfo.charm == null
                userInfoCharmIsNull = (userInfoCharm) == (null);
                // read userInfo.birth_day == null
                userInfoBirthDayIsNull = (userInfoBirthDay) == (null);
            // Each null test adds one bit of a pair to the local copy of the flags, following the
            // flag mapping at the end of the class. For example, a null degree adds 0x20 and a
            // present one adds 0x10. These bits live only in the local copy; mDirtyFlags is not
            // written here.
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoPositionNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoUserZanIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoXingzuoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoUserNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoMarriageStatusIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoDegreeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoGuanzhuNumIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoCharmIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoBirthDayIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Puts an empty string in place of each null field, so the matching view receives ""
        // rather than null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.position_name == null ? "" : userInfo.position_name
                userInfoPositionEmptyStringUserInfoPositionName = ((userInfoPositionName) == (null)) ? "" : userInfoPositionName;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.user_zan == null ? "" : userInfo.user_zan
                userInfoUserZanEmptyStringUserInfoUserZan = ((userInfoUserZan) == (null)) ? "" : userInfoUserZan;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.xingzuo == null ? "" : userInfo.xingzuo
                userInfoXingzuoEmptyStringUserInfoXingzuo = ((userInfoXingzuo) == (null)) ? "" : userInfoXingzuo;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.user_name == null ? "" : userInfo.user_name
                userInfoUserNameEmptyStringUserInfoUserName = ((userInfoUserName) == (null)) ? "" : userInfoUserName;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.marriage_status == null ? "" : userInfo.marriage_status
                userInfoMarriageStatusEmptyStringUserInfoMarriageStatus = ((userInfoMarriageStatus) == (null)) ? "" : userInfoMarriageStatus;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.degree == null ? "" : userInfo.degree
                userInfoDegreeEmptyStringUserInfoDegree = ((userInfoDegree) == (null)) ? "" : userInfoDegree;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.guanzhu_num == null ? "" : userInfo.guanzhu_num
                userInfoGuanzhuNumEmptyStringUserInfoGuanzhuNum = ((userInfoGuanzhuNum) == (null)) ? "" : userInfoGuanzhuNum;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.charm == null ? "" : userInfo.charm
                userInfoCharmEmptyStringUserInfoCharm = ((userInfoCharm) == (null)) ? "" : userInfoCharm;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read userInfo.birth_day == null ? "" : userInfo.birth_day
                userInfoBirthDayEmptyStringUserInfoBirthDay = ((userInfoBirthDay) == (null)) ? "" : userInfoBirthDay;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Name, hometown and signature are passed on as read, with no empty-string default,
            // unlike the other nine texts.
            TextViewBindingAdapter.setText(this.name, userInfoUserNameAndId);
            TextViewBindingAdapter.setText(this.tvBirthdate, userInfoBirthDayEmptyStringUserInfoBirthDay);
            TextViewBindingAdapter.setText(this.tvDianzan, userInfoUserZanEmptyStringUserInfoUserZan);
            TextViewBindingAdapter.setText(this.tvEducation, userInfoDegreeEmptyStringUserInfoDegree);
            TextViewBindingAdapter.setText(this.tvGuanzhu, userInfoGuanzhuNumEmptyStringUserInfoGuanzhuNum);
            TextViewBindingAdapter.setText(this.tvHometown, userInfoHomeTown);
            TextViewBindingAdapter.setText(this.tvJob, userInfoPositionEmptyStringUserInfoPositionName);
            TextViewBindingAdapter.setText(this.tvMarry, userInfoMarriageStatusEmptyStringUserInfoMarriageStatus);
            TextViewBindingAdapter.setText(this.tvNickname, userInfoUserNameEmptyStringUserInfoUserName);
            TextViewBindingAdapter.setText(this.tvPingjia, userInfoCharmEmptyStringUserInfoCharm);
            TextViewBindingAdapter.setText(this.tvXingzuo, userInfoXingzuoEmptyStringUserInfoXingzuo);
            TextViewBindingAdapter.setText(this.tvZwjj, userInfoSignature);
        }
        // 0xc is the listener bit 0x4 plus the all-fields bit 0x8. The same listener goes on all
        // eleven views below, including tvHavekid and topimg, which get no text. A null listener
        // is passed on to each view as null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivHead.setOnClickListener(itemClick);
            this.topimg.setOnClickListener(itemClick);
            this.tvBirthdate.setOnClickListener(itemClick);
            this.tvEducation.setOnClickListener(itemClick);
            this.tvHavekid.setOnClickListener(itemClick);
            this.tvHometown.setOnClickListener(itemClick);
            this.tvJob.setOnClickListener(itemClick);
            this.tvMarry.setOnClickListener(itemClick);
            this.tvNickname.setOnClickListener(itemClick);
            this.tvXingzuo.setOnClickListener(itemClick);
            this.tvZwjj.setOnClickListener(itemClick);
        }
        // Runs the included title bar's own pending bindings at the end of every pass, whatever
        // bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 4 (0x10L) / flag 5 (0x20L): userInfo.degree != null / == null
        flag 6 (0x40L) / flag 7 (0x80L): userInfo.birth_day != null / == null
        flag 8 (0x100L) / flag 9 (0x200L): userInfo.marriage_status != null / == null
        flag 10 (0x400L) / flag 11 (0x800L): userInfo.position_name != null / == null
        flag 12 (0x1000L) / flag 13 (0x2000L): userInfo.xingzuo != null / == null
        flag 14 (0x4000L) / flag 15 (0x8000L): userInfo.guanzhu_num != null / == null
        flag 16 (0x10000L) / flag 17 (0x20000L): userInfo.user_name != null / == null
        flag 18 (0x40000L) / flag 19 (0x80000L): userInfo.charm != null / == null
        flag 20 (0x100000L) / flag 21 (0x200000L): userInfo.user_zan != null / == null
    flag mapping end*/
}
