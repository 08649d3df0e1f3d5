/*
 * Concrete binding for the album screen: it resolves the layout's views into an array, then keeps
 * a set of dirty bits that decides what executeBindings refreshes. setData and change notices from
 * the included title bar set bits under a lock and request a rebind. executeBindings later
 * snapshots and clears the bits, walks from the track list to the album title, the intro and the
 * first track's announcer nickname, and writes them into three text views. Each pass also forwards
 * to the title bar binding so it refreshes in the same pass.
 */
package com.xj.divineloveparadise.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

public class ActivityAblumBindingImpl extends ActivityAblumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 are the bound text views (title, category, intro), 4
        // is the included title bar and 5 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar is included directly inside the root view (slot 0) and fills slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"title_base"},
            new int[] {4},
            new int[] {com.xj.divineloveparadise.R.layout.title_base});
        // Maps view ids to slots, so that views with no binding expressions still get a place in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.iv_half_bg, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAblumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 9-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAblumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title bar (local field id 0);
        // slots are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.xj.divineloveparadise.databinding.TitleBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the bound text views once they have been captured.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the texts are set even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; since 0x4 & 0x6 is non-zero, the next
                // executeBindings refreshes every text view.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar as well keeps a full refresh from leaving the included layout
        // stale.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's bits or the included title bar report it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable; any other id returns false, so the caller can tell
        // it was not handled.
        if (1 == variableId) {
            setData((com.ximalaya.ting.android.opensdk.model.track.TrackList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ximalaya.ting.android.opensdk.model.track.TrackList Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed; this lock pairs with the one in executeBindings that
            // reads and clears the bits.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1, the same id setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that both bindings observe the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar, the only observed field.
            case 0 :
                return onChangeTitleBar((com.xj.divineloveparadise.databinding.TitleBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.xj.divineloveparadise.databinding.TitleBaseBinding TitleBar, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; other field ids return false and
        // leave the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set during this pass trigger another
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTracksGet0TrackAnnouncerNickname = null;
        java.lang.String dataAlbumIntro = null;
        java.lang.String dataAlbumTitle = null;
        com.ximalaya.ting.android.opensdk.model.track.TrackList data = mData;
        java.util.List<Track> dataTracks = null;
        com.ximalaya.ting.android.opensdk.model.track.Track dataTracksGet0 = null;
        com.ximalaya.ting.android.opensdk.model.album.Announcer dataTracksGet0TrackAnnouncer = null;

        // Mask 0x6 covers the data bit (0x2) and the full-invalidate bit (0x4); a title-bar-only
        // change skips reading data, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each later step is guarded, so a null list, no tracks or a missing announcer
                // leaves the later values null instead of failing.
                if (data != null) {
                    // read data.albumIntro
                    dataAlbumIntro = data.getAlbumIntro();
                    // read data.albumTitle
                    dataAlbumTitle = data.getAlbumTitle();
                    // read data.tracks
                    dataTracks = data.getTracks();
                }


                if (dataTracks != null) {
                    // read data.tracks.get(0)
                    dataTracksGet0 = getFromList(dataTracks, 0);
                }


                if (dataTracksGet0 != null) {
                    // read data.tracks.get(0).announcer
                    dataTracksGet0TrackAnnouncer = dataTracksGet0.getAnnouncer();
                }


                if (dataTracksGet0TrackAnnouncer != null) {
                    // read data.tracks.get(0).announcer.nickname
                    dataTracksGet0TrackAnnouncerNickname = dataTracksGet0TrackAnnouncer.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The category label shows the first track's announcer nickname; null values still
            // reach setText and leave the views blank.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataTracksGet0TrackAnnouncerNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, dataAlbumIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAlbumTitle);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
