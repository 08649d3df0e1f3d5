/*
 * Shows a paged, pull-to-refresh list of role-play entries fetched from a remote search service,
 * and lets the user start a request from a row. onCreate sets up the title bar, the refresh
 * callbacks and the adapter, then loads page 0. mList and mPage are shared by the refresh
 * handlers, the adapter and the network callback. getData appends each page to mList, which the
 * adapter reads directly. Tapping a row checks the flag from CommonUtil.getHourse. Depending on
 * it, the row either offers an upgrade screen or shows a role choice that leads to a request
 * screen.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ly.view.ShowDialog
import com.ly.view.SingleChoiceDialog
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.ListenerEntity
import com.galralix.entity.ListenerListEntity
import com.xj.activity.tab1.HousingMallActivity
import com.xj.activity.tab2.FamilyRequestActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityListBinding
import com.xj.divineloveparadise.databinding.ItemJsbyBinding
import com.xj.message.FamilyDynamicActivity
import com.xj.utils.CommonUtil
import com.xj.utils.PublicStartActivityOper
import java.util.Calendar
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JsbyActivity : BaseActivity() {
    lateinit var mBinding: ActivityListBinding

    lateinit var mAdapter: BaseBindingAdapter<ListenerEntity, ItemJsbyBinding>

    /**
     * The adapter is built around this same instance, so it must be changed in place (clear,
     * addAll), never reassigned.
     */
    var mList: ArrayList<ListenerEntity> = ArrayList()
    /**
     * Zero-based page index sent to searchListener. Refresh resets it to 0 and load-more
     * increments it.
     */
    var mPage: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list)
        initView()
        getData()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.setText("角色扮演")
        mBinding.titleBar!!.titleRightTv.setText("角色扮演通知")
        mBinding.titleBar!!.titleRightTv.setVisibility(View.VISIBLE)
        mBinding.titleBar!!.titleRightTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@JsbyActivity,FamilyDynamicActivity::class.java))
            }
        })

        // The list is cleared and notified before the reload, so old rows vanish at once.
        // setNoMoreData(false) turns load-more back on after a short page had turned it off.
        // finishRefresh runs immediately, not when the request returns.
        mBinding.refreshLayout.setOnRefreshListener {
            mList.clear()
            mAdapter.notifyDataSetChanged()
            mPage = 0
            getData()
            mBinding.refreshLayout.setNoMoreData(false)
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before fetching. finishLoadMore does not wait for the
            // asynchronous getData.
            mPage++
            getData()
            it.finishLoadMore()
        }

        mAdapter = object : BaseBindingAdapter<ListenerEntity, ItemJsbyBinding>
            (this, mList, R.layout.item_jsby) {

            override fun onBindViewHolder(holder: BaseBindingVH<ItemJsbyBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val item = mList[position]
                binding!!.position = position
                GlideUtils.setImage(item.image_url, binding.ivHead)
                if(!TextUtils.isEmpty(item.start)){
                    binding!!.tvPrice.setText("￥" + item.start + "起")
                }else{
                    binding!!.tvPrice.setText("")

                }
                // Hours are duration divided by 3600, shown to two decimals. For example, 5400
                // gives "1.50". A value of exactly 0.0 hides the text.
                if(item.duration==0.0){
                    binding!!.tvSellTime.setText("")

                }else{
                    binding!!.tvSellTime.setText("月售:"+String.format("%.2f",item.duration/60/60)+"小时  ")

                }

                binding!!.tvEva.setText("收到" + item.ping + "条评价")

                // Roles are split on a literal "|", and the non-empty parts are joined with
                // trailing spaces. For example, "a||b" gives "a b ". The loop variable shadows
                // item only inside the loop, so later lines use the row entity again.
                if(!TextUtils.isEmpty(item.cosplay)){
                    binding!!.tvJsby.setText("")

                    val list = item.cosplay.split("|")

                    for(item in list){
                        if(!TextUtils.isEmpty(item)) {
                            binding!!.tvJsby.setText(binding!!.tvJsby.text.toString() + item + " ")

                        }
                    }

                    // Age is the current calendar year minus birthyear. gender "1" shows 男, and
                    // any other value shows 女.
                    binding!!.tvAge.setCenterString((if(item.gender=="1") "男" else "女")+" "+ (Calendar.getInstance().get(Calendar.YEAR) - item.birthyear))

                    // A click handler is set only for rows with roles. The else branch clears it,
                    // because recycled holders would otherwise keep an old row's handler.
                    binding!!.clItem.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View?) {

                            AppLog.e("是否有房子"+ CommonUtil.getHourse(this@JsbyActivity))
                            // Only the value "1" lets the user choose a role. Any other value,
                            // null included, shows the upgrade prompt.
                            if(CommonUtil.getHourse(this@JsbyActivity)!="1"){
                                ShowDialog(this@JsbyActivity).show("温馨提示","残忍拒绝","立即开通","sorry，我只愿意和有星级的VIP至尊宝贵族进行角色扮演哦，你目前还不是VIP至尊宝贵族，赶紧去开通吧",
                                    object :ShowDialog.OperOnClickListener{
                                        override fun rightOnclick(msg: String?) {
                                            val intent = Intent(this@JsbyActivity, HousingMallActivity::class.java)
                                            startActivityForResult(intent,1)
                                        }

                                        override fun leftOnclick(msg: String?) {

                                        }

                                    }

                                )
                        }else{
                                // The choices are the full split list, empty segments included.
                                // The chosen position is ignored, and only item.uid is passed on
                                // as "data".
                                SingleChoiceDialog(this@JsbyActivity).show("请选择ta与你扮演的角色关系","取消","下一步",list,object :
                                    SingleChoiceDialog.OperOnClickListener{
                                    override fun rightOnclick(msg: String?, position: Int) {
                                        // The flag is read again when the choice is confirmed, so
                                        // a change since the row was tapped sends the user to the
                                        // upgrade prompt instead.
                                        if (CommonUtil.getHourse(this@JsbyActivity) == "1") {
                                            val intent = Intent(this@JsbyActivity, FamilyRequestActivity::class.java)
                                            intent.putExtra("data", item.uid)
                                            startActivity(intent)
                                        } else {
                                            ShowDialog(this@JsbyActivity).show("温馨提示","残忍拒绝","立即升级","你当前没有空的密室，暂时无法邀请ta人进行角色扮演！是否进行vip至尊宝升级？",object :ShowDialog.OperOnClickListener{
                                                override fun leftOnclick(msg: String?) {
                                                }

                                                override fun rightOnclick(msg: String?) {
                                                    PublicStartActivityOper.startActivity(this@JsbyActivity,HousingMallActivity::class.java ,"")

                                                }
                                            })
                                        }
                                    }

                                    override fun leftOnclick(msg: String?, position: Int) {

                                    }
                                })}

                        }
                    })
                }else{
                    // Rows without roles still show gender and age but clear the role text.
                    binding!!.tvJsby.setText("")
                    binding!!.tvAge.setCenterString((if(item.gender=="1") "男" else "女")+" "+ (Calendar.getInstance().get(Calendar.YEAR) - item.birthyear))
                    binding!!.clItem.setOnClickListener(null)
                }
            }
        }
        mBinding.rv!!.adapter = mAdapter
    }


    fun getData() {
        val service = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        // Requests with "2", null and the current page. Work runs on the io scheduler and results
        // arrive on the main thread, so the callback can touch views.
        service!!.searchListener("2", null, mPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :MySubscriber<ListenerListEntity>(this){
                override fun taskSuccess(entity: ListenerListEntity) {
                    // Results are appended, not replaced. A page shorter than 10 entries is
                    // treated as the last one, so load-more stops.
                    mList.addAll(entity!!.data)
                    if(entity!!.data.size<10){
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    // The empty-state text depends on the whole accumulated list, not only on this
                    // page.
                    if(mList.size==0){
                        mBinding.tvNodata.setVisibility(View.VISIBLE)
                    }else{
                        mBinding.tvNodata.setVisibility(View.GONE)

                    }
                    // A full notify is used because rows were appended at the end without tracking
                    // their range.
                    mAdapter.notifyDataSetChanged()



                }
            })
    }


}
