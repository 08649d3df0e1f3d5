/*
 * Shows a scrolling list of image items loaded from a network request, and opens HtmlActivity when
 * a row is tapped. onCreate binds the layout, then initView attaches an adapter that reads the
 * shared mList. getData fetches on an IO thread, appends the results to mList on the main thread
 * and refreshes the adapter.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.QtzscEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityQtzscBinding
import com.xj.divineloveparadise.databinding.ItemQtzscBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QtzscActivity : BaseActivity() {

    lateinit var mBinding: ActivityQtzscBinding
    /**
     * The adapter receives this same list instance, so items appended in getData show up once
     * notifyDataSetChanged runs.
     */
    var mList: ArrayList<QtzscEntity.DataEntity> = arrayListOf()
    lateinit var mAdapter: BaseBindingAdapter<QtzscEntity.DataEntity, ItemQtzscBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qtzsc)
        mBinding.titleBar!!.titleName.text = "倾听者手册"
        // initView must come before getData, because the success callback uses the lateinit
        // mAdapter that initView assigns.
        initView()
        getData()
    }

    fun initView() {
        mAdapter = object : BaseBindingAdapter<QtzscEntity.DataEntity,
                ItemQtzscBinding>(this, mList, R.layout.item_qtzsc) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemQtzscBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                // Reads straight from mList, the backing list shared with the adapter.
                val entity = mList[position]
                GlideUtils.setImage(entity.images_url, binding.iv)
                // open the detail page for the tapped item, identified by its position
                binding.llItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent()
                        intent.setClass(this@QtzscActivity, HtmlActivity::class.java)
                        // Only the row index is passed in the intent, not the entity itself.
                        intent.putExtra("pos", position)
                        startActivity(intent)
                    }

                })
            }

        }
        mBinding.rv.adapter = mAdapter
    }

    fun getData() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .qtzsc
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<QtzscEntity>(this) {
                    override fun taskSuccess(entity: QtzscEntity) {
                        // Results are appended rather than replacing the list, so each successful
                        // call adds its items after the existing ones.
                        mList.addAll(entity.data)
                        mAdapter.notifyDataSetChanged()
                    }

                })
    }
}
