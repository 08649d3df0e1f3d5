/*
 * Shows the player's current playlist as a bottom-anchored dialog and marks the track at the
 * player's current index. onCreateView inflates and styles the dialog, copies the player's list
 * into mList and binds rows to it. Tapping a row asks the hosting SaikePlayActivity to play that
 * position and then closes the dialog.
 */
package com.renridor.newpage

import android.app.DialogFragment
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.FragmentPlaylistDialogBinding
import com.xj.divineloveparadise.databinding.ItemPlayListBinding
import com.xj.saikenew.MyApplication

/**
 * 播放列表列表
 * */
class PlayListDialogFragment : DialogFragment() {
    lateinit var mBinding: FragmentPlaylistDialogBinding
    lateinit var mAdapter: BaseBindingAdapter<Track, ItemPlayListBinding>
    /**
     * Holds a copy of the player's list taken once in onCreateView; later changes to the player's
     * list are not shown.
     */
    var mList: ArrayList<Track> = ArrayList()
    var player: XmPlayerManager = MyApplication.getMyApplication().player

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.bind(activity.getLayoutInflater().inflate(R.layout.fragment_playlist_dialog, null))!!
        // Works here because DialogFragment creates its dialog before onCreateView runs.
        setDialogStyle()

        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        mList.addAll(player.playList)
        mAdapter = object : BaseBindingAdapter<Track, ItemPlayListBinding>(activity, mList, R.layout.item_play_list) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemPlayListBinding>, position: Int) {
                super.onBindViewHolder(holder, position)

                val binding = holder.binding
                val item = mList[position]
                // Row positions line up with the player's indices because mList was copied from
                // player.playList in the same order.
                if (position == player.currentIndex) {
                    binding.ivPlaying.visibility = View.VISIBLE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.main_color))
                } else {
                    binding.ivPlaying.visibility = View.GONE
                    binding.tvTitle.setTextColor(ContextCompat.getColor(activity, org.pelvenix.skutils.R.color.black))
                }

                binding.llItem.setOnClickListener {
                    (activity as SaikePlayActivity).playPosition(position)
                    dismiss()
                }
            }
        }
        mBinding.rv.adapter = mAdapter
        return mBinding.root
    }

    fun setDialogStyle() {
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialog.window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = dialog.window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.windowAnimations = R.style.BottomDialogAnimation
        dialog.window.setAttributes(layoutParams)
        // A transparent window background leaves only the layout's own background visible.
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun recharge(id: String) {

    }

}
