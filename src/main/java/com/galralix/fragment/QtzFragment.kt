/*
 * Shows a RecyclerView of plain string rows in a data-bound fragment and listens for sticky lists
 * of MineLabelEntity on the main thread. onCreateView inflates and binds the layout, builds the
 * adapter through initUI and registers with the default EventBus, and onDestroy unregisters. The
 * binding is kept across view re-creation, so later onCreateView calls return the same root view.
 */
package com.galralix.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseFragment
import com.galralix.entity.MineLabelEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.FragmentQtzBinding
import com.xj.divineloveparadise.databinding.ItemMineZxBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QtzFragment : BaseFragment() {
    var mBinding: FragmentQtzBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check limits inflation, adapter setup and bus registration to one run per
        // fragment instance, which matches the single unregister in onDestroy.
        if (mBinding == null) {
            mBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_qtz, null))!!
            initUI()
            EventBus.getDefault().register(this)
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Because the subscription is sticky, the last posted list is also delivered as soon as the
     * fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(list: List<MineLabelEntity>) {
        val position = arguments?.getInt("position", 0)
        position!!.toInt()
        for (i in 0..2) {
        }
    }

    lateinit var mAdapter: BaseBindingAdapter<String, ItemMineZxBinding>
    var mList = ArrayList<String>()
    fun initUI() {

        mAdapter = object : BaseBindingAdapter<String, ItemMineZxBinding>(activity, mList, R.layout.item_mine_zx) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemMineZxBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding: ItemMineZxBinding = holder.binding
                var bean = mList[position]
            }
        }
        mBinding!!.rv.adapter = mAdapter
        // These rows are added after the adapter is attached, so the adapter is notified
        // afterwards to redraw the RecyclerView.
        for (i in 0..9) {
            mList.add("1")
        }
        mAdapter!!.notifyDataSetChanged()

    }
}
