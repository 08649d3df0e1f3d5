/*
 * Concrete binding that fills a track row. mapBindings puts six views into slots 0 to 5, finding
 * tv_position by id in slot 5, and the constructor reorders them into the parent's parameters.
 * setData stores the Track, sets the data flag and requests a rebind. When the data or
 * full-refresh flag is set, executeBindings reads the title, intro, cover URL, play count and
 * announcer nickname, and writes them to the image and three text views. setPosition only stores
 * its value, so the position drives no view.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renridor.utils.ImageViewAttrAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

public class ItemTrackBindingImpl extends ItemTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_position is found by id; the other five views are located during mapping without
        // this table.
        sViewsWithIds.put(R.id.tv_position, 5);
    }

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root, 1 image, 2 title, 3 info, 4 form, 5 position; the argument order is
        // what lines them up with the parent's parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.clItem.setTag(null);
        // Tags are cleared on the root and on the four views that executeBindings writes;
        // tvPosition keeps its tag, as it was found by id.
        this.ivTrack.setTag(null);
        this.tvForm.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTrackTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh; it falls within executeBindings' mask 0x6, so all
                // four views are written on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is position and id 1 is data; any other id returns false.
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setData((Track) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores the position only; no flag, notify or rebind follows, so the row is not redrawn
        // for it.
        this.mPosition = Position;

    }
    @Override
    public void setData(@Nullable Track Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is the data flag; notifyPropertyChanged(1) reports variable 1 as changed, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set after this block stays for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null, or 0 for the play count, when data is null, so each written view gets
        // those values instead of keeping a previous track's.
        Announcer dataAnnouncer = null;
        String dataAnnouncerNickname = null;
        String dataTrackIntro = null;
        String dataTrackTitle = null;
        int dataPlayCount = 0;
        String dataCoverUrlMiddle = null;
        String formText = null;
        Track data = mData;

        // 0x6 combines the data flag 0x2 and full refresh 0x4; after setData the value 0x2 & 0x6 =
        // 0x2 passes, while position's 0x1 alone would give 0 and skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataAnnouncer = data.getAnnouncer();
                dataTrackIntro = data.getTrackIntro();
                dataTrackTitle = data.getTrackTitle();
                dataCoverUrlMiddle = data.getCoverUrlMiddle();
                dataPlayCount = data.getPlayCount();
            }
            // The announcer is checked separately because a track may have none; the nickname then
            // stays null.
            if (dataAnnouncer != null) {
                dataAnnouncerNickname = dataAnnouncer.getNickname();
            }
            // play count followed by the announcer as source
            formText = ("播放次数：") + (dataPlayCount) + ("  来源：") + (dataAnnouncerNickname);
        }
        // Same mask as above, so the views are written exactly when the values were just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover is passed as a URL string to ImageViewAttrAdapter.setSrc, which decides
            // how it is loaded.
            ImageViewAttrAdapter.setSrc(this.ivTrack, dataCoverUrlMiddle);
            // tvForm gets the combined text; with play count 120 and no announcer it ends in the
            // four letters null, because Java string concatenation prints a null String that way.
            TextViewBindingAdapter.setText(this.tvForm, formText);
            TextViewBindingAdapter.setText(this.tvInfo, dataTrackIntro);
            TextViewBindingAdapter.setText(this.tvTrackTitle, dataTrackTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
